package com.evtetro.sdk.navigation;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.LocationPoint;
import com.evtetro.sdk.navigation.data.PointDescription;
import com.evtetro.sdk.navigation.routing.RouteRequester;
import com.evtetro.sdk.navigation.util.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/** Keeps track of the current destination and intermediate waypoints and refreshes the route when they change. */
public class WaypointManager {

  /**
   * Holds intermediate stops only, rebuilt from the session, and each index equals its position in
   * the list.
   */
  public final ArrayList<Waypoint> waypoints;
  /**
   * Held apart from waypoints. It is rebuilt from the session destination on every
   * refreshWaypoints call.
   */
  public Waypoint currentDestination = null;
  public final NavigationApplication application;
  public final NavigationSession navigator;
  public final RouteRequester router;
  /**
   * Each listener gets onRouteUpdated(null) after every refreshRoute call, whether or not a route
   * was requested.
   */
  public final ArrayList<RouteListener> listeners = new ArrayList<>();


  public WaypointManager(@NonNull NavigationApplication app) {
    waypoints = new ArrayList<>();
    this.application = app;
    navigator = application.getNavigationSession();
    router = application.getRouteRequester();

    // Loads any points already stored in the session, so the lists are filled right after
    // construction.
    refreshWaypoints();
  }

  /**
   * Returns the list of intermediate waypoints.
   */
  @NonNull
  public List<Waypoint> getWaypoints() {
    // Returns the live list, not a copy. Every refresh clears and refills it.
    return waypoints;
  }

  /**
   * Returns intermediate waypoints in a list, or an empty list when intermediate points are disabled.
   */
  @NonNull
  public List<Waypoint> getIntermediateWaypoints() {
    // Always returns a new list. It is empty when intermediate points are disabled in the session.
    ArrayList<Waypoint> waypointList = new ArrayList<>();

    if (navigator.intermediatePointsEnabled.get()) {
      for (Waypoint point : waypoints) {
        waypointList.add(point);
      }
    }

    return waypointList;
  }

  /**
   * Returns intermediate waypoints followed by the current destination in a list.
   */
  @NonNull
  public List<Waypoint> getAllWaypoints() {
    // Returns a copy with the destination last, so callers can change it freely.
    ArrayList<Waypoint> waypoints = new ArrayList<>();
    waypoints.addAll(this.waypoints);
    if (currentDestination != null) {
      waypoints.add(currentDestination);
    }
    return waypoints;
  }

  /**
   * Returns current destination waypoint.
   */
  @Nullable
  public Waypoint getCurrentDestination() {
    return currentDestination;
  }

  /**
   * Replaces all destination waypoints with provided list of destination waypoints.
   *
   * @param destinations    - destination location
   * @param refreshingRoute - whether to refresh route
   */
  public void addDestinations(@NonNull List<PointDescription> destinations, boolean refreshingRoute) {
    // Existing intermediate points are replaced; the session destination is left as it is.
    navigator.clearIntermediatePoints();
    if (destinations.size() > 0) {
      for (int i = 0; i < destinations.size(); i++) {
        // Each point is stored with the title "destination" and its subtitle as name and
        // description. Inserting at i keeps the input order.
        PointDescription destinationPoint = new PointDescription("destination", destinations.get(i).getSubtitle());
        destinationPoint.setDescription(destinations.get(i).getSubtitle());
        double latitude = destinations.get(i).getLat();
        double longitude = destinations.get(i).getLng();
        navigator.insertIntermediatePoint(latitude,
                longitude, destinationPoint, i);
      }
      // Local lists are rebuilt from the session before the route request and listener calls read
      // them.
      refreshWaypoints();
      refreshRoute(refreshingRoute);
    }
  }

  /**
   * Inserts destination waypoint to existing list of destination waypoints.
   *
   * @param destinations    - destination location
   * @param refreshingRoute - whether to refresh route
   * @param position        - position at where to insert the destination
   *                        All other destination points will be shifted after that
   */
  public void insertDestinations(@NonNull List<PointDescription> destinations, boolean refreshingRoute, int position) {
    if (destinations.size() > 0) {
      for (int i = 0; i < destinations.size(); i++) {
        PointDescription destinationPoint = new PointDescription("destination", destinations.get(i).getSubtitle());
        destinationPoint.setDescription(destinations.get(i).getSubtitle());
        double latitude = destinations.get(i).getLat();
        double longitude = destinations.get(i).getLng();
        // Inserting at position + i keeps the new points in input order starting at position;
        // existing points after it move back.
        navigator.insertIntermediatePoint(latitude,
                longitude, destinationPoint, (position + i));
      }
      refreshWaypoints();
      refreshRoute(refreshingRoute);
    }
  }

  /**
   * Replaces destination waypoint at specified index.
   *
   * @param destination     - destination location
   * @param refreshingRoute - whether to refresh route
   * @param waypointIndex   - index of destination to replace
   * @param pointData       - destination details
   */
  public void replaceLocation(@NonNull LatLng destination, boolean refreshingRoute, int waypointIndex,
                              @NonNull PointDescription pointData) {
    // A location without a title gets the default title before it is stored.
    if (pointData.isLocation() && NavigationUtils.isEmpty(pointData.getTitle()))
      pointData.setTitle(PointDescription.getDefaultTitle(application));

    double latitude = destination.getLatitude();
    double longitude = destination.getLongitude();

    navigator.replacePoint(latitude, longitude,
            pointData, waypointIndex);
    refreshWaypoints();
    refreshRoute(refreshingRoute);
  }

  /**
   * Removes all destination waypoints.
   *
   * @param refreshingRoute - whether to refresh route
   */
  public void clearWaypoints(boolean refreshingRoute) {
    collectLocations();
    navigator.clearDestination();
    navigator.clearIntermediatePoints();

    waypoints.clear();
    // Rebuilds currentDestination, which becomes null now that the session destination is cleared.
    refreshWaypoints();
    refreshRoute(refreshingRoute);
  }

  /**
   * Requests the latest route when routing is active and notifies the listeners.
   *
   * @param watchForRouteChange - whether to refresh route
   */
  public void refreshRoute(boolean watchForRouteChange) {
    // A route is requested only when asked for and the router already has, is computing or is
    // following a route.
    if (watchForRouteChange && (router.hasRoute() || router.isCalculating() || router.isFollowingRoute() || router.isRecalculating())) {
      // Session start point. It is used as the origin unless a live location is chosen below.
      LatLng destinationLatLng = navigator.getStartPoint();
      NavLocation lastKnownLocation = application.getLocationProvider().getLastKnownLocation();

      waypoints.clear();
      // The descriptions come back in the same order, so entry i pairs with point i.
      ArrayList<String> allWaypoints = (ArrayList<String>) navigator.getIntermediatePoints();
      List<String> waypointPoints = navigator.getIntermediatePointDescriptions(allWaypoints.size());
      for (int i = 0; i < allWaypoints.size(); i++) {
        waypoints.add(new Waypoint(allWaypoints.get(i), PointDescription.deserialize(waypointPoints.get(i), allWaypoints.get(i)), i));
      }
      ArrayList<LatLng> remainingWaypoints = new ArrayList<>();
      // With intermediate points disabled, the route goes straight to the destination.
      if (navigator.intermediatePointsEnabled.get()) {
        for (Waypoint waypoint : waypoints) {
          remainingWaypoints.add(waypoint.latLng);
        }
      }

      // Uses the last known location when following with a fix, or when there is no start point,
      // even if that location is null. Otherwise the start point becomes a "map" location.
      if ((router.isFollowingRoute() && lastKnownLocation != null) || destinationLatLng == null) {
        router.requestRoute(navigator.getDestination(), remainingWaypoints, lastKnownLocation);
      } else {
        NavLocation location = new NavLocation("map");
        location.setLatitude(destinationLatLng.getLatitude());
        location.setLongitude(destinationLatLng.getLongitude());
        router.requestRoute(navigator.getDestination(), remainingWaypoints, location);
      }
    }
    for (RouteListener listener : listeners) {
      listener.onRouteUpdated(null);
    }
  }

  /**
   * Reset all destination waypoints and current destination details
   *
   * @param canRefresh      - whether to refresh route
   * @param landmarkOrPlace - whether to also clear the stored points
   */
  public void reset(boolean canRefresh, boolean landmarkOrPlace) {
    // Clears the session in this order: intermediates, destination, start, and stored points only
    // when requested.
    collectLocations();

    navigator.clearIntermediatePoints();
    navigator.clearDestination();
    navigator.clearStartPoint();
    if (landmarkOrPlace) {
      navigator.clearStoredPoints();
    }
    currentDestination = null;

    waypoints.clear();
    refreshWaypoints();
    refreshRoute(canRefresh);
  }

  public final void collectLocations() {
    // The collected locations are currently not used further.
    List<LatLng> latLngs = new ArrayList<>();
    for (Waypoint waypoint : waypoints) {
      latLngs.add(waypoint.latLng);
    }
  }

  /**
   * Method inserts destination waypoint into existing list of destination waypoints at
   * specified index or appends destination at end of the list.
   *
   * @param destination     - destination location
   * @param refreshingRoute - whether to refresh route
   * @param waypointIndex   - index of destination to insert
   * @param pointData       - destination details
   */
  public void insertWaypoint(String destination, boolean refreshingRoute, int waypointIndex,
                             @NonNull PointDescription pointData) {
    // A null destination clears both the destination and all intermediate points.
    if (destination != null) {
      if (pointData.isLocation() && NavigationUtils.isEmpty(pointData.getTitle()))
        pointData.setTitle(PointDescription.getDefaultTitle(application));

      // An index from 0 to size inserts an intermediate point. An index equal to size appends
      // after the last stop, before the destination.
      if (waypointIndex >= 0 && waypointIndex <= waypoints.size()) {
        navigator.insertIntermediatePoint(destination, pointData, waypointIndex);
      } else {
        // An index past the end moves the old destination to the end of the intermediates before
        // the new destination is set. Named destinations are moved by name, others by coordinates.
        // A negative index just replaces the destination.
        if (waypointIndex > waypoints.size() && currentDestination != null) {
          if (currentDestination.name == null) {
            double latitude = currentDestination.latLng.getLatitude();
            double longitude = currentDestination.latLng.getLongitude();
            int waypointSize = waypoints.size();
            navigator.insertIntermediatePoint(latitude, longitude, currentDestination.pointData, waypointSize);
          } else {
            int waypointSize = waypoints.size();
            navigator.insertIntermediatePoint(currentDestination.name, currentDestination.pointData, waypointSize);
          }
        }
        navigator.setDestination(destination, pointData);
      }
    } else {
      collectLocations();
      navigator.clearDestination();
      navigator.clearIntermediatePoints();
    }
    refreshWaypoints();
    refreshRoute(refreshingRoute);

  }

  /**
   * Insert destination waypoint to existing list of destination waypoints at specified index or
   * appends destination at end of the list.
   *
   * @param destination     - destination location
   * @param refreshingRoute - whether to refresh route
   * @param waypointIndex   - index of destination to insert
   * @param pointData       - destination details
   */
  public void insertLocation(@NonNull LatLng destination, boolean refreshingRoute, int waypointIndex,
                             @NonNull PointDescription pointData) {
    if (pointData.isLocation() && NavigationUtils.isEmpty(pointData.getTitle()))
      pointData.setTitle(PointDescription.getDefaultTitle(application));

    // Same index rules as insertWaypoint.
    if (waypointIndex >= 0 && waypointIndex <= waypoints.size()) {
      double latitude = destination.getLatitude();
      double longitude = destination.getLongitude();
      navigator.insertIntermediatePoint(latitude, longitude, pointData, waypointIndex);
    } else {
      if (waypointIndex > waypoints.size() && currentDestination != null) {
        int waypointSize = waypoints.size();
        if (currentDestination.name == null) {
          double latitude = currentDestination.latLng.getLatitude();
          double longitude = currentDestination.latLng.getLongitude();
          navigator.insertIntermediatePoint(latitude, longitude, currentDestination.pointData, waypointSize);
        } else {
          navigator.insertIntermediatePoint(currentDestination.name, currentDestination.pointData, waypointSize);
        }
      }
      double latitude = destination.getLatitude();
      double longitude = destination.getLongitude();
      navigator.setDestination(latitude, longitude, pointData);
    }
    refreshWaypoints();
    refreshRoute(refreshingRoute);
  }

  /**
   * Remove destination waypoint at specified index.
   * A negative index removes the current destination; the last intermediate waypoint then becomes the destination.
   *
   * @param refreshingRoute - whether to refresh route
   * @param waypointIndex   - index of destination to remove
   */
  public void removeWaypoint(boolean refreshingRoute, int waypointIndex) {
    // A negative index drops the destination and promotes the last intermediate point to
    // destination, when there is one.
    if (waypointIndex < 0) {
      navigator.clearDestination();
      currentDestination = null;
      if (waypoints.size() > 0) {
        // The session is updated first, then the local list, so the two stay in the same order.
        navigator.removeIntermediatePoint(waypoints.size() - 1);
        currentDestination = waypoints.remove(waypoints.size() - 1);
        // Cleared so its description shows as the destination, without a stop number.
        currentDestination.isIntermediate = false;
        PointDescription pointData = currentDestination.pointData;
        if (currentDestination.name != null) {
          navigator.setDestination(currentDestination.name, pointData);
        } else {
          double latitude = currentDestination.latLng.getLatitude();
          double longitude = currentDestination.latLng.getLongitude();
          navigator.setDestination(latitude, longitude, pointData);
        }
      }
    } else {
      // The index must be between 0 and size - 1, or ArrayList.remove throws.
      navigator.removeIntermediatePoint(waypointIndex);
      Waypoint removed = waypoints.remove(waypointIndex);
      // Renumbers the stops so each index again equals its position. Numbered labels and equals
      // depend on this.
      int i = 0;
      for (Waypoint wp : waypoints) {
        wp.index = i++;
      }
    }
    // The local list was already edited in place, so only the route and the listeners are updated
    // here.
    refreshRoute(refreshingRoute);
  }

  public final void refreshWaypoints() {
    String apiDestination = navigator.getDestination();
    PointDescription pointData = navigator.getDestinationDescription();
    currentDestination = (apiDestination != null) ? new Waypoint(apiDestination, pointData) : null;

    LatLng currentLatLng = navigator.getStartPoint();
    PointDescription currentPoint = navigator.getStartPointDescription();
    if (currentLatLng != null) {
      Waypoint waypoint = new Waypoint(currentLatLng, currentPoint);
      waypoint.isCurrentLocation = true;
    }

    // Rebuilt with index i for each position i, marked as intermediate by the three-argument
    // constructor.
    waypoints.clear();
    ArrayList<String> allWaypoints = (ArrayList<String>) navigator.getIntermediatePoints();
    List<String> waypointPoints = navigator.getIntermediatePointDescriptions(allWaypoints.size());
    for (int i = 0; i < allWaypoints.size(); i++) {
      waypoints.add(new Waypoint(allWaypoints.get(i), PointDescription.deserialize(waypointPoints.get(i), allWaypoints.get(i)), i));
    }

    // Fails fast when the helper has not been set up.
    application.waypointHelper.getClass();
  }

  /**
   * A waypoint holds either latLng or name. The other one is always null.
   */
  public static class Waypoint implements LocationPoint {
    public final LatLng latLng;
    public final String name;
    public int index;
    public boolean isIntermediate;
    public final PointDescription pointData;
    public boolean isCurrentLocation;

    public Waypoint(@NonNull LatLng latLng, @NonNull PointDescription pointData) {
      this.latLng = latLng;
      this.pointData = pointData;
      this.name = null;
    }

    public Waypoint(@NonNull String name, @NonNull PointDescription pointData) {
      this.pointData = pointData;
      // A name with a comma is read as "longitude,latitude". Example: "77.2,28.6" gives
      // LatLng(28.6, 77.2). A name that is not two numbers stays a name.
      this.latLng = NavigationSession.toLatLng(name);
      this.name = this.latLng == null ? name : null;
    }

    /**
     * This constructor is used for intermediate stops: it sets the index and marks the waypoint as
     * intermediate.
     */
    public Waypoint(@NonNull String name, @NonNull PointDescription pointData, int index) {
      this.pointData = pointData;
      this.index = index;
      this.isIntermediate = true;
      this.latLng = NavigationSession.toLatLng(name);
      this.name = this.latLng == null ? name : null;
    }

    @NonNull
    public String getTitle() {
      return pointData == null ? "" : pointData.getTitle();
    }

    @Override
    public double getLatitude() {
      return latLng.getLatitude();
    }

    @Override
    public double getLongitude() {
      return latLng.getLongitude();
    }

    public double getLat() {
      // Prefers the coordinates from pointData over latLng.
      return pointData == null ? latLng.getLatitude() : pointData.getLatitude();
    }

    public double getLng() {
      return pointData == null ? latLng.getLongitude() : pointData.getLongitude();
    }

    @NonNull
    public String getSubtitle() {
      return pointData == null ? "" : pointData.getSubtitle();
    }

    @SuppressLint("StringFormatInvalid")
    @NonNull
    @Override
    public PointDescription getPointDescription(@NonNull Context context) {
      if (!isIntermediate) {
        return new PointDescription("destination", context.getString(R.string.evtetro_destination_point, ""), getTitle());
      } else {
        // Numbers start at 1, so index 0 is labelled "1. ".
        return new PointDescription("destination", (index + 1) + ". " + context.getString(R.string.evtetro_intermediate_point, ""), getTitle());
      }
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      } else if (o == null
              || Waypoint.class != o.getClass()) {
        return false;
      }

      Waypoint waypoint = (Waypoint) o;
      // Flags and index must match. Then coordinates are compared, or else names ignoring case. A
      // coordinate waypoint never equals a named one.
      if (isCurrentLocation != waypoint.isCurrentLocation) {
        return false;
      }
      if (isIntermediate != waypoint.isIntermediate) {
        return false;
      }
      if (index != waypoint.index) {
        return false;
      }
      if (latLng != null && waypoint.latLng != null) {
        return latLng.equals(waypoint.latLng);
      }
      if (name != null && waypoint.name != null) {
        return name.equalsIgnoreCase(waypoint.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in the same flags and index that equals compares.
      int result = latLng != null ? latLng.hashCode() : name.hashCode();
      int hash = 31 * result;
      hash = 31 * (hash + index) + (isCurrentLocation ? 10 : 20);
      hash = 31 * hash + (isIntermediate ? 100 : 200);
      return hash;
    }
  }
}
