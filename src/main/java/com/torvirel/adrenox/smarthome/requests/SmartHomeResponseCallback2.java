/*
 * Turns the outcome of a Retrofit call into one message for a SmartHomeOnResposeListner: onSuccess
 * with a number, or onFailure with a fixed user-facing text. The kind given at construction only
 * chooses which number onSuccess receives, and every kind maps failures, error statuses and
 * cancellations the same way. Transport failures are logged through Logger, and HTTP results first
 * go to AlertViewHelper.logResponseAndCheckError, whose true result sends them down the error
 * path. Two outcomes end without any listener call: a cancelled call whose cause is not an
 * InterruptedIOException, and a 401 or 403 that the helper flags as an error.
 */
package com.torvirel.adrenox.smarthome.requests;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Callback type, so call and response carry no body type, and the body is only
 * compared with null, never read.
 */
public final class SmartHomeResponseCallback2 implements Callback {
    /**
     * Chooses the number passed to onSuccess: 0, 1 and 3 give 8, 2 gives 10, and 4 or any other
     * value gives 9. It changes nothing on failure.
     */
    public final int kind;
    /**
     * Gets every reported result and is used without a null check, so a null listener throws at
     * the first outcome that reports anything.
     */
    public final SmartHomeOnResposeListner listener;

    /**
     * Stores both values as given, and kind is not range-checked, so values outside 0–4 fall to
     * the default branches.
     */
    public SmartHomeResponseCallback2(int i, SmartHomeOnResposeListner smartHomeOnResposeListner) {
        this.kind = i;
        this.listener = smartHomeOnResposeListner;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Every branch below, default included, runs the same steps, so kind makes no difference
        // here. Retrofit calls this instead of onResponse when no HTTP response could be handled.
        switch (this.kind) {
            case 0:
                // Logging comes before any branch, so even the silent cancelled case leaves a log
                // entry.
                Logger.printApiOnFailureUrlLog(call, t);
                // The cancelled test comes first, so a cancelled call never gets the timeout text,
                // even when t is an IOException.
                if (call.isCanceled()) {
                    // Among cancelled calls, only an InterruptedIOException such as
                    // SocketTimeoutException is reported, and it gets the generic text.
                    if (t instanceof InterruptedIOException) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                    // Any other cancelled failure returns without telling the listener.
                    return;
                } else if (t instanceof IOException) {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request timeout, try again later.");
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 1 repeats the kind 0 rules exactly. For example, a cancelled call that failed
            // with a plain IOException still stays silent.
            case 1:
                Logger.printApiOnFailureUrlLog(call, t);
                if (call.isCanceled()) {
                    if (t instanceof InterruptedIOException) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (t instanceof IOException) {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request timeout, try again later.");
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 2 uses the same rules. A non-cancelled SocketTimeoutException gets "Request
            // timeout, try again later." because that class is an IOException.
            case 2:
                Logger.printApiOnFailureUrlLog(call, t);
                if (call.isCanceled()) {
                    if (t instanceof InterruptedIOException) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (t instanceof IOException) {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request timeout, try again later.");
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 3 uses the same rules. A non-cancelled IllegalStateException, which is not an
            // IOException, gets the generic failure text.
            case 3:
                Logger.printApiOnFailureUrlLog(call, t);
                if (call.isCanceled()) {
                    if (t instanceof InterruptedIOException) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (t instanceof IOException) {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request timeout, try again later.");
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 4 and every value outside 0–3 land here, with the same outcome as the cases
            // above.
            default:
                Logger.printApiOnFailureUrlLog(call, t);
                if (call.isCanceled()) {
                    if (t instanceof InterruptedIOException) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (t instanceof IOException) {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request timeout, try again later.");
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each case first lets AlertViewHelper.logResponseAndCheckError decide whether the
        // response is an error. onSuccess can run only when it returns false, and then only for a
        // 2xx status with a non-null body.
        switch (this.kind) {
            case 0:
                // A true result takes the status-code path, which never calls onSuccess, even for
                // a 2xx status.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    // Codes other than 401, 403, 500, 502, 503 and 504 get the generic text at
                    // once. For example, 409 or 429 ends with "Request failed, try again later."
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    this.listener.onSuccess(8);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 1 uses the same status mapping as kind 0 and the same success number, 8.
            case 1:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    // Trace for 502: it is in the list, so this test is false. It is not 500, so
                    // the next branch matches and the listener gets "Server not reachable".
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        // As with kind 0, 401 and 403 end silently.
                        return;
                    } else {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    this.listener.onSuccess(8);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 2 differs from kind 0 only in its success number.
            case 2:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Kind 2 reports 10, where kinds 0, 1 and 3 report 8.
                    this.listener.onSuccess(10);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 3 behaves exactly like kinds 0 and 1 and reports 8 on success.
            case 3:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        // Trace for 504: it passes the first test, none of the following branches
                        // match, and the != 504 test is false, so it lands here.
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    this.listener.onSuccess(8);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Kind 4 has its own case, though its result is the same as the default's.
            case 4:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Kind 4 reports 9.
                    this.listener.onSuccess(9);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
            // Any kind other than 0–4, negatives included, ends here and reports 9 on success.
            default:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() == 500) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request incomplete, try again later.");
                        return;
                    } else if (response.code() == 503 || response.code() == 502) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Server not reachable, try again later.");
                        return;
                    } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request failed, try again later.");
                        return;
                    } else if (response.code() != 504) {
                        // 401 and 403 end silently for these kinds too.
                        return;
                    } else {
                        SmartHomeOnResposeListner listener = this.listener;
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    this.listener.onSuccess(9);
                    return;
                } else {
                    SmartHomeOnResposeListner listener = this.listener;
                    listener.onFailure("Request failed, try again later.");
                    return;
                }
        }
    }
}
