/*
 * Retrofit declaration of the place services' token request. The three fields are sent as a
 * form-encoded POST body, and the answer is parsed into an AtlasAuthToken.
 */
package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The place services' sign-in: client credentials for an access token.
 */
public interface AuthenticationService {

    @FormUrlEncoded
    @POST("api/security/oauth/token")
    Call<AtlasAuthToken> getCall(@Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                                 @Field("grant_type") String grantType);
}
