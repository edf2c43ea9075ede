/*
 * Declares the Retrofit GET for the directions JSON path, sending key, origin and destination as
 * query parameters and returning the raw body.
 */
package com.weldazo.services.api.google.directions;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface  GoogleDirectionsService {
  @GET(com.weldazo.net.ServiceHosts.GOOGLE_MAPS + "maps/api/directions/json")
  Call<ResponseBody> getCall(
    @Query("key") String apiKey,
    @Query("origin") String origin,
    @Query("destination") String destination
) ;

}
