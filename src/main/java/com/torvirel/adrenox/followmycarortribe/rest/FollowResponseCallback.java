/*
 * Turns the outcome of one Retrofit follow call into a LiveData value and a FollowListener call,
 * with requestType choosing the branch. On HTTP 200 the body is cast to FollowCreateResponse, or
 * to FMTLogs for type 3. Its data model is then set on the LiveData and onSuccess follows; without
 * a model, the first server message is passed to onFailure. Other status codes and transport
 * failures map to fixed messages. Raw Callback and MutableLiveData types let one class serve every
 * request, so each cast must match the body type the API returns for that request type, or a
 * ClassCastException is thrown.
 */
package com.torvirel.adrenox.followmycarortribe.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FMTLogs;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.FollowCreateResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowResponseCallback implements Callback {

    /**
     * 0, 1, 2 and 3 have their own branches. Any other value, such as the 4 used for the
     * ongoing-trip call, takes the default branches.
     */
    public final int requestType;

    /**
     * Receives a single FMTResponseDM for most types and a List<FMTResponseDM> for type 3.
     * setValue must be called on the main thread, so this relies on the callback being delivered
     * there.
     */
    public final MutableLiveData data;

    /**
     * Only the non-cancelled failure path of type 0 checks this for null. Every other path calls
     * it directly, so a null listener throws NullPointerException there.
     */
    public final FollowListener listener;

    public FollowResponseCallback(MutableLiveData data, FollowListener listener, int requestType) {
        this.requestType = requestType;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Failures never touch the LiveData. An IOException, which covers connection errors and
     * timeouts, becomes the timeout message; any other Throwable becomes the generic failure
     * message.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0:
                // Only type 0 logs the failing request.
                Logger.printApiOnFailureUrlLog(call, t);
                // A cancelled type-0 call is reported only when the cause is an
                // InterruptedIOException; any other cancellation produces no callback.
                if (!call.isCanceled()) {
                    if (listener != null) {
                        if (t instanceof IOException) {
                            listener.onFailure("Request timeout, try again later.");
                        } else {
                            listener.onFailure("Request failed, try again later.");
                        }
                    }
                } else {
                    //this request was canceled
                    if (t instanceof InterruptedIOException) {
                        listener.onFailure("Request failed, try again later.");
                    }
                }
                break;
            // Types 1, 2, 3 and the default share this mapping, with no cancellation check.
            case 1:
                if (t instanceof IOException) {
                    listener.onFailure("Request timeout, try again later.");
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
                break;
            case 2:
                if (t instanceof IOException) {
                    listener.onFailure("Request timeout, try again later.");
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
                break;
            case 3:
                if (t instanceof IOException) {
                    listener.onFailure("Request timeout, try again later.");
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
                break;
            default:
                if (t instanceof IOException) {
                    listener.onFailure("Request timeout, try again later.");
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                // Only type 0 logs the request and response.
                Logger.printApiOnResponseUrlLog(call, response);
                // Branches on the exact HTTP code rather than on isSuccessful, so only 200 reaches
                // the body; other 2xx codes fall to the generic message.
                switch (response.code()) {
                    case 200:
                        // If the body is null, or the model is null and the message list is empty,
                        // neither the LiveData nor the listener hears anything.
                        if (response != null && response.body() != null &&
                                ((FollowCreateResponse) response.body()).getDataModel() != null) {
                            FMTResponseDM responseObj = ((FollowCreateResponse) response.body()).getDataModel();
                            // setValue notifies active observers right away, so they already hold
                            // the model when onSuccess runs.
                            data.setValue(responseObj);
                            listener.onSuccess();
                        } else if (response != null && response.body() != null &&
                                !((FollowCreateResponse) response.body()).getResponseMessage().isEmpty()) {
                            // Only the first server message is shown; any later ones are dropped.
                            listener.onFailure(((FollowCreateResponse) response.body()).getResponseMessage().get(0).getMessage());
                        }
                        break;
                    case 401:
                    case 403:
                        // auth errors are not reported to the listener here
                        break;
                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;
                    case 502:
                    case 503:
                        listener.onFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;
                    // Any other code, such as 400 or 404, gets the generic failure message.
                    default:
                        listener.onFailure("Request failed, try again later.");
                }
                break;
            // Types 1 and 2 parse the same body type as type 0 but do not log the call.
            case 1:
                switch (response.code()) {
                    case 200:
                        if (response != null && response.body() != null &&
                                ((FollowCreateResponse) response.body()).getDataModel() != null) {
                            FMTResponseDM responseGet = ((FollowCreateResponse) response.body()).getDataModel();
                            data.setValue(responseGet);
                            listener.onSuccess();
                        } else if (response != null && response.body() != null &&
                                !((FollowCreateResponse) response.body()).getResponseMessage().isEmpty()) {
                            listener.onFailure(((FollowCreateResponse) response.body()).getResponseMessage().get(0).getMessage());
                        }
                        break;
                    // Unlike type 0, 401 and 403 fall through to the 500 case here, so an
                    // unauthorized response yields "Request incomplete, try again later."
                    case 401:
                    case 403:
                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;
                    case 502:
                    case 503:
                        listener.onFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;
                    default:
                        listener.onFailure("Request failed, try again later.");
                }
                break;
            case 2:
                switch (response.code()) {
                    case 200:
                        if (response != null && response.body() != null &&
                                ((FollowCreateResponse) response.body()).getDataModel() != null) {
                            FMTResponseDM responseStop = ((FollowCreateResponse) response.body()).getDataModel();
                            data.setValue(responseStop);
                            listener.onSuccess();
                        } else if (response != null && response.body() != null &&
                                !((FollowCreateResponse) response.body()).getResponseMessage().isEmpty()) {
                            listener.onFailure(((FollowCreateResponse) response.body()).getResponseMessage().get(0).getMessage());
                        }
                        break;
                    case 401:
                    case 403:
                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;
                    case 502:
                    case 503:
                        listener.onFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;
                    default:
                        listener.onFailure("Request failed, try again later.");
                }
                break;
            case 3:
                switch (response.code()) {
                    case 200:
                        // Type 3 reads the body as FMTLogs and posts the whole list, so observers
                        // receive a List rather than one model. An empty but non-null list still
                        // counts as success.
                        if (response != null && response.body() != null && ((FMTLogs) response.body()).getDataModel() != null) {
                            List<FMTResponseDM> responseLogs = ((FMTLogs) response.body()).getDataModel();
                            data.setValue(responseLogs);
                            listener.onSuccess();
                        } else if (response != null && response.body() != null &&
                                !((FMTLogs) response.body()).getResponseMessage().isEmpty()) {
                            listener.onFailure(((FMTLogs) response.body()).getResponseMessage().get(0).getMessage());
                        }
                        break;
                    case 401:
                    case 403:
                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;
                    case 502:
                    case 503:
                        listener.onFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;
                    default:
                        listener.onFailure("Request failed, try again later.");
                }
                break;
            default:
                switch (response.code()) {
                    case 200:
                        // Unlike the other 200 branches, any non-null body counts as success here.
                        // The LiveData can therefore be set to null, and onSuccess still runs,
                        // when the data model is missing.
                        if (response != null && response.body() != null) {
                            FMTResponseDM responseObj = ((FollowCreateResponse) response.body()).getDataModel();
                            data.setValue(responseObj);
                            listener.onSuccess();
                        } else if (response != null && response.body() != null && !((FollowCreateResponse) response.body()).getResponseMessage().isEmpty()) {
                            listener.onFailure(((FollowCreateResponse) response.body()).getResponseMessage().get(0).getMessage());
                        }
                        break;
                    case 401:
                    case 403:
                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;
                    case 502:
                    case 503:
                        listener.onFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;
                    default:
                        listener.onFailure("Request failed, try again later.");
                }
        }
    }

}
