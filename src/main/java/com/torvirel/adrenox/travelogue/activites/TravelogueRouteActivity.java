/*
 * Shows one trip's route on a map and makes a travelogue video of that trip. onCreate reads the
 * trip id and place from the Intent and adds the map fragment. Once onMapReady fires, the route is
 * requested from TripSummaryViewModel, and onTripSummaryRoutesSuccess flattens the reply into
 * routePoints, takes the source and destination from its first and last points, and posts the
 * drawing task with TASK_DRAW_ROUTE. An empty or failed reply hides the route layout and shows the
 * no-route text. The name the filter sheet returns reaches onGenerateVideoCallback, which asks
 * TravelogueRepository for a one-trip video and closes the screen on success.
 */
package com.torvirel.adrenox.travelogue.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.UiTaskRunnable;
import com.torvirel.adrenox.travelogue.callbacks.OnTravelogueCallBack;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.repositories.TravelogueRepository;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryDetailsResponseListener;
import com.torvirel.adrenox.tripsummary.models.TripGeoLocation;
import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;
import com.torvirel.adrenox.tripsummary.viewmodel.TripSummaryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One trip's route on the map ("tripId", "place" extras), from which a travelogue video of the
 * trip is made; the filter sheet asks for the video's name.
 */
public class TravelogueRouteActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnGalviVioReadyCallback, OnTripSummaryDetailsResponseListener, OnTravelogueCallBack {

    // UiTaskRunnable task that draws this screen's route; ActionClickListener kind that opens the filter.
    private static final int TASK_DRAW_ROUTE = 1;
    private static final int OPEN_FILTER = 14;

    public MMIMapFragment mapFragment;
    public View routeLayout;
    public TextView noRouteText;
    public String tripId;
    public String placeName;
    public double srcLatitude;
    public double srcLongitude;
    public double dstLatitude;
    public double dstLongitude;
    /**
     * Replaced, not cleared, on each route reply, and empty until the first successful one.
     */
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    private TripSummaryViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelogue_route);
        tripId = getIntent().getStringExtra("tripId");
        placeName = getIntent().getStringExtra("place");
        // ViewModelProvider keeps the same TripSummaryViewModel across configuration changes of
        // this activity.
        viewModel = new ViewModelProvider(this).get(TripSummaryViewModel.class);

        TitleBarView titleBar = findViewById(R.id.travelogue_route_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.title_travelogue), false);
        routeLayout = findViewById(R.id.travelogue_route_layout);
        noRouteText = findViewById(R.id.travelogue_route_none);
        findViewById(R.id.travelogue_route_make).setOnClickListener(new ActionClickListener(this, OPEN_FILTER));

        mapFragment = new MMIMapFragment();
        mapFragment.setOnMapReadyCallback(this);
        // A fresh map fragment replaces whatever is in the map container; the route request waits
        // for its onMapReady.
        getSupportFragmentManager().beginTransaction().replace(R.id.travelogue_route_map, mapFragment).commit();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    // The route is asked for once the map can draw it.
    @Override
    public void onMapReady() {
        showLoadingBar();
        viewModel.tripRoute(tripId, this);
    }

    @Override
    public void onTripSummaryRoutesSuccess(List<TripSummaryRoutes> tripSummaryRoutes) {
        routePoints = new ArrayList<>();
        if (tripSummaryRoutes != null) {
            for (TripSummaryRoutes route : tripSummaryRoutes) {
                TripGeoLocation location = route.getTripGeoLocation();
                // A route entry with no location, or with either coordinate list missing, is
                // skipped and adds no points.
                if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
                    continue;
                }
                // Latitudes and longitudes are paired by index up to the shorter list, e.g. 5
                // latitudes and 4 longitudes give at most 4 points.
                int count = Math.min(location.getLatitude().size(), location.getLongitude().size());
                for (int i = 0; i < count; i++) {
                    Double lat = location.getLatitude().get(i);
                    Double lng = location.getLongitude().get(i);
                    // Points with a null or exactly 0.0 coordinate are left out; the null checks
                    // come first because comparing a Double with 0.0 unboxes it.
                    if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                        routePoints.add(new LatLng(lat, lng));
                    }
                }
            }
        }
        // With no usable point the failure path runs, so the screen shows the no-route text
        // instead of drawing.
        if (routePoints.isEmpty()) {
            onTripSummaryRoutesFailure(null);
            return;
        }
        // The first kept point becomes the source and the last the destination; with a single
        // point both are the same.
        srcLatitude = routePoints.get(0).getLatitude();
        srcLongitude = routePoints.get(0).getLongitude();
        dstLatitude = routePoints.get(routePoints.size() - 1).getLatitude();
        dstLongitude = routePoints.get(routePoints.size() - 1).getLongitude();
        // The shared drawing step reads this screen through the task it is handed.
        runOnUiThread(new UiTaskRunnable(new DelayedActionTask(this, TASK_DRAW_ROUTE), TASK_DRAW_ROUTE));
    }

    @Override
    public void onTripSummaryRoutesFailure(String errorMsg) {
        // Also reached from the success path with a null message; errorMsg is never displayed, and
        // the no-route text stands for every failure.
        hideLoadingBar();
        routeLayout.setVisibility(View.GONE);
        noRouteText.setVisibility(View.VISIBLE);
    }

    // The named video is made of this one trip.
    @Override
    public void onGenerateVideoCallback(String videoName) {
        // The request carries the current VIN, a list holding just this trip's id and the name
        // from the filter sheet.
        GenerateVideoRequest request = new GenerateVideoRequest();
        request.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
        // Collections.singletonList is fixed-size, so it is copied into an ArrayList to give the
        // request a mutable list.
        request.setTripIds(new ArrayList<>(Collections.singletonList(tripId)));
        request.setName(videoName);
        showLoadingBar();
        TravelogueRepository.getInstance().generateVideo(request, new OnTravelogueGenerateVideoListener() {
            @Override
            public void onSuccess(String name) {
                hideLoadingBar();
                Toast.makeText(TravelogueRouteActivity.this, getString(R.string.travelogue_video_requested, name),
                        Toast.LENGTH_LONG).show();
                // After the request is accepted the screen closes; on failure it stays open on the
                // same trip so the user can try again.
                finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoadingBar();
                Toast.makeText(TravelogueRouteActivity.this, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }
}
