package com.weldazo.services.api.eloc;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The place-by-pin endpoint of the REST key services.
 */
public interface ELocService {

    @GET("{rest_api_key}/place_detail")
    Call<PlaceResponse> getCall(@Path("rest_api_key") String restApiKey, @Query("place_id") String eLoc);
}
