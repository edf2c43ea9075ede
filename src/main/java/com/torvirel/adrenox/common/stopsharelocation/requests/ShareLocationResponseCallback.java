/*
 * Turns Retrofit results into success or failure calls on an OnResponseListener, with
 * user-readable messages. The kind given at construction picks one of two behaviours. With 0, it
 * expects a StopShareLocationResponse body and succeeds when that body holds a data model. With
 * any other value, a 200 is treated as an authentication reply: the code checks for an error body,
 * then stores the jwttoken and refreshToken headers in preferences. In both modes, network
 * failures map to timeout or generic messages and HTTP error codes map to fixed texts.
 */
package com.torvirel.adrenox.common.stopsharelocation.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.stopsharelocation.responses.StopShareLocationResponse;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareLocationResponseCallback implements Callback {

    public final OnResponseListener listener;

    public ShareLocationResponseCallback(OnResponseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A cancelled call stays silent unless the cause is an InterruptedIOException. An
        // uncancelled call reports "Request timeout" for any IOException, including
        // InterruptedIOException subclasses such as socket timeouts, and "Request failed" for any
        // other throwable. Both branches behave alike apart from logging.
        switch (kind){
            case 0:
                t.getMessage();
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    String message;
                    if (t instanceof IOException) {
                        message = "Request timeout, try again later.";
                    } else {
                        message = "Request failed, try again later.";
                    }
                    listener.onFailure(message);
                }else if (t instanceof InterruptedIOException) {
                    listener.onFailure("Request failed, try again later.");
                }
                break;

            default:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    String message;
                    if (t instanceof IOException) {
                        message = "Request timeout, try again later.";
                    } else {
                        message = "Request failed, try again later.";
                    }
                    listener.onFailure(message);
                }else if (t instanceof InterruptedIOException) {
                    listener.onFailure("Request failed, try again later.");
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind){
            case 0:
                String message;
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    if(response.body() != null ) {
                        // A 200 with a body succeeds only when the parsed body has a data model; a
                        // missing body or missing model gives the generic failure.
                        StopShareLocationResponse stopShareLocationResponse = (StopShareLocationResponse) response.body();
                        if(stopShareLocationResponse != null && stopShareLocationResponse.getDataModel() != null)
                        listener.onSuccess();
                        else
                        listener.onFailure("Request failed, try again later.");
                    }else{
                        message = "Request failed, try again later.";
                        listener.onFailure(message);
                    }
                }else {
                    // Maps the status to a message: 500 gives "Request incomplete", 503 gives
                    // "Server not reachable", 504 gives "Request timeout", and 404 gives the
                    // generic "Request failed".
                    int responseCode = response.code();
                    if (responseCode == 500) {
                        message = "Request incomplete, try again later.";
                    } else if (responseCode == 502 ||
                            responseCode == 503) {
                        message = "Server not reachable, try again later.";
                    } else if (responseCode == 504) {
                        message = "Request timeout, try again later.";
                    } else {
                        message = "Request failed, try again later.";
                    }
                    listener.onFailure(message);
                }
                break;

            default:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // The body is cast to the raw ResponseBody, so this path expects a call
                        // declared with that body type.
                        ResponseBody responseBody = (ResponseBody) response.body();
                        if (responseBody != null && responseBody.source() != null) {
                            try {
                                // Reading the source consumes the body. The body is checked for an
                                // error object only when it contains CRLF, which is stripped
                                // before the text is parsed as JSON.
                                String string = ((ResponseBody) response.body()).source().readUtf8();
                                if (string.contains("\r\n")) {
                                    string = string.replace("\r\n", "");
                                    JSONObject stringToJSONObject = new JSONObject(string);
                                    if (stringToJSONObject.has("Code") && stringToJSONObject.has("message")){

                                        // A body such as {"Code":"401","message":"Authentication
                                        // Failed: AE1013"} reports ACCOUNT_LOCKED, AE1014 reports
                                        // ACCOUNT_DEACTIVATED, and AE1016 passes its message
                                        // through. Each break leaves the switch, so the token
                                        // headers are not read. Any other code or message falls
                                        // through to the header check.
                                        if(stringToJSONObject.get("Code").toString()
                                                .equalsIgnoreCase("401") &&
                                                stringToJSONObject.get("message").toString()
                                                        .equalsIgnoreCase("Authentication Failed: AE1016")){
                                            listener.onFailure("Authentication Failed: AE1016");
                                            break;
                                        }else if (stringToJSONObject.get("Code").toString()
                                                .equalsIgnoreCase("401") &&
                                                stringToJSONObject.get("message").toString()
                                                        .equalsIgnoreCase("Authentication Failed: AE1013")){
                                            listener.onFailure("ACCOUNT_LOCKED");
                                            break;
                                        }else if (stringToJSONObject.get("Code").toString()
                                                .equalsIgnoreCase("401") &&
                                                stringToJSONObject.get("message").toString()
                                                        .equalsIgnoreCase("Authentication Failed: AE1014")){
                                            listener.onFailure("ACCOUNT_DEACTIVATED");
                                            break;
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached after a body with no CRLF, a non-matching error object, or a
                        // body that failed to read or parse; those failures only print their
                        // exception.
                        String jwtToken = response.headers().get("jwttoken");
                        String refreshToken = response.headers().get("refreshToken");
                        try {
                            // Both tokens must be present. The old values are removed before the
                            // new ones are written, and UserRoleUtil.setUserType runs before
                            // onSuccess. A missing header gives "Authentication Failed".
                            if (jwtToken != null && refreshToken != null){
                                MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
                                MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
                                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "JWTTOKEN", jwtToken);
                                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "REFRESHTOKEN", refreshToken);
                                UserRoleUtil.setUserType();
                                listener.onSuccess();
                            }else{
                                message = "Authentication Failed";
                                listener.onFailure(message);
                            }
                        } catch (PreferenceException e) {
                            // A preference failure is printed, and the listener then gets no
                            // callback at all.
                            e.printStackTrace();
                        }
                        break;

                    // Both 401 and 403 report an authentication failure to the listener.
                    case 401:

                    case 403:
                        message = "Authentication Failed";
                        listener.onFailure(message);
                        break;

                    case 500:
                        message = "Request incomplete, try again later.";
                        listener.onFailure(message);
                        break;

                    case 502:
                    case 503:
                        message = "Server not reachable, try again later.";
                        listener.onFailure(message);
                        break;

                    case 504:
                        message = "Request timeout, try again later.";
                        listener.onFailure(message);
                        break;

                    default:
                        message = "Request failed, try again later.";
                        listener.onFailure(message);
                }

        }

    }

    /**
     * Set at construction: 0 selects the stop-share handling, and every other value selects the
     * authentication and token handling.
     */
    public final int kind;

}
