/*
 * Shows the summary of a planned journey and saves or updates it. onCreate reads the JourneyData
 * and the start-or-reach flag from the intent, fills the summary views and registers this activity
 * with the map fragment. Once the map is ready, drawRoute requests directions through the
 * waypoints. The route callback then places source, destination and sightseeing markers and asks
 * for weather at the destination and along the route. The user can pick a category, edit the alarm
 * time and open the explore screen. onSaveJourney sends the plan through the view model, and the
 * outcome arrives in onJPSuccess or onFailure.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.thrillophilia.activities.ThrillophiliaHomeActivity;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannerSummaryBinding;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.Destination;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.SightSeeing;
import com.torvirel.adrenox.journeyplanner.models.Source;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

/**
 * Acts as its own listener for map readiness, directions results, location changes, save results
 * and the time picker, so all map and network outcomes return to the methods below.
 */
public class JourneyPlannerSummaryActivity extends JourneyPlannerBaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnGalviVioReadyCallback, OnJourneyPlanResponseListener, OnDirectionsListenerCallback, OnCurrentLocationChangeCallback, TimePickerDialog.OnTimeSetListener {

    /**
     * Created in onCreate; setSummary hands this activity to the layout, so the layout's handlers
     * can call the public methods here.
     */
    public ActivityJourneyPlannerSummaryBinding binding;
    public MMIMapFragment mapFragment3;
    /**
     * Starts as "Personal", is overwritten by the two category methods, and is written into
     * journeyData only in onSaveJourney.
     */
    public String tripType = "Personal";
    public JourneyPlannerViewModel viewModel;
    /**
     * Stays null unless the intent carries "journeyRequestData". drawRoute checks for null, but
     * populateSummaryViews, saveSightSeeingItems and onSaveJourney read it directly.
     */
    public JourneyData journeyData = null;
    /**
     * True shows the reach-by time under the ETA label; false shows the start-by time under the
     * start label.
     */
    public boolean isStartOrReachBy;
    /**
     * When true, the journey's existing sightseeing is loaded into the shared selection, and
     * saving calls updateJourneyPlan instead of saveJourneyPlan.
     */
    public boolean isForJourneyUpdate = false;

    /**
     * Stays 0 until populateSummaryViews copies the journey's alarm into it; onAlarmTimeEditClick
     * uses it as the latest time the picker allows.
     */
    public Long alarmTime = 0L;
    /**
     * Created in onAlarmTimeEditClick and read in onTimeSet, so a time can only be set after the
     * edit dialog has been opened.
     */
    public Calendar alarmCalendar;
    /**
     * Static, so one list is shared by every instance of this activity and outlives each of them;
     * it holds the options last placed so they can be removed before a redraw.
     */
    public static final ArrayList<MarkerOptions> sightSeeingMarkers = new ArrayList<>();

    /**
     * Cleared on each route response, but nothing shown here adds to it.
     */
    public final ArrayList<MarkerOptions> routeMarkers = new ArrayList<>();
    public MarkerOptions destinationMarker;

    /**
     * Built once in onCreate from the sightseeing drawable; createSightSeeingMarkers puts it on
     * every sightseeing marker.
     */
    public Icon sightSeeingIcon;
    public IconFactory iconFactory2;

    @Override
    public void onMapReady() {
        // The location component is turned off before the first route request, and drawRoute's
        // response then draws the markers.
        mapFragment3.disableLocationComponent();
        drawRoute();
    }

    @Override
    public void onCurrentLocationChanged(Location location) {
        // Each location update turns the component off again, so the device location stays hidden
        // on the summary map.
        mapFragment3.disableLocationComponent();
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        // This overload only ends the loading state begun in drawRoute.
        hideLoadingBar();
    }

    /**
     * Runs on each successful route, including the ones that refreshSightSeeingMarkers triggers
     * through drawRoute, so every step here must tolerate repeated calls.
     */
    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> latLngList) {
        // The pit-stop markers are refreshed from the current waypoints each time a route arrives.
        // routeMarkers is reset alongside them. The planner's list holds the source first and the
        // destination last, as the create screen's does.
        addRemovePitStopsMarker(mapFragment3, new ArrayList<>(journeyData.getWaypoints()));
        routeMarkers.clear();

        // draw source point here.
        mapFragment3.addStartLocationMarker(journeyData.getSource().getLatitude(),
                journeyData.getSource().getLongitude(),
                R.drawable.source_marker_green);

        //draw destination points here.
        mapFragment3.addStartLocationMarker(journeyData.getDestination().getLatitude(),
                journeyData.getDestination().getLongitude(),
                R.drawable.destination_marker_blue);
        // A separate MarkerOptions is kept in destinationMarker and added after any selected
        // marker is cleared, alongside the marker that addStartLocationMarker places.
        Icon icon3 = iconFactory2.fromResource(R.drawable.destination_marker_blue);
        LatLng latLngEnd = new LatLng(journeyData.getDestination().getLatitude(), journeyData.getDestination().getLongitude());
        destinationMarker = new MarkerOptions().setPosition(latLngEnd).setIcon(icon3);
        mapFragment3.deSelectTheMarker();
        mapFragment3.addMarker(destinationMarker);

        //get weather update here
        final double latitude = journeyData.getDestination().getLatitude();
        final double longitude = journeyData.getDestination().getLongitude();

        // The destination weather key is requested with the user's token and a "lat,lng" string.
        // The result is handled asynchronously by SummaryWeatherCallback.
        RetrofitClient
                .getInstance().getMahindraApi()
                .getKey(MahindraApplication.getInstance().getJwtToken(),
                        AlertViewHelper.joinWithSeparator(latitude, ",", longitude))
                .enqueue(new SummaryWeatherCallback(this, latitude, longitude, 0));

        // The loader is hidden before the sightseeing work, so an exception swallowed below cannot
        // leave it showing.
        hideLoadingBar();
        // Both catch blocks swallow errors from reading the selection or changing markers, so the
        // along-route weather request further down still runs.
        try {
            ArrayList<com.torvirel.adrenox.common.thrillophilia.models.Response> list =
                    MahindraApplication.getInstance().getSightSeeingSelectedItemList();

            try {
                if (sightSeeingMarkers.size() > 0) {

                    for (MarkerOptions options : sightSeeingMarkers) {
                        // Each old sightseeing marker is removed through the map marker its
                        // options were bound to.
                        mapFragment3.removeMarker(options.getMarker());
                    }
                }
                // The list is cleared even when the new selection is empty. With 3 old markers and
                // 0 selected items, all 3 are removed and none are added.
                sightSeeingMarkers.clear();
                if (list.size() > 0) {
                    createSightSeeingMarkers(list);
                    mapFragment3.addSighSeeingMarkers(sightSeeingMarkers, null);
                }


            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        // Weather along the route is requested only when the fragment exists and the route has at
        // least one point; the hours value comes from the fragment's mRouteHours.
        if (mapFragment3 != null) {
            if (latLngList != null && latLngList.size() > 0) {
                getWeatherAlongTheRoute(mapFragment3, mapFragment3 != null ? mapFragment3.mRouteHours : 0, latLngList);
            }
        }

    }

    /**
     * Strips every character outside 0–9; "12 km/h 3" becomes "123", and input with no digits
     * becomes an empty string.
     */
    public static String getOnlyDigits(String str) {

        return Pattern.compile("[^0-9]").matcher(str).replaceAll("");
    }

    @Override
    public void onDirectionApiFailure() {
        // A failed route only ends the loading state; whatever the map showed before stays in
        // place.
        hideLoadingBar();
    }

    /**
     * Refresh the sight seeing markers as per new selected list from Thrillophillia
     */
    public final void refreshSightSeeingMarkers() {
        ArrayList<com.torvirel.adrenox.common.thrillophilia.models.Response> list;
        // If the shared selection cannot be read, the method returns and the map is left
        // untouched.
        try {
            list = MahindraApplication.getInstance().getSightSeeingSelectedItemList();
        } catch (Exception e) {
            return;
        }

        try {
            // When old sightseeing markers exist, the fragment's markers are cleared and the route
            // is requested again; that route response rebuilds the source, destination and
            // sightseeing markers.
            if (sightSeeingMarkers.size() > 0) {
                for (MarkerOptions options : sightSeeingMarkers) {
                    mapFragment3.removeMarkers();
                }
                drawRoute();
            }

            sightSeeingMarkers.clear();
            // The new sightseeing markers are also added at once, before the repeated route
            // response arrives.
            if (list.size() > 0) {
                createSightSeeingMarkers(list);
                mapFragment3.addSighSeeingMarkers(sightSeeingMarkers, null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing while journeyData is null. The loading bar shown here is hidden by whichever
     * directions callback answers.
     */
    public final void drawRoute() {
        if (journeyData != null) {
            showLoadingBar();
            Source source = journeyData.getSource();
            Destination destination = journeyData.getDestination();
            // The waypoint list is passed as it is; per the note above, it already begins with the
            // source and ends with the destination.
            mapFragment3.getDirectionWithWayPoints(source.getLatitude(),
                    source.getLongitude(),
                    destination.getLatitude(),
                    destination.getLongitude(),
                    journeyData.getWaypoints());
        }
    }

    /**
     * Appends to the static list without clearing it, so callers clear it first or the markers are
     * duplicated.
     */
    public final void createSightSeeingMarkers(ArrayList<com.torvirel.adrenox.common.thrillophilia.models.Response> sightSeeingSelectedItemList) {
        for (com.torvirel.adrenox.common.thrillophilia.models.Response currentResponse : sightSeeingSelectedItemList) {
            LatLng latLng = new LatLng(currentResponse.getLatitude(), currentResponse.getLongitude());
            // Each marker's title is the string form of the shared sightseeing icon, so the title
            // is the same on every marker.
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(sightSeeingIcon).setTitle(String.valueOf(sightSeeingIcon));
            sightSeeingMarkers.add(markerOptions);
        }
    }

    /**
     * Save the sightseeing items to add to selected list
     */
    public final void saveSightSeeingItems() {
        // Only in update mode is the saved sightseeing of the journey copied into the
        // application's shared selection, which the markers and the explore screen read.
        if (isForJourneyUpdate) {
            for (SightSeeing sight : journeyData.getSightSeeing()) {
                com.torvirel.adrenox.common.thrillophilia.models.Response response =
                        new com.torvirel.adrenox.common.thrillophilia.models.Response(sight.getName(), sight.getLatitude(), sight.getLongitude());

                MahindraApplication.getInstance().addSighSeeingItem(response);
            }
        }
    }

    public final void populateSummaryViews() {

        // A missing source or a missing name shows "Not Available", and the same fallback applies
        // to the destination below.
        binding.tvJourneyStartPoint.setText(journeyData.getSource() != null && journeyData.getSource().getName() != null ? journeyData.getSource().getName() : "Not Available");
        binding.tvJourneyEndPoint.setText(journeyData.getDestination() != null && journeyData.getDestination().getName() != null ? journeyData.getDestination().getName() : "Not Available");

        // Only the chosen kind of time is shown; if that time is null, neither the label nor the
        // time is set here.
        if (isStartOrReachBy && journeyData.getReachBy() != null) {
            binding.tvEtaOrStartLabel.setText(R.string.txt_eta);
            binding.tvJourneyEtaOrStartTime.setText(DateFormat.format("dd MMM yyyy\nhh:mm aa", journeyData.getReachBy()));
        } else if (!isStartOrReachBy && journeyData.getStartBy() != null) {
            binding.tvEtaOrStartLabel.setText(R.string.txt_start_by);
            binding.tvJourneyEtaOrStartTime.setText(DateFormat.format("dd MMM yyyy\nhh:mm aa", journeyData.getStartBy()));
        }

        binding.tvJourneyDistance.setText(journeyData.getDays() != null ? journeyData.getDistance() + "" : "-");
        binding.tvDaysJourneyValue.setText(journeyData.getDays() != null ? journeyData.getDays() + "" : "0");
        // The waypoint list holds the source and the destination, so [source, A, B, destination]
        // shows 2 stops.
        binding.tvStopsValue.setText(String.format("%d", journeyData.getWaypoints().size() - 2));// -2 for origin and destination in waypoints

        // The duration is in milliseconds. 9,000,000 ms gives 9000 s, which is 2 hours with 1800 s
        // left over, shown as 30 minutes; leftover seconds are dropped.
        if (journeyData.getTripDuration() != null) {
            long seconds = journeyData.getTripDuration() / 1000;
            int hours = (int) (seconds / 3600);
            int remainder = (int) (seconds % 3600);
            int minutes = remainder / 60;
            binding.tvHoursJourneyDurationValue.setText(String.format("%d", hours));
            binding.tvMinuteJourneyDurationValue.setText(String.format("%d", minutes));
        }

        // Copying the alarm into alarmTime sets the upper bound used later by
        // onAlarmTimeEditClick.
        if (journeyData.getAlarmTime() != null) {
            alarmTime = journeyData.getAlarmTime();
            binding.tvJourneyAlarmDateTime.setText(DateFormat.format("dd MMM yyyy\nhh:mm aa", journeyData.getAlarmTime()));
        }

        // Unlike the start and end texts above, this reads the destination name with no null
        // check.
        binding.tvExploreDestination.setText("Explore " + journeyData.getDestination().getName());
    }

    /**
     * Refreshes the sight seeing markers when coming back from the Thrillophilia screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Markers are refreshed only for result code 2; any other code, RESULT_CANCELED included,
        // leaves the map unchanged.
        if (resultCode == 2) {
            if (resultCode != Activity.RESULT_CANCELED) {
                refreshSightSeeingMarkers();
            }
        }
    }

    public void onAlarmTimeEditClick() {
        // The picker starts at the journey's alarm, or at the current time if no alarm is stored.
        alarmCalendar = Calendar.getInstance();
        if (journeyData.getAlarmTime() != null) {
            alarmCalendar.setTimeInMillis(journeyData.getAlarmTime());
        }
        Calendar maxCalendar = Calendar.getInstance();
        // The upper bound is the loaded alarm time. If no alarm was loaded, alarmTime is still 0,
        // so the bound comes from the epoch.
        maxCalendar.setTimeInMillis(alarmTime);

        CustomTimePickerDialog.setTimePickerInterval(1);
        CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(this, this, alarmCalendar.get(Calendar.HOUR_OF_DAY), alarmCalendar.get(Calendar.MINUTE), false);
        // The current time becomes the earliest choice only when the bound falls on today. For
        // example, with an alarm at 18:45 today and the time now 10:20, the picker allows 10:20
        // through 18:45.
        if (PickupReminderUtils.isSameDate(Calendar.getInstance().getTimeInMillis(), maxCalendar.getTimeInMillis())) {
            timePickerDialog.setMin(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        }
        timePickerDialog.setMax(maxCalendar.get(Calendar.HOUR_OF_DAY), maxCalendar.get(Calendar.MINUTE));

        timePickerDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the extras are read, because populateSummaryViews and the
        // category methods write into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_planner_summary);

        binding.setSummary(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        // The icon is built here so that it is ready before any route response creates sightseeing
        // markers.
        iconFactory2 = IconFactory.getInstance(this);
        sightSeeingIcon = iconFactory2.fromResource(R.drawable.ic_sight_seeing_marker);

        // Without "journeyRequestData", journeyData stays null and drawRoute never asks for a
        // route.
        if (getIntent() != null && getIntent().hasExtra("journeyRequestData")) {
            journeyData = getIntent().getExtras().getParcelable("journeyRequestData");
            isStartOrReachBy = getIntent().getExtras().getBoolean("isStartOrReachBy");
            isForJourneyUpdate = getIntent().getExtras().getBoolean("isForJourneyUpdate");

            //set the route data here
            if (journeyData != null) {
                try {
                    // The route string is rebuilt from the application's selected route points.
                    journeyData.setRouteData(Util.createSelectedRouteLatLngString(MahindraApplication.getInstance().getSelectedRouteLatLngList()));

                    //set the category according to selected item.
                    if (journeyData.getTripType().equalsIgnoreCase("Personal")) {
                        onPersonalCategorySelected();
                    } else {
                        onOfficialCategorySelected();
                    }
                    populateSummaryViews();
                    saveSightSeeingItems();
                } catch (Exception e) {
                }
            }
        }
        binding.titleBarSummary.bindData(R.drawable.ic_arrow_18, getString(R.string.journey_planner_title), false);
        Util.isS237Model();
        // The fragment is looked up after the layout is set. If it is missing, no callbacks are
        // registered and the map never loads a route.
        mapFragment3 = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragmentSummary);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, JourneyPlannerViewModel.class);
        if (mapFragment3 != null) {
            mapFragment3.setLogoMargin(50);
            mapFragment3.disableLocationComponent();
            // Registering the ready callback here is what starts the chain onMapReady, then
            // drawRoute, then onDirectionApiResponse.
            mapFragment3.setOnMapReadyCallback(this);
            mapFragment3.setDirectionApiCallback(this);
            mapFragment3.setCurrentLocationChangeCallback(this);
        }
    }

    @Override
    public void onNavigationIconClick() {
        // The back icon finishes the screen without saving, and the shared sightseeing selection
        // is kept.
        finish();
    }

    /**
     * OnNewIntent function to get thrillophilia receiver intent for sight seeing
     * refresh the markers on the map
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents flagged "FOR_SIGHT_SEEING" refresh the markers; other new intents are
        // ignored.
        boolean extras = intent.getBooleanExtra("FOR_SIGHT_SEEING", false);
        if (extras) {
            refreshSightSeeingMarkers();
        }
    }

    /**
     * Hides the category list and records the choice; onCreate also calls this to reflect the
     * loaded trip type.
     */
    public void onOfficialCategorySelected() {
        binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        tripType = "Official";
        binding.tvSelectedJourneyCategory.setText("Official");
        binding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_offlical_16);
    }

    public void onPersonalCategorySelected() {
        binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        tripType = "Personal";
        binding.tvSelectedJourneyCategory.setText("Personal");
        binding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_personal_16);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onSaveJourney() {
        showLoadingBar();
        ArrayList<SightSeeing> sightSeeingList = new ArrayList<>();
        // The shared selection is converted to SightSeeing models in order, as latitude, longitude
        // and name.
        for (com.torvirel.adrenox.common.thrillophilia.models.Response response : MahindraApplication.getInstance().getSightSeeingSelectedItemList()) {
            sightSeeingList.add(new SightSeeing(response.getLatitude(), response.getLongitude(), response.getName()));
        }
        int size = sightSeeingList.size();

        // The LinkedHashSet drops duplicates and keeps first-seen order, so repeated picks are
        // saved once; what counts as a duplicate depends on SightSeeing's equals and hashCode.
        LinkedHashSet<SightSeeing> listToSet = new LinkedHashSet<SightSeeing>(sightSeeingList);
        sightSeeingList.clear();
        sightSeeingList.addAll(listToSet);

        journeyData.setSightSeeing(sightSeeingList);
        // The shared selection is emptied only once the save succeeds, in onJPSuccess, so that a
        // retry after a failed request still saves the selected sightseeing.

        journeyData.setTripType(tripType);
        // The route string is rebuilt at save time, so it reflects the selected route as it stands
        // now rather than at onCreate.
        journeyData.setRouteData(Util.createSelectedRouteLatLngString(MahindraApplication.getInstance().getSelectedRouteLatLngList()));

        // Both branches observe their LiveData with this activity as lifecycle owner; the observer
        // gets 1 for an update and 0 for a new plan.
        if (isForJourneyUpdate) {
            viewModel.updateJourneyPlan(journeyData, this)
                    .observe(this, new SummaryResponseObserver(this, 1));
        } else {
            viewModel.saveJourneyPlan(journeyData, this)
                    .observe(this, new SummaryResponseObserver(this, 0));
        }
    }

    public void onJourneyCategoryClick() {
        // The list is toggled between VISIBLE and INVISIBLE, so it keeps its layout space while
        // hidden.
        if (binding.layoutJourneyTypeList.getVisibility() == View.VISIBLE) {
            binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutJourneyTypeList.setVisibility(View.VISIBLE);
        }
    }


    public void onExplore() {
        // The static marker list is rebuilt only when something is selected; with an empty
        // selection, the old markers remain listed.
        if (!MahindraApplication.getInstance().getSightSeeingSelectedItemList().isEmpty()) {
            sightSeeingMarkers.clear();
            createSightSeeingMarkers(MahindraApplication.getInstance().getSightSeeingSelectedItemList());
        }
        Intent exploreView = new Intent(this, ThrillophiliaHomeActivity.class);
        exploreView.putExtra("destinationObj", journeyData.getDestination());
        // Request code 2 pairs with the result-code check in onActivityResult.
        startActivityForResult(exploreView, 2);
    }

    @Override
    public void onJPSuccess() {
        hideLoadingBar();
        // The shared selection is emptied only after a confirmed save, so the next plan starts
        // with no sightseeing.
        MahindraApplication.getInstance().clearSightSeeingItemList();
        // The success alert is skipped when the activity is already finishing, but the finish
        // timer below is still scheduled.
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this,
                    "",
                    getResources().getString(R.string.event_save_done),
                    "",
                    true,
                    false,
                    "",
                    true);
        }
        Timer timer = new Timer();
        // ActivityFinishTask runs after 2100 ms on the Timer's own thread and is given the timer
        // it runs on.
        timer.schedule(new ActivityFinishTask(5, this, timer), 2100L);
    }

    @Override
    public void onFailure(String response) {
        hideLoadingBar();
        if (!isFinishing()) {
            try {
                if (response != null) {
                    // A parsed error with exactly two parts is shown as those parts joined
                    // together; any other result, or a null response, shows the generic
                    // request-failed dialog.
                    List<String> apiFailResponse = ErrorCodeUtil.getErrorMessage(response);
                    if (apiFailResponse.size() == 2) {
                        CommonAlert.showApiFailureErrorDialog(this,
                                apiFailResponse.get(0) + apiFailResponse.get(1),
                                true,
                                true,
                                EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                    }
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The alarm keeps its date, and only the hour and minute are replaced with the picked
        // values.
        alarmCalendar.set(alarmCalendar.get(Calendar.YEAR),
                alarmCalendar.get(Calendar.MONTH),
                alarmCalendar.get(Calendar.DAY_OF_MONTH),
                hour,
                minute);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long selectedTime = alarmCalendar.getTimeInMillis();

        // Only strictly future times are accepted. With the time now 10:00 on the alarm's day,
        // picking 09:59 shows the alert, while picking 10:05 updates the text and journeyData;
        // alarmTime itself stays at the loaded value.
        if (alarmCalendar.getTimeInMillis() > currentTime) {
            selectedTime = alarmCalendar.getTimeInMillis();
            binding.tvJourneyAlarmDateTime.setText(DateFormat.format("dd MMM yyyy\nhh:mm aa", selectedTime));
            journeyData.setAlarmTime(selectedTime);
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "Alarm time already passed.", true, true, EnumFailureType.NONE);
        }
    }
}
