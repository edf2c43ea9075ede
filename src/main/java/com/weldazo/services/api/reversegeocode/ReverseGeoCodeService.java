/*
 * Builds a reverse geocode call: the REST key goes into the path before rev_geocode, and the
 * position is sent as the lat and lng query values.
 */
package com.weldazo.services.api.reversegeocode;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The reverse geocode endpoint of the REST key services.
 */
public interface ReverseGeoCodeService {

    @GET("{rest_api_key}/rev_geocode")
    Call<PlaceResponse> getCall(@Path("rest_api_key") String restApiKey, @Query("lat") double latitude,
                                @Query("lng") double longitude);
}
