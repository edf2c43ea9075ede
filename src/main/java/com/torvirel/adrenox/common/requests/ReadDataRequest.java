/*
 * Asks ApiRequests for the vehicle status and relays the outcome to a ReadDataCallback: a status
 * model arrives wrapped in a ReadDataResponse, and a failure message passes through unchanged.
 */
package com.torvirel.adrenox.common.requests;

import callbacks.ReadDataCallback;
import models.ReadDataModel;
import models.ReadDataResponse;

/** The watch status screen's request: the vehicle's current status from the remote service. */
public class ReadDataRequest {
    private final ApiRequests api;

    public ReadDataRequest(ApiRequests api) {
        this.api = api;
    }

    /**
     * Returns at once; the callback hears of the result only through the StatusAnswer below.
     */
    public void getReadData(ReadDataCallback callback) {
        api.readStatus(new ApiRequests.StatusAnswer() {
            @Override
            public void onStatus(ReadDataModel model) {
                callback.onReadData(new ReadDataResponse(model));
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
