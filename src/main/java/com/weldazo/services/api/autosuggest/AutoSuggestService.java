/*
 * Retrofit interface for a place search on the ATLAS host; it returns an AutoSuggestAtlasResponse.
 */
package com.weldazo.services.api.autosuggest;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AutoSuggestService {

    /**
     * Retrofit leaves out any query parameter passed as null, so callers can skip optional ones
     * such as pod or filter.
     */
    @GET(com.weldazo.net.ServiceHosts.ATLAS + "api/places/search/json")
    Call<AutoSuggestAtlasResponse> getCall(
            @Query("query") String query,
            @Query("location") String location,
            @Query("zoom") String zoom,
            @Query("tokenizeAddress") String tokenizeAddress,
            @Query("pod") String pod,
            @Query("filter") String filter);

}
