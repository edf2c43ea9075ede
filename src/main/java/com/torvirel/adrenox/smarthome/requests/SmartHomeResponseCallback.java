/*
 * Turns the outcome of one smart-home Retrofit request into a message for a
 * SmartHomeResponseListener. The api selector fixed at construction picks a switch branch in both
 * callbacks. All four branches run the same error handling and differ only in the success code
 * they report (7, 8, 3 or 11). Because the success data passed is always null, that code is how
 * the listener tells the finished action apart. onResponse handles requests that got an HTTP
 * reply, mapping error statuses to short user-facing messages, and onFailure handles requests that
 * got no reply.
 */
package com.torvirel.adrenox.smarthome.requests;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SmartHomeResponseCallback implements Callback {
    public final int api;
    /**
     * Called from whichever Retrofit callback fires for the request this object was enqueued with.
     */
    public final SmartHomeResponseListener listener;

    // 0 === delete Smart Home
    // 1 === delete configured device
    // 2 === turn On Off api
    // any other === enable Or Disable Smart Home Config

    public SmartHomeResponseCallback(SmartHomeResponseListener listener, int api) {
        this.api = api;
        this.listener = listener;
    }

    /**
     * The error check comes first. When AlertViewHelper.logResponseAndCheckError reports an error,
     * the status code picks the message. Only otherwise is success judged, and success needs both
     * a 2xx status and a non-null body, so a success status with an empty body is reported as a
     * failure.
     */
    @Override
    public void onResponse(Call call, Response r) {
        switch (api) {
            case 0: {
                // Example: a flagged 502 gives "Server not reachable", a flagged 504 gives
                // "Request timeout", and a flagged code outside the listed set, such as 409, gets
                // the generic "Request failed" message.
                if (AlertViewHelper.logResponseAndCheckError(call, r)) {

                    // 401 and 403 pass this test but match none of the inner conditions, so for
                    // them the listener is not called at all.
                    if (r.code() == 403 || r.code() == 500 || r.code() == 503 || r.code() == 502 || r.code() == 401 || r.code() == 504) {
                        if (r.code() == 500) {
                            listener.onResponseFailure("Request incomplete, try again later.");
                        } else if (r.code() == 503 || r.code() == 502) {
                            listener.onResponseFailure("Server not reachable, try again later.");
                        } else if (r.code() == 400 || r.code() == 404 || r.code() == 406) {
                            listener.onResponseFailure("Request failed, try again later.");
                        } else if (r.code() == 504) {
                            listener.onResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else if (r.isSuccessful() && r.body() != null) {
                    // No data is passed; code 7 alone identifies a completed smart-home delete to
                    // the listener.
                    listener.onResponseSuccess(null, 7);
                } else {
                    listener.onResponseFailure("Request failed, try again later.");
                }
                break;
            }
            case 1: {
                if (AlertViewHelper.logResponseAndCheckError(call, r)) {

                    if (r.code() == 403 || r.code() == 500 || r.code() == 503 || r.code() == 502 || r.code() == 401 || r.code() == 504) {
                        if (r.code() == 500) {
                            listener.onResponseFailure("Request incomplete, try again later.");
                        } else if (r.code() == 503 || r.code() == 502) {
                            listener.onResponseFailure("Server not reachable, try again later.");
                        } else if (r.code() == 400 || r.code() == 404 || r.code() == 406) {
                            listener.onResponseFailure("Request failed, try again later.");
                        } else if (r.code() == 504) {
                            listener.onResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    // Same checks as branch 0, written as a nested if; success code 8 marks a
                    // configured-device delete.
                    if (r.isSuccessful() && r.body() != null) {
                        listener.onResponseSuccess(null, 8);
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }
                break;
            }
            case 2: {
                if (AlertViewHelper.logResponseAndCheckError(call, r)) {

                    if (r.code() == 403 || r.code() == 500 || r.code() == 503 || r.code() == 502 || r.code() == 401 || r.code() == 504) {
                        if (r.code() == 500) {
                            listener.onResponseFailure("Request incomplete, try again later.");
                        } else if (r.code() == 503 || r.code() == 502) {
                            listener.onResponseFailure("Server not reachable, try again later.");
                        } else if (r.code() == 400 || r.code() == 404 || r.code() == 406) {
                            listener.onResponseFailure("Request failed, try again later.");
                        } else if (r.code() == 504) {
                            listener.onResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    if (r.isSuccessful() && r.body() != null) {
                        // Code 3 marks a completed turn on/off request.
                        listener.onResponseSuccess(null, 3);
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }

                break;
            }
            default: {
                if (AlertViewHelper.logResponseAndCheckError(call, r)) {

                    if (r.code() == 403 || r.code() == 500 || r.code() == 503 || r.code() == 502 || r.code() == 401 || r.code() == 504) {
                        if (r.code() == 500) {
                            listener.onResponseFailure("Request incomplete, try again later.");
                        } else if (r.code() == 503 || r.code() == 502) {
                            listener.onResponseFailure("Server not reachable, try again later.");
                        } else if (r.code() == 400 || r.code() == 404 || r.code() == 406) {
                            listener.onResponseFailure("Request failed, try again later.");
                        } else if (r.code() == 504) {
                            listener.onResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    if (r.isSuccessful() && r.body() != null) {
                        // Code 11 is reported for every selector other than 0, 1 and 2, and the
                        // client uses this path for enable or disable.
                        listener.onResponseSuccess(null, 11);
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }

                break;
            }
        }
    }

    /**
     * Runs when no HTTP reply arrived. The failure is logged first, then every branch applies the
     * same rule. An uncancelled call reports the timeout message for any IOException and the
     * generic message otherwise. A cancelled call reports only when the throwable is an
     * InterruptedIOException, so other cancellations produce no listener call.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (api) {
            case 0: {
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // InterruptedIOException is itself an IOException, so an uncancelled socket
                    // timeout lands here and gets the timeout message.
                    if (t instanceof IOException) {
                        listener.onResponseFailure("Request timeout, try again later.");
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    // Example: a cancelled call failing with an InterruptedIOException yields
                    // "Request failed", while a cancelled call failing with a plain IOException
                    // produces no message.
                    if (t instanceof InterruptedIOException) {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }
                break;
            }
            case 1: {
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        listener.onResponseFailure("Request timeout, try again later.");
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }
                break;
            }

            case 2: {
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        listener.onResponseFailure("Request timeout, try again later.");
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }
                break;
            }
            default: {
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        listener.onResponseFailure("Request timeout, try again later.");
                    } else {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        listener.onResponseFailure("Request failed, try again later.");
                    }
                }
                break;
            }
        }
    }
}
