/*
 * Holds a lazily created shared instance exposing a refresh-status LiveData, plus the OkHttp
 * authenticator used by the secure client on 401 responses. The authenticator synchronously calls
 * the refresh endpoint with the stored refresh token. On success it saves the new JWT and refresh
 * token from the response headers and passes the application's JWT to sendDataToWear. It then
 * updates the user role and returns the original request with a new Authorization header. It
 * returns null, so the 401 is delivered, after one earlier attempt, on any unsuccessful refresh,
 * or on any exception.
 */
package com.torvirel.adrenox.common.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.requestaccess.responses.TokenVerifyResponse;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public class TokenVerifier {
    /**
     * Raw-typed field exposed as MutableLiveData<String> by its getter. Nothing in this class
     * posts a value to it.
     */
    public final MutableLiveData refreshTokenStatus = new MutableLiveData<>();

    public static TokenVerifier sharedInstance = null;

    public static TokenVerifier getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TokenVerifier();
        }
        return sharedInstance;
    }

    public MutableLiveData<String> getRefreshTokenStatus() {
        return refreshTokenStatus;
    }

    public static class TokenAuthenticator implements Authenticator {
        @Nullable
        @Override
        public Request authenticate(@Nullable Route route, Response response) throws IOException {
            // A one-element array holds the result so each branch and catch can set it. Any path
            // that never assigns it returns null, which tells OkHttp to stop retrying.
            final Request[] request = new Request[1];
            try {
                int responseCount = 0;
                Response priorResponse = response;
                // Counts earlier responses in this call's chain. The first 401 has none and goes
                // on to refresh. A retried request that gets another 401 has one, so the method
                // returns null instead of refreshing again.
                while ((priorResponse = priorResponse.priorResponse()) != null) {
                    responseCount++;
                }
                if (responseCount >= 1) {
                    return null;
                }
                String storedRefreshToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "REFRESHTOKEN");
                Util.saveTextInSdCard("refreshToken from pref " + (storedRefreshToken != null && !storedRefreshToken.isEmpty() ? "present" : "missing"));
                // Goes through getInstance's API, which uses the secure client with this same
                // authenticator, so a 401 on the refresh call itself re-enters authenticate for
                // that call. The call runs synchronously on the thread handling the original
                // request.
                Call<TokenVerifyResponse> call = RetrofitClient.getInstance().getMahindraApi().refreshUserToken(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "REFRESHTOKEN"));
                try {
                    retrofit2.Response<TokenVerifyResponse> tokenResponse = call.execute();
                    // A non-2xx refresh response matches neither branch below and ends with null,
                    // without notifying any listener.
                    if (tokenResponse != null && tokenResponse.isSuccessful()) {
                        // Success needs status 200 in the body and non-empty jwttoken and
                        // refreshToken headers. A null body makes getStatusCode throw, and the
                        // outer catch turns that into null.
                        if (tokenResponse.body().getStatusCode() == HttpURLConnection.HTTP_OK && tokenResponse.headers().get("jwttoken") != null && !tokenResponse.headers().get("jwttoken").isEmpty() && tokenResponse.headers().get("refreshToken") != null && !tokenResponse.headers().get("refreshToken").isEmpty()) {
                            new Gson().toJson(tokenResponse.body());
                            Util.saveTextInSdCard("Token_VerifierGenerate token response code : " + tokenResponse.code() + "  response : " + new Gson().toJson(tokenResponse.body()));
                            String jwtToken = tokenResponse.headers().get("jwttoken");
                            String refreshtoken = tokenResponse.headers().get("refreshToken");
                            // Both tokens are stored before the retry is built. The Authorization
                            // header is then read back from preferences, so the retry carries
                            // exactly the stored JWT, with no prefix added.
                            MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "JWTTOKEN", jwtToken);
                            MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "REFRESHTOKEN", refreshtoken);
                            MahindraApplication.sendDataToWear(MahindraApplication.getInstance().getJwtToken());
                            request[0] = response.request().newBuilder().header("Authorization", MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN")).build();
                            UserRoleUtil.setUserType();
                            Util.saveTextInSdCard("Authenticator retry request" + request[0].method() + " " + request[0].url());
                        } else if (tokenResponse.body() != null && tokenResponse.body().getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED && MahindraApplication.getInstance().getIRefreshTokenListener() != null) {
                            // Reached only when the body status is 401 and a refresh listener is
                            // registered. Other body statuses fall through silently with null.
                            request[0] = null;
                            MahindraApplication.getInstance().getIRefreshTokenListener().onTokenVerifierFailure(null);
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure of the refresh call is logged together with the call and
                    // yields null, so the original 401 is delivered.
                    request[0] = null;
                    Logger.printApiOnFailureUrlLog(call, e);
                }
            } catch (Exception e) {
                request[0] = null;
                e.printStackTrace();
            }
            return request[0];
        }
    }
}
