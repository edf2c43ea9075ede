/*
 * Lets the user assemble a road journey (start, pit stops, destination) and a start or reach-by
 * time, then hands the result as JourneyData to JourneyPlannerSummaryActivity. The ordered
 * waypoints list is the shared state: index 0 is the source, the last entry is the destination,
 * anything between is a pit stop, and the source/destination coordinate fields are kept in step
 * with those ends. Map, location, reverse-geocode, geocode and directions callbacks feed one
 * another: a device fix becomes a named source, an event address can become the destination, and
 * every route response sets trip duration, distance and day count. Time picks need a route first,
 * because updateJourneyTimes derives every other time from tripDurationMillis.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGeoCodingCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCreateJourneyPlannerBinding;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;
import com.torvirel.adrenox.journeyplanner.fragments.FlightNumberBottomSheetFragment;
import com.torvirel.adrenox.journeyplanner.models.Destination;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.Source;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.journeyplanner.utils.JPlannerUtils;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderUtils;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.geocoding.GeoCode;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The activity registers itself as the listener for the map fragment, the waypoint adapter, the
 * date and time dialogs, the title bar, the flight-number sheet and the geocoding helpers, so all
 * of their results arrive through the overrides below.
 */
public class JourneyPlannerCreateActivity extends JourneyPlannerBaseActivity implements
        OnGalviVioReadyCallback, OnDirectionsListenerCallback,
        OnCurrentLocationChangeCallback, JPlannerWayPointAdapter.OnWayPointClickListener,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, TitleBarView.OnNavigationIconClickListener, FlightNumberBottomSheetFragment.OnFlightNumberSelectedListener, OnReverseGeocodeCallback, OnGeoCodingCallback {
    /**
     * Display pattern used for the picked time and for estimated times: day, short month name,
     * four-digit year, then a 12-hour clock with an AM/PM marker.
     */
    public final String dateTimeFormat = "dd MMM yyyy, hh:mm aa";
    /**
     * A source of 0,0 counts as "not known yet": onCurrentLocationChanged fills it only in that
     * case, and fetchDirections and addWayPoint refuse to work unless every source and destination
     * coordinate is above zero.
     */
    public double sourceLatitude = 0;
    public double sourceLongitude = 0;
    public String destinationName;
    public double destinationLatitude = 0;
    public double destinationLongitude = 0;
    /**
     * Ordered route shown in the list: entry 0 is the source and the last entry the destination,
     * so code elsewhere writes to index 0 or size() - 1 and inserts pit stops just before the last
     * entry.
     */
    public final ArrayList<Waypoint> waypoints = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent extra, which can leave it null when the extra is absent;
     * onCreate checks for null before reading it.
     */
    public ArrayList<Waypoint> tbtWayPoints = new ArrayList<>();

    public JPlannerWayPointAdapter wayPointAdapter;
    public ActivityCreateJourneyPlannerBinding viewBinding;
    /**
     * True while the user is entering a departure time, false while entering an arrival (reach-by)
     * time; it decides which of the two is derived from the other in updateJourneyTimes.
     */
    public boolean isStartByMode = true;
    public boolean isComingFromTbt = false;
    public MMIMapFragment mapFragment2;
    public JourneyPlannerCreateActivity currentActivity;
    /**
     * onDateTimeSelect makes both names point at one Calendar object, so a date set on
     * journeyCalendar is also seen through pickerCalendar when the time dialog reads its starting
     * hour and minute.
     */
    public Calendar journeyCalendar, pickerCalendar;
    /**
     * Kept at 1 or more: reduceJourneyDays stops at 1 and the route response uses Math.max(1,
     * ...).
     */
    public long journeyDays = 1;
    public String tripType = "Personal";
    /**
     * All three are epoch milliseconds; tripDurationMillis comes from the route response and stays
     * 0 until a route has been received.
     */
    public long startByTimeMillis = 0, reachByTimeMillis = 0, tripDurationMillis = 0;
    public long reassessmentTimeMillis = 0, reminderTimeMillis = 0, alarmTimeMillis = 0;
    public long estimatedArrivalTime;
    /**
     * Route points from the last directions callback; formSaveJourneyRequestData passes them to
     * the application object rather than into JourneyData.
     */
    public ArrayList routeLatLngList;
    public double distanceKm = 0;
    public int pickedDay, pickedMonth, pickedYear;

    public String sourceName = "Current Location";
    public boolean isJourneyUpdate = false;
    public JourneyData journeyData = new JourneyData();
    public String flightNumber = "";
    public final ArrayList sightSeeingList = new ArrayList<>();
    /**
     * Icon built once in onCreate and reused each time updateSourceMarker redraws the source
     * marker.
     */
    public Icon sourceMarkerIcon;
    /**
     * Null until the first source marker is added; once set, updateSourceMarker clears the map's
     * markers before adding a new one.
     */
    public MarkerOptions sourceMarkerOptions = null;
    /**
     * A single LatLng that updateSourceMarker overwrites in place for every new source position.
     */
    public final LatLng currentLatLng = new LatLng(0.0, 0.0);
    public String eventLocation = "";
    /**
     * Set from the intent; when non-null, a route response outside update mode calls
     * onCalendarEventNotification.
     */
    public String calendarEventId = null;
    // View tag keys under which the picked start and reach-by times are kept
    public final int startTimeTagKey = 2127685662;
    public final int reachTimeTagKey = 1986983469;
    /**
     * Raised by onTimeSet in reach-by mode and cleared by updateJourneyTimes, which then treats
     * journeyCalendar as the arrival time just picked.
     */
    public boolean isStartTimePending = false;
    /**
     * Raised only by onTimeSet and cleared in showEstimatedTime, so the view tags are rewritten
     * after a fresh pick but not when an existing time is merely shown again.
     */
    public boolean isTagUpdatePending = false;

    /**
     * Request code for the summary screen; any result other than RESULT_CANCELED from it closes
     * this activity too.
     */
    public final static int REQUEST_CODE_EXIT_PLANNER = 9999;
    /**
     * Key passed to showEstimatedTime to make it store its time under startTimeTagKey instead of
     * reachTimeTagKey.
     */
    public final static String START = "start";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = this;
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_journey_planner);
        // The layout binds its click handlers to this activity, so public methods such as
        // onNextClick and addJourneyDays are reached from XML.
        viewBinding.setPresenter(this);
        viewBinding.setLifecycleOwner(this);
        viewBinding.executePendingBindings();
        // A new planning session starts with no sightseeing items held in the application object.
        MahindraApplication.getInstance().clearSightSeeingItemList();

        sourceMarkerIcon = IconFactory.getInstance(this).fromResource(R.drawable.source_marker_green);

        // Every coordinate extra defaults to 0.0, which the rest of the class reads as "not set".
        if (getIntent() != null && getIntent().getExtras() != null) {
            sourceLatitude = getIntent().getDoubleExtra("current_loc_lat", 0.0);
            sourceLongitude = getIntent().getDoubleExtra("current_loc_lng", 0.0);
            destinationName = getIntent().getStringExtra("destination_name");
            destinationLatitude = getIntent().getDoubleExtra("destination_loc_lat", 0.0);
            destinationLongitude = getIntent().getDoubleExtra("destination_loc_lng", 0.0);
            isJourneyUpdate = getIntent().getBooleanExtra("isForJourneyUpdate", false);
            isComingFromTbt = getIntent().getBooleanExtra("comingFromTBT", false);
            journeyData = getIntent().getParcelableExtra("journeyRequestData");
            tbtWayPoints = getIntent().getParcelableArrayListExtra("waypointsFromTBT");
            // Reading the calendar event throws when the id is missing or no event matches (get(0)
            // on an empty list), and the exception is swallowed so the screen still opens with the
            // values read so far.
            try {
                eventLocation = getIntent().getStringExtra("eventLocation");
                calendarEventId = getIntent().getStringExtra("addToCarEventId");
                Event calendarEvent = new CalenderUtils().readCalendarEventById(this, calendarEventId).get(0);
                DateAndTimeUtils.getFormattedDateTime(calendarEvent.getStartDates());
                viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, null);
            } catch (Exception e) {
            }
        }

        // Edit mode rebuilds the list from the saved journey: source first, stored pit stops next,
        // destination last.
        if (isJourneyUpdate && journeyData != null) {
            waypoints.clear();
            sourceLatitude = journeyData.getSource().getLatitude();
            sourceLongitude = journeyData.getSource().getLongitude();
            sourceName = journeyData.getSource().getName();
            destinationLatitude = journeyData.getDestination().getLatitude();
            destinationLongitude = journeyData.getDestination().getLongitude();
            destinationName = journeyData.getDestination().getName();
            updateSourceMarker();
            if (journeyData.getWaypoints() == null || journeyData.getWaypoints().isEmpty()) {
                // A source at 0,0 gets an empty name so the list shows it as unfilled rather than
                // labelling a meaningless point.
                waypoints.add(new Waypoint(sourceLatitude, sourceLongitude, (sourceLatitude == 0 && sourceLongitude == 0) ? "" : sourceName));
                waypoints.add(new Waypoint(destinationLatitude, destinationLongitude, destinationName));
            } else {
                waypoints.add(new Waypoint(sourceLatitude, sourceLongitude, (sourceLatitude == 0 && sourceLongitude == 0) ? "" : sourceName));
                for (Waypoint waypoint : journeyData.getWaypoints()) {
                    // Stored waypoints may already include the endpoints; any entry whose
                    // coordinates exactly match the source or the destination is dropped so the
                    // ends are not listed twice.
                    if ((waypoint.getLatitude() != journeyData.getSource().getLatitude() || waypoint.getLongitude() != journeyData.getSource().getLongitude()) &&
                            (waypoint.getLatitude() != journeyData.getDestination().getLatitude() || waypoint.getLongitude() != journeyData.getDestination().getLongitude())) {
                        waypoints.add(waypoint);
                    }
                }
                waypoints.add(new Waypoint(destinationLatitude, destinationLongitude, destinationName));
            }
        } else if (isComingFromTbt) {
            waypoints.clear();
            if (tbtWayPoints != null && tbtWayPoints.size() > 0) {
                sourceLatitude = tbtWayPoints.get(0).getLatitude();
                sourceLongitude = tbtWayPoints.get(0).getLongitude();
                sourceName = tbtWayPoints.get(0).getName();
                destinationLatitude = tbtWayPoints.get(tbtWayPoints.size() - 1).getLatitude();
                destinationLongitude = tbtWayPoints.get(tbtWayPoints.size() - 1).getLongitude();
                destinationName = tbtWayPoints.get(tbtWayPoints.size() - 1).getName();
                updateSourceMarker();
                waypoints.addAll(tbtWayPoints);
            } else {
                waypoints.add(new Waypoint(sourceLatitude, sourceLongitude, (sourceLatitude == 0 && sourceLongitude == 0) ? "" : "Current Location"));
                waypoints.add(new Waypoint(destinationLatitude, destinationLongitude, destinationName));
            }
        } else {
            waypoints.add(new Waypoint(sourceLatitude, sourceLongitude, (sourceLatitude == 0 && sourceLongitude == 0) ? "" : "Current Location"));
            waypoints.add(new Waypoint(destinationLatitude, destinationLongitude, destinationName));
        }

        // Must run after the list is filled, since the list height depends on how many entries it
        // holds.
        adjustWayPointListHeight();

        mapFragment2 = ((MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment));

        if (Util.isS237Model()) {
            viewBinding.layoutCreateJourneyPlan.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            viewBinding.layoutCreateJourneyPlan.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.layoutCreateJourneyPlan, new ListenerDispatcher(this, 1));
        } else {
            viewBinding.layoutCreateJourneyPlan.setBackgroundResource(R.color.black);
        }
        viewBinding.titleBarSearch.bindData(R.drawable.ic_arrow_18, getString(R.string.journey_planner_title), false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerViewStartEndAndWaypoint.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(viewBinding.recyclerViewStartEndAndWaypoint);
        viewBinding.recyclerViewStartEndAndWaypoint.setHasFixedSize(true);
        wayPointAdapter = new JPlannerWayPointAdapter(this, waypoints);
        viewBinding.recyclerViewStartEndAndWaypoint.setAdapter(wayPointAdapter);

        // Restores the saved trip type and day count on top of the defaults set above; any trip
        // type other than "Personal" is shown as Official.
        if (isJourneyUpdate && journeyData != null) {
            if (journeyData.getWaypoints() != null && journeyData.getWaypoints().size() > 0)
                wayPointAdapter.notifyDataSetChanged();

            if (journeyData.getTripType().equalsIgnoreCase("Personal")) {
                onPersonalCategorySelected();
            } else {
                onOfficialCategorySelected();
            }
            if (journeyData.getDays() != null) {
                journeyDays = journeyData.getDays();
            }
            viewBinding.tvNoOfDays.setText(String.format("%d", journeyData.getDays()));
        }

        // The loading bar is shown only when location permission is already held, because
        // onCurrentLocationChanged, which hides it, is expected only once a location can be read.
        if (mapFragment2 != null) {
            if (mapFragment2.hasLocationPermissions()) {
                showLoadingBar();
            }
            mapFragment2.setLogoMargin(50);
            mapFragment2.disableLocationComponent();
            mapFragment2.setOnMapReadyCallback(this);
            mapFragment2.setDirectionApiCallback(this);
            mapFragment2.setCurrentLocationChangeCallback(this);
        }
    }

    @Override
    public void onReverseGeocodeFailure(String errorMsg) {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, "Unable to get current location address.", true, true, EnumFailureType.NONE);
    }

    @Override
    public void onReversGeocodeSuccess(Place place) {
        hideLoadingBar();
        String currentCoordinateName = "Current Location";
        if (place != null && place.getFormattedAddress() != null) {
            currentCoordinateName = place.getFormattedAddress();
        }
        setCurrentLocationData(currentCoordinateName);
        if (eventLocation != null && !eventLocation.isEmpty()) {
            showLoadingBar();
            Util.geoCodeFromAddress(eventLocation, this);
        }
    }

    /**
     * Redraws the single source marker at the current source coordinates and moves the camera
     * there. NaN coordinates skip the drawing, and an IllegalStateException from the map is caught
     * so a map that is not ready leaves the screen unchanged.
     */
    public final void updateSourceMarker() {
        try {
            if (mapFragment2 != null) {
                if (sourceMarkerOptions != null) {
                    mapFragment2.removeMarkers();
                }
                if (!Double.isNaN(sourceLatitude) && !Double.isNaN(sourceLongitude)) {
                    currentLatLng.setLatitude(sourceLatitude);
                    currentLatLng.setLongitude(sourceLongitude);
                    sourceMarkerOptions = new MarkerOptions()
                            .position(currentLatLng)
                            .icon(sourceMarkerIcon)
                            .setTitle(String.valueOf(sourceName));
                    mapFragment2.addMarker(sourceMarkerOptions);
                    mapFragment2.animateCamera(sourceLatitude, sourceLongitude);
                }
            }
        } catch (IllegalStateException exception) {
        }
    }

    /**
     * True when the picked place has exactly the same coordinates as the current source or the
     * current destination; plain double equality is used, so a point a hair away is accepted.
     */
    public boolean isSourceAndDestinationSame(WayPointsData placeObject) {
        if (sourceLatitude == placeObject.getLatitude() &&
                sourceLongitude == placeObject.getLongitude()) {
            return true;
        } else
            return destinationLatitude == placeObject.getLatitude() &&
                    destinationLongitude == placeObject.getLongitude();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1111 belongs to the map fragment, so it is handed on to that fragment rather
        // than handled here.
        if (requestCode == 1111) {
            hideLoadingBar();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapFragment);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (resultCode != RESULT_CANCELED) {
                if (requestCode == REQUEST_CODE_EXIT_PLANNER) {
                    finish();
                } else {
                    // With no data or no place object the name is null, so none of the three slot
                    // branches below runs, yet the list is still resized and directions fetched
                    // again.
                    WayPointsData placeObject = data != null ? (WayPointsData) data.getSerializableExtra("placeObject") : null;
                    String placeName = placeObject != null ? placeObject.getPlaceName() : null;
                    double placeLat = placeObject != null ? placeObject.getLatitude() : 0,
                            placeLng = placeObject != null ? placeObject.getLongitude() : 0;

                    Waypoint waypoint = new Waypoint(placeLat, placeLng, placeName);
                    if (placeObject != null && isSourceAndDestinationSame(placeObject)) {
                        CommonAlert.showApiFailureErrorDialog(this, "Duplicate location not allowed.", true, true, EnumFailureType.NONE);
                        return;
                    } else {
                        // Result 2 inserts a pit stop just before the destination (for a list of
                        // source, A, destination, the new stop lands after A), 3 replaces the
                        // destination, and 1 replaces the source and moves its marker.
                        if (resultCode == 2 && placeName != null) {
                            waypoints.add(waypoints.size() - 1, waypoint);
                            wayPointAdapter.notifyDataSetChanged();
                            // Only adding a pit stop clears the chosen time and warns the user;
                            // changing an endpoint keeps the time shown.
                            onJourneyRouteUpdated();
                        } else if (resultCode == 3 && placeName != null) {
                            destinationLatitude = waypoint.getLatitude();
                            destinationLongitude = waypoint.getLongitude();
                            destinationName = waypoint.getName();
                            waypoints.set(waypoints.size() - 1, waypoint);
                            wayPointAdapter.notifyDataSetChanged();
                        } else if (resultCode == 1 && placeName != null) {
                            sourceLatitude = waypoint.getLatitude();
                            sourceLongitude = waypoint.getLongitude();
                            sourceName = waypoint.getName();
                            updateSourceMarker();
                            waypoints.set(0, waypoint);
                            wayPointAdapter.notifyDataSetChanged();
                        }
                    }
                    adjustWayPointListHeight();
                    fetchDirections();
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        MMIMapFragment fragment = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        if (fragment != null) {
            fragment.onRequestPermissionGranted(requestCode);
        }
    }

    @Override
    public void onMapReady() {
        fetchDirections();
        if (!mapFragment2.hasLocationPermissions()) {
            requestAppPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request, 1234);
        }
    }

    /**
     * Asks the map fragment for a route through the whole waypoint list. Any coordinate of zero or
     * below skips the request with no message, so nothing happens while the source or destination
     * is unset.
     */
    public final void fetchDirections() {
        if (sourceLatitude > 0 && sourceLongitude > 0 && destinationLatitude > 0 && destinationLongitude > 0) {
            showLoadingBar();
            mapFragment2.getDirectionWithWayPoints(sourceLatitude, sourceLongitude,
                    destinationLatitude, destinationLongitude, waypoints);
        }
    }

    /**
     * A changed route makes the chosen times invalid, so the text and both stored times are
     * cleared and the user is told to pick again.
     */
    public final void onJourneyRouteUpdated() {
        viewBinding.tvStartOrReachByDateTime.setText("");
        viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, null);
        viewBinding.tvStartOrReachByDateTime.setTag(reachTimeTagKey, null);
        CommonAlert.showApiFailureErrorDialog(this, "Journey route was updated!", true, true, EnumFailureType.NONE);
    }

    @Override
    public void onDirectionApiFailure() {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, "Unable to find any route", true, true, EnumFailureType.NONE);
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> routeLatLngList) {
        addRemovePitStopsMarker(mapFragment2, waypoints);
        mapFragment2.addStartLocationMarker(sourceLatitude, sourceLongitude, R.drawable.source_marker_green);
        mapFragment2.addDistanceAndEta();
        this.routeLatLngList = routeLatLngList;
        if (mapFragment2 != null && routeLatLngList != null && routeLatLngList.size() > 0) {
            getWeatherAlongTheRoute(mapFragment2, mapFragment2.mRouteHours, routeLatLngList);
        }
        hideLoadingBar();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    /**
     * Toggles the trip-type list; hiding uses INVISIBLE, so the layout keeps the list's space.
     */
    public void onJourneyCategoryClick() {
        if (viewBinding.layoutJourneyTypeList.getVisibility() == View.VISIBLE)
            viewBinding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        else
            viewBinding.layoutJourneyTypeList.setVisibility(View.VISIBLE);
    }

    public void onPersonalCategorySelected() {
        viewBinding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        tripType = "Personal";
        viewBinding.tvSelectedJourneyCategory.setText("Personal");
        viewBinding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_personal_16);
    }

    public void onOfficialCategorySelected() {
        viewBinding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        tripType = "Official";
        viewBinding.tvSelectedJourneyCategory.setText("Official");
        viewBinding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_offlical_16);
    }

    /**
     * Switches to entering a departure time. A start time kept under startTimeTagKey is shown
     * again and recomputed, but only once a route has set tripDurationMillis; with no stored time
     * the default hint text is restored.
     */
    public void onStartAtSelect() {
        isStartByMode = true;
        viewBinding.tvStartOrReachByDateTime.setText("");
        viewBinding.tvStartOrReachByDateTime.setHint(getString(R.string.enter_start));
        viewBinding.tvSelectStartAt.setBackground(null);
        viewBinding.startbySelected.setVisibility(View.VISIBLE);
        viewBinding.reachbySelected.setVisibility(View.INVISIBLE);
        if (viewBinding.tvStartOrReachByDateTime.getTag(startTimeTagKey) != null) {
            long selectedStartByTime = (long) viewBinding.tvStartOrReachByDateTime.getTag(startTimeTagKey);
            if (selectedStartByTime > 0 && tripDurationMillis > 0) {
                startByTimeMillis = selectedStartByTime;
                journeyCalendar = Calendar.getInstance();
                journeyCalendar.setTimeInMillis(startByTimeMillis);
                updateJourneyTimes();
            }
        } else {
            viewBinding.textView39.setText(getString(R.string.jp_default_msg));
        }
        if (Util.isS237Model()) {
            viewBinding.tvSelectStartAt.setTextColor(ContextCompat.getColor(this, R.color.colorOrangeEB8873));
            viewBinding.startbySelected.setBackgroundResource(R.color.colorOrangeEB8873);
        } else {
            viewBinding.tvSelectStartAt.setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
        }
        viewBinding.tvSelectReachBy.setTextColor(ContextCompat.getColor(this, R.color.tbt_search_place_address_color));
    }

    /**
     * Switches to entering an arrival time. reachTimeTagKey holds the derived start time, not the
     * arrival, so the duration is added back. Example: arrival 18:00, duration 2 h, tag 16:00;
     * here reach is 18:00 and start 16:00, which updateJourneyTimes then shows.
     */
    public void onReachBySelect() {
        isStartByMode = false;
        viewBinding.tvStartOrReachByDateTime.setText("");
        viewBinding.tvStartOrReachByDateTime.setHint(getString(R.string.enter_reachby));
        viewBinding.tvSelectReachBy.setBackground(null);
        viewBinding.reachbySelected.setVisibility(View.VISIBLE);
        viewBinding.startbySelected.setVisibility(View.INVISIBLE);
        if (viewBinding.tvStartOrReachByDateTime.getTag(reachTimeTagKey) != null) {
            long selectedReachByTime = (long) viewBinding.tvStartOrReachByDateTime.getTag(reachTimeTagKey);
            if (selectedReachByTime > 0 && tripDurationMillis > 0) {
                reachByTimeMillis = selectedReachByTime + tripDurationMillis;
                startByTimeMillis = selectedReachByTime;
                journeyCalendar = Calendar.getInstance();
                journeyCalendar.setTimeInMillis(startByTimeMillis);
                updateJourneyTimes();
            }
        } else {
            viewBinding.textView39.setText(getString(R.string.jp_default_msg));
        }
        if (Util.isS237Model()) {
            viewBinding.tvSelectReachBy.setTextColor(ContextCompat.getColor(this, R.color.colorOrangeEB8873));
            viewBinding.reachbySelected.setBackgroundResource(R.color.colorOrangeEB8873);
        } else {
            viewBinding.tvSelectReachBy.setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
        }
        viewBinding.tvSelectStartAt.setTextColor(ContextCompat.getColor(this, R.color.tbt_search_place_address_color));
    }

    /**
     * Derives the missing one of start and reach time from tripDurationMillis, then the alarm,
     * reassessment and reminder times, and checks them. Example in start mode: start 10:00,
     * duration 3 h gives reach 13:00; reminderValue 1 gives alarm 09:45 and reminder 09:00 before
     * rounding.
     */
    public final void updateJourneyTimes() {
        if (tripDurationMillis != 0) {
            long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            if (isStartByMode)
                reachByTimeMillis = startByTimeMillis + tripDurationMillis;
            else
                startByTimeMillis = reachByTimeMillis - tripDurationMillis;

            // The reminder preference counts 15-minute steps here: a value of 2 puts the alarm 30
            // minutes before the start.
            alarmTimeMillis = startByTimeMillis -
                    JPlannerUtils.getJourneyReminderAndReassessmentBufferTimePref(this, "reminderValue") * 900000L/*15min*/;
            // Reassessment is the alarm time minus reassessmentValue hours, passed through
            // Util.round with a 15-minute step.
            reassessmentTimeMillis = Util.round(alarmTimeMillis -
                    JPlannerUtils.getJourneyReminderAndReassessmentBufferTimePref(this, "reassessmentValue") * 3600000L/*1hr*/, 900000L);
            estimatedArrivalTime = reachByTimeMillis;
            // The reminder uses the same preference as the alarm but counts it in hours, then
            // passes through Util.round with a 15-minute step.
            reminderTimeMillis = Util.round(startByTimeMillis -
                    JPlannerUtils.getJourneyReminderAndReassessmentBufferTimePref(this, "reminderValue") * 3600000L, 900000L);

            String errorMessage = "";
            // Checks run in order and the first failing one supplies the message: start time,
            // reach time, alarm time, then a route under 1 km.
            if (!DateAndTimeUtils.isAfter(currentTimeInMillis, startByTimeMillis)) {
                errorMessage = getString(R.string.start_time_passed);
            } else if (!DateAndTimeUtils.isAfter(currentTimeInMillis, reachByTimeMillis)) {
                errorMessage = getString(R.string.reach_time_passed);
            } else if (!DateAndTimeUtils.isAfter(currentTimeInMillis, alarmTimeMillis)) {
                errorMessage = getString(R.string.alarm_already_passed);
            } else if (distanceKm < 1.0) {
                errorMessage = getString(R.string.distance_error_message);
            }

            if (errorMessage.isEmpty()) {
                if (isStartByMode) {
                    viewBinding.tvStartOrReachByDateTime.setText(DateFormat.format(dateTimeFormat, journeyCalendar.getTimeInMillis()));
                    showEstimatedTime("arrival", journeyCalendar.getTimeInMillis() + tripDurationMillis, journeyCalendar.getTimeInMillis(), R.string.est_arrival_time);
                } else {
                    // Just after a reach-by pick, journeyCalendar holds the arrival time, so it is
                    // shown as is and the start is found by subtracting the duration.
                    if (isStartTimePending) {
                        isStartTimePending = false;
                        long startTimeInMillis = journeyCalendar.getTimeInMillis() - tripDurationMillis;
                        viewBinding.tvStartOrReachByDateTime.setText(DateFormat.format(dateTimeFormat, journeyCalendar.getTimeInMillis()));
                        showEstimatedTime(START, startTimeInMillis, 0, R.string.est_start_time);
                    } else {
                        // When a stored time is shown again, journeyCalendar holds the start time,
                        // so the arrival text is found by adding the duration.
                        long startTimeInMillis = journeyCalendar.getTimeInMillis() + tripDurationMillis;
                        viewBinding.tvStartOrReachByDateTime.setText(DateFormat.format(dateTimeFormat, startTimeInMillis));
                        showEstimatedTime(START, journeyCalendar.getTimeInMillis(), 0, R.string.est_start_time);
                    }
                }
            } else {
                // A failed check clears both stored times and the text, so the next mode switch
                // has nothing stale to restore.
                viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, null);
                viewBinding.tvStartOrReachByDateTime.setTag(reachTimeTagKey, null);
                viewBinding.textView39.setText(getString(R.string.jp_default_msg));
                viewBinding.tvStartOrReachByDateTime.setText("");
                CommonAlert.showApiFailureErrorDialog(JourneyPlannerCreateActivity.this, errorMessage, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "Please select the journey route first.", true, true, EnumFailureType.NONE);
        }
    }

    /**
     * Opens a date picker starting today, with earlier days blocked; the chosen date leads on to
     * the time picker through onDateSet.
     */
    public void onDateTimeSelect() {
        journeyCalendar = Calendar.getInstance();
        pickerCalendar = journeyCalendar;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                pickerCalendar.get(Calendar.YEAR),
                pickerCalendar.get(Calendar.MONTH),
                pickerCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar minDate = Calendar.getInstance();
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        pickedMonth = month;
        pickedDay = dayOfMonth;
        pickedYear = year;
        journeyCalendar.set(year, month, dayOfMonth);
        CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(currentActivity, this,
                pickerCalendar.get(Calendar.HOUR_OF_DAY),
                pickerCalendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        isTagUpdatePending = true;
        journeyCalendar.set(pickedYear, pickedMonth, pickedDay, hourOfDay, minute);
        if (isStartByMode) {
            startByTimeMillis = journeyCalendar.getTimeInMillis();
            viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, journeyCalendar.getTimeInMillis());
        } else {
            reachByTimeMillis = journeyCalendar.getTimeInMillis();
            long startTimeInMillis = journeyCalendar.getTimeInMillis() - tripDurationMillis;
            isStartTimePending = true;
            viewBinding.tvStartOrReachByDateTime.setTag(reachTimeTagKey, startTimeInMillis);
        }
        updateJourneyTimes();
    }

    /**
     * Shows the given time in the message line. After a fresh pick it also stores a start time:
     * under startTimeTagKey for the START key, otherwise under reachTimeTagKey, which then holds
     * the start time passed in as reachByTimeMillis.
     */
    public final void showEstimatedTime(String key, long startTimeInMillis, long reachByTimeMillis, int message) {
        String estimatedTime = DateFormat.format(dateTimeFormat, startTimeInMillis).toString();
        viewBinding.textView39.setText(getString(message, estimatedTime));
        if (isTagUpdatePending) {
            isTagUpdatePending = false;
            if (!TextUtils.isEmpty(key) && key.equals(START)) {
                viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, startTimeInMillis);
            } else {
                viewBinding.tvStartOrReachByDateTime.setTag(reachTimeTagKey, reachByTimeMillis);
            }
        }
    }

    /**
     * Shows the day count with two digits below ten: 7 is shown as "07", 12 as "12".
     */
    public void addJourneyDays() {
        journeyDays = journeyDays + 1;
        viewBinding.tvNoOfDays.setText((journeyDays > 9 ? "" : "0") + journeyDays);
    }

    /**
     * Never goes below 1; at 1 the text is refreshed and the count stays.
     */
    public void reduceJourneyDays() {
        if (journeyDays > 1) {
            journeyDays = journeyDays - 1;
        }
        viewBinding.tvNoOfDays.setText((journeyDays > 9 ? "" : "0") + journeyDays);
    }

    @Override
    public void onStartDestinationAdd(boolean isSource) {
        Intent startDestAddIntent = new Intent(this, SearchPlaceAndPoiActivity.class);
        if (isSource) {
            startDestAddIntent.putExtra("way_point_search_type", Constants.WAY_POINT_TYPE_START);
            startActivityForResult(startDestAddIntent, Constants.REQUEST_CODE_START_LOCATION);
        } else {
            startDestAddIntent.putExtra("way_point_search_type", Constants.WAY_POINT_TYPE_DESTINATION);
            startActivityForResult(startDestAddIntent, Constants.REQUEST_CODE_DESTINATION_LOCATION);
        }
    }

    @Override
    public void addWayPoint() {
        int pitStopCount = waypoints.size() >= 2 ? (waypoints.size() - 2) : 0;
        if (pitStopCount == 5) {
            CommonAlert.showApiFailureErrorDialog(this, "Max 5 Pit Stop limit reached.", true, true, EnumFailureType.NONE);
        } else {
            if (!(sourceLatitude > 0 && sourceLongitude > 0 && destinationLatitude > 0 && destinationLongitude > 0)) {
                CommonAlert.showApiFailureErrorDialog(this, "Please ensure source and destination is filled.", true, true, EnumFailureType.NONE);
            } else {
                Intent wayPointAddIntent = new Intent(this, SearchPlaceAndPoiActivity.class);
                wayPointAddIntent.putExtra("way_point_search_type", Constants.WAY_POINT_TYPE_MIDDLE);
                startActivityForResult(wayPointAddIntent, Constants.REQUEST_CODE_WAY_POINT_MIDDLE_LOCATION);
            }
        }
    }

    /**
     * Three or more entries get the fixed waypoint_view_height, so the list scrolls inside that
     * height; with two entries it wraps its content.
     */
    public final void adjustWayPointListHeight() {
        if (waypoints.size() >= 3) {
            ViewGroup.LayoutParams params = viewBinding.recyclerViewStartEndAndWaypoint.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.waypoint_view_height);
            viewBinding.recyclerViewStartEndAndWaypoint.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = viewBinding.recyclerViewStartEndAndWaypoint.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.recyclerViewStartEndAndWaypoint.setLayoutParams(params);
        }
    }

    public void onNextClick() {
        submitJourneyPlanDetails();
    }

    /**
     * Fills the journey object with the current screen state, reusing the one passed in for
     * editing so its other fields survive. The route points go to the application object while
     * routeData is left empty, and sightseeing is set only for a new journey.
     */
    public JourneyData formSaveJourneyRequestData() {
        if (journeyData == null)
            journeyData = new JourneyData();
        journeyData.setAlarmTime(alarmTimeMillis);
        journeyData.setDays(journeyDays);
        journeyData.setDestination(new Destination(destinationLatitude, destinationLongitude, destinationName));
        journeyData.setDistance(distanceKm);
        journeyData.setEta(estimatedArrivalTime);
        journeyData.setFlightNumber(flightNumber);
        journeyData.setJourneyCompleted(false);
        if (isJourneyUpdate) {
            journeyData.setJourneyId(journeyData.getJourneyId());
        }
        journeyData.setReachBy(reachByTimeMillis);
        journeyData.setReassessmentTime(reassessmentTimeMillis);
        journeyData.setReminderTime(reminderTimeMillis);
        MahindraApplication.getInstance().setJourneyRouteLatLngList(routeLatLngList);
        journeyData.setRouteData("");
        if (!isJourneyUpdate) {
            journeyData.setSightSeeing(sightSeeingList);
        }
        journeyData.setSource(new Source(sourceLatitude, sourceLongitude, sourceName));
        journeyData.setStartBy(startByTimeMillis);
        journeyData.setTripDuration(tripDurationMillis);
        journeyData.setTripType(tripType);
        journeyData.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
        journeyData.setWaypoints(waypoints);
        return journeyData;
    }

    /**
     * Needs a shown time and at least two waypoints; the summary screen is opened for a result so
     * that a completed plan closes this screen as well.
     */
    public void submitJourneyPlanDetails() {
        if (viewBinding.tvStartOrReachByDateTime.getText().toString().isEmpty() || waypoints.size() < 2) {
            CommonAlert.showApiFailureErrorDialog(this, "Enter all the mandatory fields.", true, true, EnumFailureType.NONE);
        } else {
            Intent journeyPlannerSummaryIntent = new Intent(this, JourneyPlannerSummaryActivity.class);
            journeyPlannerSummaryIntent.putExtra("journeyRequestData", formSaveJourneyRequestData());
            journeyPlannerSummaryIntent.putExtra("isStartOrReachBy", isStartByMode);
            journeyPlannerSummaryIntent.putExtra("isForJourneyUpdate", isJourneyUpdate);
            startActivityForResult(journeyPlannerSummaryIntent, REQUEST_CODE_EXIT_PLANNER);
        }
    }

    @Override
    public void onFlightNumberSelected(String flightNumber) {
        if (!flightNumber.equalsIgnoreCase("0000")) {
            this.flightNumber = flightNumber;
        }
        submitJourneyPlanDetails();
    }

    @Override
    public void onWayPointRemoved(int position) {
        onJourneyRouteUpdated();
        adjustWayPointListHeight();
        fetchDirections();
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        this.hideLoadingBar();
        DirectionsRoute currentRoute = response.routes().get(0);
        if (currentRoute.duration() != null) {
            tripDurationMillis = (long) (currentRoute.duration() * 1000);
            // Days are the duration in days, rounded to the nearest whole number: 129600 s is 1.5
            // days, which gives 2. Routes shorter than 12 hours still count as 1 day.
            journeyDays = Math.max(1, (int) Math.round(currentRoute.duration() / (24 * 60 * 60)));
            // Same two-digit padding as addJourneyDays: 2 days is shown as "02".
            viewBinding.tvNoOfDays.setText((journeyDays > 9 ? "" : "0") + journeyDays);
            currentRoute.duration().doubleValue();
            currentRoute.duration().doubleValue();
            if (currentRoute.distance() != null) {
                currentRoute.distance().doubleValue();
                // Metres become kilometres rounded to one decimal: 12345 m gives 12.345, times 10
                // is 123.45, rounded to 123, so 12.3 km.
                distanceKm = (double) Math.round((currentRoute.distance() / 1000.0) * 10.0) / 10.0;
            }
        }

        // The new duration is applied to the saved start time in edit mode; otherwise a
        // calendar-opened screen gets its own handling.
        if (isJourneyUpdate) {
            onEditSetJourneyStartReachTime();
        } else if (calendarEventId != null) {
            onCalendarEventNotification();
        }
    }

    public void onCalendarEventNotification() {
    }

    /**
     * Puts the saved start time under both view tags, so switching between start and reach-by mode
     * can rebuild either display from it, then recomputes every derived time.
     */
    public void onEditSetJourneyStartReachTime() {
        if (journeyData != null && journeyData.getStartBy() != null) {
            viewBinding.tvStartOrReachByDateTime.setTag(reachTimeTagKey, journeyData.getStartBy());
            viewBinding.tvStartOrReachByDateTime.setTag(startTimeTagKey, journeyData.getStartBy());
            startByTimeMillis = journeyData.getStartBy();
            journeyCalendar = Calendar.getInstance();
            journeyCalendar.setTimeInMillis(startByTimeMillis);
            updateJourneyTimes();
        }
    }

    /**
     * Renames and redraws the source in slot 0. An IllegalStateException from the map is caught,
     * leaving later steps skipped.
     */
    public void setCurrentLocationData(String currentCoordinateName) {
        try {
            sourceName = currentCoordinateName;
            waypoints.set(0, new Waypoint(sourceLatitude, sourceLongitude, currentCoordinateName));
            wayPointAdapter.notifyDataSetChanged();
            mapFragment2.animateCamera(sourceLatitude, sourceLongitude);
            updateSourceMarker();
        } catch (IllegalStateException exception) {
        }
    }

    @Override
    public void onCurrentLocationChanged(Location currentLocation) {
        this.hideLoadingBar();
        if (sourceLatitude == 0 && sourceLongitude == 0) {
            showLoadingBar();
            sourceLatitude = currentLocation.getLatitude();
            sourceLongitude = currentLocation.getLongitude();
            Util.reverseGeocode(sourceLatitude, sourceLongitude, this);
        }
        mapFragment2.disableLocationComponent();
    }

    @Override
    public void onGeoCodeSuccess(GeoCode geoCode) {
        hideLoadingBar();
        Waypoint waypoint = new Waypoint(geoCode.latitude, geoCode.longitude, this.eventLocation);
        this.destinationLatitude = waypoint.getLatitude();
        this.destinationLongitude = waypoint.getLongitude();
        this.destinationName = waypoint.getName();
        waypoints.set(waypoints.size() - 1, waypoint);
        wayPointAdapter.notifyDataSetChanged();
        fetchDirections();
    }

    @Override
    public void onGeoCodeFailure(String errorMsg) {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, "Unable to calculate destination", true, true, EnumFailureType.NONE);
    }
}
