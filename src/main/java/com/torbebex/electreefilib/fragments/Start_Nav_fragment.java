/*
 * Drives guidance once a route is running. Views come from the binding in onCreateView, and
 * onViewCreated registers the navigation helper's junction, speed-limit and event listeners. It
 * then waits on the host activity's map, which arrives asynchronously. Until evtetroMap and
 * locationComponent are set, the methods that need them return or fall back. Step progress moves
 * the pager strip. followMe, locationModeNavigation and setNavigationPadding together switch
 * between a camera that follows the vehicle and one the user moves. Any map drag turns following
 * off, and a two-finger vertical drag tilts the camera.
 */
package com.torbebex.electreefilib.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.modes.CameraMode;
import com.evtetro.sdk.maps.location.modes.RenderMode;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.camera.NavigationCamera;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.adapter.NavigationPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.MahindraRunNavigationActivity;
import com.torbebex.electreefilib.databinding.FragmentStartNavFragmentBinding;
import com.torbebex.electreefilib.map_plugin.plugin.BearingIconPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;
import com.torbebex.electreefilib.map_plugin.plugin.MapEventsPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.RouteArrowPlugin;
import com.torbebex.electreefilib.models.Stop;

/**
 * Turn-by-turn guidance over the navigation activity's map: the step strip, the junction view,
 * and the camera following the vehicle until the user moves the map.
 */
public class Start_Nav_fragment extends Fragment implements EvtetroMap.OnMoveListener {

    // Degrees of tilt per pixel of a two-finger vertical drag.
    private static final double TILT_PER_PIXEL = 0.1;
    /**
     * Upper bound, in degrees, for the tilt gesture; the lower bound is zero.
     */
    private static final double MAX_TILT = 60;

    /**
     * The listener objects built below receive this fragment, and these fields are left public for
     * them.
     */
    public FragmentStartNavFragmentBinding binding;
    /**
     * Null until the getMapAsync callback runs.
     */
    public EvtetroMap evtetroMap;
    public NavigationApplication navigationApplication;
    /**
     * Never assigned in this class; each use checks it for null first.
     */
    public LocationComponent locationComponent;
    public NavigationCamera navigationCamera;
    public GestureDetector evtetroGestureDetector;
    public DirectionPolylinePlugin directionPolylinePlugin;
    public BearingIconPlugin bearingIconPlugin;
    public RouteArrowPlugin routeArrowPlugin;
    public MapEventsPlugin mapEventPlugin;
    public ViewPager navigationPager;
    public View navigationInfoView;
    public View navigationControlsView;
    public ImageView junctionView;
    // The layout has no speed indicator, so the speed listener finds none and skips it.
    public FloatingActionButton speedButton;
    /**
     * The step index on show. updateNavigationLayout restores it after building a new adapter.
     */
    public int selectedPageIndex;

    private NavigationPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentStartNavFragmentBinding.inflate(inflater, container, false);
        navigationPager = binding.navigationInfoLayoutNew;
        navigationInfoView = binding.topStripLayout;
        navigationControlsView = binding.optionsRecyclerViewContainer;
        junctionView = binding.junctionViewImageView;
        binding.closeBtn.setOnClickListener(new NavCloseClickListener(this));
        binding.imageRouteOverview.setOnClickListener(new NavRouteClickListener(this));
        // The number tells NavigationClickListener which control it serves: 0 left arrow, 1 right
        // arrow, 2 follow button.
        binding.navigationStripLeftImageButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.navigationStripRightImageButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.followButton.setOnClickListener(new NavigationClickListener(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateNavigationLayout takes the route's step list from this object.
        navigationApplication = EVSPSingleton.getInstance().getNappApp();
        evtetroGestureDetector = new GestureDetector(requireContext(), new TiltGestureListener());
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        helper.setJunctionInfoChangedListener(new JunctionInfoListener(this));
        // One listener object handles both speed-limit and event-loaded callbacks.
        NavigationEventListener2 eventListener = new NavigationEventListener2(this);
        helper.setOnSpeedLimitListener(eventListener);
        helper.setNavigationEventLoadedListener(eventListener);
        ((MahindraRunNavigationActivity) requireActivity()).getMapView().getMapAsync(map -> {
            evtetroMap = map;
            map.getStyle(new NavStyleLoadedListener(this, map));
        });
    }

    /** Fills the step strip with the route's steps. */
    public void updateNavigationLayout() {
        // The "stop" argument is optional; the adapter gets null without it.
        Stop stop = getArguments() != null ? getArguments().getParcelable("stop") : null;
        pagerAdapter = new NavigationPagerAdapter(requireContext(), navigationApplication.getRouteDirections(), stop,
                navigationApplication);
        navigationPager.setAdapter(pagerAdapter);
        navigationPager.setCurrentItem(selectedPageIndex);
    }

    /** Moves the strip to the step being driven. */
    public void onRouteProgress(AdviseInfo adviseInfo) {
        // Progress that arrives before updateNavigationLayout has built an adapter is ignored, and
        // selectedPageIndex stays as it was.
        if (adviseInfo == null || pagerAdapter == null) {
            return;
        }
        selectedPageIndex = adviseInfo.getPosition();
        pagerAdapter.setSelectedPosition(selectedPageIndex);
        // Redraws the pages so the highlight follows the new position, not just the visible page.
        pagerAdapter.notifyDataSetChanged();
        navigationPager.setCurrentItem(selectedPageIndex);
    }

    /** With follow, the camera tracks the vehicle; without, the map stays where the user put it. */
    public void followMe(boolean follow) {
        if (locationComponent != null) {
            // CameraMode.NONE leaves the camera where it is instead of snapping it back to the
            // vehicle.
            locationComponent.setCameraMode(follow ? CameraMode.TRACKING_GPS : CameraMode.NONE);
        }
        // The follow button shows only while not following, as the way back to tracking.
        if (follow) {
            binding.followButton.hide();
        } else {
            binding.followButton.show();
        }
    }

    /** Navigation draws the location as a GPS puck with the camera on it. */
    public void locationModeNavigation(boolean navigating) {
        if (locationComponent == null) {
            return;
        }
        // Setting the mode also sets the camera, so the puck and following always change together.
        locationComponent.setRenderMode(navigating ? RenderMode.GPS : RenderMode.NORMAL);
        followMe(navigating);
    }

    /** Keeps the vehicle below the step strip while navigating. */
    public void setNavigationPadding(boolean navigating) {
        if (evtetroMap == null) {
            return;
        }
        // Heights are read at call time. A view not yet laid out reports 0, so that edge gets no
        // padding. With a 200 px strip and 150 px of controls the call is setPadding(0, 200, 0,
        // 150).
        int top = navigating ? navigationInfoView.getHeight() : 0;
        int bottom = navigating ? navigationControlsView.getHeight() : 0;
        evtetroMap.setPadding(0, top, 0, bottom);
    }

    /** Shows or hides the step strip and the controls. */
    public void toggleNavigationView(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        navigationInfoView.setVisibility(visibility);
        navigationControlsView.setVisibility(visibility);
    }

    /** The last known location, or the device's when the map has none yet. */
    public Location getLocationForNavigation() {
        Location location = locationComponent != null ? locationComponent.getLastKnownLocation() : null;
        return location != null ? location : EVSPSingleton.getGpsTracker().getLocation();
    }

    @Override
    public void onMoveBegin() {
        // Moving the map stops the following; the recentre button brings it back.
        followMe(false);
        // Dropping the padding puts the camera's centre back in the middle of the map while the
        // user moves it.
        setNavigationPadding(false);
    }

    // A two-finger vertical drag tilts the camera.
    private final class TiltGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent first, @NonNull MotionEvent current, float distanceX, float distanceY) {
            // One-finger scrolls return false and are left to the map's own panning.
            if (evtetroMap == null || current.getPointerCount() != 2) {
                return false;
            }
            CameraPosition position = evtetroMap.getCameraPosition();
            // distanceY is positive when the fingers move up, so an upward drag raises the tilt.
            // At tilt 30, 100 px gives 30 + 10 = 40. At tilt 55 it gives 65, clamped to 60.
            double tilt = Math.max(0, Math.min(MAX_TILT, position.tilt + distanceY * TILT_PER_PIXEL));
            evtetroMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder(position).tilt(tilt).build()));
            // Returning true marks the scroll as used by the tilt.
            return true;
        }
    }
}
