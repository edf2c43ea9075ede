/*
 * Turns Retrofit results for the SOS alert (type 0) and the RSA alert (any other type) into
 * success or failure calls on the given listener. Both types run the same logic, and the type only
 * selects which copy runs. On HTTP 200 the body's own status decides the outcome. HTTP errors and
 * network failures map to fixed messages, with 0 passed as the code when there is no HTTP status.
 */
package com.torvirel.adrenox.eassist.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.model.SosResponse;

import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SosResponseCallback implements Callback {
    /**
     * 0 selects the SOS branch, and any other value runs the RSA branch, whose handling is the
     * same.
     */
    private final int requestType;
    private final OnSosResponseListener listener;

    public SosResponseCallback(OnSosResponseListener listener, int requestType) {
        this. requestType = requestType;
        this.listener = listener;
    }

    /**
     * The body is inspected only on HTTP 200. Every other HTTP code is mapped to a message without
     * reading the body.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (requestType == 0) {
            Logger.printApiOnResponseUrlLog(call, response);
            if (response.code() == HttpsURLConnection.HTTP_OK) {
                // A body status of 204 or 400 together with a message is a failure carrying the
                // server message and that status. Anything else on HTTP 200 counts as success,
                // including a null body or a body with no message. Example: body status 400 with a
                // message calls onSosFailure(message, 400), while body status 500 calls
                // onSosSuccess.
                if (response.body() != null && ((SosResponse) response.body()).getResponseMessage() != null && ((SosResponse) response.body()).getStatusCode() == 204) {
                    listener.onSosFailure(((SosResponse) response.body()).getResponseMessage().getMessage(), ((SosResponse) response.body()).getStatusCode());
                } else if ((response.body() != null && ((SosResponse) response.body()).getResponseMessage() != null && ((SosResponse) response.body()).getStatusCode() == 400)) {
                    listener.onSosFailure(((SosResponse) response.body()).getResponseMessage().getMessage(), ((SosResponse) response.body()).getStatusCode());
                } else
                    listener.onSosSuccess("Success");

            } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED ||
                    response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {

            } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                // HTTP 401 and 403 land in the empty branch above, so the listener is not called
                // for them. HTTP 500 gets the incomplete message with its code.
                listener.onSosFailure("Request incomplete, try again later.", response.code());
            } else {
                // 502 and 503 map to the unreachable text, 504 to the timeout text, and every
                // other code to the generic text, each passed with its HTTP code.
                switch (response.code()) {
                    case HttpsURLConnection.HTTP_BAD_GATEWAY:
                    case HttpsURLConnection.HTTP_UNAVAILABLE:
                        listener.onSosFailure("Server not reachable, try again later.", response.code());
                        break;

                    case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                        listener.onSosFailure("Request timeout, try again later.", response.code());
                        break;

                    default:
                        listener.onSosFailure("Request failed, try again later.", response.code());
                }
            }
        } else {
            // Same mapping as the SOS branch, including the 204 and 400 body checks and the silent
            // 401 and 403 cases.
            Logger.printApiOnResponseUrlLog(call, response);
            if (response.code() == HttpsURLConnection.HTTP_OK) {
                if (response.body() != null && ((SosResponse) response.body()).getResponseMessage() != null && ((SosResponse) response.body()).getStatusCode() == 204) {
                    listener.onSosFailure(((SosResponse) response.body()).getResponseMessage().getMessage(), ((SosResponse) response.body()).getStatusCode());
                } else if ((response.body() != null && ((SosResponse) response.body()).getResponseMessage() != null && ((SosResponse) response.body()).getStatusCode() == 400)) {
                    listener.onSosFailure(((SosResponse) response.body()).getResponseMessage().getMessage(), ((SosResponse) response.body()).getStatusCode());
                } else
                    listener.onSosSuccess("Success");

            } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED ||
                    response.code() == HttpsURLConnection.HTTP_FORBIDDEN) {

            } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                listener.onSosFailure("Request incomplete, try again later.", response.code());
            } else {
                switch (response.code()) {
                    case HttpsURLConnection.HTTP_BAD_GATEWAY:
                    case HttpsURLConnection.HTTP_UNAVAILABLE:
                        listener.onSosFailure("Server not reachable, try again later.", response.code());
                        break;

                    case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                        listener.onSosFailure("Request timeout, try again later.", response.code());
                        break;

                    default:
                        listener.onSosFailure("Request failed, try again later.", response.code());
                }
            }

        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        if (requestType == 0) {

            // Failures pass 0 as the code. A throwable whose message is "timeout" in any letter
            // case gets the timeout text, and a null or any other message gets the generic text.
            Logger.printApiOnFailureUrlLog(call, t);
            // Manually canceled calls are reported only when interrupted.
            if (!call.isCanceled()) {
                if ("timeout".equalsIgnoreCase(t.getMessage()))
                    listener.onSosFailure("Request timeout, try again later.", 0);
                else
                    listener.onSosFailure("Request failed, try again later.", 0);
            } else if (t instanceof InterruptedIOException) {
                // Reached only when a cancelled call fails with an InterruptedIOException. Any
                // other cancelled failure produces no callback.
                listener.onSosFailure("Request failed, try again later.", 0);
            }
        } else {
            // Same failure handling as the SOS branch, with the same messages and code 0.
            Logger.printApiOnFailureUrlLog(call, t);
            // Manually canceled calls are reported only when interrupted.
            if (!call.isCanceled()) {
                if ("timeout".equalsIgnoreCase(t.getMessage()))
                    listener.onSosFailure("Request timeout, try again later.", 0);
                else
                    listener.onSosFailure("Request failed, try again later.", 0);
            } else if (t instanceof InterruptedIOException) {
                listener.onSosFailure("Request failed, try again later.", 0);
            }
        }
    }
}
