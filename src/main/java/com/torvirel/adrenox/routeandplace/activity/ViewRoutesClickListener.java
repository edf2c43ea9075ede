/*
 * Handles the view-routes screen's buttons, picking the work by the action code fixed at
 * construction: 0 opens the route deviation settings list for the application's vehicle VIN, 1
 * passes a SaveRouteRequest for the current trip to the view model's sendRouteToCar, 2 opens the
 * journey planner prefilled with the endpoints and waypoints, 3 shows the share bottom sheet, and
 * any other code opens a Google Maps directions link. Trip and location data come from
 * ViewRoutesActivity fields, which must be set before the click.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.pushtocar.fragments.ShareRoutePlaceBottomsheet;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity;

public final class ViewRoutesClickListener implements View.OnClickListener {
    public final int action;
    public final ViewRoutesActivity activity;

    public ViewRoutesClickListener(ViewRoutesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                int i = ViewRoutesActivity.defaultValue;
                Intent intent = new Intent(activity, RouteDeviationConfigurationListActivity.class);
                intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                activity.startActivity(intent);
            }
            case 1 -> {
                // Trip names are stops joined by '@': "A@B@C" gives start "A" and end "C", and a
                // name without '@' is both start and end.
                String[] locationName = activity.tripData.getTripName().split("@");
                String sEndLoc = "sp1->ep1";
                String replication = "1";
                String startLoc = locationName[0];
                String noOfStations = null;
                // The actual distance is parsed from a string, so a non-numeric value throws
                // NumberFormatException before any request is built.
                SaveRouteRequest saveRouteRequest = new SaveRouteRequest(MahindraApplication.getInstance().getVehicleVin(), replication, sEndLoc, activity.tripData.getLatitudeLongitudes(), activity.generatedRoute, activity.tripData.getPointsName(), Double.parseDouble(activity.tripData.getActualDistance()), 0.0, 0, startLoc, locationName[locationName.length - 1], activity.tripData.getTripName(), noOfStations);
                // The loading bar is shown first, then the request goes to the view model together
                // with the activity.
                activity.showLoadingBar();
                activity.viewModel.sendRouteToCar(saveRouteRequest, activity);
            }
            case 2 -> {
                int i1 = ViewRoutesActivity.defaultValue;
                Intent intent = new Intent(activity, JourneyPlannerCreateActivity.class);
                intent.putExtra("current_loc_lat", activity.sourceLatitude);
                intent.putExtra("current_loc_lng", activity.sourceLongitude);
                intent.putExtra("destination_name", activity.destName);
                intent.putExtra("comingFromTBT", true);
                intent.putExtra("destination_loc_lat", activity.destLatitude);
                intent.putExtra("destination_loc_lng", activity.destLongitude);
                intent.putParcelableArrayListExtra("waypointsFromTBT",activity.waypoints);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a planner already in the task by closing the
                // activities above it instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
            case 3 -> {
                int i2 = ViewRoutesActivity.defaultValue;
                ShareRoutePlaceBottomsheet shareRoutePlaceBottomsheet = ShareRoutePlaceBottomsheet.newInstance();
                shareRoutePlaceBottomsheet.setmshareRouteAndPlaceInterface(activity);
                Bundle args = new Bundle();
                String page = "";
                // Without trip data the sheet gets an empty page string and no Route parcelable.
                if (activity.tripData != null) {
                    args.putParcelable("Route", activity.tripData);
                    page = "save_route";
                }
                args.putString("page", page);
                shareRoutePlaceBottomsheet.setArguments(args);
                FragmentManager fm = activity.getSupportFragmentManager();
                shareRoutePlaceBottomsheet.show(fm, "share");
            }
            default -> {
                try {
                    // A coordinate of exactly 0.0 counts as not found, as does a null waypoint
                    // list; either shows an alert instead of launching.
                    if (activity.destLongitude == 0.0 || activity.destLatitude == 0.0 || activity.sourceLatitude == 0.0 || activity.sourceLongitude == 0.0 || activity.waypoints == null) {
                        CommonAlert.showCommonAlertDialog(activity, "", activity.getString(R.string.unable_to_find_location_info), "", false, true, activity.getString(R.string.ok), true);
                    } else {
                        String wayPoints = "";
                        // The first waypoint becomes the origin and the last the destination; the
                        // source and destination fields are only checked above, not put in the
                        // link.
                        String originString = "&origin=" + activity.waypoints.get(0).getLatitude() + "," + activity.waypoints.get(0).getLongitude();
                        String destinationString = "&destination=" + activity.waypoints.get(activity.waypoints.size() - 1).getLatitude() + "," + activity.waypoints.get(activity.waypoints.size() - 1).getLongitude();

                        // Only inner waypoints are joined, with %7C (an encoded '|') between
                        // pairs: points A, B, C, D give waypoints=B%7CC, and two points leave the
                        // waypoints value empty.
                        for (int i = 1; i < activity.waypoints.size() - 1; ++i) {
                            wayPoints = wayPoints + (wayPoints.equals("") ? "" : "%7C") + activity.waypoints.get(i).getLatitude() + "," + activity.waypoints.get(i).getLongitude();
                        }

                        wayPoints = "&waypoints=" + wayPoints;

                        String mapsString = "https://www.google.com/maps/dir/?api=1&travelmode=driving" + originString + destinationString + wayPoints;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mapsString));
                        // Limiting the intent to the maps package makes a device without that app
                        // throw ActivityNotFoundException, which the catch below turns into a
                        // toast.
                        intent.setPackage("com.google.android.apps.maps");
                        activity.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
