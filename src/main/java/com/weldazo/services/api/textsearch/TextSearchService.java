package com.weldazo.services.api.textsearch;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This service returns the AutoSuggest response model, so text search results share that parsing.
 */
public interface TextSearchService {

  /**
   * Get an instance of an Retrofit call that holds a {@link AutoSuggestAtlasResponse} related to a
   * Text Search (AutoSuggest) API search.
   *
   * @param query    - Name of the place to search for
   * @param location - This is a comma separated pair of reference point's latitude and longitude.
   * @param bridge   - value of the bridge query parameter.
   * @param explain  - value of the explain query parameter.
   * @param user     - value of the username query parameter.
   * @return an instance of a GSON response for the particular request
   */
  @GET(com.weldazo.net.ServiceHosts.ATLAS + "api/places/textsearch/json")
  Call<AutoSuggestAtlasResponse> getCall(
          @Query("query") String query,
          @Query("location") String location,
          @Query("bridge") boolean bridge,
          @Query("explain") boolean explain,
          @Query("username") String user
  );
}
