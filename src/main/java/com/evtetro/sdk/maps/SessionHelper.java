package com.evtetro.sdk.maps;

import android.content.Context;

import com.evtetro.sdk.maps.session.AuthenticationError;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the car map in: asks the map services for an access token for the app's cluster and keeps
 * it. A failed answer is reported with its HTTP status; a request that never got an answer with
 * code 101.
 */
public class SessionHelper {

    static final int ERROR_NO_RESPONSE = 101;

    private final Context context;
    private String authToken;

    public SessionHelper(Context context) {
        this.context = context;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void authenticate(String clusterId, AuthenticationCallback callback) {
        EvtetroAccountManager.getInstance().clusterId = clusterId;
        EvtetroAuthentication.builder().build().enqueueCall(new Callback<AtlasAuthToken>() {
            @Override
            public void onResponse(Call<AtlasAuthToken> call, Response<AtlasAuthToken> response) {
                AtlasAuthToken token = response.body();
                if (response.code() == 200 && token != null && token.accessToken != null) {
                    authToken = token.accessToken;
                    EvtetroAccountManager.getInstance().setAccessToken(token.accessToken);
                    callback.onSuccess();
                } else {
                    callback.onListener(new AuthenticationError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<AtlasAuthToken> call, Throwable t) {
                callback.onListener(new AuthenticationError(ERROR_NO_RESPONSE, t.getMessage()));
            }
        });
    }
}
