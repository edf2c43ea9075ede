/*
 * Turns the result of a Retrofit call into the matching ESAResponseListener callback, choosing the
 * callback pair by the endpoint code given at construction. onFailure handles transport errors and
 * onResponse handles HTTP replies; both log the call first, then map the outcome to a success
 * callback or to a failure callback with a message. Messages built here are fixed texts passed
 * with isServerMessage false, while a message taken from the response body is passed with true.
 * The repository creates a new instance for each request it enqueues, so no state is shared
 * between calls.
 */
package com.torvirel.adrenox.emotionalsafetyalert.repository;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESAAudioListResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveConfigurationResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Callback, so the body is cast by hand in onResponse; the endpoint code must match the Call's
 * response type, because for example endpoint 1 casts the body to ESADetailsResponse and any other
 * body type would throw ClassCastException.
 */
public final class ESAResponseCallback implements Callback {
    // Request handled: 0 audio list, 1 details, 2 config save, otherwise edit audio
    public final int endpoint;
    /**
     * onResponse and the cancelled branch of onFailure call this without a null check, so a
     * request whose reply or cancellation is handled needs a non-null listener.
     */
    public final ESAResponseListener listener;

    /**
     * Arguments come as listener then code, the reverse of the field order; the repository passes
     * 3 for audio edit, which lands in the default branch together with any unknown code.
     */
    public ESAResponseCallback(ESAResponseListener onESAResponseListener, int i) {
        this.endpoint = i;
        this.listener = onESAResponseListener;
    }

    /**
     * Cancelled and uncancelled calls follow different rules. For an uncancelled call with a
     * non-null listener, any IOException gets the timeout text and any other Throwable the generic
     * failure text. For a cancelled call only an InterruptedIOException is reported, with the
     * generic failure text; other cancellations end with no callback. Example: a
     * SocketTimeoutException on an uncancelled endpoint 1 call yields onESADetailsFailure("Request
     * timeout, try again later.", false).
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // The four branches repeat the same steps with a different failure callback, so a change
        // to these rules has to be made in each of them.
        switch (this.endpoint) {
            case 0:
                // Logging comes before the cancellation check, so cancelled calls are logged as
                // well.
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled = call.isCanceled();

                ESAResponseListener onAudioListResponseListener = this.listener;
                if (!isCanceled) {
                    if (onAudioListResponseListener != null) {
                        // InterruptedIOException and SocketTimeoutException are both IOExceptions,
                        // so this test catches them, and also connection errors that are not
                        // timeouts, all with the timeout text.
                        if (th instanceof IOException) {
                            onAudioListResponseListener.onAudioFilesFetchFailure("Request timeout, try again later.", false);
                            return;
                        }
                        onAudioListResponseListener.onAudioFilesFetchFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                // Reached only for a cancelled call; a cancellation carrying any Throwable other
                // than InterruptedIOException returns here without a callback.
                if (th instanceof InterruptedIOException) {
                    onAudioListResponseListener.onAudioFilesFetchFailure("Request failed, try again later.", false);
                    return;
                }
                return;
            case 1:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled2 = call.isCanceled();

                ESAResponseListener onAlertDetailsListener = this.listener;
                if (!isCanceled2) {
                    if (onAlertDetailsListener != null) {
                        if (th instanceof IOException) {
                            onAlertDetailsListener.onESADetailsFailure("Request timeout, try again later.", false);
                            return;
                        }
                        onAlertDetailsListener.onESADetailsFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                if (th instanceof InterruptedIOException) {
                    onAlertDetailsListener.onESADetailsFailure("Request failed, try again later.", false);
                    return;
                }
                return;
            case 2:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled3 = call.isCanceled();

                ESAResponseListener onAddContactResponseListener = this.listener;
                if (!isCanceled3) {
                    if (onAddContactResponseListener != null) {
                        if (th instanceof IOException) {
                            onAddContactResponseListener.onConfigSaveFailure("Request timeout, try again later.", false);
                            return;
                        }
                        onAddContactResponseListener.onConfigSaveFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                if (th instanceof InterruptedIOException) {
                    onAddContactResponseListener.onConfigSaveFailure("Request failed, try again later.", false);
                    return;
                }
                return;

            // Endpoint 3 and every code outside 0 to 2 are routed to the edit-audio callbacks.
            case 3:
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled4 = call.isCanceled();

                ESAResponseListener onESAResponseListener = this.listener;
                if (!isCanceled4) {
                    if (onESAResponseListener != null) {
                        if (th instanceof IOException) {
                            onESAResponseListener.onESAEditAudioFailure("Request timeout, try again later.", false);
                            return;
                        }
                        onESAResponseListener.onESAEditAudioFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                if (th instanceof InterruptedIOException) {
                    onESAResponseListener.onESAEditAudioFailure("Request failed, try again later.", false);
                }
        }
    }

    /**
     * Success needs two checks: the HTTP code must be 200 and the parsed body's own statusCode
     * must also be 200. An HTTP 200 whose body status is not 200 reports the body's first message
     * with isServerMessage true; an HTTP 200 with no body, and any 401 or 403, invoke no callback.
     * Other HTTP codes map to fixed texts: 502 and 503 to unreachable, 504 to timeout, 500 to
     * incomplete, and the rest to the generic failure.
     */
    @Override
    public final void onResponse(Call call, Response response) {

        // Every case of each inner switch returns, which keeps control from falling through into
        // the next endpoint's branch; a new inner case needs its own return for the same reason.
        switch (this.endpoint) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);

                ESAResponseListener onAudioListResponseListener = this.listener;
                // Example: HTTP 404 matches none of the listed codes, so it reaches default and
                // yields onAudioFilesFetchFailure("Request failed, try again later.", false).
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // getStatusCode is the status reported inside the payload, separate
                            // from response.code(), which was already 200 to get here.
                            if (((ESAAudioListResponse) response.body()).getStatusCode() == 200) {
                                onAudioListResponseListener.onAudioFilesFetchSuccess((ESAAudioListResponse) response.body());
                                return;
                            } else {
                                // Takes the first entry of the body's response message list, so
                                // the server must send at least one entry or get(0) throws.
                                onAudioListResponseListener.onAudioFilesFetchFailure(((ESAAudioListResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                                return;
                            }
                        } else {
                            // A 200 reply without a body returns without calling the listener.
                            return;
                        }

                    // Unauthorised and forbidden replies return without calling the listener.
                    case 401:
                    case 403:
                        return;

                    case 502:
                    case 503:
                        onAudioListResponseListener.onAudioFilesFetchFailure("Server not reachable, try again later.", false);
                        return;

                    case 504:
                        onAudioListResponseListener.onAudioFilesFetchFailure("Request timeout, try again later.", false);
                        return;

                    case 500:
                        onAudioListResponseListener.onAudioFilesFetchFailure("Request incomplete, try again later.", false);
                        return;

                    default:
                        onAudioListResponseListener.onAudioFilesFetchFailure("Request failed, try again later.", false);
                        return;
                }

            case 1:
                Logger.printApiOnResponseUrlLog(call, response);

                ESAResponseListener onAlertDetailsListener = this.listener;
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            if (((ESADetailsResponse) response.body()).getStatusCode() == 200) {
                                onAlertDetailsListener.onESADetailsSuccess((ESADetailsResponse) response.body());
                                return;
                            } else {
                                onAlertDetailsListener.onESADetailsFailure(((ESADetailsResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                                return;
                            }
                        } else {
                            return;
                        }

                    case 401:
                    case 403:
                        return;

                    case 502:
                    case 503:
                        onAlertDetailsListener.onESADetailsFailure("Server not reachable, try again later.", false);
                        return;

                    case 504:
                        onAlertDetailsListener.onESADetailsFailure("Request timeout, try again later.", false);
                        return;

                    case 500:
                        onAlertDetailsListener.onESADetailsFailure("Request incomplete, try again later.", false);
                        return;

                    default:
                        onAlertDetailsListener.onESADetailsFailure("Request failed, try again later.", false);
                        return;
                }

            // Configuration save reads the same ESASaveConfigurationResponse body type as audio
            // edit; only the callbacks differ.
            case 2:
                Logger.printApiOnResponseUrlLog(call, response);

                ESAResponseListener onAddContactResponseListener = this.listener;
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            if (((ESASaveConfigurationResponse) response.body()).getStatusCode() == 200) {
                                onAddContactResponseListener.onConfigSaveSuccess();
                                return;
                            } else {
                                onAddContactResponseListener.onConfigSaveFailure(((ESASaveConfigurationResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                                return;
                            }
                        } else {
                            return;
                        }

                    case 401:
                    case 403:
                        return;

                    case 502:
                    case 503:
                        onAddContactResponseListener.onConfigSaveFailure("Server not reachable, try again later.", false);
                        return;

                    case 504:
                        onAddContactResponseListener.onConfigSaveFailure("Request timeout, try again later.", false);
                        return;

                    case 500:
                        onAddContactResponseListener.onConfigSaveFailure("Request incomplete, try again later.", false);
                        return;

                    default:
                        onAddContactResponseListener.onConfigSaveFailure("Request failed, try again later.", false);
                        return;
                }

            case 3:
            default:
                Logger.printApiOnResponseUrlLog(call, response);

                ESAResponseListener onESAResponseListener = this.listener;
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // Audio edit is also enqueued as a Call of
                            // ESASaveConfigurationResponse, which is why this cast matches
                            // endpoint 3.
                            if (((ESASaveConfigurationResponse) response.body()).getStatusCode() == 200) {
                                onESAResponseListener.onESAEditAudioSuccess();
                                return;
                            } else {
                                onESAResponseListener.onESAEditAudioFailure(((ESASaveConfigurationResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                                return;
                            }
                        } else {
                            return;
                        }

                    case 401:
                    case 403:
                        return;

                    case 502:
                    case 503:
                        onESAResponseListener.onESAEditAudioFailure("Server not reachable, try again later.", false);
                        return;

                    case 504:
                        onESAResponseListener.onESAEditAudioFailure("Request timeout, try again later.", false);
                        return;

                    case 500:
                        onESAResponseListener.onESAEditAudioFailure("Request incomplete, try again later.", false);
                        return;

                    default:
                        onESAResponseListener.onESAEditAudioFailure("Request failed, try again later.", false);
                        return;
                }
        }
    }
}
