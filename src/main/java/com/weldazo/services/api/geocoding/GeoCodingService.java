/*
 * Declares a Retrofit GET to api/places/geocode under ATLAS, sending address and itemCount as
 * query parameters.
 */
package com.weldazo.services.api.geocoding;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoCodingService {

    @GET(com.weldazo.net.ServiceHosts.ATLAS + "api/places/geocode")
    Call<GeoCodeResponse> getCall(@Query("address") String address, @Query("itemCount") int itemCount);
}
