/*
 * Shows a map with the available driving routes from the device's current location to a chosen
 * charging station, lets the user page through those routes, and starts turn-by-turn navigation on
 * the selected one. onCreate reads the station from the stationDetail intent extra and wires the
 * views. onMapReady sets up the map and the polyline plugin, then reverse geocodes the station
 * through EvtetroPlaceCallback, while getDiraction requests routes through RouteResponseCallback;
 * both callbacks are handed this activity. The route cards, the Next and Previous arrows and the
 * highlighted polyline are kept in step through currentIndex, and startNav reads the trip and
 * locations stored in routeViewModel.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Evtetro;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.data.WayPoint;
import com.evtetro.sdk.navigation.ui.navigation.EvtetroNavigationViewHelper;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager;
import com.evtetro.sdk.services.api.directions.EvtetroDirections;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.MahindraRouteInfoAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.application.MahindraSingleTon;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.galviVioNavigation.EvtetroNavigationUiActivity;
import com.torbebex.electreefilib.databinding.ActivityMahindraStartNavigationBinding;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.TypeFaceUtil;
import com.torbebex.electreefilib.viewModel.RouteViewModel;

import java.util.ArrayList;
import java.util.List;

public class MahindraStartNavigationActivity extends BaseActivity implements OnMapReadyCallback, MahindraRouteInfoAdapter.ClickOnStartNavigationInterface, View.OnClickListener {
    public MahindraSingleTon appSingleton;
    public DirectionPolylinePlugin polylinePlugin;
    public GetCurrentLocation currentLocation;
    public RouteViewModel routeViewModel;
    public ActivityMahindraStartNavigationBinding binding;
    public ChargingStationInfoModel chargingStationInfo;
    public MahindraRouteInfoAdapter routeInfoAdapter;
    public EvtetroMap evtetroMap;
    public String locationType = "e_location";
    public final ArrayList routeWaypoints = new ArrayList<>();
    public final ArrayList<String> placeSuggestions = new ArrayList<>();
    /**
     * Index of the route card treated as selected. Scrolling, the arrow buttons and map clicks all
     * write it, and the arrows keep it between 0 and the route count minus one.
     */
    public int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.getInstance().setGalviVioMahindraKeys();
        Evtetro.getInstance(this);
        EVSPSingleton.setTheme(this);
        binding = ActivityMahindraStartNavigationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        appSingleton = getMyApplication();
        getNavigationApplication();
        // The map view needs this Bundle and every lifecycle callback forwarded to it, as the
        // overrides below do; getMapAsync later hands the map to onMapReady.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        currentLocation = new GetCurrentLocation(MahindraStartNavigationActivity.this);
        currentLocation.canGetLocation();
        routeViewModel = new ViewModelProvider(this).get(RouteViewModel.class);
        binding.toolbar.labeltext.setText("Navigation");
        binding.toolbar.labeltext.setTextColor(getResources().getColor(R.color.white, null));
        binding.toolbar.backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
        // The station must be present in the intent: its name is read straight away and its
        // coordinates in onMapReady, so a missing extra fails with a NullPointerException.
        chargingStationInfo = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationDetail");
        binding.soucePlaceVal.setText("Current Location");
        binding.destinationPlaceVal.setText(chargingStationInfo.getChargingStationName());
        // A horizontal list combined with the PagerSnapHelper below, so scrolling settles on one
        // route card at a time, like a pager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewRoutePath.setLayoutManager(mLayoutManager);
        binding.recyclerViewRoutePath.setHasFixedSize(true);

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.toolbar.labeltext, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.soucePlaceVal, this);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.destinationPlaceVal, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.textViewAvailableRoute, this);
        binding.toolbar.backBtn.setOnClickListener(this);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewRoutePath);
        binding.recyclerViewRoutePath.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Get the current scroll direction
                int scrollDirection = dx > 0 ? 1 : (dx < 0 ? -1 : 0);

                // Get the first and last visible item positions
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

                // Forward scroll: reaching the last card selects it and hides Next; while card 0
                // is still showing, route 0 stays selected and Previous is hidden; otherwise the
                // last visible card is highlighted and both arrows show. Example with 3 routes and
                // cards 1 and 2 visible: lastVisible 2 equals the count minus 1, so currentIndex
                // becomes 2.
                if (scrollDirection == 1) { // Scrolling to the next items

                    if (lastVisibleItemPosition == routeInfoAdapter.getItemCount() - 1) {
                        // This is the last item
                        currentIndex = recyclerView.getAdapter().getItemCount() - 1;
                        polylinePlugin.updatePathColor(lastVisibleItemPosition);
                        resetNextAndPreviousButtonStatus();
                    } else {
                        if (firstVisibleItemPosition == 0) {
                            polylinePlugin.updatePathColor(0);
                            binding.previousBtn.setVisibility(View.INVISIBLE);
                            binding.nextBtn.setVisibility(View.VISIBLE);
                            currentIndex = 0;
                        } else {
                            updateCurrentIndex(binding.recyclerViewRoutePath);
                            polylinePlugin.updatePathColor(lastVisibleItemPosition);
                            binding.previousBtn.setVisibility(View.VISIBLE);
                            binding.nextBtn.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (scrollDirection == -1) {
                    // Backward scroll mirrors this using the first visible card: card 0 in view
                    // selects route 0 and hides Previous, and a later first card is highlighted
                    // with both arrows shown. A dx of 0 changes nothing.
                    if (firstVisibleItemPosition == 0) {
                        polylinePlugin.updatePathColor(0);
                        binding.previousBtn.setVisibility(View.INVISIBLE);
                        binding.nextBtn.setVisibility(View.VISIBLE);
                        currentIndex = 0;

                    } else if (firstVisibleItemPosition > 0) {
                        updateCurrentIndex(binding.recyclerViewRoutePath);
                        polylinePlugin.updatePathColor(firstVisibleItemPosition);
                        binding.previousBtn.setVisibility(View.VISIBLE);
                        binding.nextBtn.setVisibility(View.VISIBLE);

                    } else {
                        polylinePlugin.updatePathColor(firstVisibleItemPosition);
                        resetNextAndPreviousButtonStatus();
                        binding.previousBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Next advances one card only while currentIndex is below the last index, hides itself on
        // arriving at the last index, and scrolls and recolours to match. Example with 3 routes:
        // from 1 it moves to 2 and Next disappears.
        binding.nextBtn.setOnClickListener(v -> {
            // Move to the next item
            if (currentIndex < routeInfoAdapter.getItemCount() - 1) {
                currentIndex++;
                binding.previousBtn.setVisibility(View.VISIBLE);
                if (currentIndex == (routeInfoAdapter.getItemCount() - 1)) {
                    binding.nextBtn.setVisibility(View.INVISIBLE);
                }
                binding.recyclerViewRoutePath.smoothScrollToPosition(currentIndex);
                polylinePlugin.updatePathColor(currentIndex);
            }
        });
        // Previous mirrors Next, stopping at 0 and hiding itself there.
        binding.previousBtn.setOnClickListener(v -> {
            // Move to the previous item
            if (currentIndex > 0) {
                currentIndex--;
                binding.nextBtn.setVisibility(View.VISIBLE);

                if (currentIndex == 0) {
                    binding.previousBtn.setVisibility(View.INVISIBLE);

                }
                binding.recyclerViewRoutePath.smoothScrollToPosition(currentIndex);
                polylinePlugin.updatePathColor(currentIndex);
            }
        });

    }

    /**
     * Returns a newly constructed object on every call rather than a shared one.
     */
    public MahindraSingleTon getMyApplication() {
        return new MahindraSingleTon();
    }

    public NavigationApplication getNavigationApplication() {
        return new MahindraSingleTon().getNappApp();
    }

    /**
     * Picks currentIndex from what is on screen: 0 when card 0 is visible with its left edge
     * unclipped, the last index when the last card is visible with its right edge inside the list,
     * and otherwise the first visible position. Example: 4 cards with cards 1 and 2 showing gives
     * 1. A missing layout manager leaves the index unchanged.
     */
    private void updateCurrentIndex(RecyclerView recyclerView) {
        // Get the layout manager from the RecyclerView
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager != null) {
            // Get the first and last visible item positions
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            // Check if the first and last items are fully visible
            boolean isFirstVisibleItemFullyVisible = firstVisibleItem == 0 && layoutManager.findViewByPosition(firstVisibleItem) != null && layoutManager.findViewByPosition(firstVisibleItem).getLeft() >= 0;
            boolean isLastVisibleItemFullyVisible = lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1 && layoutManager.findViewByPosition(lastVisibleItem) != null && layoutManager.findViewByPosition(lastVisibleItem).getRight() <= recyclerView.getWidth();

            // Update the current index based on visibility
            if (isFirstVisibleItemFullyVisible) {
                currentIndex = 0; // First item is fully visible
            } else if (isLastVisibleItemFullyVisible) {
                currentIndex = recyclerView.getAdapter().getItemCount() - 1; // Last item is fully visible
            } else {
                // Neither the first nor the last item is fully visible, so update based on the first visible item
                currentIndex = firstVisibleItem;
            }
        }
    }

    /**
     * Used when the last card is reached, so only Previous remains available.
     */
    private void resetNextAndPreviousButtonStatus() {
        binding.nextBtn.setVisibility(View.INVISIBLE);
        binding.previousBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Syncs the arrows with a route chosen on the map, where position is that route's index. When
     * previousArrowClicked is true, only the last index hides Next; otherwise only index 0 hides
     * Previous, and any other position shows Previous and leaves Next as it was. The list itself
     * is not scrolled here.
     */
    public void handleArrowWhenMapClicked(boolean previousArrowClicked, int position) {
        try {
            currentIndex = position;
            if (previousArrowClicked) {
                if (position == routeInfoAdapter.getItemCount() - 1) {
                    binding.nextBtn.setVisibility(View.INVISIBLE);
                    binding.previousBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.nextBtn.setVisibility(View.VISIBLE);
                    binding.previousBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0) {
                    binding.previousBtn.setVisibility(View.INVISIBLE);
                    binding.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.previousBtn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same Bundle that onCreate later passes
        // back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onMapReady(@NonNull EvtetroMap evtetroMap) {

        if (evtetroMap == null) return;
        EvtetroMap map = evtetroMap;
        if (map.getUiSettings() != null) {
            map.getUiSettings().setLogoMargins(0, 0, 0, 200);
        }
        map.enableTraffic(true);

        // The camera starts centred on the device location at zoom level 10, until addPolyLine
        // moves it to fit the routes.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 10));

        map.setEvtetroStyle("standard_day");
        this.evtetroMap = map;
        // polylinePlugin is assigned only here, so the scroll and arrow handlers that recolour
        // routes depend on the map being ready first.
        polylinePlugin = new DirectionPolylinePlugin(binding.mapView, map);
        // Station coordinates are stored as strings and parsed here. The reverse-geocode callback
        // receives this activity and the same LatLng along with the result.
        getReverseGeoCode(new LatLng(Double.parseDouble(chargingStationInfo.getChargingStationLatitude()), Double.parseDouble(chargingStationInfo.getChargingStationLongitude())));

    }

    @Override
    public void onMapError(int i, String s) {

    }

    @Override
    public void onClickStartNavegation(int position) {
        startNav(position);
    }

    /**
     * Takes route points as strings and passes them to the builder unchanged. The last entry
     * becomes the destination, and every earlier entry is added as a waypoint in list order, while
     * the origin is always the device location. Example: [A, B, C] routes from the current
     * location through A and B to C.
     */
    public void getDiraction(ArrayList<String> textPoints) {
        // The last point is the destination, the ones before it are waypoints
        String destination = (textPoints.size() >= 1) ? textPoints.get(textPoints.size() - 1) : textPoints.get(0);
        // Requests alternative routes with congestion, node and duration annotations and
        // full-detail geometry, sending the device's ANDROID_ID as the device id.
        EvtetroDirections.Builder builder = EvtetroDirections.builder()
                .origin(Point.fromLngLat(currentLocation.getLongitude(), currentLocation.getLatitude()))
                .destination(destination)
                .annotations("congestion", "nodes", "duration")
                .profile("driving")
                .resource("route_eta")
                .steps(true)
                .alternatives(true)
                .routeRefresh(true)
                .deviceId(Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID))
                .overview("full")
                .isSort(true);
        if (textPoints.size() >= 2) {
            List<String> waypoints = textPoints.subList(0, textPoints.size() - 1);
            for (String singleWaypoint : waypoints) {
                builder.addWaypoint(singleWaypoint);
            }
        }
        EvtetroDirections evtetroDirection = builder.build();
        EvtetroDirectionManager cc = EvtetroDirectionManager.newInstance(evtetroDirection);

        // The response arrives asynchronously in RouteResponseCallback, which is given this
        // activity and the destination string.
        cc.call(new RouteResponseCallback(this, destination));
    }

    /**
     * Draws every returned route, not only the first, then fits the camera to the maneuver points
     * of the first route.
     */
    public void addPolyLine(DirectionsResponse response) {

        ArrayList<LatLng> points = new ArrayList<>();
        if (polylinePlugin != null) {

            polylinePlugin.setEnabled(true);
            polylinePlugin.setEnableCongestion(true);
            polylinePlugin.removeAllData();
            ArrayList<LineString> lineStringsForPrimary = new ArrayList<>();
            for (DirectionsRoute route : response.routes()) {
                // Geometry is decoded as an encoded polyline with precision 6, meaning coordinates
                // scaled by 10^6; decoding with a different precision would misplace every point.
                LineString lineString = LineString.fromPolyline(route.geometry(), 6);
                lineStringsForPrimary.add(lineString);
            }
            int pathSize = lineStringsForPrimary.size();
            ArrayList<LatLng> viaPoints = new ArrayList<>();
            // Via points come from the locations stored in routeViewModel, dropping any that lack
            // either coordinate; an empty result is passed to setTrips as null rather than as an
            // empty list.
            if (routeViewModel.geteLocations().size() > 0) {
                for (int i = 0; i < routeViewModel.geteLocations().size(); i++) {
                    if (routeViewModel.geteLocations().get(i).latitude != null && routeViewModel.geteLocations().get(i).longitude != null) {
                        viaPoints.add(new LatLng(routeViewModel.geteLocations().get(i).latitude, routeViewModel.geteLocations().get(i).longitude));
                    }
                }
            }
            int viaPointSize = viaPoints.size();
            LatLng selectedStation = null;
            // selectedStation stays null when the stored destination lacks a coordinate.
            if (routeViewModel.geteLocation().latitude != null && routeViewModel.geteLocation().longitude != null) {
                selectedStation = new LatLng(routeViewModel.geteLocation().latitude, routeViewModel.geteLocation().longitude);
            }
            polylinePlugin.setTrips(lineStringsForPrimary, new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), selectedStation, viaPoints.size() > 0 ? viaPoints : null, response.routes());

            // The route-selected listener is given this activity.
            polylinePlugin.setOnNewRouteSelectedListener(new RouteSelectedListener(this));
        }

        // Camera bounds use only the first route: one maneuver location per step, across all its
        // legs.
        if (response.routes().get(0).legs() != null && response.routes().get(0).legs().size() > 0) {
            for (RouteLeg step : response.routes().get(0).legs()) {
                if (step != null && step.steps() != null && step.steps().size() > 0) {
                    for (LegStep legstep : step.steps()) {
                        final LatLng latLng = new LatLng(legstep.maneuver().location().latitude(),
                                legstep.maneuver().location().longitude());
                        points.add(latLng);
                    }

                }
            }
        }
        // A single point cannot form bounds, so the camera simply centres on it. With several
        // points, it animates over 300 ms to their bounds with padding values 20, 350, 20 and 400.
        if (points.size() == 1) {
            LatLng position = new LatLng(
                    points.get(0).getLatitude(), points.get(0).getLongitude());
            evtetroMap.animateCamera(CameraUpdateFactory.newLatLng(position));
        } else {
            try {
                LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
                latLngBuilder.includes(points);
                LatLngBounds latLngBounds = latLngBuilder.build();
                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 20, 350, 20, 400), 300);
            } catch (Exception e) {
                e.printStackTrace();
                LatLng position2 = new LatLng(
                        points.get(0).getLatitude(), points.get(0).getLongitude());
                evtetroMap.animateCamera(CameraUpdateFactory.newLatLng(position2));
            }
        }

    }

    /**
     * Gives "longitude,latitude" when both coordinates exist and the Evtetro pin otherwise; any
     * exception returns null.
     */
    public String getPoint(ELocation eLocation) {
        try {

            if (eLocation.latitude != null && eLocation.longitude != null) {
                // Longitude comes first: latitude 12.9 and longitude 77.6 give "77.6,12.9".
                return eLocation.longitude + "," + eLocation.latitude;
            } else {
                return eLocation.getEvtetroPin();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Order of preference: Evtetro pin, then entry coordinates only when both are positive, then
     * plain coordinates, then the pin getter.
     */
    public WayPoint getNavigationGeoPoint(ELocation eLocation) {
        try {

            if (eLocation.evtetroPin != null) {
                return new WayPoint(eLocation.evtetroPin, "destination", "destination");
            } else if (eLocation.entryLatitude != null
                    && eLocation.entryLongitude != null
                    && eLocation.entryLatitude > 0
                    && eLocation.entryLongitude > 0) {
                // Entry coordinates win over plain ones only when both are above zero, so an entry
                // value of 0 or below falls through to latitude and longitude.
                return new WayPoint(eLocation.entryLatitude, eLocation.entryLongitude, eLocation.placeName, eLocation.placeName);
            } else if (eLocation.latitude != null && eLocation.longitude != null) {
                return new WayPoint(eLocation.latitude, eLocation.longitude, eLocation.placeName, eLocation.placeName);
            } else {
                return new WayPoint(eLocation.getEvtetroPin(), eLocation.placeName, eLocation.placeName);
            }
        } catch (Exception e) {
            // Any exception yields a waypoint at 0,0 with no names instead of propagating.
            return new WayPoint(0, 0, null, null);
        }
    }

    public void getReverseGeoCode(LatLng latLng) {
        EvtetroReverseGeoCode evtetroReverseGeocode = EvtetroReverseGeoCode.builder().setLocation(latLng.getLatitude(), latLng.getLongitude()).build();
        // The callback is handed this activity and the original LatLng together with the geocoded
        // result.
        EvtetroReverseGeoCodeManager.newInstance(evtetroReverseGeocode).call(new EvtetroPlaceCallback(this, latLng));
    }

    /**
     * Builds the navigation input from routeViewModel and launches the navigation screen. Via
     * points are rebuilt from the stored locations, using coordinates when both are present,
     * otherwise the pin, and a 0,0 placeholder when reading one throws. The destination comes from
     * getNavigationGeoPoint, and routePosition selects which route of the trip to follow.
     */
    public void startNav(int routePosition) {
        LatLng currentLatLng = null;
        // currentLatLng stays null when currentLocation was never created.
        if(currentLocation != null){
            currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        ArrayList<WayPoint> viaPoints = null;
        // viaPoints ends up an empty list rather than null when there are no stored locations.
        if (routeViewModel.geteLocations() == null) {
            viaPoints = new ArrayList<>();
        } else {
            if (routeViewModel.geteLocations().size() > 0) {
                viaPoints = new ArrayList<>();
                for (ELocation eLocation : routeViewModel.geteLocations()) {
                    try {
                        if (eLocation.latitude != null && eLocation.longitude != null) {
                            viaPoints.add(new WayPoint(eLocation.latitude, eLocation.longitude, eLocation.placeName, eLocation.placeName));
                        } else {
                            viaPoints.add(new WayPoint(eLocation.getEvtetroPin(), eLocation.placeName, eLocation.placeName));
                        }
                    } catch (Exception e) {
                        viaPoints.add(new WayPoint(0, 0, null, null));
                    }
                }
            } else {
                viaPoints = new ArrayList<>();
            }

        }

        NavLocation startNavigationLocation = new NavLocation("navigation");
        // The start point is the first maneuver of the first step, so the trip must hold at least
        // one route, leg and step, or this line throws.
        Point wayPoint = routeViewModel.getTrip().routes().get(0).legs().get(0).steps().get(0).maneuver().location();
        LatLng waypoint = new LatLng(wayPoint.latitude(), wayPoint.longitude());
        startNavigationLocation.setLongitude(waypoint.getLongitude());
        startNavigationLocation.setLatitude(waypoint.getLatitude());
        routeViewModel.setStartNavigationLocation(startNavigationLocation);
        EvtetroNavigationViewHelper.getInstance().setStartLocation(startNavigationLocation);
        EvtetroNavigationViewHelper.getInstance().setDestination(routeViewModel.geteLocation());
        EvtetroNavigationViewHelper.getInstance().setWayPoints(viaPoints);

        try {
            // Writes the destination as JSON through AppUtils.writeLine; a failure is only logged,
            // so it never stops navigation from starting.
            AppUtils.writeLine(new Gson().toJson(routeViewModel.geteLocation()), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A running session just reopens the navigation screen. Otherwise a new session starts for
        // routePosition unless a navigation request is still in progress, and the screen opens
        // from the completion callback, so a second tap during a pending request does nothing.
        if (EvtetroNavigationHelper.getInstance().isNavigating()) {
            startActivity(new Intent(MahindraStartNavigationActivity.this, EvtetroNavigationUiActivity.class));
        } else {
            if (!com.evtetro.sdk.navigation.NavigationRequestGuard.isNavigationRequestIsInProgress()) {
                EvtetroNavigationHelper.getInstance().startNavigation(routeViewModel.getTrip(), routePosition, currentLatLng, getNavigationGeoPoint(routeViewModel.geteLocation()), viaPoints, (context, alertDialog) -> {
                    startActivity(new Intent(MahindraStartNavigationActivity.this, EvtetroNavigationUiActivity.class));
                });
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The toolbar back button closes this screen.
        if (v == binding.toolbar.backBtn) {
            finish();
        }
    }
}
