/*
 * Turns Retrofit results for the contact-list fetch (type 0) and the contact delete (any other
 * type) into listener calls, mapping HTTP codes and body status codes to fixed user-facing
 * messages. For a fetch, a body status of 200 posts the contact list into the client's LiveData
 * before success is reported. A delete counts as successful only when the body status is 201.
 * Network failures are reported unless the call was cancelled.
 */
package com.torvirel.adrenox.eassist.requests;

import android.annotation.SuppressLint;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.model.EAssistDelResponse;
import com.torvirel.adrenox.eassist.model.EAssistResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EAssistContactCallback implements Callback {
    /**
     * 0 selects the fetch branch, and every other value is handled as a delete.
     */
    private final int requestType;
    /**
     * Supplies the LiveData that a successful fetch posts to, and the listener field that delete
     * failures are sent through.
     */
    private final EAssistApiClient apiClient;
    private final EAssistResponseListener listener;

    /**
     * @param apiClient    - API Client for updating LiveData
     * @param listener     - receives the results
     * @param requestType  - Request type 0: Get EA Contact, 1: Delete EA contact,
     */

    public EAssistContactCallback(EAssistApiClient apiClient, EAssistResponseListener listener, int requestType) {
        this.requestType = requestType;
        this.apiClient = apiClient;
        this.listener = listener;
    }

    /**
     * Each branch logs the call first and then checks the HTTP code. The body is read only on HTTP
     * 200, where the server's own status code inside the body decides success or failure.
     */
    @SuppressLint("NewApi")
    @Override
    public final void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    EAssistResponse eAssistResponse = (EAssistResponse) response.body();
                    if (eAssistResponse != null) {
                        // Example: HTTP 200 with body status 200 posts the list and calls success.
                        // HTTP 200 with body status 404 and a message reports that message with
                        // 404, and with no message it reports the generic text with 404.
                        if (eAssistResponse.getStatusCode() == 200) {
                            // postValue can be called from Retrofit's callback thread. Observers
                            // receive the list later on the main thread, possibly after the
                            // listener call on the next line has already run.
                            apiClient.getEAssistList().postValue((ArrayList<EAssistData>) eAssistResponse.getDataModel());
                            listener.onEAssistGetResponseSuccess(eAssistResponse);
                        } else if (eAssistResponse.getResponseMessage() != null)
                            listener.onEAssistGetResponseFailure(eAssistResponse.getResponseMessage().getMessage(), eAssistResponse.getStatusCode());

                        else
                            listener.onEAssistGetResponseFailure("Request failed, try again later.", eAssistResponse.getStatusCode());

                    } else {
                        // A null body is reported with status 0, the same code used for network
                        // failures.
                        listener.onEAssistGetResponseFailure("Request failed, try again later.", 0);
                    }

                } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED ||
                        response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {

                } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                    // HTTP 401 and 403 fall into the empty branch above and reach no listener.
                    // HTTP 500 gets its own message together with the HTTP code.
                    listener.onEAssistGetResponseFailure("Request incomplete, try again later.", response.code());
                } else {
                    // For the remaining codes, 502 and 503 share the unreachable message and 504
                    // gets the timeout text. Anything else, such as 404, gets the generic text,
                    // always passed with the HTTP code.
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_BAD_GATEWAY:
                        case HttpsURLConnection.HTTP_UNAVAILABLE:
                            listener.onEAssistGetResponseFailure("Server not reachable, try again later.", response.code());
                            break;

                        case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                            listener.onEAssistGetResponseFailure("Request timeout, try again later.", response.code());
                            break;

                        default:
                            listener.onEAssistGetResponseFailure("Request failed, try again later.", response.code());
                    }
                }
                break;

            default:
                Logger.printApiOnResponseUrlLog(call, response);
                // Delete results carry only a message, with no status code, so the listener cannot
                // tell the failure causes apart except by their text.
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    EAssistDelResponse eAssistDelResponse = (EAssistDelResponse) response.body();
                    if (eAssistDelResponse != null) {
                        // Only body status 201 counts as deleted. A body status of 200 here is
                        // reported as a failure, using the server message if there is one.
                        if (eAssistDelResponse.getStatusCode() == 201) {
                            listener.onEAssistDeleteSuccess("success");
                        } else if (eAssistDelResponse.getResponseMessage() != null) {
                            listener.onEAssistDeleteFailure(eAssistDelResponse.getResponseMessage().getMessage());
                        } else {
                            listener.onEAssistDeleteFailure("Request failed, try again later.");
                        }
                    } else {
                        listener.onEAssistDeleteFailure("Request failed, try again later.");
                    }

                } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED ||
                        response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {

                } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                    // As in the fetch branch, 401 and 403 produce no callback, and 500 gets the
                    // incomplete message.
                    listener.onEAssistDeleteFailure("Request incomplete, try again later.");
                } else {
                    switch (response.code()) {
                        case HttpsURLConnection.HTTP_BAD_GATEWAY:
                        case HttpsURLConnection.HTTP_UNAVAILABLE:
                            listener.onEAssistDeleteFailure("Server not reachable, try again later.");
                            break;

                        case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                            listener.onEAssistDeleteFailure("Request timeout, try again later.");
                            break;

                        default:
                            listener.onEAssistDeleteFailure("Request failed, try again later.");
                    }
                }
                break;

        }
    }

    /**
     * Fetch failures are told apart by exception type, while delete failures are told apart by the
     * throwable's message text.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                // Manually canceled calls are reported only when interrupted.
                if (!call.isCanceled()) {
                    // Any IOException, including a connection error that is not a timeout, gets
                    // the timeout message. Other throwables get the generic text. In both cases
                    // the status is 0, because no HTTP code exists.
                    if (t instanceof IOException)
                        listener.onEAssistGetResponseFailure("Request timeout, try again later.", 0);
                    else
                        listener.onEAssistGetResponseFailure("Request failed, try again later.", 0);
                } else if (t instanceof InterruptedIOException) {
                    listener.onEAssistGetResponseFailure("Request failed, try again later.", 0);
                }
                break;

            default:
                Logger.printApiOnFailureUrlLog(call, t);
                // Manually canceled calls are reported only when interrupted.
                if (!call.isCanceled()) {
                    // Only a message equal to "timeout", ignoring case, gets the timeout text, and
                    // a null or any other message gets the generic text. These go to
                    // apiClient.listener, not to the listener given to this callback.
                    if ("timeout".equalsIgnoreCase(t.getMessage()))
                        apiClient.listener.onEAssistDeleteFailure("Request timeout, try again later.");
                    else
                        apiClient.listener.onEAssistDeleteFailure("Request failed, try again later.");
                } else if (t instanceof InterruptedIOException) {
                    apiClient.listener.onEAssistDeleteFailure("Request failed, try again later.");
                }
                break;
        }
    }
}
