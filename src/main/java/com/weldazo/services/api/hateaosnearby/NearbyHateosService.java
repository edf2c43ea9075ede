/*
 * Fetches a further page of nearby results from a complete URL taken from an earlier answer.
 */
package com.weldazo.services.api.hateaosnearby;

import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Follows a nearby search's next-page link.
 */
public interface NearbyHateosService {

    @GET
    Call<NearbyAtlasResponse> getCall(@Url String url);
}
