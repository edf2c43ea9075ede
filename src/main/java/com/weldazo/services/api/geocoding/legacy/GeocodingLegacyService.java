/*
 * Declares a Retrofit GET whose path begins with the REST API key, then geo_code, sending the
 * address as addr.
 */
package com.weldazo.services.api.geocoding.legacy;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GeocodingLegacyService {

    @GET("{restAPIKey}/geo_code")
    Call<PlaceResponse> getCall(@Path("restAPIKey") String restAPIKey, @Query("addr") String address);
}
