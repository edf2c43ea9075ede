/*
 * Collects a name for every waypoint of a planned route and turns them into a save or edit request
 * for an OnBottomSheetCallBack. onCreate copies the fragment arguments. Depending on the "type"
 * and "page" values, it loads either the waypoints, route points, distance, time and route id, or
 * a previously saved route. setupDialog inflates the sheet, rebuilds the waypoints from the saved
 * route when editing it, and lists them through SaveRouteWayPointAdapter. onClick checks that
 * every waypoint has a name and builds one of three requests. The callback must be set with
 * setSaveRoutesWithWayPointsBottomSheetCallBack before the save button is pressed.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.tbtnavigation.adapter.SaveRouteWayPointAdapter;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SaveRoutesWithWayPointsBottomSheetFragments extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Points along the generated route, read from "routeLatLongList"; buildLatLngString casts each
     * element to LatLng.
     */
    public ArrayList routeLatLngs = new ArrayList<>();
    /**
     * Stays empty in edit/save_routes mode until setupDialog fills it; in other modes it comes
     * from the "waypoints" argument and is null when that key is missing.
     */
    public ArrayList waypoints = new ArrayList<>();
    /**
     * Start as empty text but can become null from missing arguments; every check calls
     * TextUtils.isEmpty before equals, so null is handled.
     */
    public String requestType = "", pageType = "";
    public View rootView;
    public CoordinatorLayout.Behavior bottomSheetBehavior;
    public TextView headerText;
    public RecyclerView waypointsList;
    public OnBottomSheetCallBack callBack;
    public Button saveButton;
    /**
     * Route being edited in edit/save_routes mode, from the "Route" argument.
     */
    public DateList savedRoute;
    public String savedRouteId;
    /**
     * Route distance and time from the arguments; the update request truncates both to int, while
     * the save request passes them unchanged.
     */
    public double distance;
    public double timeValue;
    /**
     * Rebuilt on every click from the waypoint names; the edit/save_routes request uses it as the
     * joined name list.
     */
    public StringBuilder waypointNames = new StringBuilder();
    /**
     * Copy of the fragment arguments, so clearing it in onPause leaves the fragment's own bundle
     * intact.
     */
    public Bundle arguments;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        SaveRouteRequest saveRouteRequest;
        int count = 0;
        // A missing waypoint list shows the empty-name error instead of building a request.
        if (waypoints != null) {
            for (int i = 0; i < waypoints.size(); i++) {
                // The first name replaces any text left from an earlier click, so repeated taps do
                // not make the list grow.
                if (i == 0) {
                    waypointNames = new StringBuilder(((Waypoint) waypoints.get(i)).getName());
                } else {
                    waypointNames.append("@").append(((Waypoint) waypoints.get(i)).getName());
                }
                // A name counts only when it is non-empty after trimming, so " " is rejected.
                if (!TextUtils.isEmpty(((Waypoint) waypoints.get(i)).getName()) && !TextUtils.isEmpty(((Waypoint) waypoints.get(i)).getName().trim())) {
                    count++;
                }
            }
            // Saving goes ahead only when every waypoint has a name; one blank name shows the
            // error and builds nothing.
            if (count == waypoints.size()) {
                if (!TextUtils.isEmpty(requestType) && !TextUtils.isEmpty(pageType) && requestType.equals("edit") && pageType.equals("save_routes")) {
                    // Coordinates, generated route, points name, distance and id come from the
                    // saved route, because the waypoints rebuilt in setupDialog carry 0.0
                    // coordinates. The actual distance must be integer text or parseInt throws
                    // NumberFormatException.
                    EditRouteRequest request = new EditRouteRequest(MahindraApplication.getInstance().getVehicleVin(), "1",
                            savedRoute.getLatitudeLongitudes(), savedRoute.getGeneratedRoute(), savedRoute.getPointsName(), Integer.parseInt(savedRoute.getActualDistance()), 0,
                            savedRoute.getIsAlertEnabled(), ((Waypoint) waypoints.get(0)).getName(), ((Waypoint) waypoints.get(waypoints.size() - 1)).getName(),
                            waypointNames.toString(), savedRoute.getTripDetailsId(), true);
                    callBack.bottomSheetEditRouteCallBack(request);

                } else {
                    // Start and end are "lat,lng" in double quotes, taken from the first and last
                    // waypoint; with one waypoint both are the same point.
                    String startPoints = "\"" + ((Waypoint) waypoints.get(0)).getLatitude() + "," + ((Waypoint) waypoints.get(0)).getLongitude() + "\"";
                    String endPoints = "\"" + ((Waypoint) waypoints.get(waypoints.size() - 1)).getLatitude() + "," + ((Waypoint) waypoints.get(waypoints.size() - 1)).getLongitude() + "\"";


                    // Intermediate waypoints as a nested list of [lat,lng] pairs
                    List<Waypoint> midIndex = waypoints;
                    String wayPointsList = "";
                    // Only waypoints between the first and the last are included. For four
                    // waypoints with middle points (a,b) and (c,d), the loop gives "[a,b" and then
                    // "[a,b],[c,d". The closing bracket makes "[a,b],[c,d]" and the outer wrap
                    // "[[a,b],[c,d]]". With no middle points the result is "[[]]".
                    for (int i = 1; i < midIndex.size() - 1; i++) {
                        wayPointsList = (_COROUTINE.StringConcat.builderOf(wayPointsList).append(wayPointsList.equals("") ? "" : "],").
                                append("[").append(midIndex.get(i).getLatitude()).append(",").append(midIndex.get(i).getLongitude()).toString());
                    }
                    if (wayPointsList.isEmpty()) {
                        wayPointsList = _COROUTINE.StringConcat.concat("[", wayPointsList, "]");
                    } else {
                        wayPointsList = wayPointsList.concat("]");
                    }
                    wayPointsList = _COROUTINE.StringConcat.concat("[", wayPointsList, "]");

                    List<Waypoint> list2 = waypoints;
                    String wayPointsNamesList = "";
                    // Names are joined with "@" in waypoint order, e.g. "Home@Cafe@Office"; the
                    // addresses below use the same separator.
                    for (int i = 0; i < list2.size(); i++) {
                        wayPointsNamesList = (_COROUTINE.StringConcat.builderOf(wayPointsNamesList).append(wayPointsNamesList.equals("") ? "" : "@").append(list2.get(i).getName()).toString());
                    }

                    List<Waypoint> list3 = waypoints;
                    String wayPointsAddressList = "";
                    for (int i = 0; i < list3.size(); i++) {
                        wayPointsAddressList = (_COROUTINE.StringConcat.builderOf(wayPointsAddressList).append(wayPointsAddressList.equals("") ? "" : "@").append(list3.get(i).getAddress()).toString());
                    }

                    if (!TextUtils.isEmpty(requestType) && !TextUtils.isEmpty(pageType) && requestType.equals("edit") && pageType.equals("update_routes")) {
                        // The points text puts the start under key 1, the middle list under 2 and
                        // the end under 3; distance and time are cast to int, so 1234.9 becomes
                        // 1234.
                        EditRouteRequest request = new EditRouteRequest(MahindraApplication.getInstance().getVehicleVin(), "1",
                                _COROUTINE.StringConcat.appendAndJoin(_COROUTINE.StringConcat.builderOf("{1:", startPoints, ",2:", wayPointsList, ",3:"), endPoints, "}"), buildLatLngString(), wayPointsAddressList,
                                (int) distance, (int) timeValue, 0, ((Waypoint) waypoints.get(0)).getName(), ((Waypoint) waypoints.get(waypoints.size() - 1)).getName(), wayPointsNamesList,
                                savedRouteId, true);
                        callBack.bottomSheetEditRouteCallBack(request);

                    } else {
                        if (waypoints != null && waypoints.size() > 0) {
                            // A new route carries the unrounded distance and time and no route id.
                            saveRouteRequest = new SaveRouteRequest(MahindraApplication.getInstance().getVehicleVin(), "1",
                                    "sp1->ep1",
                                    _COROUTINE.StringConcat.appendAndJoin(_COROUTINE.StringConcat.builderOf("{1:", startPoints, ",2:", wayPointsList, ",3:"), endPoints, "}"),
                                    buildLatLngString(), wayPointsAddressList, distance, timeValue, 0,
                                    ((Waypoint) waypoints.get(0)).getName(), ((Waypoint) waypoints.get(waypoints.size() - 1)).getName(), wayPointsNamesList, null);


                            callBack.bottomSheetSaveRouteCallBack(saveRouteRequest);
                        }
                    }


                }

            } else {

                // Reached when at least one waypoint name is blank after trimming.
                CommonAlert.showApiFailureErrorDialog(getActivity(), getString(R.string.location_name_cannot_be_empty), true, true, EnumFailureType.NONE);
            }

        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), getString(R.string.location_name_cannot_be_empty), true, true, EnumFailureType.NONE);

        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The private copy lets onPause clear it while getArguments stays intact for onResume to
        // copy again.
        arguments = getArguments() != null ? new Bundle(getArguments()) : null;
        if (arguments != null && !arguments.isEmpty()) {
            requestType = arguments.getString("type");
            pageType = arguments.getString("page");
            // Every mode except edit/save_routes reads the planned route from the arguments;
            // edit/save_routes reads only the saved route.
            if (TextUtils.isEmpty(requestType) || TextUtils.isEmpty(pageType) || !requestType.equals("edit") || !pageType.equals("save_routes")) {
                waypoints = arguments.getParcelableArrayList("waypoints");
                routeLatLngs = arguments.getParcelableArrayList("routeLatLongList");
                distance = arguments.getDouble("distance");
                timeValue = arguments.getDouble("timeValue");
                savedRouteId = arguments.getString("saved_route_id");
            } else if (arguments.containsKey("Route")) {
                // Without a "Route" key savedRoute stays null, and setupDialog then fails on it in
                // this mode.
                savedRoute = arguments.getParcelable("Route");
            }

        }
    }

    /**
     * Flattens the route points into one comma list with no pair separator: (1.5, 2.5) and (3.0,
     * 4.0) give "1.5,2.5,3.0,4.0"; a null or empty list gives "".
     */
    public final String buildLatLngString() {
        StringBuilder latLngs = new StringBuilder();
        if (routeLatLngs != null) {
            for (int i = 0; routeLatLngs.size() > i; i++) {
                com.evtetro.sdk.maps.geometry.LatLng latLng = (LatLng) routeLatLngs.get(i);
                latLngs.append(latLng.getLatitude());
                latLngs.append(",");
                latLngs.append(latLng.getLongitude());
                if (i != routeLatLngs.size() - 1) {
                    latLngs.append(",");
                }
            }
        }
        return latLngs.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing happens after onCreate has read every value it needs, so the loaded fields keep
        // their values.
        if (arguments != null) {
            // This field holds a copy, so the fragment's own arguments are kept.
            arguments.clear();
        }


    }

    @Override

    public void onResume() {
        super.onResume();
        // Refills the copy after a pause; a fragment created without arguments keeps this field
        // null and is skipped.
        if (arguments != null && arguments.isEmpty()) {
            arguments = new Bundle(getArguments());

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Clears everything the superclass just wrote, so this bundle carries nothing when the
            // fragment is recreated.
            outState.clear();
        }
    }

    public void setSaveRoutesWithWayPointsBottomSheetCallBack(OnBottomSheetCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        rootView = LayoutInflater.from(getContext()).inflate(R.layout
                .bottom_sheet_layout_save_waypoints_route_fragment, null);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        // Looked up through the dialog, which finds it only because setContentView has already
        // attached rootView.
        headerText = dialog.findViewById(R.id.tv_save_route_header);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) rootView.getParent()).getLayoutParams();
        // Must follow setContentView, since rootView gets its parent sheet container only then.
        bottomSheetBehavior = params.getBehavior();

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        waypointsList = rootView.findViewById(R.id.save_waypoints_listview);
        saveButton = rootView.findViewById(R.id.button_save_route);

        // Rebuilds the waypoints from the saved route: the "@"-separated parts of the trip name
        // and the points name are paired by index, with coordinates 0.0. The points name therefore
        // needs at least as many parts as the trip name.
        if (!TextUtils.isEmpty(requestType) && !TextUtils.isEmpty(pageType) && requestType.equals("edit") && pageType.equals("save_routes")) {
            saveButton.setText(getResources().getString(R.string.save));
            headerText.setText("Edit Route");
            String[] pointsName = savedRoute.getPointsName().split("@");
            String[] tripName = savedRoute.getTripName().split("@");

            if (tripName != null) {
                for (int i = 0; i < tripName.length; i++) {

                    waypoints.add(new Waypoint(0.0, 0.0, tripName[i], pointsName[i]));
                }
            }

        }

        // update_routes keeps the waypoints passed in and only changes the button and header text.
        if (!TextUtils.isEmpty(requestType) && !TextUtils.isEmpty(pageType) && requestType.equals("edit") && pageType.equals("update_routes")) {
            saveButton.setText(getResources().getString(R.string.save));
            headerText.setText("Edit Route");

        }

        saveButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter gets the same list object that onClick later reads.
        SaveRouteWayPointAdapter saveRouteWayPointAdapter = new SaveRouteWayPointAdapter(waypoints);
        waypointsList.setAdapter(saveRouteWayPointAdapter);
        waypointsList.setLayoutManager(linearLayoutManager);

        CoordinatorLayout.Behavior behavior = bottomSheetBehavior;

        // State changes of the sheet are reported to a SaveRoutesWithWayPointsSheetCallback built
        // around this fragment.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new SaveRoutesWithWayPointsSheetCallback(this));
        }

    }


}
