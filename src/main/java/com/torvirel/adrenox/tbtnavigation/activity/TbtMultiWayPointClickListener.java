/*
 * Click listener for the multi-waypoint route screen, where an integer fixed at construction picks
 * the action. Code 0 either opens a save-route bottom sheet or deletes the saved route. Code 1
 * opens the toll list, 2 shows an info dialog, 3 calls the activity's googleNavigation, 4 reopens
 * the journey planner and 5 opens location sharing, each seeded from the activity's waypoints and
 * coordinates. Any other code serializes the waypoints and route points into a SaveRouteRequest
 * and sends it to the car through the activity's route view model.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesWithWayPointsBottomSheetFragments;
import com.torvirel.adrenox.routeandplace.request.DeleteRouteRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollListActivity;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public final class TbtMultiWayPointClickListener implements View.OnClickListener {
    public final int type;
    public final TBTMultiWayPointActivity activity;

    public TbtMultiWayPointClickListener(TBTMultiWayPointActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TBTMultiWayPointActivity tBTMultiWayPointActivity = this.activity;
        switch (type) {
            case 0: {
                // The sheet is offered only while the button shows the save label and no route id
                // is held; otherwise the click deletes the stored route by its id. The new sheet
                // is kept on the activity, and the activity is registered as its callback so it
                // receives the sheet's results.
                if (tBTMultiWayPointActivity.btnSave.getText().equals(tBTMultiWayPointActivity.getString(R.string.save))
                        && TextUtils.isEmpty(tBTMultiWayPointActivity.routeId)) {
                    (tBTMultiWayPointActivity.saveRoutesBottomSheet = new SaveRoutesWithWayPointsBottomSheetFragments())
                            .setSaveRoutesWithWayPointsBottomSheetCallBack(tBTMultiWayPointActivity);
                    Bundle bundle = new Bundle();
                    ArrayList list = tBTMultiWayPointActivity.waypoints;
                    // The bundle gets a fresh copy of the waypoint list, while the route point
                    // list is put in as the activity's own list object.
                    bundle.putParcelableArrayList("waypoints", new ArrayList<>(list));
                    bundle.putParcelableArrayList("routeLatLongList", tBTMultiWayPointActivity.routeLatLngList);
                    bundle.putString("page", "routes");
                    bundle.putString("type", "save");
                    bundle.putDouble("distance", tBTMultiWayPointActivity.distance);
                    bundle.putDouble("timeValue", tBTMultiWayPointActivity.timeValue);
                    tBTMultiWayPointActivity.saveRoutesBottomSheet.setArguments(bundle);
                    tBTMultiWayPointActivity.saveRoutesBottomSheet.show(tBTMultiWayPointActivity.getSupportFragmentManager(), "SaveRoute");
                } else {
                    tBTMultiWayPointActivity.showLoadingBar();
                    RouteAndPlaceViewModel viewModel = tBTMultiWayPointActivity.routeAndPlaceViewModel;
                    String routeId = tBTMultiWayPointActivity.routeId;
                    // The activity is passed as the listener for the delete result; the loading
                    // bar shown just before is not hidden here.
                    viewModel.deleteRoute(new DeleteRouteRequest(routeId), tBTMultiWayPointActivity);
                }
                return;
            }
            case 1: {
                ArrayList tollList = tBTMultiWayPointActivity.tollList;
                Intent intent = new Intent(tBTMultiWayPointActivity, TollListActivity.class);
                intent.putParcelableArrayListExtra("toll_list", tollList);
                intent.putExtra("total_cost", tBTMultiWayPointActivity.totalCost);
                tBTMultiWayPointActivity.startActivity(intent);
                return;
            }
            case 2: {
                int i = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                // The dialog is skipped while the activity is finishing, since Android cannot
                // attach a dialog window to an activity that is going away.
                if (!tBTMultiWayPointActivity.isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(tBTMultiWayPointActivity,
                            tBTMultiWayPointActivity.getString(R.string.navigate_info), true, true, EnumFailureType.NONE);
                }
                return;
            }
            case 3: {
                int i = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                tBTMultiWayPointActivity.googleNavigation();
                return;
            }
            case 4: {
                int i = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                Intent intent = new Intent(tBTMultiWayPointActivity, JourneyPlannerCreateActivity.class);
                intent.putExtra("current_loc_lat", tBTMultiWayPointActivity.currentLat);
                intent.putExtra("current_loc_lng", tBTMultiWayPointActivity.currentLng);
                intent.putExtra("destination_name", tBTMultiWayPointActivity.destinationName);
                intent.putExtra("comingFromTBT", true);
                intent.putExtra("destination_loc_lat", tBTMultiWayPointActivity.destinationLat);
                intent.putExtra("destination_loc_lng", tBTMultiWayPointActivity.destinationLng);
                ArrayList list = tBTMultiWayPointActivity.waypoints;
                intent.putParcelableArrayListExtra("waypointsFromTBT", new ArrayList<>(list));
                // With CLEAR_TOP, if a planner already sits in the task, the activities above it
                // are removed and that existing planner is brought to the front instead of a new
                // one being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                tBTMultiWayPointActivity.startActivity(intent);
                return;
            }
            case 5: {
                int i = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                Intent intent = new Intent(tBTMultiWayPointActivity, ShareLocationActivity.class);
                intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                intent.putExtra("share", "route");
                intent.putExtra("carlocation", false);
                intent.putExtra("current_loc_lat", tBTMultiWayPointActivity.currentLat);
                intent.putExtra("current_loc_lng", tBTMultiWayPointActivity.currentLng);
                intent.putExtra("destination_loc_lat", tBTMultiWayPointActivity.destinationLat);
                intent.putExtra("destination_loc_lng", tBTMultiWayPointActivity.destinationLng);
                ArrayList list = tBTMultiWayPointActivity.waypoints;
                intent.putParcelableArrayListExtra("waypointsFromTBT", new ArrayList<>(list));
                tBTMultiWayPointActivity.startActivity(intent);
                return;
            }
            default: {
                int i = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                // At least one waypoint is required, since index 0 is read. With a single
                // waypoint, source and destination are the same point and there are no via points.
                ArrayList list = tBTMultiWayPointActivity.waypoints;
                // Source and destination are each written as a quoted "lat,lng" string; for
                // example, a first waypoint at 12.9, 77.5 becomes "\"12.9,77.5\"".
                String source = "\"" + ((Waypoint) list.get(0)).getLatitude() + ","
                        + ((Waypoint) list.get(0)).getLongitude() + "\"";
                String destination = "\"" + ((Waypoint) list.get(list.size() - 1)).getLatitude() + ","
                        + ((Waypoint) list.get(list.size() - 1)).getLongitude() + "\"";
                // intermediate waypoints as "[lat,lng],[lat,lng" before the closing brackets are added
                String viaPoints = "";
                // Only the inner indices 1 to size-2 are visited. For waypoints A, B, C, D the
                // first pass gives "[Blat,Blng" and the second appends "],[Clat,Clng".
                for (int i1 = 1; i1 < list.size() - 1; i1++) {
                    viaPoints = viaPoints + (viaPoints.equals("") ? "" : "],") + "["
                            + ((Waypoint) list.get(i1)).getLatitude() + ","
                            + ((Waypoint) list.get(i1)).getLongitude();
                }
                // Closing the example gives "[[Blat,Blng],[Clat,Clng]]". With two or fewer
                // waypoints, viaPoints stays empty and the result is "[[]]".
                String viaPointsJson = "[" + (viaPoints.isEmpty() ? "[" + viaPoints + "]" : viaPoints.concat("]")) + "]";
                String waypointNames = "";
                for (int i1 = 0; i1 < list.size(); i1++) {
                    // Names are joined with "@" in waypoint order, for example "Home@Shop@Office".
                    // Addresses are joined the same way below.
                    waypointNames = waypointNames + (waypointNames.equals("") ? "" : "@")
                            + ((Waypoint) list.get(i1)).getName();
                }
                String waypointAddresses = "";
                for (int i2 = 0; i2 < list.size(); i2++) {
                    waypointAddresses = waypointAddresses + (waypointAddresses.equals("") ? "" : "@")
                            + ((Waypoint) list.get(i2)).getAddress();
                }
                String vehicleVin = MahindraApplication.getInstance().getVehicleVin();
                // For the example the result reads
                // {1:"Alat,Alng",2:[[Blat,Blng],[Clat,Clng]],3:"Dlat,Dlng"}, with the keys 1, 2
                // and 3 left unquoted.
                String routeInfo = "{1:" + source + ",2:" + viaPointsJson + ",3:" + destination + "}";
                StringBuilder builder = new StringBuilder();
                // Route points are flattened into one comma list with no trailing comma, so two
                // points give "lat1,lng1,lat2,lng2". A null list leaves the string empty.
                if (tBTMultiWayPointActivity.routeLatLngList != null) {
                    for (int i2 = 0; tBTMultiWayPointActivity.routeLatLngList.size() > i2; i2++) {
                        LatLng latLng = tBTMultiWayPointActivity.routeLatLngList.get(i2);
                        builder.append(latLng.getLatitude());
                        builder.append(",");
                        builder.append(latLng.getLongitude());
                        if (i2 != tBTMultiWayPointActivity.routeLatLngList.size() - 1) {
                            builder.append(",");
                        }
                    }
                }
                String routeLatLngs = builder.toString();
                double distance = tBTMultiWayPointActivity.distance;
                double timeValue = tBTMultiWayPointActivity.timeValue;
                Integer integer = 0;
                String startName = ((Waypoint) list.get(0)).getName();
                String endName = ((Waypoint) list.get(list.size() - 1)).getName();
                // Distance and time are passed through unchanged from the activity, and the start
                // and end names come from the first and last waypoints.
                SaveRouteRequest request = new SaveRouteRequest(vehicleVin, "1", "sp1->ep1", routeInfo, routeLatLngs,
                        waypointAddresses, distance, timeValue, integer, startName, endName, waypointNames, null);
                tBTMultiWayPointActivity.showLoadingBar();
                // The activity receives the send result as listener; the loading bar is shown
                // first and is not hidden in this method.
                tBTMultiWayPointActivity.routeAndPlaceViewModel.sendRouteToCar(request, tBTMultiWayPointActivity);
                return;
            }
        }
    }
}
