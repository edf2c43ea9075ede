package com.evtetro.sdk.navigation.model;

import com.evtetro.sdk.navigation.NavLocation;

/**
 * Progress along the route being navigated: the index of the step now driven and the fix it
 * was worked out from.
 */
public class AdviseInfo {
    public int position;
    public NavLocation navLocation;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public NavLocation getNavLocation() {
        return navLocation;
    }

    /** The fix this progress was worked out from (the one set by setLocation). */
    public NavLocation getLocation() {
        return navLocation;
    }

    public void setLocation(NavLocation navLocation) {
        this.navLocation = navLocation;
    }
}
