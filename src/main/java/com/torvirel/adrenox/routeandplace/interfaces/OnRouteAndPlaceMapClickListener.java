/*
 * Four callbacks to an implementer: two hand over a DateList, one a string, and one an int.
 */
package com.torvirel.adrenox.routeandplace.interfaces;

import com.torvirel.adrenox.routeandplace.response.DateList;

public interface OnRouteAndPlaceMapClickListener {
    void onItemClicked(DateList datelist);
    void onSettingAddress(String settingAddress);

    void onMapClickSelected(DateList datelist);
    void onMenuOptionClicked(int type);

}
