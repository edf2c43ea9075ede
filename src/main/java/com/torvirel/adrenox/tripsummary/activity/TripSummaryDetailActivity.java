/*
 * Shows the details of one recorded trip: start and end places, times, distance, duration, speeds
 * and alert count as text, and the route with its start and end markers on an embedded map. The
 * trip arrives as a serialized extra. A finished trip's encoded route is decoded in onCreate, and
 * drawing starts once the map reports ready. For an ongoing trip the map-ready callback fetches
 * the live trip first, then rebinds the text and loads the route from that result. tripResult,
 * routeWaypoints and the start and end coordinates and place strings are shared across these
 * callbacks. The favourite button builds a save-route request, which a bottom sheet hands back for
 * the view model to send.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioMarkerClickCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityTripSummaryDetailBinding;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesAndPlacesBottomSheetFragment;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.tripsummary.interfaces.OnLiveTripSummaryListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryDetailsResponseListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;
import com.torvirel.adrenox.tripsummary.util.WayPointsBase64Decoder;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the listener for every asynchronous source on this screen: map readiness, markers,
 * location, directions, trip routes, the live trip, saving the route, the bottom sheet and reverse
 * geocoding. Several of these callbacks have empty bodies, so their events have no effect.
 */
public class TripSummaryDetailActivity extends MahindraBaseActivity implements OnGalviVioReadyCallback,
        TitleBarView.OnNavigationIconClickListener, OnCurrentLocationChangeCallback, OnBottomSheetCallBack, OnTripSummaryDetailsResponseListener, OnDirectionsListenerCallback, OnLiveTripSummaryListener, OnSaveRouteCallback, OnGalviVioMarkerClickCallback, OnReverseGeocodeCallback {

    public ActivityTripSummaryDetailBinding binding;
    public MMIMapFragment mapFragment;
    public TripSummaryResult tripResult;
    /**
     * Static, so one formatter serves all instances. It prints at most two decimals and drops
     * trailing zeros, so 60.0 becomes "60" and 42.456 becomes "42.46".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Points actually drawn on the map, rebuilt on each onTripSummaryRoutesSuccess as start point,
     * then per-entry points, then destination.
     */
    public ArrayList<LatLng> routePoints;
    /**
     * Recreated on each addEngineIdleMarkers call, so it holds only the markers of the latest
     * call.
     */
    public ArrayList<MarkerOptions> idleMarkers;
    public ArrayList<MarkerOptions> stopMarkers;
    /**
     * Start and end coordinates filled by loadRoute. They stay 0.0 until then, and saveTheRoute
     * rejects a save while any of them is 0.0.
     */
    public double startLat, startLng;
    public double destLat, destLng;
    /**
     * Copied from the intent extras. Together with wkpSource they decide whether the live-trip
     * panel is shown for an ongoing trip.
     */
    public boolean ignitionOn;
    public boolean connected;
    /**
     * liveLat and liveLng are kept as strings and parsed to doubles wherever the live position is
     * needed.
     */
    public String wkpSource, liveLat, liveLng, placeName;
    /**
     * Created by loadRoute for the delayed route task. onDestroy cancels it.
     */
    public Timer timer;
    public TextView sourceTimeText, sourceText, sourceAddressText, destTimeText, destText, destAddressText;
    public LinearLayout alertLayout;
    public ConstraintLayout liveTripLayout;
    public TextView distanceText, travelTimeText, avgSpeedText, maxSpeedText, tripTimeUnitText, kmUnitText, avgSpeedLabel, maxSpeedLabel, alertCountText;
    public ImageView alertImage, lowSpeedImage, mediumSpeedImage, highSpeedImage;
    /**
     * Passed to Util.getCurrentTripEndTime to show an end time for an ongoing trip whose live
     * panel is hidden.
     */
    public Long tripTimeMillis;
    /**
     * These place and address strings are copied from the trip or from reverse geocoding, and
     * later fed into the save-route request.
     */
    public String startPlace = "";
    public String destPlace = "";
    public String startAddress = "";
    public String destAddress = "";
    public String vehicleVin;
    public RouteAndPlaceViewModel routeViewModel;
    /**
     * Copies of the trip's duration and distance that saveTheRoute puts into the request.
     * bindSummaryData has a local int named distance, so it writes this one through this.distance.
     */
    public double duration, distance;
    public TripSummaryViewModel tripSummaryViewModel;
    /**
     * Starts empty. It is replaced by the decoded route, loadRoute then puts the start point first
     * and the end point last, and saveTheRoute flattens it into the request.
     */
    public ArrayList<LatLng> routeWaypoints = new ArrayList<>();


    /**
     * Keeps a reference to the map fragment when it attaches and registers this activity for
     * map-ready. The null check skips registration while only other fragments have attached.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof MMIMapFragment)
            mapFragment = (MMIMapFragment) fragment;
        if (mapFragment != null)
            mapFragment.setOnMapReadyCallback(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout attaches the map fragment, which runs onAttachFragment and sets
        // mapFragment. The calls below it need mapFragment to be non-null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_summary_detail);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);

        // Reads each extra by key. Absent booleans default to false and the absent time defaults
        // to 0, while absent strings stay null.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {

                tripResult = (TripSummaryResult) getIntent().getSerializableExtra("result");
                ignitionOn = getIntent().getBooleanExtra("ign", false);
                connected = getIntent().getBooleanExtra("connected", false);
                wkpSource = getIntent().getStringExtra("wkpsrc");
                liveLat = getIntent().getStringExtra("triplat");
                liveLng = getIntent().getStringExtra("triplng");
                tripTimeMillis = getIntent().getLongExtra("time", 0l);
                placeName = getIntent().getStringExtra("place");


            }
        }
        // Depends on onAttachFragment having already stored the fragment during setContentView.
        mapFragment.setCurrentLocationChangeCallback(this);
        mapFragment.setOnMMIMarkerClickCallback(this);
        TitleBarView titleBarView = findViewById(R.id.tripsummary_titledetails);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.tripsummary_text), false);
        distanceText = (TextView) findViewById(R.id.distance_value);
        travelTimeText = (TextView) findViewById(R.id.travel_time_value);
        tripTimeUnitText = (TextView) findViewById(R.id.trip_time_unit);
        avgSpeedLabel = (TextView) findViewById(R.id.tvAvgSpeed);
        maxSpeedLabel = (TextView) findViewById(R.id.tvMaxSpeed);
        kmUnitText = (TextView) findViewById(R.id.tvKmUnit);
        avgSpeedText = (TextView) findViewById(R.id.avg_speed);
        maxSpeedText = (TextView) findViewById(R.id.max_speed);
        alertCountText = (TextView) findViewById(R.id.tvAlertOccur);
        alertImage = (ImageView) findViewById(R.id.ivAlertOccur);
        sourceTimeText = (TextView) findViewById(R.id.tv_source_time);
        sourceText = (TextView) findViewById(R.id.tv_source);
        sourceAddressText = (TextView) findViewById(R.id.tv_source_address);
        destTimeText = (TextView) findViewById(R.id.tv_dest_time);
        destText = (TextView) findViewById(R.id.tv_dest);
        destAddressText = (TextView) findViewById(R.id.tv_dest_address);
        liveTripLayout = (ConstraintLayout) findViewById(R.id.cl_live_trip_location);
        // Hidden by default. Only the ongoing-trip branch below can make it visible.
        liveTripLayout.setVisibility(View.GONE);

        lowSpeedImage = (ImageView) findViewById(R.id.ivLowSpeed);
        mediumSpeedImage = (ImageView) findViewById(R.id.ivMediumSpeed);
        highSpeedImage = (ImageView) findViewById(R.id.ivHighSpeed);

        ImageView avgspeedInfo = findViewById(R.id.ivAvgSpeed);
        // The second argument selects what the shared click listener does for this view. The alert
        // layout at the end of onCreate uses 0 instead of 1.
        avgspeedInfo.setOnClickListener(new TripSummaryDetailClickListener(this, 1));
        alertLayout = (LinearLayout) findViewById(R.id.llAlertOccur);
        // Both view models come from the application-wide factory, scoped to this activity.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        routeViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);
        tripSummaryViewModel = viewModelFactory.createViewModel(this, TripSummaryViewModel.class);


        if (tripResult != null) {

            sourceTimeText.setText(Util.dateTimeFormat(tripResult.getStartTime()));
            if (!TextUtils.isEmpty(tripResult.getStartingPlace())) {
                // The match is case-insensitive because of toLowerCase, so a place containing
                // "Unnamed Road" shows as blank rather than that text.
                if (tripResult.getStartingPlace().toLowerCase().contains("unnamed road"))
                    sourceText.setText("");
                else
                    sourceText.setText((tripResult.getStartingPlace()));

            } else
                sourceText.setText("");

            if (!TextUtils.isEmpty(tripResult.getStartingPlaceAddress())) {
                if (tripResult.getStartingPlaceAddress().toLowerCase().contains("unnamed road"))
                    sourceAddressText.setText("");
                else
                    sourceAddressText.setText(tripResult.getStartingPlaceAddress());


            } else
                sourceAddressText.setText("");

            // A finished trip is bound right away from the intent data. Its map drawing waits for
            // onMapReady, which calls loadRoute.
            if (!tripResult.getIsOngoingTrip()) {
                liveTripLayout.setVisibility(View.GONE);
                if (tripResult != null)
                    if (tripResult.getTripRouteWithColorCode() != null) {
                        String sourceRouteData = tripResult.getTripRouteWithColorCode();
                        // Replaces the initial empty list with the points decoded from the route
                        // string. If that string is null, the empty list is kept.
                        routeWaypoints = WayPointsBase64Decoder.decode(sourceRouteData, 100000.0);

                    }
                bindSummaryData();

            } else {
                // The live panel appears only when ignition is on, the vehicle is connected and
                // the wake-up source does not contain "sms". Later code reads this panel's
                // visibility as a flag: an ongoing trip with the panel hidden ends at the live
                // position instead of at the trip's destination.
                if (ignitionOn && connected && !wkpSource.contains("sms"))
                    liveTripLayout.setVisibility(View.VISIBLE);
                else
                    liveTripLayout.setVisibility(View.GONE);

            }

            // The tag mirrors the drawable. saveTheRoute checks for the string "unSelect" and
            // onSaveRoutesApiSuccess sets "Select", so the two literals must match exactly.
            if (tripResult.getFavouriteTrip() == 0) {
                binding.favImageView.setImageDrawable(getDrawable(R.drawable.fav_unselected_btn));
                binding.favImageView.setTag("unSelect");
            } else {
                binding.favImageView.setImageDrawable(getDrawable(R.drawable.fav_selected_btn));
                binding.favImageView.setTag("Select");
            }

        }

        alertLayout.setOnClickListener(new TripSummaryDetailClickListener(this, 0));


    }

    /**
     * Completes routeWaypoints with the trip's end points, then shows either the no-route view or
     * a loading bar and a delayed task. Any exception, such as a failed parse of the live
     * coordinates, is caught and discarded, and the remaining steps are skipped.
     */
    public final void loadRoute() {

        try {

            // These coordinates are also read by the marker and save code, so they must be set
            // before those run.
            startLat = tripResult.getStartingGnss().getLat();
            startLng = tripResult.getStartingGnss().getLon();
            destLat = tripResult.getDestinationGnss().getLat();
            destLng = tripResult.getDestinationGnss().getLon();
            LatLng latLng = new LatLng();
            // A NaN start coordinate is left out of the list instead of being added as a point.
            // Altitude 1 is set on each endpoint added here.
            if(!Double.isNaN(startLat) && !Double.isNaN(startLng)) {
                latLng.setLatitude(startLat);
                latLng.setLongitude(startLng);
                latLng.setAltitude(1);
                // Inserted at index 0 so the start comes before every decoded point.
                routeWaypoints.add(0, latLng);
            }

            // Uses the same rule as bindSummaryData: an ongoing trip with the live panel hidden
            // ends at liveLat/liveLng from the extras. Double.parseDouble throws on a null or
            // non-numeric string, and the catch below absorbs it.
            if(tripResult.getIsOngoingTrip() && liveTripLayout.getVisibility() == View.GONE) {
                LatLng latLng1 = new LatLng();
                if(!Double.isNaN(Double.parseDouble(liveLat)) && !Double.isNaN(Double.parseDouble(liveLng))) {
                    latLng1.setLatitude(Double.parseDouble(liveLat));
                    latLng1.setLongitude(Double.parseDouble(liveLng));
                    latLng1.setAltitude(1);
                    routeWaypoints.add(latLng1);
                }
            } else {
                LatLng latLng1 = new LatLng();
                // For a finished trip, or an ongoing trip with the live panel shown, the last
                // point is the trip's reported destination.
                if(!Double.isNaN(destLat) && !Double.isNaN(destLng)) {
                    latLng1.setLatitude(destLat);
                    latLng1.setLongitude(destLng);
                    latLng1.setAltitude(1);
                    routeWaypoints.add(latLng1);
                }
            }


            // A missing encoded route forces the no-route view even when both endpoints were
            // added. Example: an empty decoded list plus start and end gives size 2, so the route
            // loads only if the route string itself is non-null.
            if (tripResult == null || tripResult.getTripRouteWithColorCode() == null || routeWaypoints == null || routeWaypoints.size() <= 1) {

                toggleNoRouteView(true);
            } else {
                showLoadingBar();
                // java.util.Timer runs the task on its own background thread 3000 ms later. The
                // arguments passed to DelayedActionTask decide what it does then.
                timer = new Timer();
                timer.schedule(new DelayedActionTask(this, 7), 3000);
            }
        } catch (Exception e) {

        }

    }


    /**
     * true swaps the map for the no-route view and also hides the favourite button and the three
     * speed legend icons. false restores them. requireView throws if the map fragment has no view
     * yet.
     */
    public final void toggleNoRouteView(boolean toggle) {
        if (toggle) {
            mapFragment.requireView().setVisibility(View.GONE);
            binding.noRoute.setVisibility(View.VISIBLE);
            binding.favImageView.setVisibility(View.GONE);
            lowSpeedImage.setVisibility(View.GONE);
            mediumSpeedImage.setVisibility(View.GONE);
            highSpeedImage.setVisibility(View.GONE);
        } else {
            mapFragment.requireView().setVisibility(View.VISIBLE);
            binding.noRoute.setVisibility(View.GONE);
            binding.favImageView.setVisibility(View.VISIBLE);
            lowSpeedImage.setVisibility(View.VISIBLE);
            mediumSpeedImage.setVisibility(View.VISIBLE);
            highSpeedImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Fills the trip statistics. Each value that is not positive shows "--" and hides its unit
     * label. The method also copies places, addresses, distance and duration into fields for the
     * save-route request.
     */
    public final void bindSummaryData() {
        // The cast truncates toward zero, so 12.9 km is shown as "12" and anything under 1 km as
        // "--".
        int distance = (int) tripResult.getDistance();
        if (distance > 0 && distance > 0.0) {
            distanceText.setText(String.valueOf(distance));
            kmUnitText.setVisibility(View.VISIBLE);
        } else {
            distanceText.setText("--");
            kmUnitText.setVisibility(View.GONE);
        }
        if (tripResult.getDuration() > 0.0) {

            tripTimeUnitText.setVisibility(View.VISIBLE);
            // The code expects the hour count before the first colon and the minutes after it.
            // When the hour part parses to 0, as in "0:45", only "45" is shown with the minutes
            // unit. Otherwise the whole string is shown with the hours unit.
            String result = Util.formatHoursAndMinutes(tripResult.getDuration());
            String[] value = result.split(":");
            if (Integer.parseInt(value[0]) == 0) {

                travelTimeText.setText(value[1]);
                tripTimeUnitText.setText(getString(R.string.trip_mins));
            } else {
                travelTimeText.setText(result);
                tripTimeUnitText.setText(getString(R.string.trip_hrs));
            }

        } else {
            travelTimeText.setText("--");
            tripTimeUnitText.setVisibility(View.GONE);
        }

        // Both speeds pass through decimalFormat, so 54.0 shows as "54" and 54.256 as "54.26".
        if (tripResult.getAvgSpeed() > 0.0) {
            avgSpeedText.setText(decimalFormat.format(tripResult.getAvgSpeed()));
            avgSpeedLabel.setVisibility(View.VISIBLE);
        } else {
            avgSpeedText.setText("--");
            avgSpeedLabel.setVisibility(View.GONE);
        }

        if (tripResult.getMaxSpeed() > 0.0) {
            maxSpeedText.setText(decimalFormat.format(tripResult.getMaxSpeed()));
            maxSpeedLabel.setVisibility(View.VISIBLE);
        } else {
            maxSpeedText.setText("--");
            maxSpeedLabel.setVisibility(View.GONE);
        }

        // The dot variant of the alert icon marks that at least one alert occurred. The count text
        // is set in either case.
        if (tripResult.getNoOfAlert() > 0) {
            alertImage.setImageDrawable(getDrawable(R.drawable.ic_alert_dot));
        } else {
            alertImage.setImageDrawable(getDrawable(R.drawable.ic_alert_24));
        }
        alertCountText.setText(String.valueOf(tripResult.getNoOfAlert()));

        // With the live panel hidden, an ongoing trip has no usable end time of its own, so one is
        // derived from the time extra. In every other case the trip's end time is formatted.
        if (tripResult.getIsOngoingTrip() && liveTripLayout.getVisibility() == View.GONE)
            destTimeText.setText(Util.getCurrentTripEndTime(tripTimeMillis));
        else

            destTimeText.setText(Util.dateTimeFormat(tripResult.getEndTime()));

        // Applies the same case-insensitive "unnamed road" blanking as the start place.
        if (!TextUtils.isEmpty(tripResult.getDestinationPlace())) {
            if (tripResult.getDestinationPlace().toLowerCase().contains("unnamed road"))
                destText.setText("");
            else
                destText.setText((tripResult.getDestinationPlace()));

        } else
            destText.setText("");

        if (!TextUtils.isEmpty(tripResult.getDestinationPlaceAddress())) {
            if (tripResult.getDestinationPlaceAddress().toLowerCase().contains("unnamed road"))
                destAddressText.setText("");
            else
                destAddressText.setText(tripResult.getDestinationPlaceAddress());

        } else
            destAddressText.setText("");

        // Snapshot for saveTheRoute. These fields are not read again for display.
        startPlace = tripResult.getStartingPlace();
        startAddress = tripResult.getStartingPlaceAddress();
        duration = tripResult.getDuration();
        this.distance = tripResult.getDistance();
        // For a finished trip, the destination fields come straight from the trip result.
        if (!tripResult.getIsOngoingTrip()) {
            destPlace = tripResult.getDestinationPlace();
            destAddress = tripResult.getDestinationPlaceAddress();
        } else {
            // Ongoing trip with the live panel hidden: the name comes from the "place" extra. The
            // address arrives later through onReversGeocodeSuccess or onReverseGeocodeFailure,
            // which set destAddress. The name overwrites the text set above, or "--" is shown when
            // there is none.
            if (liveTripLayout.getVisibility() == View.GONE) {
                destPlace = placeName;
                // The lookup runs only when both live coordinate strings are present. Otherwise
                // destAddress keeps its earlier value.
                if (!TextUtils.isEmpty(liveLat) && !TextUtils.isEmpty(liveLng))
                    Util.reverseGeocode(Double.parseDouble(liveLat), Double.parseDouble(liveLng), this);
                if (!TextUtils.isEmpty(destPlace))
                    destText.setText(destPlace);
                else
                    destText.setText("--");
            } else {
                // With the live panel visible, the trip's own destination fields are used.
                destPlace = tripResult.getDestinationPlace();
                destAddress = tripResult.getDestinationPlaceAddress();
            }

        }
    }

    /**
     * Places the destination marker, using the same position rule as loadRoute.
     */
    public final void showDestinationMarker() {
        IconFactory iconFactory = IconFactory.getInstance(this);
        Icon icon;
        if (liveTripLayout.getVisibility() == View.VISIBLE) {
            icon = iconFactory.fromResource(R.drawable.destination_marker_blue);
        } else {
            icon = iconFactory.fromResource(R.drawable.destination_marker_blue);
        }
        // Parses the live coordinate strings again here. The other branch uses destLat and destLng
        // as set by loadRoute.
        if (tripResult.getIsOngoingTrip() && liveTripLayout.getVisibility() == View.GONE) {
            mapFragment.showLocationMarker(new LatLng(Double.parseDouble(liveLat), Double.parseDouble(liveLng)), icon);
        } else {
            mapFragment.showLocationMarker(new LatLng(destLat, destLng), icon);
        }
    }

    /**
     * Turns each engine-idle alert that has a usable position into a marker titled "Idle", then
     * adds them all to the map at once. Nothing is added when there are no idle alert details.
     */
    public final void addEngineIdleMarkers() {

        if (tripResult != null) {
            if (tripResult.getEngineIdleDetails() != null) {
                if (tripResult.getEngineIdleDetails().getTripAlertDetails() != null && (tripResult.getEngineIdleDetails().getTripAlertDetails().size() > 0)) {

                    idleMarkers = new ArrayList<>();
                    Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.ic_marker_engine_idle_ecosense);
                    for (int i = 0; i < tripResult.getEngineIdleDetails().getTripAlertDetails().size(); i++) {
                        if (tripResult.getEngineIdleDetails().getTripAlertDetails().get(i) != null) {
                            if ((tripResult.getEngineIdleDetails().getTripAlertDetails().get(i)).getGnssInfos() != null)
                                if ((tripResult.getEngineIdleDetails().getTripAlertDetails().get(i)).getGnssInfos().getLat() != null)
                                    if (tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != null) {
                                        // A point whose latitude or longitude is exactly 0.0 is
                                        // skipped, as is any entry with a null latitude or
                                        // longitude.
                                        if (tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() != 0.0
                                                && tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != 0.0) {
                                            LatLng coordinate = new LatLng(tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLat(),
                                                    tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLon());
                                            // The snippet is "timestamp~lat~lon~Idle", a
                                            // '~'-separated string passed to the map's info
                                            // window, which is enabled by showInfoWidow(this).
                                            String content = tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getTimestamp() + "~" + tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() +
                                                    "~" + tripResult.getEngineIdleDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() + "~" + "Idle";

                                            MarkerOptions marker = new MarkerOptions().position(coordinate).icon(icon).setTitle("Idle").setSnippet(content);
                                            idleMarkers.add(marker);
                                        }

                                    }
                        }
                    }

                    // Adds the markers as one batch after the loop, so an empty list is still
                    // passed when every entry was filtered out.
                    mapFragment.addMarkers(idleMarkers);
                    mapFragment.showInfoWidow(this);

                }

            }

        }
    }

    /**
     * Builds a "Stop" marker for each ignition-off alert with a usable position. Its snippet ends
     * with how long the stop lasted, measured against timestamps gathered from the alert
     * summaries.
     */
    public final void addIgnOffMarkers() {
        if (tripResult != null) {
            if (tripResult.getIgnOffDetails() != null) {
                if (tripResult.getIgnOffDetails().getTripAlertDetails() != null && tripResult.getIgnOffDetails().getTripAlertDetails().size() > 0) {

                    stopMarkers = new ArrayList<>();

                    Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.ic_marker_engine_stop_ecosense);
                    for (int i = 0; i < tripResult.getIgnOffDetails().getTripAlertDetails().size(); i++) {


                        if (tripResult.getIgnOffDetails().getTripAlertDetails().get(i) != null) {
                            if ((tripResult.getIgnOffDetails().getTripAlertDetails().get(i)).getGnssInfos() != null)
                                if ((tripResult.getIgnOffDetails().getTripAlertDetails().get(i)).getGnssInfos().getLat() != null)
                                    if (tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != null) {
                                        if (tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() != 0.0
                                                && tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != 0.0) {
                                            LatLng coordinate = new LatLng(tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat(),
                                                    tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon());
                                            // Timestamp of this stop event. The matching later
                                            // timestamp is searched for in ignondates.
                                            Long ignondate = tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getTimestamp();
                                            ArrayList<Long> ignondates = new ArrayList<Long>();


                                            // Collects the timestamps of every summary whose alert
                                            // type equals 9. This list is rebuilt for each stop
                                            // marker, and its length comes from getAlertCount.
                                            if (tripResult.getAlertSummaries() != null) {
                                                for (int alertIndex = 0; alertIndex < tripResult.getAlertSummaries().size(); alertIndex++) {

                                                    if (tripResult.getAlertSummaries().get(alertIndex).getAlertType() != null) {
                                                        if (tripResult.getAlertSummaries().get(alertIndex).getAlertType().equals(9)) {

                                                            for (int j = 0; j < tripResult.getAlertSummaries().get(alertIndex).getAlertCount(); j++) {

                                                                if (tripResult.getAlertSummaries().get(alertIndex).getTripAlertDetails().get(j).getTimestamp() != null) {

                                                                    ignondates.add(tripResult.getAlertSummaries().get(alertIndex).getTripAlertDetails().get(j).getTimestamp());

                                                                }
                                                            }


                                                        }
                                                    }

                                                }

                                            }

                                            // Sorting ascending lets index i act as a guess for
                                            // this stop's pair and lets the scan below find the
                                            // earliest later timestamp.
                                            Collections.sort(ignondates);
                                            // The stop lasts until the first of these timestamps that comes after it
                                            Long ignOffDate = null;
                                            // Trace: the stop is at 1000 and sorted ignondates is
                                            // [500, 1800, 2500] with i = 0. Candidate 500 is
                                            // earlier, so the scan picks 1800. With i = 1 and the
                                            // stop at 1500, candidate 1800 is not earlier, so it
                                            // is used directly. When there are i or fewer entries,
                                            // or no later timestamp exists, ignOffDate stays null.
                                            if (ignondates.size() > i) {
                                                if (ignondates.get(i) != null && ignondate != null) {
                                                    if (ignondates.get(i) < ignondate) {
                                                        for (Long currentIgnOn : ignondates) {
                                                            if (currentIgnOn > ignondate) {
                                                                ignOffDate = currentIgnOn;
                                                                break;
                                                            }
                                                        }
                                                    } else {
                                                        ignOffDate = ignondates.get(i);
                                                    }
                                                }
                                            }
                                            // Used unchanged whenever no end timestamp is found or
                                            // the duration rounds down to zero minutes.
                                            String timeDiff = "0 min";
                                            if (ignondate != null && ignOffDate != null)
                                                if (ignondate > 0L && ignOffDate > 0L) {
                                                    // Round-tripping through String and parseLong yields
                                                    // the same long values. The difference is in
                                                    // milliseconds.
                                                    long durations = Long.parseLong(String.valueOf(ignOffDate)) - Long.parseLong(String.valueOf(ignondate));
                                                    // Example: 5,400,000 ms gives 1 hour and 90 % 60 =
                                                    // 30 minutes, so "01:30". That parses below to "1 hr
                                                    // 30 min ". A 45-second gap formats as "00:00" and
                                                    // keeps "0 min".
                                                    String time = String.format("%02d:%02d",
                                                            TimeUnit.MILLISECONDS.toHours(durations),
                                                            TimeUnit.MILLISECONDS.toMinutes(durations) % TimeUnit.HOURS.toMinutes(1),
                                                            TimeUnit.MILLISECONDS.toSeconds(durations) % TimeUnit.MINUTES.toSeconds(1));

                                                    String[] parts = time.split(":");
                                                    int hrs = Integer.parseInt(parts[0]);
                                                    int mins = Integer.parseInt(parts[1]);
                                                    String strTime = "";

                                                    // Zero parts are omitted, so 2 hours exactly gives
                                                    // "2 hr " and 15 minutes gives "15 min ", each with
                                                    // a trailing space.
                                                    if (hrs > 0)
                                                        strTime = hrs + " hr ";
                                                    if (mins > 0) {
                                                        if (TextUtils.isEmpty(strTime))
                                                            strTime = mins + " min ";
                                                        else
                                                            strTime += mins + " min ";
                                                    }

                                                    if (!TextUtils.isEmpty(strTime)) {
                                                        timeDiff = strTime;
                                                    }
                                                }


                                            // Same '~'-separated layout as the idle snippet, but
                                            // the last field is the stop duration text instead of
                                            // "Idle".
                                            String content = tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getTimestamp() + "~" + tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() +
                                                    "~" + tripResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() + "~" + timeDiff;

                                            MarkerOptions marker = new MarkerOptions().position(coordinate).icon(icon).setTitle("Stop").setSnippet(content);
                                            stopMarkers.add(marker);
                                        }

                                    }
                        }
                    }
                    mapFragment.addMarkers(stopMarkers);
                    mapFragment.showInfoWidow(this);

                }

            }

        }
    }

    /**
     * On map ready, asks for fine location if it is not yet granted and adjusts the logo margin.
     * It then either loads a finished trip's route or fetches the live trip, whose result comes
     * back through onLiveTripSuccess or onLiveTripFailure.
     */
    @Override
    public void onMapReady() {

        if (mapFragment != null) {
            if (!this.mapFragment.hasLocationPermissions()) {
                requestAppPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request,
                        1234);
            }

        }

        if (mapFragment != null)

            mapFragment.setLogoMarginTrip();
        // Dereferences tripResult without a null check, so the "result" extra must have been
        // present.
        if (!tripResult.getIsOngoingTrip()) {
            loadRoute();

        } else {
            showLoadingBar();
            tripSummaryViewModel.liveTripRoute(tripResult.getTripId(), this);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The back arrow in the title bar goes through the base activity's shared back handling.
     */
    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onCurrentLocationChanged(Location location) {

    }

    @Override
    public void onMarkerClick(Marker marker) {


    }

    /**
     * Looks the map fragment up by its layout id, in a local that shadows the field, and forwards
     * the granted request code to it.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        MMIMapFragment mapFragment = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment_live);
        if (mapFragment != null) {
            mapFragment.onRequestPermissionGranted(requestCode);
        }
    }

    /**
     * Handles a failed trip-route request. After the loading bar is hidden, zoom and the location
     * component are turned off. The no-trip-summary message gets no dialog, and every other error
     * gets one.
     */
    @Override
    public void onTripSummaryRoutesFailure(String errorMsg) {

        if (isFinishing()) {
            return;
        }

        hideLoadingBar();
        mapFragment.disableZoomGesture();
        mapFragment.disableLocationComponent();


        final List<String> errorList = ErrorCodeUtil.getErrorMessage(errorMsg);
        if (errorMsg.equalsIgnoreCase(getString(R.string.no_trip_summary_avalable))) {

        } else {
            // A two-part error is shown as both parts joined with no separator. Any other shape
            // shows the generic request-failed dialog.
            if (errorList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);


            } else {
                CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, "", true, true, EnumFailureType.REQUEST_FAILED);

            }
        }
    }

    /**
     * Builds routePoints from the start, then the first coordinate of each returned entry, then
     * the destination. It draws them and places both end markers. The loading bar is hidden only
     * if the activity is not finishing, but the map work below runs either way.
     */
    @Override
    public void onTripSummaryRoutesSuccess(List<TripSummaryRoutes> tripSummaryList) {
        if (!isFinishing()) {
            hideLoadingBar();
        }

        mapFragment.disableLocationComponent();
        routePoints = new ArrayList<>();
        LatLng startRoutePoint = new LatLng(startLat, startLng);
        routePoints.add(startRoutePoint);


        if (tripSummaryList != null && tripSummaryList.size() > 0) {
            // The loop runs one step past the last index on purpose, and that extra step appends
            // the destination. With 3 entries, routePoints ends up with at most 5 points: start,
            // up to 3 entry points, and end.
            for (int i = 0; i <= tripSummaryList.size(); i++) {
                if (i == tripSummaryList.size()) {
                    LatLng point = new LatLng(destLat, destLng);
                    routePoints.add(point);
                } else {
                    // Only index 0 of each entry's latitude and longitude lists is read. An entry
                    // with 0.0 in either is dropped.
                    if (tripSummaryList.get(i).getTripGeoLocation().getLatitude().get(0) != null)
                        if (tripSummaryList.get(i).getTripGeoLocation().getLongitude().get(0) != null)
                            if (tripSummaryList.get(i).getTripGeoLocation().getLatitude().get(0) != 0.0 && tripSummaryList.get(i).getTripGeoLocation().getLongitude().get(0) != 0.0) {

                                LatLng point = new LatLng(tripSummaryList.get(i).getTripGeoLocation().getLatitude().get(0), tripSummaryList.get(i).getTripGeoLocation().getLongitude().get(0));
                                routePoints.add(point);

                            }
                }

            }
        } else {
            LatLng point = new LatLng(destLat, destLng);
            routePoints.add(point);
        }


        // The gate checks routeWaypoints, but the line drawn is routePoints built above.
        if (routeWaypoints.size() > 1)
            mapFragment.drawMultiColorTripRoute(routePoints);

        // The green start marker goes at startLat/startLng. The destination marker follows the
        // ongoing or finished rule in showDestinationMarker.
        IconFactory iconFactory = IconFactory.getInstance(this);
        Icon srcIcon = iconFactory.fromResource(R.drawable.source_marker_green);
        mapFragment.showLocationMarker(new LatLng(startLat, startLng), srcIcon);
        showDestinationMarker();


    }

    /**
     * Shows the same two-part or generic dialog as the other failures. Nothing on the map is
     * changed.
     */
    @Override
    public void onLiveTripFailure(String errorMsg) {

        if (isFinishing()) {
            return;
        }

        hideLoadingBar();

        final List<String> errorList = ErrorCodeUtil.getErrorMessage(errorMsg);
        if (errorList.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);


        } else {
            CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, "", true, true, EnumFailureType.REQUEST_FAILED);

        }
    }

    /**
     * Replaces the intent's trip with the fresh live result, decodes its route, binds the text and
     * then loads the route. Decoding must come before loadRoute, which adds the endpoints to
     * routeWaypoints. If the new route string is null, the earlier list is kept and loadRoute
     * shows the no-route view. Exceptions are caught and discarded.
     */
    @Override
    public void onLiveTripSuccess(TripSummaryResult tripSummaryResults) {
        try {
            if (isFinishing()) {
                return;
            }
            hideLoadingBar();
            tripResult = tripSummaryResults;
            if (tripResult != null)
                if (tripResult.getTripRouteWithColorCode() != null) {
                    String sourceRouteData = tripResult.getTripRouteWithColorCode();
                    routeWaypoints = WayPointsBase64Decoder.decode(sourceRouteData, 100000.0);

                }
            bindSummaryData();
            loadRoute();
        } catch (Exception e) {

        }


    }

    /**
     * Ignores both arguments. It redraws the current routePoints and the two end markers the same
     * way onTripSummaryRoutesSuccess does.
     */
    @Override
    public void onDirectionApiResponse(DirectionsRoute directionsRoute, ArrayList<LatLng> waypoints) {
        if (routeWaypoints.size() > 1)
            mapFragment.drawMultiColorTripRoute(routePoints);
        IconFactory iconFactory = IconFactory.getInstance(this);
        Icon srcIcon = iconFactory.fromResource(R.drawable.source_marker_green);
        mapFragment.showLocationMarker(new LatLng(startLat, startLng), srcIcon);
        showDestinationMarker();
    }

    @Override
    public void onDirectionApiFailure() {

    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse directionsResponse) {

    }

    /**
     * Opens the save-route bottom sheet when the trip is not yet a favourite and every required
     * field is present. Otherwise it shows an alert and returns.
     */
    public void saveTheRoute() {


        // Either a non-zero favourite flag from the server or a tag changed by an earlier
        // successful save counts as already saved.
        if (!(tripResult.getFavouriteTrip() == 0) || !binding.favImageView.getTag().equals("unSelect")) {
            CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, getString(R.string.already_trip), true, true, EnumFailureType.NONE);

            return;
        }
        try {
            // A PreferenceException is only printed, which leaves vehicleVin as it was. An empty
            // or null VIN then fails the check below.
            vehicleVin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        // Needs at least one waypoint, a VIN, non-blank start and end addresses, all four
        // coordinates non-zero and a trip id. A failed reverse geocode clears destAddress, so
        // saving an ongoing trip is then refused.
        if (routeWaypoints != null && routeWaypoints.size() > 0 && !TextUtils.isEmpty(vehicleVin) && startAddress != null && !TextUtils.isEmpty(startAddress.trim())
                && destAddress != null && !TextUtils.isEmpty(destAddress.trim()) && startLat != 0.0 && startLng != 0.0 && destLat != 0.0
                && destLng != 0.0 && tripResult.getTripId()!=null
        ) {
            SaveRoutesAndPlacesBottomSheetFragment saveRoutesAndPlacesBottomSheetFragment =
                    new SaveRoutesAndPlacesBottomSheetFragment(this);
            Bundle bundle = new Bundle();
            // Each endpoint becomes a quoted "lat,lng" pair. With start (12.5, 77.25) and end
            // (12.75, 77.5), startEndIndex is {1:"12.5,77.25",3:"12.75,77.5"}.
            String source = "\"" + startLat + "," + startLng + "\"";
            String dest = "\"" + destLat + "," + destLng + "\"";
            String pin = vehicleVin;
            String startEndIndex = "{" + 1 + ":" + source + "," + 3 + ":" + dest + "}";
            // Flattens the waypoints into one comma list with no trailing comma. The points (12.5,
            // 77.25) and (12.75, 77.5) become "12.5,77.25,12.75,77.5".
            StringBuilder routeway = new StringBuilder();
            for (int i = 0; i < routeWaypoints.size(); i++) {
                LatLng latLng = routeWaypoints.get(i);
                routeway.append(latLng.getLatitude()).append(",");
                routeway.append(latLng.getLongitude());
                if (i != routeWaypoints.size() - 1) {
                    routeway.append(",");
                }
            }
            // This local shadows the routeWaypoints field for the rest of the block.
            String routeWaypoints = routeway.toString();
            // Addresses and place names are each joined with '@' as start@end.
            String addresses = startAddress + "@" + destAddress;
            double distance = this.distance;
            double duration = this.duration;
            int favouriteTrip = 0;
            String startLocation = startPlace;
            String endLocation = destPlace;
            String locations = startPlace + "@" + destPlace;
            String tripId = tripResult.getTripId();
            // The "1" and "sp->ep" literals and favouriteTrip 0 go into the request exactly as
            // written.
            SaveRouteRequest saveRoutesAndPlacesRequest = new SaveRouteRequest(pin, "1", "sp->ep", startEndIndex, routeWaypoints, addresses, distance, duration, favouriteTrip, startLocation, endLocation, locations, tripId);
            // The bottom sheet gets the prepared request under "request", plus page and type
            // flags. It was built with this activity as its callback target.
            bundle.putSerializable("request", saveRoutesAndPlacesRequest);
            bundle.putString("page", "routes");
            bundle.putString("type", "save");
            saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
            saveRoutesAndPlacesBottomSheetFragment.show(getSupportFragmentManager(), "SaveRoute");

        } else {
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, getResources().getString(R.string.address_not_found), true, false, EnumFailureType.NONE);

            }
            return;
        }


    }

    /**
     * Two-part errors are joined as elsewhere. The fallback appends ", try again later." to the
     * raw message.
     */
    @Override
    public void onSaveRoutesApiFailure(String errorMsg) {

        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        List<String> errorList = ErrorCodeUtil.getErrorMessage(errorMsg);
        if (errorList.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);


        } else {
            CommonAlert.showApiFailureErrorDialog(TripSummaryDetailActivity.this, errorMsg + ", try again later.", true, true, EnumFailureType.NONE);
        }
    }

    /**
     * Marks the button selected and sets the tag to "Select", so a later tap on the favourite
     * button shows the already-saved dialog rather than a second save.
     */
    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        binding.favImageView.setImageDrawable(getDrawable(R.drawable.fav_selected_btn));
        binding.favImageView.setTag("Select");
        CommonAlert.showCommonAlertDialog(TripSummaryDetailActivity.this, "", getString(R.string.user_alert_text), "", true,
                false, "", true);

    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest saveRequestData) {
    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRequestData) {
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String placeId, DateList d) {
    }

    /**
     * Called from the bottom sheet with the request it confirmed. The save result comes back to
     * onSaveRoutesApiSuccess or onSaveRoutesApiFailure.
     */
    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRequestData) {
        if (!isFinishing())
            showLoadingBar();
        routeViewModel.saveRoute(saveRequestData, this);

    }


    /**
     * Cancelling the timer discards the pending delayed task, so it cannot run against a destroyed
     * activity. purge then clears the cancelled tasks from the queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Fills the destination address for an ongoing trip with the live panel hidden. destAddress is
     * set too, so the save request uses this address.
     */
    @Override
    public void onReversGeocodeSuccess(Place place) {
        String addr = Util.placeAddressDetails(place);
        destAddressText.setText(addr);
        destAddress = addr;
    }

    /**
     * Shows "--" but stores an empty string, so saveTheRoute treats the destination address as
     * absent.
     */
    @Override
    public void onReverseGeocodeFailure(String errorMsg) {
        destAddressText.setText("--");
        destAddress = "";

    }
}
