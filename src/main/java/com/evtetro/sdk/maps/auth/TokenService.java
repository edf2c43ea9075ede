/*
 * A Retrofit interface that fetches the vector map's public key and when it expires.
 */
package com.evtetro.sdk.maps.auth;

import com.evtetro.sdk.maps.auth.model.PublicKeyToken;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The vector map key endpoint.
 */
public interface TokenService {

    @GET("api/advance/vectorMaps/public")
    Call<PublicKeyToken> getPublicKeyToken();
}
