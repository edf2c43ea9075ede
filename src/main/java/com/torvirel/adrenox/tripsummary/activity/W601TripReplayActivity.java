/*
 * Replays one recorded trip on a map. Each onResume rebuilds the route from the launching intent:
 * it decodes the encoded route, puts the source point first, adds the destination point at the end
 * and collects alert positions. It also wraps every point in a TripRouteInfo. getMapAsync leads to
 * onMapReady, which sets the zoom limits, adds the start and end markers and enables Play. Play
 * calls startCarReplay, which creates or reuses one AnimatedCarReplayPlugin, fits the camera to
 * the route and animates the car. The plugin's start and end callbacks hide and then restore the
 * Play button. The lifecycle methods forward to the MapView and pause, resume or end the
 * animation.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.view.ScreenTouchListener;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.plugin.AnimatedCarReplayPlugin;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.ActivityTripreplayBinding;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripDetailModel;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.util.WayPointsBase64Decoder;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a recorded trip on a Evtetro map and animates a car along it; Play stays disabled until a
 * map or directions callback enables it.
 */
public class W601TripReplayActivity extends BaseActivity implements OnMapReadyCallback,
    OnDirectionsListenerCallback, OnCurrentLocationChangeCallback, View.OnClickListener,
    OnTripResponseListener, AnimatedCarReplayPlugin.OnAnimatedCarReplayListener {

    /**
     * Used as the index that puts the source point first, and as the value that alert coordinates
     * must differ from.
     */
    public static final int ZERO_VALUE = 0;

    public MapView mapView;
    public EvtetroMap evtetroMap;
    public Button recenterButton;
    public AnimatedCarReplayPlugin carReplayPlugin;
    /**
     * Alert positions gathered in onResume and passed to the plugin along with the route.
     */
    public final ArrayList<LatLng> alertLatLngs = new ArrayList<>();
    /**
     * One entry per route point, each with violation 0.0. startCarReplay reads it for both the
     * camera bounds and the animation.
     */
    public final ArrayList<TripRouteInfo> routeInfos = new ArrayList<>();

    /**
     * Replaced on every resume. It holds the decoded route, with the source point added at the
     * front and the destination point at the end when they pass their checks.
     */
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    /**
     * Built in onResume from the coordinate doubles below; they place the markers and the car's
     * starting point.
     */
    public LatLng sourceLatLng, destinationLatLng;
    /**
     * These coordinates are fields, so a value stays from an earlier resume when the new data
     * fails its checks; 0.0 in either destination coordinate means no destination point is added.
     */
    public double destinationLat = 0.00, sourceLat;
    /**
     * Fallback destination text from the "triplat" and "triplng" extras.
     */
    public String tripLat;
    public String tripLng;
    public double sourceLng, destinationLng = 0.00;
    public ActivityTripreplayBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the replay is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tripreplay);
        recenterButton = findViewById(R.id.btnRecenter);

        recenterButton.setOnClickListener(new com.torvirel.adrenox.routeandplace.fragment.ActionClickListener(this, 15));
        initMap(findViewById(R.id.map_fragment_trip_replay), savedInstanceState);

        binding.btnPlay.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        // Play starts disabled and half transparent; onMapReady, a directions response or
        // onSuccess enables it.
        binding.btnPlay.setEnabled(false);
        binding.btnPlay.setAlpha(0.5f);
        mapView.setOnTouchListener(new ScreenTouchListener(this, 6));
        MahindraApplication.getInstance().getVehicleVin();

    }

    /**
     * Gives the MapView its onCreate and asks for the map without blocking; the map arrives later
     * in onMapReady.
     */
    private void initMap(MapView mapView, Bundle savedInstanceState) {
        this.mapView = mapView;
        mapView.onCreate(savedInstanceState);
        if (mapView != null) {
            mapView.getMapAsync(this);
        }
    }


    /**
     * Adds a green marker at the source and a blue one at the destination. Each is skipped while
     * the map or its LatLng is still null, as it is before onResume has read the intent.
     */
    public final void addSourceAndDestinationMarkers() {
        IconFactory iconFactory = IconFactory.getInstance(W601TripReplayActivity.this);
        Icon icon = iconFactory.fromResource(R.drawable.source_marker_green);
        LatLng latLng1 = sourceLatLng;
        if (evtetroMap != null && latLng1 != null) {
            evtetroMap.addMarker(new MarkerOptions().position(latLng1).icon(icon));
        }

        Icon iconDestination = iconFactory.fromResource(R.drawable.destination_marker_blue);
        LatLng latLng2 = destinationLatLng;
        if (evtetroMap != null && latLng2 != null) {
            evtetroMap.addMarker(new MarkerOptions().position(latLng2)
                .icon(iconDestination));
        }
    }

    @Override
    public void onDirectionApiFailure() {
        hideLoadingBar();
        // Skips the dialog when the activity is finishing, so no alert is shown for a screen that
        // is closing.
        if (!isFinishing())
            CommonAlert.showCommonAlertDialog(W601TripReplayActivity.this, "",
                    getString(R.string.poi_unable),
                    getResources().
                    getString(R.string.please_try_after_some_time_msg),
                    false, true, getString(R.string.ok), true);
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute response, ArrayList<LatLng> routeList) {
        // This variant hides the loading bar; the DirectionsResponse variant below does not.
        hideLoadingBar();
        addSourceAndDestinationMarkers();
        binding.btnPlay.setEnabled(true);
        binding.btnPlay.setAlpha(1.0f);
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse directionsResponse) {
        addSourceAndDestinationMarkers();
        binding.btnPlay.setEnabled(true);
        binding.btnPlay.setAlpha(1.0f);
        
    }

    /**
     * The first press creates the plugin and places the car at the source. A later press clears
     * the map, which removes the old car, polyline and markers. It then puts the car back at the
     * start and redraws the markers before animating again.
     */
    public final void startCarReplay() {
        if (routePoints == null) return;
        LatLng startPoint = sourceLatLng;
        if (evtetroMap != null) {
            if (carReplayPlugin == null) {
                carReplayPlugin = new AnimatedCarReplayPlugin(getApplicationContext(), evtetroMap);
                carReplayPlugin.addMainCar(startPoint);
            } else {
                evtetroMap.clear();
                carReplayPlugin.setTripReplay(true);
                carReplayPlugin.updateMarkerPosition(startPoint);
                addSourceAndDestinationMarkers();
            }
            // Zooms to the start at level 15 at once; the bounds animation below then widens the
            // view to the whole trip.
            evtetroMap.setCameraPosition(new CameraPosition.Builder().zoom(15).target(startPoint).build());
        }

        ArrayList<LatLng> tripPoints = new ArrayList<>();
        for (TripRouteInfo tripRouteInfo : routeInfos) {
            tripPoints.add(tripRouteInfo.getLatLng());
        }

        // Both the camera fit and the animation are in one try, so an IllegalStateException from
        // either skips the animation for this press.
        try {
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .includes(tripPoints).build();
            if (latLngBounds != null && evtetroMap != null) {
                // 75 px padding keeps the route's end points away from the map's edges.
                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 75));
            }
            if (carReplayPlugin != null) {
                carReplayPlugin.drawPolylineAndAnimateCar(this, routeInfos, alertLatLngs);
            }
        }catch (IllegalStateException e){
            //no action required
        }
    }

    @Override
    public void onAnimatedCarReplayStart() {
        // Hidden for the length of the animation, so Play cannot start a second replay over a
        // running one.
        binding.btnPlay.setVisibility(View.GONE);
    }

    @Override
    public void onAnimatedCarReplayEnd() {
        // Restores the play icon and shows the button again, so the trip can be replayed.
        binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(W601TripReplayActivity.this, R.drawable.ic_play_72));
        binding.btnPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_play) {
            startCarReplay();
        } else if (id == R.id.btn_close) {
            // Close uses the base activity's shared back handling instead of calling finish
            // directly.
            super.handleCommonOnBackPressed();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (carReplayPlugin != null) {
            // Resumes an animation that onPause paused; a plugin exists only after Play was
            // pressed.
            carReplayPlugin.resumeAnimation();
        }
        if (mapView != null)
            mapView.onResume();

        // Runs on every resume, so routePoints, routeInfos and alertLatLngs are rebuilt from the
        // intent each time the activity comes back.
        routePoints = new ArrayList<>();
        routeInfos.clear();
        alertLatLngs.clear();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            EcosenseTripDetailModel ecosenseResult = (EcosenseTripDetailModel) getIntent()
                    .getSerializableExtra("ecosense_result");
            if (ecosenseResult != null) {

                if (!isFinishing())
                    showLoadingBar();
                ecosenseResult.getTripId();
                tripLat = getIntent().getStringExtra("triplat");
                tripLng = getIntent().getStringExtra("triplng");

                if (ecosenseResult.getTripRouteWithColorCode() != null) {
                    // The decoded list replaces the empty one. When the encoded route is null,
                    // routePoints can only get the source and destination points below.
                    routePoints = WayPointsBase64Decoder.decode(ecosenseResult.getTripRouteWithColorCode(), 100000.0);
                }

                // The source is used only when latitude and longitude are both non-null and
                // greater than 0. For example, (18.52, 73.85) is put at index 0 with altitude 1,
                // while a latitude of 0 or below skips it.
                if (ecosenseResult.getSrcLocation() != null && ecosenseResult.getSrcLocation().getGnssInfo() != null && ecosenseResult.getSrcLocation().getGnssInfo().getLat() != null && ecosenseResult.getSrcLocation().getGnssInfo().getLat() > 0 && ecosenseResult.getSrcLocation().getGnssInfo().getLon() != null &&
                    ecosenseResult.getSrcLocation().getGnssInfo().getLon() > 0) {

                    sourceLat = ecosenseResult.getSrcLocation().getGnssInfo().getLat();
                    sourceLng = ecosenseResult.getSrcLocation().getGnssInfo().getLon();

                    LatLng mLocation = new LatLng();
                    if (!Double.isNaN(sourceLat) && !Double.isNaN(sourceLng)) {
                        mLocation.setLatitude(sourceLat);
                        mLocation.setLongitude(sourceLng);
                        mLocation.setAltitude(1);
                        routePoints.add(ZERO_VALUE, mLocation);
                    }
                }
                // The destination comes from the trip's GNSS data first, and otherwise from the
                // two extras when both parse above 0. Non-numeric text in either extra makes
                // parseDouble throw NumberFormatException.
                if (ecosenseResult.getDstLocation() != null && ecosenseResult.getDstLocation().getGnssInfo() != null && ecosenseResult.getDstLocation().getGnssInfo().getLat() != null && ecosenseResult.getDstLocation().getGnssInfo().getLat() > 0 && ecosenseResult.getDstLocation().getGnssInfo().getLon() != null &&
                    ecosenseResult.getDstLocation().getGnssInfo().getLon() > 0) {
                    destinationLat = ecosenseResult.getDstLocation().getGnssInfo().getLat();
                    destinationLng = ecosenseResult.getDstLocation().getGnssInfo().getLon();
                }else if(!TextUtils.isEmpty(tripLat) && !TextUtils.isEmpty(tripLng) && Double.parseDouble(tripLat) > 0 && Double.parseDouble(tripLng) > 0){
                    destinationLat = Double.parseDouble(tripLat);
                    destinationLng = Double.parseDouble(tripLng);
                }

                // A NaN coordinate is not equal to 0.0, so it passes this test; the isNaN check
                // inside then keeps it out of the route.
                if (destinationLat != 0.0 && destinationLng != 0.0) {
                    LatLng mLocation = new LatLng();
                    if (!Double.isNaN(destinationLat) && !Double.isNaN(destinationLng)) {
                        mLocation.setLatitude(destinationLat);
                        mLocation.setLongitude(destinationLng);

                        mLocation.setAltitude(1);
                        routePoints.add(mLocation);
                    }
                }

                if (ecosenseResult.getIgnOffDetails() != null && ecosenseResult.getIgnOffDetails().getTripAlertDetails() != null
                    && ecosenseResult.getIgnOffDetails().getTripAlertDetails().size() > 0) {
                    for (int i = 0; i < ecosenseResult.getIgnOffDetails().getTripAlertDetails().size(); i++) {
                        // An alert is kept when its latitude and longitude are non-null and not
                        // exactly 0. Unlike the source and destination, negative coordinates are
                        // accepted here.
                        if (ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i) != null && ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos() != null && ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() != null &&
                            ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != null &&
                            ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat() != ZERO_VALUE &&
                            ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon() != ZERO_VALUE) {

                            LatLng Loc = new LatLng(ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLat(), ecosenseResult.getIgnOffDetails().getTripAlertDetails().get(i).getGnssInfos().getLon());
                            alertLatLngs.add(Loc);

                        }
                    }
                }

                // Built from the doubles even when no new value passed its check, so on a first
                // resume without a valid source, sourceLatLng is (0, 0).
                sourceLatLng = new LatLng(sourceLat, sourceLng);
                destinationLatLng = new LatLng(destinationLat, destinationLng);
                if (routePoints != null) {
                    for (int i = 0; i < routePoints.size(); i++) {
                        // Copies only latitude and longitude; the altitude of 1 set on the end
                        // points is not carried into routeInfos.
                        LatLng latLng = new LatLng(routePoints.get(i).getLatitude(), routePoints.get(i).getLongitude());
                        routeInfos.add(new TripRouteInfo(latLng, 0.0));
                    }
                    if (mapView != null) {
                        // Asks for the map again, so onMapReady runs after the route is rebuilt
                        // and adds markers at the new positions.
                        mapView.getMapAsync(W601TripReplayActivity.this);
                    }
                    Timer timer = new Timer();
                    // Runs an ActivityFinishTask with code 14 on the Timer's background thread
                    // 3000 ms later, passing it the timer.
                    timer.schedule(new ActivityFinishTask(14, this, timer), 3000);
                }
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null)
            mapView.onStart();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (carReplayPlugin != null)
            carReplayPlugin.pauseAnimation();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null)
            mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            // The map is destroyed before the plugin's animation is ended.
            mapView.onDestroy();
        }
        if (carReplayPlugin != null) {
            carReplayPlugin.endAnimation();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override
    public void onCurrentLocationChanged(Location location) {
        // Not needed here
    }

    @Override
    public void onMapReady(EvtetroMap evtetroMap1) {
        this.evtetroMap = evtetroMap1;
        if (this.evtetroMap != null) {


            // Zoom is limited to levels 4.5 through 18.5.
            this.evtetroMap.setMinZoomPreference(4.5d);
            this.evtetroMap.setMaxZoomPreference(18.5d);
          
            try {
                // Frames the fixed INDIA_BOUNDS region with no padding. If the map throws
                // IllegalStateException, the camera stays where it is.
                this.evtetroMap.moveCamera(CameraUpdateFactory.newLatLngBounds(Constants.INDIA_BOUNDS, 0));
            }catch (IllegalStateException e){
                //no action required
            }
            // 20 px of padding on each side applies to later camera moves, such as the bounds fit
            // in startCarReplay.
            this.evtetroMap.setPadding(20, 20, 20, 20);

            if (routeInfos != null) {
                // Because onResume asks for the map again, this runs on each resume: it adds
                // markers at the current positions and enables Play at full opacity.
                addSourceAndDestinationMarkers();
                binding.btnPlay.setEnabled(true);
                binding.btnPlay.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void onMapError(int code, String message) {
        try{
            Util.getDecryptedPlainVinForWhiteListingFromPref();
            // Writes the error code, the message and the plain VIN to a text file. Any exception
            // from this is caught, so setClusterIdFromPreference below still runs.
            Util.saveTextInSdCard("onMapError, error code"+code+"message"+message+"vin"+Util.getDecryptedPlainVinForWhiteListingFromPref());
        }catch (Exception e){

        }

        Util.setClusterIdFromPreference();
    }


    /**
     * Pairs a route point with a violation value. onResume always sets the violation to 0.0.
     */
    public static class TripRouteInfo {
        public final LatLng latLng;
        public final double violation;

        public TripRouteInfo(LatLng latLng, double violation) {
            this.latLng = latLng;
            this.violation = violation;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public double getViolation() {
            return violation;
        }
    }

    @Override
    public void onSuccess(List<TripHistoryDM> tripHistoryResponse) {
        hideLoadingBar();
        // Enables Play but does not change its alpha, unlike the map and directions paths, which
        // also set it to 1.0.
        binding.btnPlay.setEnabled(true);
    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();
        if (!isFinishing())
            CommonAlert.showCommonAlertDialog(W601TripReplayActivity.this, "",
                    message,
                    getString(R.string.signup_try_after_sometime),
                    false, true, "Ok", true);
        // Disables Play after a failed trip response, even if a map callback had enabled it.
        binding.btnPlay.setEnabled(false);
    }
}
