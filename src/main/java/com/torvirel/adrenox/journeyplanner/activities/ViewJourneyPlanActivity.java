/*
 * Shows one saved journey plan, with its names, distance, days, stops, duration and category, and
 * draws its route on the map. The journey comes from the journeyRequestData parcelable in the
 * intent, or else it is fetched by the JourneyID extra and observed by ActivityEventObserver in
 * mode 4. Once the map fragment reports ready and journey data is present, the route through the
 * waypoints is requested. Its response adds markers and sightseeing pins, starts a weather key
 * lookup for the destination, and then either calls startGoogleMapNavigation or loads weather
 * along the route. Editing passes the journey to the create screen.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityViewJourneyPlanBinding;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.Destination;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.SightSeeing;
import com.torvirel.adrenox.journeyplanner.models.Source;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This is the activity class for the view journey plan of journey planner module
 */

public class ViewJourneyPlanActivity extends JourneyPlannerBaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnGalviVioReadyCallback, OnCurrentLocationChangeCallback, OnDirectionsListenerCallback,
        TitleBarView.OnEditSkipOptionClickListener, OnJourneyPlanResponseListener {

    public ActivityViewJourneyPlanBinding binding;
    public JourneyPlannerViewModel viewModel;
    public JourneyData journeyData;
    public MMIMapFragment mapFragment;
    /**
     * Set only on the fetch-by-id path; it stays null when the journey arrives as a parcelable.
     */
    public String journeyId;
    public boolean mapReady = false;
    public MarkerOptions destinationMarker;
    /**
     * Read from the intent only on the fetch-by-id path. When true, the directions response calls
     * startGoogleMapNavigation for the destination instead of loading weather along the route.
     */
    public boolean startGoogleNav;
    public IconFactory iconFactory;
    public Icon sightSeeingIcon;
    /**
     * Sightseeing markers built from directions responses; their map markers are removed at the
     * start of each response.
     */
    public final ArrayList<MarkerOptions> markers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_journey_plan);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        iconFactory = IconFactory.getInstance(this);
        sightSeeingIcon = iconFactory.fromResource(R.drawable.ic_sight_seeing_marker);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, JourneyPlannerViewModel.class);
        // loadJourney runs before the map fragment callbacks are registered. With a parcelable
        // journey the data is bound at once, and the route waits for onMapReady.
        loadJourney();
        mapFragment = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragmentViewJourneyPlan);
        if (mapFragment != null) {
            mapFragment.setLogoMargin(50);
            // Hides the device location on this map; onMapReady and onCurrentLocationChanged
            // switch it off again.
            mapFragment.disableLocationComponent();
            mapFragment.setOnMapReadyCallback(this);
            mapFragment.setDirectionApiCallback(this);
            mapFragment.setCurrentLocationChangeCallback(this);
        }
    }

    /**
     * This method is used to load the provided journey data
     */
    public final void loadJourney() {
        // A journey passed in the intent takes precedence; only without one is the JourneyID extra
        // read and the journey fetched.
        if (getIntent() != null && getIntent().hasExtra("journeyRequestData")) {
            journeyData = getIntent().getParcelableExtra("journeyRequestData");
            bindJourneyData();
        } else {
            showLoadingBar();
            // If the intent has no extras, journeyId keeps its earlier value, which is null on
            // first launch, and the request is still made with it.
            if (getIntent() != null && getIntent().getExtras() != null) {
                journeyId = getIntent().getStringExtra("JourneyID");
                startGoogleNav = getIntent().getBooleanExtra("startGoogleNav", false);
            }
            viewModel.getJourneyById(new JourneyApiRequest(journeyId), this).observe(this, new ActivityEventObserver(this, 4));
        }
    }

    /**
     * This method is used to bind the journey data with the view
     */
    public final void bindJourneyData() {
        // Does nothing without journey data. The source, destination and trip type must be
        // non-null here, because their getters are dereferenced directly.
        if (journeyData != null) {
            binding.titleBarViewJourneyPlan.bindTitleDataWithEdit(R.drawable.ic_arrow_18,
                    journeyData.getSource().getName() + " - " + journeyData.getDestination().getName(),
                    (getString(R.string.menu_item_edit)), false);
            binding.tvJourneyStartPoint.setText(journeyData.getSource().getName());
            binding.tvJourneyEndPoint.setText(journeyData.getDestination().getName());
            binding.tvJourneyDistance.setText(journeyData.getDistance() + "");
            binding.tvDaysJourneyValue.setText(String.format("%d", journeyData.getDays()));
            // The stops count is written only when at least one waypoint exists; with none, the
            // view keeps the text it already had.
            if (journeyData.getWaypoints() != null && journeyData.getWaypoints().size() >= 1) {
                binding.tvStopsValue.setText(String.format("%d", journeyData.getWaypoints().size()));
            }
            if (journeyData.getTripDuration() != null) {
                // trip duration is in milliseconds
                long timeStamp = journeyData.getTripDuration() / 1000L;
                // For 5,430,000 ms: 5,430 seconds gives 1 hour and 1,830 remaining seconds, which
                // is 30 minutes; the last 30 seconds are dropped.
                int hours = (int) (timeStamp / 3600);
                int minutes = (int) ((timeStamp % 3600) / 60);
                binding.tvHoursJourneyDurationValue.setText(String.format("%d", hours));
                binding.tvMinuteJourneyDurationValue.setText(String.format("%d", minutes));
            }
            // Only the word Personal, in any letter case, selects the personal look; every other
            // trip type shows Official.
            if (journeyData.getTripType().equalsIgnoreCase("Personal")) {
                onPersonalCategorySelected();
            } else {
                onOfficialCategorySelected();
            }
        }
    }

    /**
     * Shows the personal category as the selected journey category
     */
    public void onPersonalCategorySelected() {
        // Also closes the category list whose visibility onJourneyCategoryClick toggles.
        binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        binding.tvSelectedJourneyCategory.setText("Personal");
        binding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_personal_16);
    }

    /**
     * Shows the official category as the selected journey category
     */
    public void onOfficialCategorySelected() {
        binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        binding.tvSelectedJourneyCategory.setText("Official");
        binding.ivSelectJourneyCategorySign.setImageResource(R.drawable.ic_blue_offlical_16);
    }

    /**
     * Requests the route once the map is ready
     */
    @Override
    public void onMapReady() {
        mapReady = true;
        mapFragment.disableLocationComponent();
        // While the journey is still being fetched by id, no route is requested here.
        if (journeyData != null) {
            requestRoute();
        }
    }

    /**
     * This method is used to request the route
     */
    public final void requestRoute() {
        if (journeyData != null) {
            showLoadingBar();
            Source source = journeyData.getSource();
            Destination destination = journeyData.getDestination();
            // The map fragment reports back through the OnDirectionsListenerCallback methods
            // below, which hide the loading bar shown here.
            mapFragment.getDirectionWithWayPoints(source.getLatitude(), source.getLongitude(),
                    destination.getLatitude(), destination.getLongitude(), journeyData.getWaypoints());
        }
    }

    /**
     * Draws the route markers and sightseeing points, then either starts the google map navigation
     * or loads the weather along the route
     */
    @Override
    public void onDirectionApiResponse(DirectionsRoute directionsRoute, ArrayList<LatLng> waypoints) {
        addRemovePitStopsMarkerView(mapFragment, journeyData.getWaypoints());
        mapFragment.addStartLocationMarker(journeyData.getSource().getLatitude(), journeyData.getSource().getLongitude(), R.drawable.source_marker_green);
        mapFragment.addStartLocationMarker(journeyData.getDestination().getLatitude(), journeyData.getDestination().getLongitude(), R.drawable.destination_marker_blue);

        Icon destinationIcon = iconFactory.fromResource(R.drawable.destination_marker_blue);
        LatLng desLatLng = new LatLng(journeyData.getDestination().getLatitude(), journeyData.getDestination().getLongitude());
        destinationMarker = new MarkerOptions().setPosition(desLatLng).setIcon(destinationIcon);
        mapFragment.deSelectTheMarker();
        mapFragment.addMarker(destinationMarker);

        double latitude = journeyData.getDestination().getLatitude();
        double longitude = journeyData.getDestination().getLongitude();

        // Starts an asynchronous key lookup for the destination, with latitude and longitude
        // joined by a comma. WeatherResponseCallback in mode 0 handles the reply and receives the
        // same coordinates.
        RetrofitClient.getInstance().getMahindraApi().getKey(MahindraApplication.getInstance().getJwtToken(),
                AlertViewHelper.joinWithSeparator(latitude, ",", longitude)).enqueue(new WeatherResponseCallback(this, latitude, longitude, 0));

        // Any exception while updating sightseeing pins, such as a null sightseeing list, is
        // swallowed, so the loading bar is still hidden and navigation or route weather still
        // runs.
        try {
            List<SightSeeing> sightSeeingList = journeyData.getSightSeeing();
            // Map markers from an earlier response are removed first; the list itself is not
            // cleared, so new markers are appended to it.
            if (this.markers.size() > 0) {
                for (MarkerOptions markerOptions : markers) {
                    mapFragment.removeMarker(markerOptions.getMarker());
                }
            }
            if (sightSeeingList.size() > 0) {
                for (SightSeeing sightSeeing : sightSeeingList) {
                    LatLng cord = new LatLng(sightSeeing.getLatitude(), sightSeeing.getLongitude());
                    markers.add(new MarkerOptions().position(cord).icon(sightSeeingIcon).setTitle(String.valueOf(sightSeeingIcon)));
                }
                mapFragment.addSighSeeingMarkers(markers, null);
            }
        } catch (Exception ignored) {
            // do nothing
        }

        hideLoadingBar();
        // startGoogleNav takes priority. Route weather is fetched only without it, and only when
        // the route returned at least one waypoint.
        if (startGoogleNav) {
            startGoogleMapNavigation(journeyData.getDestination().getLatitude(), journeyData.getDestination().getLongitude());
        } else if (mapFragment != null && waypoints != null && waypoints.size() > 0) {
            getWeatherAlongTheRoute(mapFragment, mapFragment != null ? mapFragment.mRouteHours : 0, waypoints);
        }
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse directionsResponse) {
        hideLoadingBar();
    }

    @Override
    public void onDirectionApiFailure() {
        hideLoadingBar();
    }

    @Override
    public void onCurrentLocationChanged(Location location) {
        // Any location update turns the location component off again, keeping the device position
        // hidden on this screen.
        mapFragment.disableLocationComponent();
    }

    @Override
    public void onFailure(String failureCode) {
        hideLoadingBar();
        // No dialog is shown once the activity is finishing, and any error while showing one is
        // ignored.
        if (!isFinishing()) {
            try {
                if (failureCode != null) {
                    List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(failureCode);
                    // When the error lookup yields exactly two strings, they are joined with no
                    // separator into one title. Any other size, or a null code, falls back to the
                    // generic request-failed dialog.
                    if (errorMessageList.size() == 2) {
                        String errTitle = errorMessageList.get(0) + errorMessageList.get(1);
                        CommonAlert.showApiFailureErrorDialog(this, errTitle, true, true, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                    }
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            } catch (Exception ignored) {
                // do nothing
            }
        }
    }

    @Override
    public void onJPSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored with setIntent, so loadJourney reads the journey it carries.
        setIntent(intent);
        loadJourney();
    }

    @Override
    public void onEditSkipClick() {
        Intent intent = new Intent(this, JourneyPlannerCreateActivity.class);
        // The create screen receives the current journey and an update flag, and this screen is
        // then closed.
        intent.putExtra("journeyRequestData", journeyData);
        intent.putExtra("isForJourneyUpdate", true);
        startActivity(intent);
        finish();
    }

    /**
     * Shows or hides the journey category list
     */
    public void onJourneyCategoryClick() {
        if (binding.layoutJourneyTypeList.getVisibility() == View.VISIBLE) {
            binding.layoutJourneyTypeList.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutJourneyTypeList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    /**
     * Removes every character that is not an ASCII digit, so "12-34" becomes 1234; a null argument
     * throws from Pattern.matcher.
     */
    public static String getOnlyDigits(String number) {
        String value = Pattern.compile("[^0-9]").matcher(number).replaceAll("");
        return value;
    }
}
