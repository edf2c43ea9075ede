/*
 * Maps the result of an OTP request to exactly one MFAApiCallBacks method with a display message.
 * Mode 0 reports through the generate methods and every other mode through the validate methods. A
 * transport failure gives a timeout or generic message, or no callback when the call was canceled
 * by the caller. For HTTP 200, generate checks the body's status, and validate needs both token
 * headers, which it saves before reporting success. Other codes map 401/403 to an empty message,
 * 500 to incomplete, 502/503 to server down, and the rest to failure.
 */
package com.torvirel.adrenox.multifactorauthentication.apiclient;

import android.text.TextUtils;

import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.multifactorauthentication.interfaces.MFAApiCallBacks;
import com.torvirel.adrenox.multifactorauthentication.model.MFAGenerateOTPResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MfaResponseCallback implements Callback {
    private static final String TIME_OUT = "Request timeout, try again later.";
    private static final String FAILURE = "Request failed, try again later.";
    private static final String INCOMPLETE = "Request incomplete, try again later.";
    private static final String INSTANCE_IS_DOWN = "Server not reachable, try again later.";
    private static final String SUCCESS = "Success";
    private static final String JWT_TOKEN = "jwttoken";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final int RESPONSE_CODE_OK = 200;

    public final int mode;
    public final MFAApiCallBacks mfaApiCallBacks;
    /**
     * The call this callback was enqueued on, checked in onFailure to tell a caller's cancellation
     * apart from a real failure.
     */
    public final Call originalCall;

    // mode 0: generate OTP request, any other value: validate OTP request
    public MfaResponseCallback(MFAApiCallBacks mfaApiCallBacks, Call originalCall, int mode) {
        this.mode = mode;
        this.mfaApiCallBacks = mfaApiCallBacks;
        this.originalCall = originalCall;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0: {
                // SocketTimeoutException extends InterruptedIOException, which extends
                // IOException, so a timeout on a live call gives TIME_OUT.
                if (!originalCall.isCanceled()) {
                    if (t instanceof IOException) {
                        mfaApiCallBacks.onGenerateOtpFailure(TIME_OUT);
                    } else {
                        mfaApiCallBacks.onGenerateOtpFailure(FAILURE);
                    }
                } else if (t instanceof InterruptedIOException) {
                    mfaApiCallBacks.onGenerateOtpFailure(FAILURE);
                }
                return;

            }
            default: {
                if (!originalCall.isCanceled()) {
                    if (t instanceof IOException) {
                        mfaApiCallBacks.onValidateOtpFailure(TIME_OUT);
                    } else {
                        mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                    }
                } else if (t instanceof InterruptedIOException) {
                    mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                }
                return;

            }
        }

    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                if (response.code() == RESPONSE_CODE_OK) {
                    if (response.body() != null) {
                        // The status match ignores case, so "SUCCESS" and "success" both succeed;
                        // any other status passes the server's own message to the listener.
                        if (((MFAGenerateOTPResponse) response.body()).getStatus().equalsIgnoreCase(SUCCESS)) {
                            mfaApiCallBacks.onGenerateOtpSuccess();
                        } else {
                            mfaApiCallBacks.onGenerateOtpFailure(((MFAGenerateOTPResponse) response.body()).getMessage());
                        }
                    } else {
                        mfaApiCallBacks.onGenerateOtpFailure(FAILURE);
                    }
                    return;
                }
                // Non-200 codes, e.g. 503 gives INSTANCE_IS_DOWN and 404 falls to the default
                // FAILURE.
                switch (response.code()) {
                    case 401:
                    case 403: {
                        // An empty message is sent for 401/403, so listeners must handle an empty
                        // string.
                        mfaApiCallBacks.onGenerateOtpFailure("");
                        break;

                    }
                    case 500: {
                        mfaApiCallBacks.onGenerateOtpFailure(INCOMPLETE);
                        break;

                    }
                    case 502:
                    case 503: {
                        mfaApiCallBacks.onGenerateOtpFailure(INSTANCE_IS_DOWN);
                        break;

                    }
                    default: {
                        mfaApiCallBacks.onGenerateOtpFailure(FAILURE);
                        break;
                    }
                }

                return;

            }
            default: {
                if (response.code() == RESPONSE_CODE_OK) {
                    // Success requires both headers; the tokens are stored before
                    // onValidateOtpSuccess so the listener can rely on them.
                    if (response.headers() != null && response.headers().get(JWT_TOKEN) != null &&
                            response.headers().get(REFRESH_TOKEN) != null) {
                        Util.saveToken(response.headers().get(JWT_TOKEN), response.headers().get(REFRESH_TOKEN));
                        mfaApiCallBacks.onValidateOtpSuccess();
                    } else {
                        // The body is treated as a raw ResponseBody here; when it or its source is
                        // null, no callback is made for this response.
                        if (response.body() != null && ((ResponseBody) response.body()).source() != null) {
                            try {
                                // readUtf8 consumes the entire remaining body.
                                String errorData = ((ResponseBody) response.body()).source().readUtf8();
                                // Line breaks are removed before parsing, e.g. a body holding
                                // {"Code":"E1","message":"Invalid PIN"} reports "Invalid PIN".
                                if (errorData != null && errorData.contains("\r\n")) {
                                    errorData = errorData.replace("\r\n", "");
                                }
                                if (!TextUtils.isEmpty(errorData)) {
                                    JSONObject err = new JSONObject(errorData);
                                    if (err.has("Code") && err.has("message") && err.getString("Code") != null && err.getString("message") != null) {
                                        mfaApiCallBacks.onValidateOtpFailure(err.getString("message"));
                                    } else {
                                        mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                                    }
                                } else {
                                    mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                                }

                            } catch (Exception ex) {
                                mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                            }
                        }
                    }
                    return;
                }

                // Same code-to-message mapping as the generate branch, reported through the
                // validate callback.
                switch (response.code()) {
                    case 401:
                    case 403: {
                        mfaApiCallBacks.onValidateOtpFailure("");
                        break;
                    }
                    case 500: {
                        mfaApiCallBacks.onValidateOtpFailure(INCOMPLETE);
                        break;
                    }
                    case 502:
                    case 503: {
                        mfaApiCallBacks.onValidateOtpFailure(INSTANCE_IS_DOWN);
                        break;
                    }
                    default: {
                        mfaApiCallBacks.onValidateOtpFailure(FAILURE);
                        break;
                    }
                }
            }
        }

    }
}
