/*
 * Lets a map fragment report a tap on its my-location control.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

public interface OnMMIMapFragmentInteractionListener {
	void onMyLocationClick();
}
