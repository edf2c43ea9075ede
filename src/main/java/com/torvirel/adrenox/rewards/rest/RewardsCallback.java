/*
 * Turns the outcome of a rewards Retrofit call into one success or failure call on a
 * RewardsResponseListener, or into no call in some cases. The type fixed at construction picks the
 * branch: 0 reads a membership status, 1 a request code, 2 a status with a message fallback, and
 * any other value a bare status. Transport failures and HTTP errors become short user-facing
 * messages chosen by error class or status code, while a successful body is cast to the response
 * model the type expects. Each instance serves one call, since its type and listener never change.
 */
package com.torvirel.adrenox.rewards.rest;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.PurpleClubMemberCheckResponse;
import com.torvirel.adrenox.rewards.models.RewardsResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardsCallback implements Callback {
    /**
     * Chooses the parsing branch; RestClient passes 0 to 3, and any value other than 0, 1 or 2
     * uses the default branch.
     */
    public final int type;

    public final RewardsResponseListener listener;

    public RewardsCallback(RewardsResponseListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }


    /**
     * All branches behave alike: the failure is logged, then the message depends on whether the
     * call was cancelled and on the error class. For example an IllegalStateException on a live
     * call is not an IOException and yields the generic failure message.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {

        switch (this.type) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, error);
                // On a call that was not cancelled, every error produces exactly one failure
                // message.
                if (!call.isCanceled()) {

                    if (!(error instanceof IOException)) {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    } else {
                        // InterruptedIOException, which includes socket timeouts, is a subclass of
                        // IOException, so on a live call it also takes the timeout message here.
                        listener.onRewardsResponseFailure("Request timeout, try again later.");
                    }
                } else if (error instanceof InterruptedIOException) {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
            case 1:
                Logger.printApiOnFailureUrlLog(call, error);
                if (!call.isCanceled()) {

                    if (!(error instanceof IOException)) {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    } else {
                        listener.onRewardsResponseFailure("Request timeout, try again later.");
                    }
                } else if (error instanceof InterruptedIOException) {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
            case 2:
                Logger.printApiOnFailureUrlLog(call, error);
                if (!call.isCanceled()) {

                    if (!(error instanceof IOException)) {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    } else {
                        listener.onRewardsResponseFailure("Request timeout, try again later.");
                    }
                } else if (error instanceof InterruptedIOException) {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;

            default:
                // Types 0 to 2 and every other type log and report failures in exactly this way,
                // so a change to the messages has to be repeated in each branch.
                Logger.printApiOnFailureUrlLog(call, error);
                if (!call.isCanceled()) {

                    if (!(error instanceof IOException)) {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    } else {
                        listener.onRewardsResponseFailure("Request timeout, try again later.");
                    }
                } else if (error instanceof InterruptedIOException) {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
        }
    }

    /**
     * A response that AlertViewHelper flags as an error is mapped to a message by status code;
     * otherwise a successful response with a body is parsed according to type, and anything else
     * becomes the generic failure.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                // When the helper returns true the code is mapped: 500 gives the incomplete
                // message, 502 and 503 the not-reachable message, 401 and 403 the failed message,
                // 504 the timeout message. Any other code, such as 404 or 400, misses the outer
                // list and reaches the generic failure in the else branch.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            listener.onRewardsResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            listener.onRewardsResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 401 || response.code() == 403 || response.code() == 404 || response.code() == 406) {
                            listener.onRewardsResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            listener.onRewardsResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // The body must be a PurpleClubMemberCheckResponse here or the cast throws;
                    // with a null data model the listener hears nothing.
                    if (((PurpleClubMemberCheckResponse) response.body()).getDataModel() != null) {
                        listener.onRewardsResponseSuccess(((PurpleClubMemberCheckResponse) response.body()).getDataModel().getRewardMemberStatus());
                    }
                } else {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
            case 1:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            listener.onRewardsResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            listener.onRewardsResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 401 || response.code() == 403 || response.code() == 404 || response.code() == 406) {
                            listener.onRewardsResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            listener.onRewardsResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // For OTP generation a present request code counts as success; without it the
                    // server message is reported as a failure. Example: a data model with
                    // requestCode null and message set gives onRewardsResponseFailure(message).
                    if (((RewardsResponse) response.body()).getDataModel() != null) {
                        if (((RewardsResponse) response.body()).getDataModel().getRequestCode() != null) {
                            listener.onRewardsResponseSuccess(((RewardsResponse) response.body()).getDataModel().getRequestCode());
                        } else if (((RewardsResponse) response.body()).getDataModel().getRequestCode() == null && ((RewardsResponse) response.body()).getDataModel().getMessage() != null) {
                            listener.onRewardsResponseFailure(((RewardsResponse) response.body()).getDataModel().getMessage());
                        }
                    }
                } else {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
            case 2:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            listener.onRewardsResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            listener.onRewardsResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 401 || response.code() == 403 || response.code() == 404 || response.code() == 406) {
                            listener.onRewardsResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            listener.onRewardsResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((RewardsResponse) response.body()).getDataModel() != null) {
                        // Validation uses the status field the same way type 1 uses the request
                        // code, with the same message fallback and the same silent case when both
                        // are null.
                        if (((RewardsResponse) response.body()).getDataModel().getStatus() != null) {
                            listener.onRewardsResponseSuccess(((RewardsResponse) response.body()).getDataModel().getStatus());
                        } else if (((RewardsResponse) response.body()).getDataModel().getStatus() == null && ((RewardsResponse) response.body()).getDataModel().getMessage() != null) {
                            listener.onRewardsResponseFailure(((RewardsResponse) response.body()).getDataModel().getMessage());
                        }
                    }
                } else {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
            default:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            listener.onRewardsResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            listener.onRewardsResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 401 || response.code() == 403 || response.code() == 404 || response.code() == 406) {
                            listener.onRewardsResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            listener.onRewardsResponseFailure("Request timeout, try again later.");
                        }
                    } else {
                        listener.onRewardsResponseFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // The default branch, reached by type 3 registration, passes the status on as
                    // success even when it is null, and has no message fallback.
                    if (((RewardsResponse) response.body()).getDataModel() != null) {
                        listener.onRewardsResponseSuccess(((RewardsResponse) response.body()).getDataModel().getStatus());
                    }
                } else {
                    listener.onRewardsResponseFailure("Request failed, try again later.");
                }
                break;
        }
    }
}
