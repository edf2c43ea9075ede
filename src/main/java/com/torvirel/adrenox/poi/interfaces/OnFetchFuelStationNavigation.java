/*
 * Callback that delivers one fetched PoiOutlet for fuel station navigation, or a failure message.
 */
package com.torvirel.adrenox.poi.interfaces;

import com.torvirel.adrenox.poi.model.PoiOutlet;

public interface OnFetchFuelStationNavigation {
    void onFetchFuelNavigationSuccess(PoiOutlet poiOutlet);

    void onFetchFuelNavigationFailure(String message);
}
