/*
 * Turns Retrofit results for the two credential calls into listener events, with the integer kind
 * choosing whether the reset-PIN or the change-password methods are called. Failures that happen
 * before any response become a timeout or a generic message. Responses are sorted by HTTP status,
 * and a 200 is further checked for a "Success" status in the body. Every status except 403 leads
 * to one listener call.
 */
package com.torvirel.adrenox.changepasswordandpin.repository;

import com.torvirel.adrenox.changepasswordandpin.interfaces.ChangePasswordAndPinResponseListener;
import com.torvirel.adrenox.changepasswordandpin.response.ChangePasswordResponse;
import com.torvirel.adrenox.changepasswordandpin.response.ChangePinResponse;
import com.torvirel.adrenox.common.utils.Logger;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// kind 0 handles the reset-pin call, any other kind the change-password call
public final class ChangePasswordAndPinCallback implements Callback {
    /**
     * Checked for null only on the uncancelled failure path; every other path calls it directly,
     * so callers must pass a non-null listener.
     */
    public final ChangePasswordAndPinResponseListener listener;
    /**
     * 0 routes to the PIN methods; every other value, such as the 1 the repository passes, routes
     * to the password methods.
     */
    public final int kind;

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 0:
                // Logs the URL and the error first, for cancelled calls too.
                Logger.printApiOnFailureUrlLog(call, throwable);
                // A live call reports any IOException, which includes socket timeouts, as a
                // timeout and anything else as a generic failure.
                if (!call.isCanceled()) {
                    if (this.listener != null) {
                        if (throwable instanceof IOException) {
                            this.listener.onResetPinFailure("Request timeout, try again later.");
                        } else {
                            this.listener.onResetPinFailure("Request failed, try again later.");
                        }
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    // A cancelled call stays silent unless the failure is an
                    // InterruptedIOException, which then gets the generic message rather than the
                    // timeout one.
                    this.listener.onResetPinFailure("Request failed, try again later.");
                }

                break;
            default:
                // Same rules as the PIN branch, with each result sent to the password-failure
                // method instead.
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    if (this.listener != null) {
                        if (throwable instanceof IOException) {
                            this.listener.onChangePasswordFailure("Request timeout, try again later.");
                        } else {
                            this.listener.onChangePasswordFailure("Request failed, try again later.");
                        }
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    this.listener.onChangePasswordFailure("Request failed, try again later.");
                }
        }

    }

    @Override
    public void onResponse(Call call, Response response)
    {
        switch (this.kind) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                // Outside 200, only the status code picks the message; for example, a 404 falls to
                // the default generic failure.
                switch (response.code()) {
                    case 200:
                        // The status is compared ignoring case, so "SUCCESS" also counts; a body
                        // that is not a success forwards the server's message if it has one, and
                        // otherwise the generic text is sent.
                        if (response.body() != null && ((ChangePinResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                            this.listener.onResetPinSuccess();
                        } else if (response.body() != null && ((ChangePinResponse) response.body()).getMessage() != null) {
                            this.listener.onResetPinFailure(((ChangePinResponse) response.body()).getMessage());
                        } else {
                            this.listener.onResetPinFailure("Request failed, try again later.");
                        }
                        break;
                    case 403:
                        // forbidden responses are not reported to the listener
                        break;
                    // 502 and 503 share the unreachable message, 504 maps to timeout and 500 to
                    // incomplete.
                    case 502:
                    case 503:
                        this.listener.onResetPinFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        this.listener.onResetPinFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        this.listener.onResetPinFailure("Request incomplete, try again later.");
                        break;
                    default:
                        this.listener.onResetPinFailure("Request failed, try again later.");
                }
                break;
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // Unlike the PIN branch, a body that is not a success forwards
                        // getMessage() with no null check, so the listener may receive null.
                        if (response.body() != null && ((ChangePasswordResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                            this.listener.onChangePasswordSuccess();
                        } else if (response.body() != null) {
                            // A 200 with an empty body is reported as a generic failure below.
                            this.listener.onChangePasswordFailure(((ChangePasswordResponse) response.body()).getMessage());
                        } else {
                            this.listener.onChangePasswordFailure("Request failed, try again later.");
                        }
                        break;
                    case 403:
                        // forbidden responses are not reported to the listener
                        break;
                    case 502:
                    case 503:
                        this.listener.onChangePasswordFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        this.listener.onChangePasswordFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        this.listener.onChangePasswordFailure("Request incomplete, try again later.");
                        break;
                    default:
                        this.listener.onChangePasswordFailure("Request failed, try again later.");
                }
        }

    }

    /**
     * Keeps the listener and the kind that chooses between the PIN and password branches.
     */
    public ChangePasswordAndPinCallback(ChangePasswordAndPinResponseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }
}
