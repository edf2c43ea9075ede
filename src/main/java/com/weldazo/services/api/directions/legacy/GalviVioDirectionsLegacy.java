package com.weldazo.services.api.directions.legacy;

import com.mapbox.geojson.Point;
import com.weldazo.core.base.ActivityCancelListener;
import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.directions.legacy.model.LegacyRouteResponse;
import com.weldazo.services.utils.GalviVioUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Legacy Directions service
 */
public class GalviVioDirectionsLegacy extends GalviVioService<LegacyRouteResponse> {

  protected Builder builder;
  private DirectionsLegacyService service = null;
  private Call<LegacyRouteResponse> call = null;

  public GalviVioDirectionsLegacy(Builder builder) {
    this.builder = builder;
  }

  /**
   * Get Call object for DirectionService
   *
   * @return the Call object for Directions API
   */
  private Call<LegacyRouteResponse> getCall() {
    // The call is built once and cached, so builder changes made after the first use are not seen.
    // Cancel, clone, enqueue and execute all share this one call.
    if (call != null) {
      return call;
    }

    // Building up the call
    call = getService().getCall(
      GalviVioAccountManager.getInstance().getRestAPIKey(),
      builder.getOrigin(),
      builder.getDestination(),
      builder.getCoordinates(),
      builder.getRouteType(),
      builder.getVehicleType(),
      builder.getWithTraffic(),
      builder.getAvoid(),
      (builder.getWithAdvices()) ? 1 : 0,
      builder.getAlternatives(),
      (builder.getOptimizedRoute()) ? 1 : 0
    );
    return call;
  }

  /**
   * Get the Retrofit API service.
   *
   * @return the service object to access the API
   */
  private DirectionsLegacyService getService() {
    if (service != null) {
      return service;
    }

    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
      .baseUrl(builder.getBaseUrl())
      .addConverterFactory(GsonConverterFactory.create());
    // A call factory set on the base service takes precedence over the OkHttp client.
    if (getCallFactory() != null)
      retrofitBuilder.callFactory(getCallFactory());
    else
      retrofitBuilder.client(getOkHttpClient());

    Retrofit retrofit = retrofitBuilder.build();
    service = retrofit.create(DirectionsLegacyService.class);
    return service;
  }

  @Override
  public void cancelCall() {
    // This builds the call if none exists yet, so cancelling before any request still creates a
    // call.
    getCall().cancel();
  }

  @Override
  public Call<LegacyRouteResponse> cloneCall() {
    return getCall().clone();
  }

  @Override
  public void enqueueCall(Callback<LegacyRouteResponse> callback) {
    // A Retrofit call can be enqueued or executed only once; use cloneCall for a second request.
    getCall().enqueue(callback);
  }

  @Override
  public Response<LegacyRouteResponse> executeCall() throws IOException {
    return getCall().execute();
  }

  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  /**
   * Build a new {@link GalviVioDirectionsLegacy} object.
   */
  public static class Builder<T extends Builder> extends GalviVioBuilder {

    private List<Point> coordinates = null;

    private Boolean alternatives = null;
    private Boolean withTraffic = null;
    /**
     * withAdvices defaults to true and optimizedRoute to false, so both are sent as 1 or 0 even
     * when never set.
     */
    private Boolean withAdvices = true;
    private Point origin = null;
    private Point destination = null;
    private int routeType = 0;
    private int vehicleType = 1;
    private Boolean optimizedRoute = false;

    private boolean avoidHighway = false;
    private boolean avoidUnPavedRoads = false;
    private boolean avoidFerries = false;
    private boolean avoidTollRoads = false;

    /**
     * Specify the location to avoid
     *
     * @param avoidHighway true if you want to avoid highway
     * @param avoidUnPavedRoads true if you want to avoid un-paved roads
     * @param avoidFerries true if you want to avoid ferries
     * @param avoidTollRoads true if you want to avoid toll roads
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T avoid(boolean avoidHighway, boolean avoidUnPavedRoads, boolean avoidFerries,
                   boolean avoidTollRoads) {
      this.avoidHighway = avoidHighway;
      this.avoidUnPavedRoads = avoidUnPavedRoads;
      this.avoidFerries = avoidFerries;
      this.avoidTollRoads = avoidTollRoads;
      return (T) this;
    }

    /**
     * Should the response include alternatives for the specified
     *
     * @return true for alternatives
     */
    public Boolean getAlternatives() {
      return alternatives;
    }

    /**
     * Get the avoid flags encoded as the decimal value of their bits
     * (highway, un-paved roads, ferries, toll roads)
     *
     * @return avoid value, or null when nothing is avoided
     */
    public String getAvoid() {
      String avoidString = null;
      // With no flag set the result stays null, so the avoids parameter is left out of the
      // request.
      if (avoidFerries || avoidHighway || avoidUnPavedRoads || avoidTollRoads) {
        // Each flag becomes one binary digit in the order highway, un-paved, ferries, toll, and
        // the string is read as base 2. For example highway and toll give "1001", which is sent as
        // "9".
        avoidString = String.valueOf(Integer.parseInt(
          "" + (avoidHighway ? 1 : 0) + (avoidUnPavedRoads ? 1 : 0) + (avoidFerries ? 1 : 0) + (avoidTollRoads ? 1 : 0), 2)
        ) + "";
      }
      return avoidString;
    }

    /**
     * Get the co-ordinates into location viapoints
     *
     * @return Geolocation viapoint string
     */
    public String getCoordinates() {
      List<String> viaPoints = new ArrayList<>();
      if (coordinates != null) {
        for (Point latLng : coordinates) {
          viaPoints.add(
            GalviVioUtils.formatCoordinate(latLng.latitude())
              + "," +
              GalviVioUtils.formatCoordinate(latLng.longitude())
          );
        }
      }
      // With no via points this joins an empty list; coordinates are written latitude first, then
      // longitude, separated by "|".
      return GalviVioUtils.join("|", viaPoints.toArray());
    }

    /**
     * Get the destination
     *
     * @return destination detail string
     */
    public String getDestination() {
      if (this.destination != null) {
        return GalviVioUtils.formatCoordinate(this.destination.latitude())
          + "," + GalviVioUtils.formatCoordinate(this.destination.longitude());
      }
      return null;
    }

    /**
     * Should the response contain the optimized route
     *
     * @return true for optimized route
     */
    public boolean getOptimizedRoute() {
      return optimizedRoute;
    }

    /**
     * Get the origin
     *
     * @return origin detail string
     */
    public String getOrigin() {
      if (this.origin != null) {
        return GalviVioUtils.formatCoordinate(this.origin.latitude())
          + "," + GalviVioUtils.formatCoordinate(this.origin.longitude());
      }
      return null;
    }

    /**
     * Get rtype value
     *
     * @return rtype in integer(0/1)
     */
    public int getRouteType() {
      return routeType;
    }

    /**
     * Vehicle type
     *
     * @return vehicle type in integer
     */
    public int getVehicleType() {
      return vehicleType;
    }

    /**
     * Should the response include turns-by-turn instructions
     *
     * @return true for instructions
     */
    public Boolean getWithAdvices() {
      return withAdvices;
    }

    /**
     * Should the response consider the live traffic
     *
     * @return true for traffic
     */
    public Boolean getWithTraffic() {
      return withTraffic;
    }

    /**
     * Should the response include turns-by-turn instructions
     *
     * @return true for instructions
     */
    public Boolean isWithAdvices() {
      return withAdvices;
    }

    /**
     * Should the response include alternatives for the specified start/end
     *
     * @param alternatives true for alternatives
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setAlternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return (T) this;
    }

    /**
     * Co-ordinates are the viapoints between origin and destination
     * Together with origin and destination at least 2 and at most 18 points are accepted
     *
     * @param coordinates list of latlng points
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setCoordinates(List<Point> coordinates) {
      this.coordinates = coordinates;
      return (T) this;
    }

    /**
     * Destination of for directions
     *
     * @param latLng contain the lat/lng of destination place
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setDestination(Point latLng) {
      this.destination = latLng;
      return (T) this;
    }

    /**
     * Should the response contain the optimized route
     *
     * @param optimizedRoute true for optimized route
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setOptimizedRoute(boolean optimizedRoute) {
      this.optimizedRoute = optimizedRoute;
      return (T) this;
    }

    /**
     * Origin of for directions
     *
     * @param latLng contain the lat/lng of origin place
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setOrigin(Point latLng) {
      this.origin = latLng;
      return (T) this;
    }

    /**
     * Route type
     *
     * @param routeType int, accept 0 or 1
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setRouteType(int routeType) {
      this.routeType = routeType;
      return (T) this;
    }

    /**
     * Vehicle type
     *
     * @param vehicleType int, accept 0 or 1, defaults to 1
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setVehicleType(int vehicleType) {
      this.vehicleType = vehicleType;
      return (T) this;
    }

    /**
     * Should the response include turns-by-turn instructions
     *
     * @param withAdvices boolean, defaults to true
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setWithAdvices(Boolean withAdvices) {
      this.withAdvices = withAdvices;
      return (T) this;
    }

    /**
     * Should the response consider the live traffic
     *
     * @param withTraffic true for traffic
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    public T setWithTraffic(Boolean withTraffic) {
      this.withTraffic = withTraffic;
      return (T) this;
    }

    /**
     * Custom base URL
     *
     * @param baseUrl String format of URL
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    @Override
    public T setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return (T) this;
    }

    /**
     * Custom client app name
     *
     * @param clientName String format of client app name
     * @return {@link GalviVioDirectionsLegacy.Builder} builder
     */
    @Override
    public T setClientAppName(String clientName) {
      this.clientAppName = clientName;
      return (T) this;
    }

    /**
     * Build an object for requesting the legacy Directions service.
     *
     * @return a GalviVioDirectionsLegacy object ready to call enqueueCall on
     */
    @Override
    public GalviVioDirectionsLegacy build() throws ActivityCancelListener {

      // Validate rest api key
      validateAccessToken(getRestApiKey());

      // Validate coordinates
      int coordinatesSize = ((coordinates != null) ? coordinates.size() : 0);
      // Origin and destination each count as one point alongside the via points, and the total
      // must fall between 2 and 18 inclusive. For example 16 via points plus both ends gives 18,
      // which is accepted.
      if (origin != null) {
        coordinatesSize += 1;
      }
      if (destination != null) {
        coordinatesSize += 1;
      }
      if (coordinatesSize < 2) {
        throw new ActivityCancelListener("You should provide at least two coordinates (from/to).");
      } else if (coordinatesSize > 18) {
        throw new ActivityCancelListener("Maximum of 16 coordinates allowed.");
      }

      // Validate vehicle type
      if (vehicleType > 1) {
        throw new ActivityCancelListener("Invalid vehicle type.");
      }

      // Validate route type
      if (routeType > 1) {
        throw new ActivityCancelListener("Invalid vehicle type.");
      }

      return new GalviVioDirectionsLegacy(this);
    }

  }
}
