/*
 * Loads connector types for FilterActivity off the main thread and passes the list to
 * fillConnectorData. It makes the same getConnectorTypeList call as the booking screen's handler
 * but adds no placeholder entry. Its toasts use strings from the activity's resources.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class FilterConnectorTypeHandler implements BackgroundWorker.TaskHandler {
    public final FilterActivity activity;
    public final JsonObject request;

    public FilterConnectorTypeHandler(FilterActivity filterActivity, JsonObject json) {
        this.activity = filterActivity;
        this.request = json;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(this.request).execute();
    }

    @Override
    public final void onComplete(Object o) {
        Response response = (Response)o;
        FilterActivity filterActivity = this.activity;
        try {
            if(response != null) {
                if(response.code() == Constants.RESULT_OK) {
                    // The list is stored on the activity before filling, so fillConnectorData and
                    // later filter code share the same list.
                    filterActivity.connectorTypeList = (List<ConnectorTypeDetailsModel>)(((List)response.body()));
                    try {
                        // Exceptions from filling are caught here and only logged; the user sees
                        // no toast.
                        filterActivity.fillConnectorData(filterActivity.connectorTypeList);
                        return;
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

                // Any non-OK code, Unauthorized included, shows the NullResponse string.
                EVSPSingleton.getInstance().showToast(filterActivity, filterActivity.getResources().getString(R.string.NullResponse));
            }
            else if(response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(filterActivity, response.code() + " " + response.message());
            }
            else {
                EVSPSingleton.getInstance().showToast(filterActivity, response.code() + " " + response.message());
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // onError gets the "oops" toast, unlike the OCPI handlers, which only log.
        EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.oops));
    }
}
