/*
 * Translates HTTP replies to the feature-autosuggestion setting save and fetch requests into
 * OnFAStatusSaveAndFetchListener calls, with requestType 0 meaning save and any other value
 * meaning fetch. Both branches read a 200 reply as FetchFAStateResponse and require the body's own
 * status code to be 200. Other HTTP codes map to fixed failure messages, while 401 and 403 are
 * dropped without a callback. Save outcomes go to the update callbacks and fetch outcomes go to
 * the fetch-state callbacks, and transport failures are split into IOException, which gets the
 * timeout text, and everything else.
 */
package com.torvirel.adrenox.alerts.repository;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnFAStatusSaveAndFetchListener;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeatureAutosuggestionCallback implements Callback {
    /**
     * Chosen by the repository: 0 from saveAutosuggestionFeatureStatus and 1 from
     * getAutosuggestionFeatureStatus.
     */
    public final int requestType;
    public final OnFAStatusSaveAndFetchListener listener;

    public FeatureAutosuggestionCallback(OnFAStatusSaveAndFetchListener listener, int requestType) {
        this.requestType = requestType;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0: // saveFASettingStatus
                int code = response.code();
                switch (code) {
                    case 200:
                        Logger.printApiOnResponseUrlLog(call, response);
                        // The cast happens before the null check; casting a null body is allowed
                        // in Java and yields null, so the check below still guards the
                        // getStatusCode call.
                        FetchFAStateResponse responseFAS = (FetchFAStateResponse) response.body();
                        if (response.body() != null) {
                            // HTTP 200 alone is not enough: a body whose status code is, say, 500
                            // is reported as a failed update.
                            if (responseFAS.getStatusCode() == 200) {
                                listener.onFAStatusUpdateSuccess();
                            } else {
                                listener.onFAStatusUpdateFailure("Request failed, try again later.");
                            }
                        } else {
                            listener.onFAStatusUpdateFailure("Request failed, try again later.");
                        }
                        break;

                    case 502:
                    case 503:
                        listener.onFAStatusUpdateFailure("Server not reachable, try again later.");
                        break;

                    case 500:
                        listener.onFAStatusUpdateFailure("Request incomplete, try again later.");
                        break;

                    case 504:
                        listener.onFAStatusUpdateFailure("Request timeout, try again later.");
                        break;
                    // The listener is not called for 401 or 403, so the caller gets no result for
                    // these codes.
                    case 401:
                    case 403:
                        break;
                    default:
                        listener.onFAStatusUpdateFailure("Request failed, try again later.");
                }
                break;
            default:  // fetchFASettingStatus
                int codeFetch = response.code();
                switch (codeFetch) {
                    case 200:
                        Logger.printApiOnResponseUrlLog(call, response);
                        FetchFAStateResponse responseFAS = (FetchFAStateResponse) response.body();
                        if (response.body() != null) {
                            // A fetch also needs a non-null data model, because that model is what
                            // onFetchFAStateSuccess passes on.
                            if (responseFAS.getStatusCode() == 200 && responseFAS.getDataModel() != null) {
                                listener.onFetchFAStateSuccess(responseFAS.getDataModel());
                            } else {
                                listener.onFetchFAStateFailure("Request failed, try again later.");
                            }
                        } else {
                            listener.onFetchFAStateFailure("Request failed, try again later.");
                        }
                        break;

                    case 502:
                    case 503:
                        listener.onFetchFAStateFailure("Server not reachable, try again later.");
                        break;

                    case 500:
                        listener.onFetchFAStateFailure("Request incomplete, try again later.");
                        break;

                    case 504:
                        listener.onFetchFAStateFailure("Request timeout, try again later.");
                        break;
                    case 401:
                    case 403:
                        break;
                    default:
                        listener.onFetchFAStateFailure("Request failed, try again later.");
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0: // saveFASettingStatus
                Logger.printApiOnFailureUrlLog(call, t);
                // Any IOException is reported as a timeout and every other throwable as a generic
                // failure; the fetch branch below uses the same split.
                if (t instanceof IOException) {
                    listener.onFAStatusUpdateFailure("Request timeout, try again later.");
                } else {
                    listener.onFAStatusUpdateFailure("Request failed, try again later.");
                }
                break;
            default:  // fetchFASettingStatus
                Logger.printApiOnFailureUrlLog(call, t);
                if (t instanceof IOException) {
                    listener.onFetchFAStateFailure("Request timeout, try again later.");
                } else {
                    listener.onFetchFAStateFailure("Request failed, try again later.");
                }
                break;
        }
    }
}
