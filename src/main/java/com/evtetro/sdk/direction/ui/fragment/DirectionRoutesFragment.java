package com.evtetro.sdk.direction.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.direction.ui.DirectionViewModel;
import com.evtetro.sdk.direction.ui.adapters.RouteListAdapter;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.direction.ui.R;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;

import java.util.List;

/**
 * The direction screen: it shows the routes of the directions answer the view model gets, lets
 * the user pick one, and hands the routes to the map through its route listener.
 */
public class DirectionRoutesFragment extends Fragment {
    /** ViewUpdateObserver kind that applies a directions outcome to this screen. */
    private static final int OBSERVE_DIRECTIONS = 19;
    /** ListenerDispatcher kind that forwards a picked route here. */
    private static final int ROUTE_PICKED = 0;

    /** Draws the routes on the map that goes with this screen. */
    public interface OnRouteListener {
        void onUpdateRoute(LatLng start, LatLng end, List<LatLng> viaPoints, List<DirectionsRoute> routes);

        void clearRoute();
    }

    /** The views the outcome is applied to. */
    public static class Views {
        public final View bottomSheetDetails;
        public final View searchCategoryFab;
        public final RecyclerView routeList;

        Views(View root) {
            bottomSheetDetails = root.findViewById(R.id.evtetro_direction_details);
            searchCategoryFab = root.findViewById(R.id.evtetro_direction_search_category);
            routeList = root.findViewById(R.id.evtetro_direction_routes);
        }
    }

    public DirectionViewModel viewModel;
    public Views views;
    public OnRouteListener routeListener;
    public Context attachedContext;
    public RouteListAdapter routeAdapter;

    public void setOnRouteListener(OnRouteListener listener) {
        this.routeListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DirectionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.evtetro_direction_fragment, container, false);
        views = new Views(root);
        routeAdapter = new RouteListAdapter(new ListenerDispatcher(this, ROUTE_PICKED));
        views.routeList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        views.routeList.setAdapter(routeAdapter);
        viewModel.directionResponseResourceLiveData.observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, OBSERVE_DIRECTIONS));
        return root;
    }

    /** Shows the routes of a successful answer, the selected one first in the view model. */
    public void showRoutes(DirectionsResponse response) {
        views.bottomSheetDetails.setVisibility(View.VISIBLE);
        routeAdapter.setRoutes(response.routes(), viewModel.selectedIndex);
    }

    /** The user picked another route: it becomes the selected one, which the map reads from the view model. */
    public void selectRoute(int position) {
        viewModel.setSelectedIndex(position);
        routeAdapter.setSelectedIndex(position);
    }
}
