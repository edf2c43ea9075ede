/*
 * Wraps one Google Directions request made through Retrofit, with the response returned as a raw
 * ResponseBody rather than parsed. The nested Builder collects the API key, origin, destination
 * and other options, and build() checks them before handing the builder to a new GoogleDirections.
 * On first use the object creates a Retrofit service and a single Call from the builder's key,
 * origin and destination, then caches both. Because of that cache, cancel, clone, enqueue, execute
 * and isExecuted all act on the same Call, so use cloneCall() for a second attempt.
 */
package com.weldazo.services.api.google.directions;

import com.mapbox.geojson.Point;
import com.weldazo.core.exceptions.ActivityCancelListener;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.utils.GalviVioUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoogleDirections extends GalviVioService<ResponseBody> {
  /**
   * Values are read from this builder only when the service and call are first created, so later
   * changes to it are not seen by this object.
   */
  protected GoogleDirections.Builder builder;
  private GoogleDirectionsService service = null;
  private Call<ResponseBody> call = null;

  public GoogleDirections(GoogleDirections.Builder builder) {
    this.builder = builder;
  }

  /**
   * Creates the Call on first use and returns the same instance afterwards; Retrofit runs a Call
   * only once, so repeating a request needs cloneCall().
   */
  private Call<ResponseBody> getCall() {
    if (call != null) {
      return call;
    } else {
      call = getService().getCall(
        builder.getApiKey(),
        builder.getOrigin(),
        builder.getDestination());
    }
    return call;
  }

  private GoogleDirectionsService getService() {
    if (service != null) {
      return service;
    } else {
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(builder.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create());

      // A call factory from the base class, when present, takes precedence over the default OkHttp
      // client.
      if (getCallFactory() != null) {
        retrofitBuilder.callFactory(getCallFactory());
      } else {
        retrofitBuilder.client(getOkHttpClient());
      }

      // Assigning inside the return caches the service, so the Retrofit instance is built once per
      // object.
      return service = retrofitBuilder.build().create(GoogleDirectionsService.class);
    }
  }

  @Override
  public void cancelCall() {
    getCall().cancel();
  }

  @Override
  public Call<ResponseBody> cloneCall() {
    return getCall().clone();
  }

  @Override
  public void enqueueCall(Callback<ResponseBody> callback) {
    getCall().enqueue(callback);
  }

  @Override
  public Response<ResponseBody> executeCall() throws IOException {
    return getCall().execute();
  }

  /**
   * Calling this before any request still creates the Call, which then reports false.
   */
  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  public static class Builder<T extends GoogleDirections.Builder> extends GalviVioBuilder {
    private String apiKey = null;
    private List<Point> coordinates = null;
    private Boolean alternatives = null;
    private Boolean withAdvices = true;
    private Point origin = null;
    private Point destination = null;

    @Override
    public GoogleDirections build() throws ActivityCancelListener {
      validateAccessToken(getApiKey());
      // Counts the list points plus origin and destination; with only origin and destination set,
      // size is 2 and passes, while 17 list points plus both ends gives 19 and is rejected.
      int size = 0;
      if (coordinates != null) {
        size = coordinates.size();
      }

      if (origin != null) {
        size = size + 1;
      }

      if (destination != null) {
        size = size + 1;
      }
      if (size < 2) {
        throw new ActivityCancelListener("You should provide at least two coordinates (from/to).");
      } else if (size > 18) {
        throw new ActivityCancelListener("Maximum of 16 coordinates allowed.");
      }

      return new GoogleDirections(this);
    }

    @Override
    public T setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      // The unchecked cast lets subclass builders chain setters while keeping their own builder
      // type.
      return (T)this;
    }

    @Override
    public T setClientAppName(String clientAppName) {
      this.clientAppName = clientAppName;
      return (T)this;
    }

    public Boolean getAlternatives() {
      return alternatives;
    }

    public String getApiKey() {
      return apiKey;
    }

    /**
     * Each point is written latitude first, so two points become "lat1,lng1|lat2,lng2"; a null
     * list joins an empty array.
     */
    public String getCoordinates() {
      List<String> coords = new ArrayList<String>();
      if (coordinates != null) {
        for (Point coordinate : coordinates) {
          coords.add(
            String.format(Locale.US, "%s,%s",
              GalviVioUtils.formatCoordinate(coordinate.latitude()),
              GalviVioUtils.formatCoordinate(coordinate.longitude())));
        }
      }
      return GalviVioUtils.join("|", coords.toArray());
    }

    /**
     * Returns null when unset, and Retrofit leaves out a query parameter whose value is null.
     */
    public String getDestination() {
      if (destination != null) {
        return String.format(Locale.US, "%s,%s",
          GalviVioUtils.formatCoordinate(destination.latitude()),
          GalviVioUtils.formatCoordinate(destination.longitude()));
      } else {
        return null;
      }
    }

    /**
     * Same latitude,longitude format as getDestination, and null when no origin was set.
     */
    public String getOrigin() {
      if (origin != null) {
        return String.format(Locale.US, "%s,%s",
          GalviVioUtils.formatCoordinate(origin.latitude()),
          GalviVioUtils.formatCoordinate(origin.longitude()));
      } else {
        return null;
      }
    }

    public Boolean getWithAdvices() {
      return withAdvices;
    }

    public Boolean isWithAdvices() {
      return withAdvices;
    }

    public T setAPIKey(String apiKey) {
      this.apiKey = apiKey;
      return (T)this;
    }

    public T setAlternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return (T)this;
    }

    public T setCoordinates(List<Point> coordinates) {
      this.coordinates = coordinates;
      return (T)this;
    }

    public T setDestination(Point destination) {
      this.destination = destination;
      return (T)this;
    }

    public T setOrigin(Point origin) {
      this.origin = origin;
      return (T)this;
    }

    public T setWithAdvices(Boolean withAdvices) {
      this.withAdvices = withAdvices;
      return (T)this;
    }
  }
}
