/*
 * Wraps a single Retrofit request whose JSON body Gson decodes into a NearbyAtlasResponse, using a
 * URL held by its builder. build() passes the REST API key to validateAccessToken and rejects a
 * null base URL. On first use the object creates the Retrofit service and one cached Call, so
 * cancel, clone, enqueue, execute and isExecuted all act on that Call. Use cloneCall() for a
 * repeat request, because a Retrofit Call runs only once.
 */
package com.weldazo.services.api.hateaosnearby;

import com.weldazo.core.exceptions.ActivityCancelListener;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GalviVioHateosNearby extends GalviVioService<NearbyAtlasResponse> {
  protected GalviVioHateosNearby.Builder builder;
  private NearbyHateosService service = null;
  private Call<NearbyAtlasResponse> call = null;

  public GalviVioHateosNearby(GalviVioHateosNearby.Builder builder) {
    this.builder = builder;
  }

  private Call<NearbyAtlasResponse> getCall() {
    if (call != null) {
      return call;
    } else {
      // The builder's base URL serves both as the Retrofit base URL and as the only argument of
      // the call.
      call = getService().getCall(builder.getBaseUrl());
    }
    return call;
  }

  private NearbyHateosService getService() {
    if (service != null) {
      return service;
    } else {
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(this.builder.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create());

      if (getCallFactory() != null) {
        retrofitBuilder.callFactory(getCallFactory());
      } else {
        // Without a custom call factory this uses getAtlasOkHttpClient, unlike GoogleDirections,
        // which uses getOkHttpClient.
        retrofitBuilder.client(getAtlasOkHttpClient());
      }

      return service = retrofitBuilder.build().create(NearbyHateosService.class);
    }
  }

  @Override
  public void cancelCall() {
    getCall().cancel();
  }

  @Override
  public Call<NearbyAtlasResponse> cloneCall() {
    return getCall().clone();
  }

  @Override
  public void enqueueCall(Callback<NearbyAtlasResponse> callback) {
    getCall().enqueue(callback);
  }

  @Override
  public Response<NearbyAtlasResponse> executeCall() throws IOException {
    return getCall().execute();
  }

  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  public static class Builder<T extends Builder> extends GalviVioBuilder {

    @Override
    public GalviVioHateosNearby build() throws ActivityCancelListener {
      validateAccessToken(getRestApiKey());
      // Only null is rejected here; an empty or malformed string passes this check.
      if (baseUrl == null) {
        throw new ActivityCancelListener("Please provide valid url");
      }


      return new GalviVioHateosNearby(this);
    }

    @Override
    public <T extends GalviVioBuilder> T setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return (T)this;
    }

    @Override
    public <T extends GalviVioBuilder> T setClientAppName(String clientAppName) {
      this.clientAppName = clientAppName;
      return (T)this;
    }

  }
}
