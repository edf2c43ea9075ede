/*
 * Row callbacks for a vehicle list: the add-user action and choosing the vehicle.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnMyVehicleAddUserClickListener {
    void onMyVehicleAddUserClick(int position);

    void onVehicleSelect(int position);
}
