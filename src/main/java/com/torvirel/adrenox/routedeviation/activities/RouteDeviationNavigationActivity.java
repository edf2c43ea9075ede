/*
 * Collects a source and a destination and turns them into a route draft for the deviation alert
 * settings. Typing in either field posts a delayed search, and the suggestions fill one shared
 * list. A pick from that list, or the current location, fills the source or destination fields of
 * this activity. Each such change, and the map becoming ready, calls drawRouteIfReady, which needs
 * all four coordinates non-zero before it asks the map for directions; the directions callback
 * then shows the length and time. Saving packs both ends into a Datum and hands it to the alert
 * settings screen.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationNavigationBinding;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.routedeviation.model.Datum;
import com.torvirel.adrenox.routedeviation.model.TripStatus;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the route to watch for deviation: a source (typed or the current location) and a
 * destination, drawn on the map with its length and time; saving goes on to the alert settings
 * of the route. Opened with type "route" and a route_parcel, it shows that configured route.
 */
public class RouteDeviationNavigationActivity extends MahindraBaseActivity implements OnGalviVioReadyCallback,
        OnDirectionsListenerCallback, OnCurrentLocationChangeCallback, OnIncludedLytClickListener,
        CommonSearchPlaceListAdapter.OnSearchedItemClickListener, TitleBarView.OnNavigationIconClickListener {

    /** ApiCallback kind for the reverse geocode of the source (its default branch fills the names). */
    public static final int REVERSE_GEOCODE_CALLBACK = 8;

    public ActivityRouteDeviationNavigationBinding binding;
    /**
     * Shared with the search text watchers, which post their delayed tasks on it. It is created
     * before those watchers are attached.
     */
    public Handler handler;
    /**
     * Set only in onAttachFragment and null until the map fragment attaches, so each use checks
     * it.
     */
    public MMIMapFragment mapFragment;
    /**
     * Reused by showRouteError, whose isShowing check keeps a second error from opening over one
     * already shown.
     */
    public Dialog dialog;
    public String vin;
    /** "save" to pick a new route, "route" to show a configured one. */
    public String type;
    public Datum routeDatum;
    /**
     * Starts from the application's last fix and is replaced by the map's location updates and by
     * useCurrentLocationAsSource. It may be null.
     */
    public Location currentLocation = MahindraApplication.getInstance().getCurrentLocation();
    public String sourceName;
    public String sourceAddress;
    /**
     * The coordinates of both ends stay 0 until set, and the other methods read 0 as a missing
     * end.
     */
    public double sourceLat;
    public double sourceLng;
    public String destinationName;
    public String destinationAddress;
    public double destinationLat;
    public double destinationLng;
    /**
     * Route length in km from the last directions answer, unrounded; it is saved as the draft's
     * distance.
     */
    public double routeDistanceKm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_deviation_navigation);
        binding.setPresenter(this);
        binding.setClickListener(this);
        binding.setLifecycleOwner(this);
        handler = new Handler();
        dialog = new Dialog(this);
        Intent intent = getIntent();
        vin = intent.getStringExtra("vin");
        type = intent.getStringExtra("type");
        routeDatum = intent.getParcelableExtra("route_parcel");
        binding.routeTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.route_deviation_title), false);
        binding.recyclerViewRouteSearchDestination.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The suggestion list stays hidden until results arrive, and both panels stay hidden until
        // there is a route to show.
        binding.recyclerViewRouteSearchDestination.setVisibility(View.GONE);
        binding.setIsSelectedContentVisible(false);
        binding.setIsSelectedRoutesVisible(false);
        // Both fields share one suggestion list, and onSearchedItemClick uses focus to decide
        // which field a pick belongs to.
        binding.etRouteSearchSource.addTextChangedListener(new SearchTextWatcher(this));
        binding.etRouteSearchDestination.addTextChangedListener(new DestinationSearchTextWatcher(this));
        binding.tvYourLocation.setOnClickListener(view -> useCurrentLocationAsSource());
        // This is non-null only if onAttachFragment already ran. That method sets the same
        // callbacks, so the map is wired whichever of the two runs first.
        if (mapFragment != null) {
            mapFragment.setDirectionApiCallback(this);
            mapFragment.setCurrentLocationChangeCallback(this);
        }
        // This only fills in the ends; the route is drawn when onMapReady calls drawRouteIfReady.
        if ("route".equals(type) && routeDatum != null) {
            showConfiguredRoute();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
            // The map reports readiness, directions and location changes back to this activity
            // through these callbacks.
            mapFragment.setOnMapReadyCallback(this);
            mapFragment.setDirectionApiCallback(this);
            mapFragment.setCurrentLocationChangeCallback(this);
        }
    }

    @Override
    public void onMapReady() {
        // Covers ends that were filled in before the map existed, such as those of a configured
        // route.
        drawRouteIfReady();
    }

    /** Places near the current location matching the typed text, into the suggestion list. */
    public static void searchPlaces(RouteDeviationNavigationActivity activity, String query) {
        EvtetroAutoSuggest.Builder builder = EvtetroAutoSuggest.builder().query(query).hyperLocal(true);
        // The location bias is added only when a fix is known, and the results come back through
        // AutoSuggestCallback.
        if (activity.currentLocation != null) {
            builder.setLocation(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude());
        }
        EvtetroAutosuggestManager.newInstance(builder.build()).call(new AutoSuggestCallback(activity));
    }

    public void setDataToRecyclerView(ArrayList<ELocation> eLocations) {
        binding.recyclerViewRouteSearchDestination.setVisibility(View.VISIBLE);
        // Each result set gets a new adapter, which replaces the previous list.
        binding.recyclerViewRouteSearchDestination.setAdapter(new CommonSearchPlaceListAdapter(eLocations, this));
    }

    /** A suggestion goes to the field being typed in. */
    @Override
    public void onSearchedItemClick(String name, double latitude, double longitude, String placeAddress) {
        binding.recyclerViewRouteSearchDestination.setVisibility(View.GONE);
        // Anything other than a focused source field, including no focus at all, fills the
        // destination.
        if (binding.etRouteSearchSource.isFocused()) {
            sourceName = name;
            sourceAddress = placeAddress;
            sourceLat = latitude;
            sourceLng = longitude;
            // With focus cleared, the next pick goes to the destination unless the user taps the
            // source field again.
            binding.etRouteSearchSource.clearFocus();
        } else {
            destinationName = name;
            destinationAddress = placeAddress;
            destinationLat = latitude;
            destinationLng = longitude;
            binding.etRouteSearchDestination.clearFocus();
        }
        drawRouteIfReady();
    }

    public void useCurrentLocationAsSource() {
        // The map's own fix is preferred; otherwise the last stored location is used.
        if (mapFragment != null && mapFragment.getCurrentLocation() != null) {
            currentLocation = mapFragment.getCurrentLocation();
        }
        if (currentLocation == null) {
            return;
        }
        sourceLat = currentLocation.getLatitude();
        sourceLng = currentLocation.getLongitude();
        sourceName = getString(R.string.your_current_location);
        // The placeholder name stands in the field until the reverse geocode answers.
        binding.etRouteSearchSource.setText(sourceName);
        binding.etRouteSearchSource.clearFocus();
        // The place name and address of the fix come back through ApiCallback's default branch.
        if (sourceLat != 0 && sourceLng != 0) {
            EvtetroReverseGeoCodeManager.newInstance(EvtetroReverseGeoCode.builder().setLocation(sourceLat, sourceLng).build())
                    .call(new ApiCallback(this, REVERSE_GEOCODE_CALLBACK));
        }
        drawRouteIfReady();
    }

    /** Both ends are known (0 stands for "not set"): the route can be saved, and is drawn when there is a map. */
    public void drawRouteIfReady() {
        // Returns while any of the four coordinates is still 0, so a half-filled route never
        // reaches the map.
        if (sourceLat == 0 || sourceLng == 0 || destinationLat == 0 || destinationLng == 0) {
            return;
        }
        // In "route" mode the save panel stays hidden, since that route is already configured.
        binding.setIsSelectedContentVisible(!"route".equals(type));
        if (mapFragment != null) {
            // Each directions callback hides the loading bar again, on success and on failure.
            showLoadingBar();
            mapFragment.drawRoute(sourceLat, sourceLng, destinationLat, destinationLng, false);
        }
    }

    /** The configured route's ends come from its "@"-separated names and its points as saved (Util.readRoutePoints). */
    public final void showConfiguredRoute() {
        binding.setIsSelectedRoutesVisible(true);
        // For example, "Home@Mall@Office" gives the source Home and the destination Office. A name
        // with no "@" splits into one part, which is shown as both ends.
        String[] names = routeDatum.getTripName() != null ? routeDatum.getTripName().split("@") : new String[0];
        String[] addresses = routeDatum.getPointsName() != null ? routeDatum.getPointsName().split("@") : new String[0];
        if (names.length > 0) {
            binding.selectedRoutes.tvSource.setText(names[0]);
            binding.selectedRoutes.tvDest.setText(names[names.length - 1]);
        }
        if (addresses.length > 0) {
            binding.selectedRoutes.tvSourceAddress.setText(addresses[0]);
            binding.selectedRoutes.tvdestAddress.setText(addresses[addresses.length - 1]);
        }
        List<LatLng> points = Util.readRoutePoints(routeDatum.getLatitudeLongitudes());
        if (points.isEmpty()) {
            // unreadable points: the route is shown by name only
            return;
        }
        // Only the first and last points are kept, so any stops between them are left out of the
        // drawn route.
        sourceLat = points.get(0).getLatitude();
        sourceLng = points.get(0).getLongitude();
        destinationLat = points.get(points.size() - 1).getLatitude();
        destinationLng = points.get(points.size() - 1).getLongitude();
    }

    @Override
    public void onCurrentLocationChanged(Location newLocation) {
        // Kept so that later searches and useCurrentLocationAsSource have a recent fix.
        currentLocation = newLocation;
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        // This overload carries no route, so only the loading bar is cleared.
        hideLoadingBar();
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> waypoints) {
        hideLoadingBar();
        // Without a distance or a duration nothing is shown, and routeDistanceKm keeps its
        // previous value.
        if (route == null || route.distance() == null || route.duration() == null) {
            return;
        }
        // Distance comes in metres and duration in seconds. For example, 12345 m and 5430 s give
        // 12.345 km and 1 hour 30 minutes: 1830 s are left after the hour, and 30.5 minutes is
        // truncated to 30.
        routeDistanceKm = route.distance() / 1000;
        int hours = (int) (route.duration() / 3600);
        int minutes = (int) ((route.duration() % 3600) / 60);
        String time = hours > 0 ? hours + " " + getString(R.string.poi_hr) + " " + minutes + " " + getString(R.string.min)
                : minutes + " " + getString(R.string.min);
        // The distance is rounded to one decimal for display only: 12.345 becomes round(123.45) =
        // 123, shown as 12.3.
        binding.selectedContent.tvSelectedRouteDistance.setText(" (" + Math.round(routeDistanceKm * 10.0) / 10.0 + " " + getString(R.string.poi_km) + ") ");
        binding.selectedContent.tvSelectedRouteTime.setText(time);
        binding.setIsSelectedContentVisible(!"route".equals(type));
    }

    @Override
    public void onDirectionApiFailure() {
        hideLoadingBar();
        // The ends are kept, so picking an end again calls drawRouteIfReady once more.
        showRouteError(getString(R.string.unable_find_the_route));
    }

    /** Save: the picked route goes on to its deviation alert settings. */
    @Override
    public void onSaveTheRouteAndPlaceClick() {
        // Needs both latitudes set. The source name may still be the placeholder if the reverse
        // geocode has not answered.
        if (sourceLat == 0 || destinationLat == 0) {
            return;
        }
        Datum datum = new Datum();
        datum.setTripName(sourceName + "@" + destinationName);
        // Each address falls back to its end's name, so both "@"-separated fields keep two parts.
        datum.setPointsName((sourceAddress != null ? sourceAddress : sourceName) + "@"
                + (destinationAddress != null ? destinationAddress : destinationName));
        // as routes are saved, {1:"lat,lng",3:"lat,lng"}
        datum.setLatitudeLongitudes("{1:\"" + sourceLat + "," + sourceLng + "\",3:\"" + destinationLat + "," + destinationLng + "\"}");
        // The unrounded km value from the last directions answer, or 0 if no answer came.
        datum.setActualDistance(String.valueOf(routeDistanceKm));
        // a new route's status, "1" as every route save sends it; the alert settings send it by its name
        TripStatus status = new TripStatus();
        status.setTripStatusId("1");
        status.setStatusName("Planned");
        datum.setTripStatus(status);
        // The settings screen gets the draft in "add" mode with origin "navigation". This screen
        // then finishes, so going back skips it.
        Intent intent = new Intent(this, RouteDeviationConfigurationAddAndEditActivity.class);
        intent.putExtra("edit_save_route_parcel", datum);
        intent.putExtra("vin", vin);
        intent.putExtra("page", "add");
        intent.putExtra("from", "navigation");
        startActivity(intent);
        finish();
    }

    public final void showRouteError(String message) {
        // Shows no dialog over a finishing screen and no second one over the shared dialog.
        if (isFinishing() || dialog.isShowing()) {
            return;
        }
        // A message equal to the request-failed text, ignoring case, gets the generic failure
        // dialog. Any other message, null included, is shown with ", try again later." appended.
        if (message != null && message.equalsIgnoreCase(getString(R.string.request_failed))) {
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
        } else {
            CommonAlert.showApiFailureErrorWithDialog(this, dialog, message + ", try again later.", true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}
