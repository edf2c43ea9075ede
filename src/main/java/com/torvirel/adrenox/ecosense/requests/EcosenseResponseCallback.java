/*
 * Turns the Retrofit result of a chart request into either data on a LiveData plus a success call,
 * or a single failure message for the listener. onFailure maps transport errors to text by
 * exception type. onResponse first switches on the HTTP code, then for 200 checks the body's own
 * status code and data before publishing. The mode chosen by the caller selects a branch: modes 0
 * and 1 behave alike, while any other mode also treats an empty data list as a failure. Each path
 * through onResponse ends in one listener call.
 */
package com.torvirel.adrenox.ecosense.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.model.response.EcoSenseChartsResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EcosenseResponseCallback implements Callback {
    /**
     * Set by EcosenseClient: 0 for three months, 1 for month, 2 for week.
     */
    public final int mode;
    /**
     * LiveData returned to the requesting caller; written only on a successful reply.
     */
    public final MutableLiveData data;
    public final OnChartResponseListener listener;

    public EcosenseResponseCallback(MutableLiveData data, OnChartResponseListener onChartResponseListener, int mode) {
        this.mode = mode;
        this.data = data;
        listener = onChartResponseListener;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every mode gives the same text: an IOException, such as a socket timeout or lost
        // connection, reads as a timeout, and any other Throwable reads as a generic failure.
        switch (mode) {
            case 0:
                if (t instanceof IOException) {
                    this.listener.OnChartResponseFailure("Request timeout, try again later.");
                } else {
                    this.listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;

            case 1:
                if (t instanceof IOException) {
                    this.listener.OnChartResponseFailure("Request timeout, try again later.");
                } else {
                    this.listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;

            default:
                if (t instanceof IOException) {
                    this.listener.OnChartResponseFailure("Request timeout, try again later.");
                } else {
                    this.listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // The HTTP status is checked first and the body is read only for 200, so codes
                // such as 201 or 404 fall to the generic default message.
                switch (response.code()) {
                    case 200:
                        // A null body gives the generic failure below.
                        EcoSenseChartsResponse responseObject = (EcoSenseChartsResponse) response.body();
                        if (responseObject != null) {
                            // A 200 HTTP reply can still carry a failing server status, so both
                            // codes must be 200 and the data non-null; an empty list passes here
                            // and is published.
                            if (responseObject.getStatusCode() == 200 && responseObject.getDataModel() != null) {
                                // Set before the success call so the listener can already read the
                                // new value; setValue must run on the main thread, where
                                // Retrofit's Android executor delivers callbacks by default.
                                data.setValue(responseObject.getDataModel());
                                listener.OnChartResponseSuccess();
                            } else if (responseObject.getResponseMessage() != null && !responseObject.getResponseMessage().isEmpty()) {
                                // Takes only the first server message. An empty responseMessage
                                // list falls through to the generic message.
                                listener.OnChartResponseFailure(responseObject.getResponseMessage().get(0).getMessage());
                            } else {
                                listener.OnChartResponseFailure("Request failed, try again later.");
                            }
                        } else {
                            listener.OnChartResponseFailure("Request failed, try again later.");
                        }
                        break;
                    // 502 and 503 share one message; 504 reads as a timeout and 500 as incomplete.
                    case 502:
                    case 503:
                        listener.OnChartResponseFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.OnChartResponseFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        listener.OnChartResponseFailure("Request incomplete, try again later.");
                        break;
                    default:
                        listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;

            case 1:
                // Same handling as mode 0, including publishing an empty list.
                switch (response.code()) {
                    case 200:
                        EcoSenseChartsResponse responseObject = (EcoSenseChartsResponse) response.body();
                        if (responseObject != null) {
                            if (responseObject.getStatusCode() == 200 && responseObject.getDataModel() != null) {
                                data.setValue(responseObject.getDataModel());
                                listener.OnChartResponseSuccess();
                            } else if (responseObject.getResponseMessage() != null && !responseObject.getResponseMessage().isEmpty()) {
                                listener.OnChartResponseFailure(responseObject.getResponseMessage().get(0).getMessage());
                            } else {
                                listener.OnChartResponseFailure("Request failed, try again later.");
                            }
                        } else {
                            listener.OnChartResponseFailure("Request failed, try again later.");
                        }
                        break;
                    case 502:
                    case 503:
                        listener.OnChartResponseFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.OnChartResponseFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        listener.OnChartResponseFailure("Request incomplete, try again later.");
                        break;
                    default:
                        listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;

            // Reached by mode 2 and by any other value.
            default:
                switch (response.code()) {
                    case 200:
                        EcoSenseChartsResponse responseObject = (EcoSenseChartsResponse) response.body();
                        if (responseObject != null) {
                            // The extra isEmpty check makes an empty list a failure. For example,
                            // statusCode 200 with [] and no responseMessage yields "Request
                            // failed" here, while modes 0 and 1 would publish [] and report
                            // success.
                            if (responseObject.getStatusCode() == 200 && responseObject.getDataModel() != null && !responseObject.getDataModel().isEmpty()) {
                                data.setValue(responseObject.getDataModel());
                                listener.OnChartResponseSuccess();
                            } else if (responseObject.getResponseMessage() != null && !responseObject.getResponseMessage().isEmpty()) {
                                listener.OnChartResponseFailure(responseObject.getResponseMessage().get(0).getMessage());
                            } else {
                                listener.OnChartResponseFailure("Request failed, try again later.");
                            }
                        } else {
                            listener.OnChartResponseFailure("Request failed, try again later.");
                        }
                        break;
                    case 502:
                    case 503:
                        listener.OnChartResponseFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.OnChartResponseFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        listener.OnChartResponseFailure("Request incomplete, try again later.");
                        break;
                    default:
                        listener.OnChartResponseFailure("Request failed, try again later.");
                }
                break;
        }
    }
}
