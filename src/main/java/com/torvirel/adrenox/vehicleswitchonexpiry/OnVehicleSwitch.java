/*
 * Callback carrying the list position of a selected vehicle; the activity uses the position to
 * index its vehicle list.
 */
package com.torvirel.adrenox.vehicleswitchonexpiry;

public interface OnVehicleSwitch {

    void onSelected(int position);
}
