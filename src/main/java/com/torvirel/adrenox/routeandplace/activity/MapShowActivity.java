/*
 * Shows one place on a map, with the way to it drawn from the user's first location fix. Its
 * coordinates arrive as a "lat,lng" string and are parsed once. If they cannot be parsed, the
 * screen closes before building any view. The layout is built in code, with a fresh map fragment
 * placed in a container whose id survives recreation. The plan-journey action opens the journey
 * planner with the place as destination, and send-to-car posts the place through the view model,
 * which answers through the two send-to-car callbacks.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.views.PlanJourneyAndSendToCarCustomView;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;

/**
 * Shows one place ("coordinates" as "lat,lng", "locName", "pointName", "tripId" = its favLocId)
 * on the map, with the way to it from where the user is; the place can be sent to the car or
 * used as the destination of a journey plan.
 */
public class MapShowActivity extends BaseActivity implements OnSendToCarCallback, OnCurrentLocationChangeCallback,
        TitleBarView.OnNavigationIconClickListener, PlanJourneyAndSendToCarCustomView.OnPlanJourneyAndSendToCarClickListener {

    public RouteAndPlaceViewModel viewModel;
    public MMIMapFragment mapFragment;
    public String coordinates;
    public String locName;
    public String pointName;
    public double latitude;
    public double longitude;
    private boolean routeDrawn;
    private int mapContainerId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The raw string is kept as well, as it goes unchanged into the send-to-car request.
        coordinates = getIntent().getStringExtra("coordinates");
        locName = getIntent().getStringExtra("locName");
        pointName = getIntent().getStringExtra("pointName");
        try {
            // Example: "18.52, 73.85" gives 18.52 and 73.85 after trimming; a missing extra, a
            // missing comma or a non-number throws a RuntimeException and lands in the catch.
            String[] latLng = coordinates.split(",");
            latitude = Double.parseDouble(latLng[0].trim());
            longitude = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            Toast.makeText(this, R.string.unable_to_find_location_info, Toast.LENGTH_SHORT).show();
            finish();
            // Returning skips all setup, so no view or map exists on this path.
            return;
        }
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);

        // A title bar, the map, and the plan-journey / send-to-car bar under it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarView titleBar = new TitleBarView(this);
        FrameLayout mapContainer = new FrameLayout(this);
        // The same id is reused after recreation, as fragments restored from the saved state look
        // up their container by that id.
        mapContainerId = savedInstanceState != null ? savedInstanceState.getInt("mapContainerId", View.NO_ID) : View.NO_ID;
        if (mapContainerId == View.NO_ID) {
            mapContainerId = View.generateViewId();
        }
        mapContainer.setId(mapContainerId);
        root.addView(titleBar);
        // A height of 0 with weight 1 lets the map take all the space the title bar and the bottom
        // bar leave.
        root.addView(mapContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(new PlanJourneyAndSendToCarCustomView(this));
        setContentView(root);
        titleBar.bindData(R.drawable.ic_arrow_18, locName, false);

        mapFragment = new MMIMapFragment();
        mapFragment.setCurrentLocationChangeCallback(this);
        // A new map fragment is added on every create, replacing any one restored into the
        // container.
        getSupportFragmentManager().beginTransaction().replace(mapContainer.getId(), mapFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mapContainerId", mapContainerId);
    }

    @Override
    public void onCurrentLocationChanged(Location currentLocation) {
        // The way to the place is drawn once, from the first fix.
        if (!routeDrawn && currentLocation != null) {
            // The flag is set before drawing, so later location updates never draw the route
            // again.
            routeDrawn = true;
            mapFragment.drawRoute(currentLocation.getLatitude(), currentLocation.getLongitude(), latitude, longitude, false);
        }
    }

    @Override
    public void onSendToCarViewClick() {
        showLoadingBar();
        // The request carries the place name, the raw coordinate string, the selected vehicle's
        // VIN and the point name.
        viewModel.sendPlaceToCar(new SavePlaceRequest(locName, coordinates, MahindraApplication.getInstance().getVehicleVin(), pointName), this);
    }

    @Override
    public void onPlanJourneyViewClick() {
        Intent intent = new Intent(this, JourneyPlannerCreateActivity.class);
        intent.putExtra("destination_name", locName);
        // The parsed values go along, not the raw string.
        intent.putExtra("destination_loc_lat", latitude);
        intent.putExtra("destination_loc_lng", longitude);
        startActivity(intent);
    }

    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        Toast.makeText(this, R.string.add_to_car_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendToCarApiFailure(String errorMessage) {
        hideLoadingBar();
        // The server's message is shown as it came, in a toast.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
