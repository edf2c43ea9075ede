/*
 * Finishes navigation map setup once the map style has loaded. It takes the route, bearing, arrow
 * and event plugins from the host activity. Then, only when the navigation helper has advice info,
 * it draws the next maneuver arrow, registers move and touch handling, enables location mode, sets
 * padding and layout, and hides the location shadow layer. All of that runs in one try block, so a
 * failure skips the remaining steps and is only printed. A separate try block then creates and
 * starts a new NavigationCamera, and this is attempted even if the first block failed.
 */
package com.torbebex.electreefilib.fragments;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.Property;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationLocationProvider;
import com.evtetro.sdk.navigation.camera.NavigationCamera;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.torbebex.electreefilib.controller.MahindraRunNavigationActivity;

import java.util.List;

public final class NavStyleLoadedListener implements Style.OnStyleLoaded {
    public final Start_Nav_fragment navFragment;
    public final EvtetroMap map;

    public NavStyleLoadedListener(Start_Nav_fragment navFragment, EvtetroMap galviVioMap) {
        this.navFragment = navFragment;
        this.map = galviVioMap;
    }

    @Override
    public void onStyleLoaded(Style style) {
        Start_Nav_fragment fragment = navFragment;
        try{
            fragment.evtetroMap.removeAnnotations();
            fragment.locationComponent =fragment.evtetroMap.getLocationComponent();
            fragment.locationComponent.setRenderMode(8);
            // Each cast assumes the host is the navigation activity; any other activity throws
            // here and lands in the catch below.
            fragment.directionPolylinePlugin = ((MahindraRunNavigationActivity) fragment.getActivity()).getDirectionPolylinePlugin();
            fragment.bearingIconPlugin = ((MahindraRunNavigationActivity) fragment.getActivity()).getBearingIconPlugin();
            fragment.routeArrowPlugin = ((MahindraRunNavigationActivity) fragment.getActivity()).getRouteArrowPlugin();
            fragment.mapEventPlugin = ((MahindraRunNavigationActivity) fragment.getActivity()).getMapEventPlugin();

            // The route steps are read before the null check but are used only when advice info
            // exists.
            List<NavigationStep> navigationSteps = fragment.navigationApplication.getRouteDirections();
            AdviseInfo adviseInfo = EvtetroNavigationHelper.getInstance().getAdviseInfo();

            if (adviseInfo != null) {
                int position = adviseInfo.getPosition();
                // Position 0 maps to step 0, and any other position maps to the step before it;
                // for example, position 3 reads step 2. An index beyond the list throws and is
                // caught below.
                int elementNumber = position == 0 ? position : position - 1;
                NavigationStep navigationStep = navigationSteps.get(elementNumber);

                LegStep legStep = (LegStep) navigationStep.getExtraInfo();

                if (fragment.routeArrowPlugin != null) {
                    fragment.routeArrowPlugin.addUpcomingManeuverArrow(legStep, null);
                }

                fragment.directionPolylinePlugin.setOnNewRouteSelectedListener(new RouteSelectionListener());

                if (fragment.bearingIconPlugin != null) {
                    fragment.bearingIconPlugin.setBearingLayerVisibility(false);
                    fragment.bearingIconPlugin.setBearingIcon(0f, null);
                }

                map.addOnMoveListener(fragment);

                // This uses a camera that existed before this call, because the one created
                // further down has not been assigned yet at this point.
                if (fragment.navigationCamera != null) {
                    fragment.navigationCamera.updateCameraTrackingMode(0);
                    // The fragment's current location is stored in the advice info before progress
                    // is pushed, so the first progress update reflects where the user is now.
                    adviseInfo.setLocation(NavigationLocationProvider.convertLocation(fragment.getLocationForNavigation(), fragment.navigationApplication));
                    fragment.onRouteProgress(EvtetroNavigationHelper.getInstance().getAdviseInfo());
                }

                if (fragment.getActivity() != null && ((MahindraRunNavigationActivity)fragment. getActivity()).getMapView() != null) {
                    ((MahindraRunNavigationActivity)fragment.getActivity()).getMapView().setOnTouchListener((v, event) -> {
                        if (fragment.navigationApplication.getNavigationSettings().isTiltCameraAllowed()) {
                            return fragment.evtetroGestureDetector.onTouchEvent(event);
                        }

                        return false;
                    });
                }

                // Either fine or coarse permission is enough. Without both, location mode is
                // skipped with no message.
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fragment.locationModeNavigation(true);
                }

                // Padding and layout are set after the camera, touch and location steps, and
                // before the shadow layer is hidden.
                fragment.setNavigationPadding(true);

                fragment.updateNavigationLayout();

                // If the style has no layer with this id, getLayer returns null and the exception
                // is caught below; the camera is still created afterwards.
                style.getLayer("evtetro-location-shadow-layer").setProperties(PropertyFactory.visibility(Property.NONE));

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{

            // A new camera replaces any earlier one on every style load, and tracking mode 0 is
            // applied right after it starts.
            fragment.navigationCamera = new NavigationCamera(fragment.evtetroMap);
            fragment.navigationCamera.start(null);
            fragment.navigationCamera.updateCameraTrackingMode(0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
