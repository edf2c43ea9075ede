/*
 * Retrofit interface whose single GET of api/transpromos returns the promo list, resolved against
 * the service base URL.
 */
package com.evtetro.sdk.maps.promo;

import com.evtetro.sdk.maps.promo.model.Promo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

interface PromoApi {
  @GET("api/transpromos")
  Call<List<Promo>> fetchPromos();
}
