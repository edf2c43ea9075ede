/*
 * Routes the outcome of one Retrofit call to the matching OnFmcFmtResponseListener method, chosen
 * by the kind given at construction. onFailure turns transport errors into fixed user messages.
 * onResponse checks the HTTP code first, then the statusCode inside the FmcFmtAddFollowerResponse
 * body, and passes on either the body, a server message flagged true, or a fixed message flagged
 * false. The four branches repeat one ladder and differ only in which listener pair they call, and
 * in kind 1 also accepting 201. Some outcomes call no listener method: a cancelled call whose
 * throwable is not an InterruptedIOException, HTTP 401 or 403, and a 200 with no body.
 */
package com.torvirel.adrenox.fmcfmt.repository;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtResponseListener;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response.body() is an Object and every use casts it to
 * FmcFmtAddFollowerResponse.
 */
public final class FmcFmtResponseCallback implements Callback {
    /**
     * Receives every reported outcome of the call this callback is enqueued on.
     */
    public final OnFmcFmtResponseListener listener;
    // Selects the listener callbacks: 0 add follower, 1 ongoing details, 2 stop/leave journey, otherwise remove follower.
    public final int kind;

    public FmcFmtResponseCallback(OnFmcFmtResponseListener onFmcFmtResponseListener, int kind) {
        this.kind = kind;
        this.listener = onFmcFmtResponseListener;
    }

    /**
     * Each branch logs the failed call first, then decides by whether the call was cancelled. A
     * cancelled call reports "Request failed" only for an InterruptedIOException and reports
     * nothing otherwise. A live call reports "Request timeout" for any IOException, which includes
     * InterruptedIOException and its subclass SocketTimeoutException, and "Request failed" for
     * anything else. isFromServer is false everywhere here because no server text exists.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (kind) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, th);
                // Cancellation is checked before the null test on the listener, so the cancelled
                // path is decided first.
                boolean isCanceled = call.isCanceled();
                OnFmcFmtResponseListener onFmcFmtResponseListener = listener;
                if (isCanceled) {
                    // A cancelled call failing with an InterruptedIOException, such as an
                    // interrupted read, still yields a generic failure. Any other throwable on a
                    // cancelled call is dropped.
                    if (th instanceof InterruptedIOException) {
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                } else if (onFmcFmtResponseListener == null) {
                    return;
                } else {
                    // IOException covers connection, host lookup and read errors as well as
                    // timeouts, so every network-level failure gets the timeout wording.
                    if (th instanceof IOException) {
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        // Throwables that are not I/O errors, such as a conversion or runtime
                        // exception, get the generic wording.
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                }
            // Ongoing-details failures use the plain onFailure method; the decision ladder matches
            // kind 0.
            case 1:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled2 = call.isCanceled();
                OnFmcFmtResponseListener onFmcFmtResponseListener3 = listener;
                if (isCanceled2) {
                    // Same cancelled-call rule as kind 0: only an InterruptedIOException is
                    // reported.
                    if (th instanceof InterruptedIOException) {
                        onFmcFmtResponseListener3.onFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                } else if (onFmcFmtResponseListener3 == null) {
                    return;
                } else {
                    // For example, a SocketTimeoutException on a live call is an IOException and
                    // reports "Request timeout".
                    if (th instanceof IOException) {
                        onFmcFmtResponseListener3.onFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        onFmcFmtResponseListener3.onFailure("Request failed, try again later.", false);
                        return;
                    }
                }
            // Stop/leave failures go to onStopLeaveJourneyFailure; the decision ladder matches
            // kind 0.
            case 2:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled3 = call.isCanceled();
                OnFmcFmtResponseListener onFmcFmtResponseListener4 = listener;
                if (isCanceled3) {
                    if (th instanceof InterruptedIOException) {
                        onFmcFmtResponseListener4.onStopLeaveJourneyFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                } else if (onFmcFmtResponseListener4 == null) {
                    return;
                } else {
                    // Any I/O error here reports "Request timeout", as in the other kinds.
                    if (th instanceof IOException) {
                        onFmcFmtResponseListener4.onStopLeaveJourneyFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        onFmcFmtResponseListener4.onStopLeaveJourneyFailure("Request failed, try again later.", false);
                        return;
                    }
                }
            // Used by removeFollower's kind 3 and by any other kind value. It reports through the
            // add/remove pair, exactly like kind 0.
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled4 = call.isCanceled();
                OnFmcFmtResponseListener onFmcFmtResponseListener6 = listener;
                if (isCanceled4) {
                    if (th instanceof InterruptedIOException) {
                        onFmcFmtResponseListener6.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                } else if (onFmcFmtResponseListener6 == null) {
                    return;
                } else {
                    // The live-call split matches kind 0: I/O errors report "Request timeout",
                    // everything else "Request failed".
                    if (th instanceof IOException) {
                        onFmcFmtResponseListener6.onAddRemoveFollowerFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        onFmcFmtResponseListener6.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                }
        }
    }

    /**
     * HTTP codes are tested in a fixed order. 200 goes on to the body; 401 and 403 leave the
     * ladder with no callback; 500 gives "Request incomplete"; 502 and 503 give "Server not
     * reachable"; 504 gives "Request timeout"; every other code gives "Request failed". For
     * example, a 404 is not 200, 401, 403 or 500, matches none of 502 to 504 in the inner switch,
     * and lands on the generic message.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                // This is the HTTP status; the statusCode read later comes from the JSON body and
                // can differ from it.
                int code = response.code();
                OnFmcFmtResponseListener onFmcFmtResponseListener = this.listener;
                if (code != 200) {
                    // 401 and 403 skip this whole block and reach the return after the outer if,
                    // so no listener method runs for them.
                    if (code != 401 && code != 403) {
                        // 500 skips the inner switch and drops to the "Request incomplete" call
                        // below it.
                        if (code != 500) {
                            switch (code) {
                                case 502:
                                case 503:
                                    onFmcFmtResponseListener.onAddRemoveFollowerFailure("Server not reachable, try again later.", false);
                                    return;
                                case 504:
                                    onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request timeout, try again later.", false);
                                    return;
                                default:
                                    onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                                    return;
                            }
                        }
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request incomplete, try again later.", false);
                        return;
                    }
                } else if (response.body() == null) {
                    return;
                } else {
                    // getStatusCode returns a boxed Integer, so intValue throws
                    // NullPointerException if the body lacks a statusCode. Only 200 counts as
                    // success for adding followers.
                    if (((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 200) {
                        onFmcFmtResponseListener.onAddRemoveFollowerSuccess((FmcFmtAddFollowerResponse) response.body());
                        return;
                    } else if (((FmcFmtAddFollowerResponse) response.body()).getResponseMessage() != null && ((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().size() > 0) {
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure(((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        // A statusCode other than 200 with a null or empty message list falls back
                        // to the fixed text.
                        onFmcFmtResponseListener.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                // Reached only for HTTP 401 and 403.
                return;
            // Ongoing details go through the same HTTP ladder but report through onSuccess and
            // onFailure.
            case 1:
                Logger.printApiOnResponseUrlLog(call, response);
                int code2 = response.code();
                OnFmcFmtResponseListener onFmcFmtResponseListener2 = this.listener;
                if (code2 != 200) {
                    if (code2 != 401 && code2 != 403) {
                        if (code2 != 500) {
                            switch (code2) {
                                case 502:
                                case 503:
                                    onFmcFmtResponseListener2.onFailure("Server not reachable, try again later.", false);
                                    return;
                                case 504:
                                    onFmcFmtResponseListener2.onFailure("Request timeout, try again later.", false);
                                    return;
                                default:
                                    onFmcFmtResponseListener2.onFailure("Request failed, try again later.", false);
                                    return;
                            }
                        }
                        // Reached only for HTTP 500, as in kind 0.
                        onFmcFmtResponseListener2.onFailure("Request incomplete, try again later.", false);
                        return;
                    }
                } else if (response.body() == null) {
                    return;
                } else {
                    // Unlike the other kinds, 201 also counts as success here, and the whole body
                    // goes to onSuccess.
                    if (((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 200 || ((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 201) {
                        onFmcFmtResponseListener2.onSuccess((FmcFmtAddFollowerResponse) response.body());
                        return;
                    } else if (((FmcFmtAddFollowerResponse) response.body()).getResponseMessage() != null && ((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().size() > 0) {
                        // A body statusCode such as 400 with messages reports the first one,
                        // flagged as server text.
                        onFmcFmtResponseListener2.onFailure(((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        onFmcFmtResponseListener2.onFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                // Reached only for HTTP 401 and 403, with no callback.
                return;
            // Stop/leave journey uses the same ladder; its failures go to
            // onStopLeaveJourneyFailure.
            case 2:
                Logger.printApiOnResponseUrlLog(call, response);
                int code3 = response.code();
                OnFmcFmtResponseListener onFmcFmtResponseListener3 = this.listener;
                if (code3 != 200) {
                    if (code3 != 401 && code3 != 403) {
                        if (code3 != 500) {
                            switch (code3) {
                                case 502:
                                case 503:
                                    onFmcFmtResponseListener3.onStopLeaveJourneyFailure("Server not reachable, try again later.", false);
                                    return;
                                case 504:
                                    onFmcFmtResponseListener3.onStopLeaveJourneyFailure("Request timeout, try again later.", false);
                                    return;
                                default:
                                    onFmcFmtResponseListener3.onStopLeaveJourneyFailure("Request failed, try again later.", false);
                                    return;
                            }
                        }
                        onFmcFmtResponseListener3.onStopLeaveJourneyFailure("Request incomplete, try again later.", false);
                        return;
                    }
                } else if (response.body() == null) {
                    return;
                } else {
                    if (((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 200) {
                        // Success passes no body to the listener; only a statusCode of 200 is
                        // checked.
                        onFmcFmtResponseListener3.onStopLeaveJourneySuccess();
                        return;
                    } else if (((FmcFmtAddFollowerResponse) response.body()).getResponseMessage() != null && ((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().size() > 0) {
                        // The first server message is reported, flagged true, as in the other
                        // kinds.
                        onFmcFmtResponseListener3.onStopLeaveJourneyFailure(((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        onFmcFmtResponseListener3.onStopLeaveJourneyFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                // Reached only for HTTP 401 and 403.
                return;
            // Used by removeFollower's kind 3 and any other kind value. It follows the same ladder
            // as kind 0, so adding and removing share one listener pair.
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                int code4 = response.code();
                OnFmcFmtResponseListener onFmcFmtResponseListener4 = this.listener;
                if (code4 != 200) {
                    if (code4 != 401 && code4 != 403) {
                        if (code4 != 500) {
                            switch (code4) {
                                case 502:
                                case 503:
                                    onFmcFmtResponseListener4.onAddRemoveFollowerFailure("Server not reachable, try again later.", false);
                                    return;
                                case 504:
                                    onFmcFmtResponseListener4.onAddRemoveFollowerFailure("Request timeout, try again later.", false);
                                    return;
                                default:
                                    onFmcFmtResponseListener4.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                                    return;
                            }
                        }
                        onFmcFmtResponseListener4.onAddRemoveFollowerFailure("Request incomplete, try again later.", false);
                        return;
                    }
                } else if (response.body() == null) {
                    return;
                } else {
                    // Only statusCode 200 is success here; 201 goes on to the message checks.
                    if (((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 200) {
                        onFmcFmtResponseListener4.onAddRemoveFollowerSuccess((FmcFmtAddFollowerResponse) response.body());
                        return;
                    } else if (((FmcFmtAddFollowerResponse) response.body()).getResponseMessage() != null && ((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().size() > 0) {
                        onFmcFmtResponseListener4.onAddRemoveFollowerFailure(((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        // The fixed text is used when the body has a failing statusCode but no
                        // messages.
                        onFmcFmtResponseListener4.onAddRemoveFollowerFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                // Reached only for HTTP 401 and 403, with no listener call.
                return;
        }
    }
}
