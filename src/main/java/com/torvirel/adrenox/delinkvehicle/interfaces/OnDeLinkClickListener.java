/*
 * Row tap callback carrying the adapter position of the vehicle to de-link.
 */
package com.torvirel.adrenox.delinkvehicle.interfaces;

public interface OnDeLinkClickListener {
     void onVehicleDeLinkClick(int position);
}
