/*
 * Builds and sends a nearby-places search over Retrofit. A Builder collects the keyword, reference
 * location, radius, bounds, sort and page, and build() checks the API key and keyword before
 * wrapping the builder in a service instance. On first use, the instance creates one Retrofit
 * interface and one Call from the builder's current values and caches both. After that, every
 * cancel, clone, enqueue, execute and isExecuted call acts on that same Call, so later builder
 * changes are not picked up.
 */
package com.weldazo.services.api.nearby;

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

/**
 * Mapmy India Nearby service class. Pass in required & optional parameters to build the service.
 * After which an instance of {@link retrofit2.Call} associated with this request can be retrieved
 */
public class GalviVioNearby extends GalviVioService<NearbyAtlasResponse> {

  protected Builder builder;
  private NearbyService service = null;
  private Call<NearbyAtlasResponse> call = null;

  public GalviVioNearby(Builder builder) {
    this.builder = builder;
  }

  /**
   * The call is built once and reused. The location is sent as "lat,lng", so 28.6 and 77.2 become
   * "28.6,77.2". A page or radius of 0 or less becomes null, which Retrofit leaves out of the
   * query: radius 500 is sent as "500", and radius 0 is omitted.
   */
  private Call<NearbyAtlasResponse> getCall() {
    if (call != null) { return call; }

    NearbyService service = getService();
    call = service.getCall(
            builder.getKeyword(),
            builder.getLatitude() + "," + builder.getLongitude(),
            builder.getPage() > 0 ? "" + builder.getPage() : null,
            builder.getSort(),
            builder.getRadius() > 0 ? "" + builder.getRadius() : null,
            builder.getBounds()
    );

    return call;
  }

  /**
   * The local Retrofit builder hides the field of the same name, which is why the base URL is read
   * through this.builder.
   */
  private NearbyService getService() {
    if (service != null) { return service; }
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(this.builder.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create());

    // A call factory set on the service takes precedence, and the inherited client is used only
    // when none is set.
    if (getCallFactory() != null) {
      builder.callFactory(getCallFactory());
    } else {
      builder.client(getAtlasOkHttpClient());
    }

    service = builder.build().create(NearbyService.class);

    return service;
  }

  @Override
  public void cancelCall() { getCall().cancel(); }

  /**
   * Retrofit's clone gives a fresh, unexecuted copy of the cached call, which is the way to repeat
   * a request after execute or enqueue has run.
   */
  @Override
  public Call<NearbyAtlasResponse> cloneCall() { return getCall().clone(); }

  @Override
  public void enqueueCall(Callback<NearbyAtlasResponse> callback) { getCall().enqueue(callback); }

  /**
   * A Retrofit call can run only once, so a second executeCall, or an executeCall after
   * enqueueCall, throws instead of sending again.
   */
  @Override
  public Response<NearbyAtlasResponse> executeCall() throws IOException {
    return getCall().execute();
  }

  public boolean isExecuted() { return getCall().isExecuted(); }

  /**
   * Unset numeric fields default to 0. Radius and page at 0 are dropped from the request, but
   * latitude and longitude are not checked here and are sent as "0.0,0.0".
   */
  public static class Builder<T extends Builder> extends GalviVioBuilder {

    private String keyword;
    private double latitude;
    private double longitude;
    private int radius;
    private String bounds;
    private String sort;
    private int page;

    public Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder setLocation(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      return this;
    }

    public Builder setRadius(int radius) {
      this.radius = radius;
      return this;
    }

    public Builder setBounds(String bounds) {
      this.bounds = bounds;
      return this;
    }

    public Builder setSort(@NearbyCriteria.SortingCriteria String sort) {
      this.sort = sort;
      return this;
    }

    public Builder setPage(int page) {
      this.page = page;
      return this;
    }

    public String getKeyword() { return keyword;}

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public int getRadius() { return radius; }

    public String getBounds() { return bounds; }

    public String getSort() { return sort; }

    public int getPage() { return page; }

    @Override public <T extends GalviVioBuilder> T setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return (T) this;
    }

    @Override public <T extends GalviVioBuilder> T setClientAppName(String clientAppName) {
      this.clientAppName = clientAppName;
      return (T) this;
    }

    /**
     * Only a null keyword is rejected, so an empty string still passes.
     */
    @Override
    public GalviVioNearby build() throws ActivityCancelListener {
      validateAccessToken(getRestApiKey());
      if (keyword == null) {
        throw new ActivityCancelListener("You should provide keyword");
      }
      return new GalviVioNearby(this);
    }
  }

}
