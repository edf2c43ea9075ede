package com.torvirel.adrenox.travelogue.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.travelogue.callbacks.OnTravelogueCallBack;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.repositories.TravelogueRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

/**
 * One trip's route on the map, from source to destination; the filter sheet opened here makes a
 * travelogue video of this trip.
 */
public class TravelogueRouteActivity extends BaseActivity implements OnTravelogueCallBack {
    /** Time the map is given to load before the route is drawn. */
    private static final long DRAW_DELAY_MS = 2000;

    public String tripId;
    public String placeName;
    public double srcLatitude, srcLongitude;
    public double dstLatitude, dstLongitude;
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public View routeLayout;
    public TextView noRouteText;
    public MMIMapFragment mapFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelogue_route);
        routeLayout = findViewById(R.id.travelogue_route_layout);
        noRouteText = findViewById(R.id.travelogue_route_empty);
        tripId = getIntent().getStringExtra("tripId");
        placeName = getIntent().getStringExtra("placeName");
        srcLatitude = getIntent().getDoubleExtra("srcLatitude", 0);
        srcLongitude = getIntent().getDoubleExtra("srcLongitude", 0);
        dstLatitude = getIntent().getDoubleExtra("dstLatitude", 0);
        dstLongitude = getIntent().getDoubleExtra("dstLongitude", 0);
        ArrayList<LatLng> points = getIntent().getParcelableArrayListExtra("routePoints");
        if (points != null) {
            routePoints.addAll(points);
        }
        mapFragment = new MMIMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.travelogue_route_map, mapFragment).commit();
        if (routePoints.isEmpty()) {
            routeLayout.setVisibility(View.GONE);
            noRouteText.setVisibility(View.VISIBLE);
            return;
        }
        showLoadingBar();
        // UiTaskRunnable type 1 draws the markers and the route once the map is up.
        new Timer().schedule(new DelayedActionTask(this, 12), DRAW_DELAY_MS);
    }

    /** The name typed in the filter sheet becomes the name of this trip's video. */
    @Override
    public void onGenerateVideoCallback(String videoName) {
        GenerateVideoRequest request = new GenerateVideoRequest();
        request.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
        request.setTripIds(new ArrayList<>(Collections.singletonList(tripId)));
        request.setName(videoName);
        showLoadingBar();
        TravelogueRepository.getInstance().generateVideo(request, new OnTravelogueGenerateVideoListener() {
            @Override
            public void onSuccess(String name) {
                hideLoadingBar();
                Toast.makeText(TravelogueRouteActivity.this, getString(R.string.travelogue_video_requested, name),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoadingBar();
                CommonAlert.showApiFailureErrorDialog(TravelogueRouteActivity.this, errorMessage, true, true, EnumFailureType.NONE);
            }
        });
    }
}
