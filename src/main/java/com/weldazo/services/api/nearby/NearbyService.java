package com.weldazo.services.api.nearby;

import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NearbyService {

  /**
   * Get an instance of an Retrofit call that holds a {@link NearbyAtlasResponse} related to a
   * Nearby API search.
   *
   * @param keyword -  Name of the place to search for
   * @param refLocation -  This is a comma separated pair of reference point's latitude and
   * longitude.
   * @param page - Number of page in case of pagination.
   * @param sort - Sort criteria for the place.
   * @param radius - Radius to search for the places.
   * @param bounds - This limits your results to a specific area.
   * @return an instance of a GSON response for the particular request
   */
  @GET(com.weldazo.net.ServiceHosts.ATLAS + "api/places/nearby/json")
  Call<NearbyAtlasResponse> getCall(
          @Query("keywords") String keyword,
          @Query("refLocation") String refLocation,
          @Query("page") String page,
          @Query("sort") String sort,
          @Query("radius") String radius,
          @Query("bounds") String bounds
  );
}
