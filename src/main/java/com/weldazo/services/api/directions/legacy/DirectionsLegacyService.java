/*
 * Declares the Retrofit endpoint for legacy route requests: a GET on "{rest_api_key}/route",
 * resolved against the Retrofit base URL. The key goes into the URL path, and every route option
 * goes in as a query parameter. The JSON reply becomes a LegacyRouteResponse through the converter
 * the Retrofit instance was built with.
 */
package com.weldazo.services.api.directions.legacy;

import com.weldazo.services.api.directions.legacy.model.LegacyRouteResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for Directions Legacy service
 */
public interface DirectionsLegacyService {

  @GET(value = "{rest_api_key}/route")
  Call<LegacyRouteResponse> getCall(@Path("rest_api_key") String accessKey,
                                    @Query("start") String origin,
                                    @Query("destination") String destination,
                                    @Query("viapoints") String coordinates,
                                    @Query("rtype") int routeType,
                                    @Query("vtype") int vehicleType,
                                    @Query("with_traffic") Boolean withTraffic,
                                    @Query("avoids") String avoids,
                                    @Query("with_advices") int withAdvices,
                                    @Query("alternatives") Boolean alternatives,
                                    @Query("optimize") int optimizedRoute);
}
