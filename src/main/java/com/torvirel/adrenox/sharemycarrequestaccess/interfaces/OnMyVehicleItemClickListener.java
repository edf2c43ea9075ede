/*
 * Callback for a tap on a vehicle list item, identified by its position.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnMyVehicleItemClickListener {

    void onMyVehicleItemClick(int position);

}
