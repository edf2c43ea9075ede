/*
 * Runs a fixed sequence of steps. onCreate reads the two end points from the Intent and seeds
 * waypoints with them, and the map fragment then calls onMapReady, which asks for directions. The
 * directions callback stores the distance, the duration and the drawn points, then asks
 * TollAssistViewModel for the tolls on that path; the toll callback fills the summary text. Saving
 * goes from the bottom sheet through RouteAndPlaceViewModel and sets routeId, a delete success
 * clears it, and the save button's text follows both. Each save, delete and send-to-car callback
 * hides the loading bar, failures doing so through showApiError.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.databinding.ActivityMultiWaypointBinding;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesWithWayPointsBottomSheetFragments;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.tollchargeassist.interfaces.TollListApiCallBack;
import com.torvirel.adrenox.tollchargeassist.model.Datum;
import com.torvirel.adrenox.tollchargeassist.model.TollListCustomResponse;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.utils.PolylineUtils;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the driving route from the start point to the destination, with its stops, and lets the
 * user save it, send it to the car, share it, plan a journey from it or open it in Google Maps.
 */
public class TBTMultiWayPointActivity extends BaseActivity implements OnGalviVioReadyCallback, OnDirectionsListenerCallback,
        OnBottomSheetCallBack, OnSaveRouteCallback, OnDeleteRouteAndPlacesCallback, OnSendToCarCallback, TollListApiCallBack {

    public static final int REQUEST_CODE_EXIT_PLANNER = 1001;

    public ActivityMultiWaypointBinding binding;
    public Button btnSave;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    public SaveRoutesWithWayPointsBottomSheetFragments saveRoutesBottomSheet;
    public MMIMapFragment mapFragment;

    /**
     * Read from Intent extras with a default of 0, so a missing coordinate becomes 0.0, which
     * googleNavigation treats as no destination.
     */
    public double currentLat, currentLng, destinationLat, destinationLng;
    public String destinationName, sourceName, startAddress, endAddress;
    /** Id of the route once saved; a save-button press then deletes it. */
    public String routeId;
    /**
     * Seeded in onCreate with the start and then the destination. The adapter bound there is given
     * this same list.
     */
    public final ArrayList<Waypoint> waypoints = new ArrayList<>();
    /**
     * Replaced by the point list of each directions answer.
     */
    public ArrayList<LatLng> routeLatLngList = new ArrayList<>();
    /** Route length in km and duration in seconds, from the directions answer. */
    public double distance, timeValue;
    /**
     * Refilled with one TollListCustomResponse per toll on each toll answer. totalCost holds the
     * sum of their single fees.
     */
    public ArrayList tollList = new ArrayList();
    public int totalCost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_waypoint);
        binding.setLifecycleOwner(this);
        binding.setPresenter(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBarSearch, new TbtWindowInsetsListener(this, 0));
        routeAndPlaceViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, RouteAndPlaceViewModel.class);

        Intent intent = getIntent();
        currentLat = intent.getDoubleExtra("current_loc_lat", 0);
        currentLng = intent.getDoubleExtra("current_loc_lng", 0);
        destinationLat = intent.getDoubleExtra("destination_loc_lat", 0);
        destinationLng = intent.getDoubleExtra("destination_loc_lng", 0);
        // Read as a CharSequence and converted here, so a missing extra leaves destinationName
        // null instead of failing on toString.
        CharSequence name = intent.getCharSequenceExtra("destination_name");
        destinationName = name == null ? null : name.toString();
        sourceName = intent.getStringExtra("source_name");
        startAddress = intent.getStringExtra("Start_Loc_Address");
        endAddress = intent.getStringExtra("End_Loc_Address");
        // The start goes first and the destination last. With only these two entries, subList(1,
        // 1) in onMapReady yields no intermediate stops.
        waypoints.add(new Waypoint(currentLat, currentLng, sourceName, startAddress));
        waypoints.add(new Waypoint(destinationLat, destinationLng, destinationName, endAddress));
        binding.setAdapter(new JPlannerWayPointAdapter(this, waypoints));

        btnSave = findViewById(R.id.tbt_btn_save);
        // Each button gets its own TbtMultiWayPointClickListener, built with this activity and a
        // different number.
        btnSave.setOnClickListener(new TbtMultiWayPointClickListener(this, 0));
        findViewById(R.id.tbt_btn_plan_journey).setOnClickListener(new TbtMultiWayPointClickListener(this, 4));
        findViewById(R.id.tbt_btn_share).setOnClickListener(new TbtMultiWayPointClickListener(this, 5));
        findViewById(R.id.tbt_btn_send_to_car).setOnClickListener(new TbtMultiWayPointClickListener(this, 6));
        findViewById(R.id.tv_toll_summary).setOnClickListener(new TbtMultiWayPointClickListener(this, 1));

        // Found from the layout and given this activity as both its directions callback and its
        // map-ready callback, which starts the flow in onMapReady.
        mapFragment = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.setDirectionApiCallback(this);
        mapFragment.setOnMapReadyCallback(this);
    }

    /** The route is asked for once the map can draw it. */
    @Override
    public void onMapReady() {
        // Only the stops between the two ends are passed as waypoints.
        mapFragment.getDirectionWithWayPoints(currentLat, currentLng, destinationLat, destinationLng,
                waypoints.subList(1, waypoints.size() - 1));
    }

    public void googleNavigation() {
        try {
            // Both coordinates must be non-zero. A destination left at the Intent default of 0.0
            // gets an error dialog instead.
            if (destinationLat != 0.0 && destinationLng != 0.0) {
                // Locale.ENGLISH keeps a dot as the decimal separator in the %f values, which
                // print six decimals, e.g. 18.520430,73.856744.
                String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", destinationLat, destinationLng);
                Intent mapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Restricted to the Google Maps app. If that app is missing, startActivity throws
                // ActivityNotFoundException, which is caught below and shown as a toast.
                mapsIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapsIntent);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.unable_to_find_location_info), true, false, EnumFailureType.NONE);
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(getApplicationContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> routePoints) {
        routeLatLngList = routePoints;
        if (route.distance() != null) {
            // Metres to km: 12500 becomes 12.5. A null distance or duration keeps the field's
            // previous value.
            distance = route.distance() / 1000D;
        }
        if (route.duration() != null) {
            timeValue = route.duration();
        }
        // The tolls along the route, asked for with the points the map drew as an encoded polyline.
        List<Point> points = new ArrayList<>();
        for (LatLng latLng : routePoints) {
            // Point.fromLngLat takes longitude first, the reverse of the LatLng getters' usual
            // order. The points are then encoded as a polyline with precision 5.
            points.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        // A TollAssistViewModel is obtained from the factory on each directions answer. It is
        // passed the encoded path and the current position, with this activity as callback.
        MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TollAssistViewModel.class)
                .getTollInfoAlongTheRoute(PolylineUtils.encode(points, 5), currentLat, currentLng, this);
    }

    @Override
    public void onGetTollAlongTheRouteSuccess(List<Datum> tolls) {
        // Cleared and zeroed first, so each answer replaces the previous totals, and a null list
        // yields 0 tolls and cost 0. Two tolls with fees 50 and 75 give the summary values 2 and
        // 125.
        tollList.clear();
        totalCost = 0;
        if (tolls != null) {
            for (Datum toll : tolls) {
                tollList.add(new TollListCustomResponse(toll.tollName, toll.tollStretch, String.valueOf(toll.singleFee)));
                totalCost += toll.singleFee;
            }
        }
        ((TextView) findViewById(R.id.tv_toll_summary)).setText(getString(R.string.toll_summary, tollList.size(), totalCost));
    }

    /** Without its tolls the route still stands; the summary stays empty. */
    @Override
    public void onGetTollAlongTheRouteFailure(String message) {
    }

    @Override
    public void onDirectionApiFailure() {
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest request) {
        // The loading bar is hidden by onSaveRoutesApiSuccess, or by onSaveRoutesApiFailure
        // through showApiError.
        showLoadingBar();
        routeAndPlaceViewModel.saveRoute(request, this);
    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest request) {
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String routeOrPlace, DateList dateList) {
    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest request) {
    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse response) {
        hideLoadingBar();
        if (response != null && response.getDataModel() != null) {
            // routeId is set only when the response carries a data model.
            routeId = response.getDataModel().getFavLocId();
        }
        btnSave.setText(getString(R.string.tbt_btn_saved));
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.user_alert_text), "", true, false, "", true);
    }

    @Override
    public void onSaveRoutesApiFailure(String errorMsg) {
        showApiError(errorMsg);
    }

    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String message) {
        hideLoadingBar();
        // Clearing routeId and restoring the save label puts the screen back into its unsaved
        // state.
        routeId = null;
        btnSave.setText(getString(R.string.save));
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully), "", true, false, getString(R.string.ok), true);
        }
    }

    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String errorMsg) {
        showApiError(errorMsg);
    }

    /**
     * A send-to-car success leaves routeId and the save button unchanged.
     */
    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse response) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.common_alert_done_msg), "", true, false, "", true);
    }

    @Override
    public void onSendToCarApiFailure(String errorMsg) {
        showApiError(errorMsg);
    }

    /**
     * The shared failure path of the save, delete and send-to-car calls. It always hides the
     * loading bar, then shows a dialog only while the activity is not finishing.
     */
    public final void showApiError(String errorMsg) {
        hideLoadingBar();
        if (!isFinishing()) {
            List<String> code = ErrorCodeUtil.getErrorMessage(errorMsg);
            // When ErrorCodeUtil returns two parts, they are joined with no separator. Any other
            // size falls back to the raw errorMsg.
            String text = code.size() == 2 ? code.get(0) + code.get(1) : errorMsg;
            CommonAlert.showApiFailureErrorDialog(this, text, true, true, EnumFailureType.NONE);
        }
    }
}
