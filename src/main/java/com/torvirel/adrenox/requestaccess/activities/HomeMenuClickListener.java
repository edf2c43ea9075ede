/*
 * Click handler shared by several home-screen controls, where the mode fixed at construction picks
 * the action: SOS, live tracking, fuel diary, a trip-detail screen, or the vehicle menu for mode 4
 * and any other value. The trip-detail path reads the current vehicle model from the application
 * singleton. It then copies trip fields already held by HomeActivity into the intent extras of the
 * screen it opens.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeActivity activity;

    public HomeMenuClickListener(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.sendSOS();
                break;

            case 1:
                activity.openLiveTracking();
                break;

            case 2:
                activity.openFuelDiary();
                break;

            case 3:
                // With no model set, mode 3 does nothing.
                if (!TextUtils.isEmpty(MahindraApplication.getInstance().getModel())) {
                    // Models matching one of five string resources go to
                    // EcoSenseTripDetailsActivity, and only the last comparison ignores case. Any
                    // other non-empty model opens TripSummaryDetailActivity.
                    if (MahindraApplication.getInstance().getModel().equals(activity.getString(R.string.W601)) || MahindraApplication.getInstance().getModel().equals(activity.getString(R.string.S237)) || MahindraApplication.getInstance().getModel().equals(activity.getString(R.string.S220)) || MahindraApplication.getInstance().getModel().equals(activity.getString(R.string.W502)) || MahindraApplication.getInstance().getModel().equalsIgnoreCase(activity.getString(R.string.Z101))) {
                        // For the matching models a click is ignored until trip data with a
                        // non-empty trip id has been loaded.
                        if (activity.ecoSenseData != null && !TextUtils.isEmpty(activity.ecoSenseData.getTripId())) {
                            Intent intent = new Intent(activity, EcoSenseTripDetailsActivity.class);
                            intent.putExtra("tripId", activity.ecoSenseData.getTripId());
                            intent.putExtra("place", activity.place);
                            intent.putExtra("triplat", activity.tripLat);
                            intent.putExtra("triplng", activity.tripLng);
                            intent.putExtra("time", activity.time);
                            intent.putExtra("ign", activity.ignitionOn);
                            intent.putExtra("wkpsrc", activity.wkpSource);
                            intent.putExtra("connected", activity.connected);
                            activity.startActivity(intent);
                        }
                    } else {
                        // This path sends the stored tripResult instead of a trip id, and it
                        // checks no trip data before starting the screen.
                        Intent intent = new Intent(activity, TripSummaryDetailActivity.class);
                        intent.putExtra("result", activity.tripResult);
                        intent.putExtra("ign", activity.ignitionOn);
                        intent.putExtra("wkpsrc", activity.wkpSource);
                        intent.putExtra("connected", activity.connected);
                        intent.putExtra("time", activity.time);
                        intent.putExtra("place", activity.place);
                        intent.putExtra("triplat", activity.tripLat);
                        intent.putExtra("triplng", activity.tripLng);
                        activity.startActivity(intent);
                    }
                }
                break;

            case 4:
                activity.openVehicleMenu();
                break;

            // Any mode above 4 or below 0 behaves like mode 4.
            default:
                activity.openVehicleMenu();
                break;
        }
    }
}
