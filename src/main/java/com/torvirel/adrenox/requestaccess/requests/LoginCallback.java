/*
 * Handles the login response. On HTTP 200 it first reads the body as JSON to find login errors
 * that the server sends inside a successful status. If none match, it takes the session from the
 * jwttoken and refreshToken response headers. Found tokens replace the stored pair in the
 * preference store, then the user type is recomputed and onSuccess is called. Other HTTP statuses
 * and transport errors map to fixed messages, with the same cancel rule as the other callbacks.
 */
package com.torvirel.adrenox.requestaccess.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.common.utils.Util;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<ResponseBody> {

    final OnResponseListener listener;
    final ApiClient apiClient;

    public LoginCallback(ApiClient apiClient, OnResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // If the call was not cancelled, any IOException is reported as a timeout and anything
        // else as a generic failure. Once cancelled, only an InterruptedIOException is reported.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                listener.onFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int statusCode = response.code();

        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                ResponseBody body = response.body();
                // Login errors arrive with status 200, so the body is checked before the headers.
                // Each matched error returns early, and the token headers below are then never
                // read.
                if (body != null && body.source() != null) {
                    try {
                        JSONObject errorJsonObject = null;
                        // readUtf8 drains the source, so the body can be read only once in this
                        // method.
                        String errorBodyResponse = response.body().source().readUtf8();
                        // Only "\r\n" pairs are stripped before parsing; a bare "\n" is left in
                        // place.
                        if (errorBodyResponse != null && errorBodyResponse.contains("\r\n")) {
                            errorBodyResponse = errorBodyResponse.replace("\r\n", "");
                        }
                        if (!TextUtils.isEmpty(errorBodyResponse)) {
                            errorJsonObject = new JSONObject(errorBodyResponse);

                            // Only objects with both a "Code" and a "message" key are checked.
                            // Values are compared as strings via toString, so a numeric 401 and
                            // the text "401" both match.
                            if (errorJsonObject.has("Code") && errorJsonObject.has("message")) {
                                if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("401") &&
                                        errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE1016")) {
                                    listener.onFailure("Authentication Failed: AE1016");
                                    return;
                                } // check for account locked 401 and AE1013
                                else if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("401") &&
                                        errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE1013")) {
                                    listener.onFailure("ACCOUNT_LOCKED");
                                    return;
                                } // check for account deactivated 401 and AE1014
                                else if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("401") &&
                                        errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE1014")) {
                                    listener.onFailure("ACCOUNT_DEACTIVATED");
                                    return;
                                } // check for AE10132 and AE10131
                                else if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("401") &&
                                        (errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE10132") ||
                                                errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE10131"))) {
                                    listener.onFailure("Authentication Failed");
                                    return;
                                } // check for AE1054
                                else if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("401") &&
                                        errorJsonObject.get("message").toString().equalsIgnoreCase("Authentication Failed: AE1054")) {
                                    listener.onFailure("Vehicle De Linked");
                                    return;
                                } // check for AE1500
                                else if (errorJsonObject.has("Code") && errorJsonObject.get("Code").toString().equalsIgnoreCase("AE1500")) {
                                    // The token for this case comes from a remapped authorization
                                    // header. It is kept as a temporary token via Util, apart from
                                    // the JWTTOKEN entry written below.
                                    String blockedJwtToken = response.headers().get("x-amzn-remapped-authorization");
                                    Util.saveTempJwtTokenInPref(MahindraApplication.getAppContext(), blockedJwtToken);
                                    listener.onFailure("AE1500");
                                    return;
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                String jwtToken = response.headers().get("jwttoken");
                String refreshToken = response.headers().get("refreshToken");
                try {
                    // Both headers must be present. If either is missing, the login is reported as
                    // failed even though the status was 200.
                    if (jwtToken != null && refreshToken != null) {
                        // Saving the JWT token to Preference file
                        MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
                        MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "JWTTOKEN", jwtToken);
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "REFRESHTOKEN", refreshToken);
                        UserRoleUtil.setUserType();
                        listener.onSuccess();
                    } else {
                        listener.onFailure("Authentication Failed");
                    }
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
                break;
            // A 401 or 403 ends without a callback. Server authentication errors handled above
            // arrive as HTTP 200 with Code 401 in the body, not through this case.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                break;
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                listener.onFailure("Request timeout, try again later.");
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                listener.onFailure("Request incomplete, try again later.");
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                listener.onFailure("Server not reachable, try again later.");
                break;
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
