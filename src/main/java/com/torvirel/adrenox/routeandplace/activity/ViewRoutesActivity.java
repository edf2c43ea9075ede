package com.torvirel.adrenox.routeandplace.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityViewRoutesBinding;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.journeyplanner.views.PlanJourneyAndSendToCarCustomView;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnViewRoutesCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.request.ViewRoutesRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one saved (or shared) route on the map with its start, end and stops, and from there
 * sends it to the car, plans a journey on it, shares it or sets up its deviation alert (the
 * actions of ViewRoutesClickListener).
 */
public class ViewRoutesActivity extends BaseActivity implements OnViewRoutesCallBack, OnSendToCarCallback,
        ShareRouteAndPlaceInterface, TitleBarView.OnNavigationIconClickListener, TitleBarView.OnRVDIconClickListener,
        PlanJourneyAndSendToCarCustomView.OnPlanJourneyAndSendToCarClickListener {

    /** Read by the shared listeners as a marker of this screen; it carries no state. */
    public static int defaultValue = 0;

    public ActivityViewRoutesBinding binding;
    public RouteAndPlaceViewModel viewModel;
    public DateList tripData;
    public String generatedRoute;
    public ArrayList<Waypoint> waypoints;
    public double sourceLatitude;
    public double sourceLongitude;
    public double destLatitude;
    public double destLongitude;
    public String sourceName;
    public String sourceAddress;
    public String destName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_routes);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        tripData = getIntent().getParcelableExtra("data");
        if (tripData == null) {
            // A route shared with the user comes by its id and names only (DateList is built
            // from JSON or a parcel).
            JsonObject shared = new JsonObject();
            shared.addProperty("tripDetailsId", getIntent().getStringExtra("tripId"));
            shared.addProperty("tripName", getIntent().getStringExtra("tripName"));
            shared.addProperty("pointsName", getIntent().getStringExtra("pointName"));
            shared.addProperty("actualDistance", getIntent().getStringExtra("tripDistance"));
            tripData = new Gson().fromJson(shared, DateList.class);
        }
        readEnds();
        // the title names the ends as the routes list does; its route-deviation icon sets up
        // deviation alerts for the saved routes
        binding.routeTitleBar.bindDataRemote(R.drawable.ic_arrow_18,
                tripData.getTripName() != null && tripData.getTripName().contains("@")
                        ? sourceName + " - " + destName : tripData.getTripName(), true);
        showLoadingBar();
        ViewRoutesRequest request = new ViewRoutesRequest();
        request.setTripDetailsId(tripData.getTripDetailsId());
        viewModel.viewRoutes(request, this);
    }

    /**
     * Start and end names come "@"-separated in the trip name; the points as saved,
     * {1:"lat,lng",3:"lat,lng"} (start under 1, end under 3, stops under 2) in latitudeLongitudes.
     */
    private void readEnds() {
        if (tripData.getTripName() != null) {
            String[] names = tripData.getTripName().split("@");
            sourceName = names[0];
            destName = names[names.length - 1];
            binding.selectedRoutes.tvSource.setText(sourceName);
            binding.selectedRoutes.tvDest.setText(destName);
            binding.setIsSelectedRouteVisible(true);
        }
        List<LatLng> points = Util.readRoutePoints(tripData.getLatitudeLongitudes());
        if (points.isEmpty()) {
            // unreadable points: the map and the maps app are not offered (the listeners check 0.0)
            return;
        }
        sourceLatitude = points.get(0).getLatitude();
        sourceLongitude = points.get(0).getLongitude();
        destLatitude = points.get(points.size() - 1).getLatitude();
        destLongitude = points.get(points.size() - 1).getLongitude();
    }

    @Override
    public void onViewRoutesApiSuccess(ViewRoutesResponse viewRoutesResponse) {
        hideLoadingBar();
        if (viewRoutesResponse != null && viewRoutesResponse.getViewRoutesModel() != null) {
            generatedRoute = viewRoutesResponse.getViewRoutesModel().getGeneratedRoute();
        }
        Fragment map = getSupportFragmentManager().findFragmentById(R.id.map_fragment_tbt);
        if (map instanceof MMIMapFragment && sourceLatitude != 0.0) {
            ((MMIMapFragment) map).drawRoute(sourceLatitude, sourceLongitude, destLatitude, destLongitude, false);
        }
    }

    @Override
    public void onViewRoutesApiFailure(String errorMessage) {
        hideLoadingBar();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRVDClickListener() {
        new ViewRoutesClickListener(this, 0).onClick(binding.routeTitleBar);
    }

    @Override
    public void onSendToCarViewClick() {
        new ViewRoutesClickListener(this, 1).onClick(binding.saverouteOptions);
    }

    @Override
    public void onPlanJourneyViewClick() {
        new ViewRoutesClickListener(this, 2).onClick(binding.saverouteOptions);
    }

    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        Toast.makeText(this, R.string.add_to_car_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendToCarApiSuccess(PushToCarSelfResponse response) {
        hideLoadingBar();
        Toast.makeText(this, R.string.add_to_car_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendToCarApiFailure(String errorMessage) {
        hideLoadingBar();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWatsAppEmailSMSClicked(String name, int shareTo, String locName) {
        // the share sheet sends it itself; nothing is left to do here
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
