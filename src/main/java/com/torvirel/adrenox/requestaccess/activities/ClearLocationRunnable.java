/*
 * Resets the home screen's vehicle-location display. Modes 0 and 1 show the address-not-found
 * text, blank the city line and pass null to updatePlace, and every other mode delegates to
 * clearLocationState.
 */
package com.torvirel.adrenox.requestaccess.activities;

import com.torvirel.adrenox.R;

public final class ClearLocationRunnable implements Runnable {

    public final int mode;
    public final HomeActivity activity;

    public ClearLocationRunnable(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void run() {
        switch (mode) {
            // Cases 0 and 1 leave the same state as the empty-reply branches of
            // PlaceResponseCallback.
            case 0:
                activity.tvVehicleLocationTitle.setText(activity.getResources().getString(R.string.address_not_found));
                activity.tvVehicleLocationCity.setText("");
                activity.updatePlace(null);
                break;
            case 1:
                activity.tvVehicleLocationTitle.setText(activity.getResources().getString(R.string.address_not_found));
                activity.tvVehicleLocationCity.setText("");
                activity.updatePlace(null);
                break;
            default:
                activity.clearLocationState();
                break;
        }
    }
}
