/*
 * Instance holder for navigation state: the navigation application set by init, the start
 * location, the directions response for the trip, and a selected location. Each getter returns
 * null until init or the matching setter has run, and the public fields can also be written
 * directly. No value is validated.
 */
package com.torbebex.electreefilib.application;

import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

public class MahindraSingleTon {
    public NavigationApplication navigationApp;
    public NavLocation startNavigationLocation;
    public DirectionsResponse trip;
    public ELocation eLocation=null;

    public NavigationApplication getNappApp() {
        return navigationApp;
    }

    public NavLocation getStartNavigationLocation() {
        return startNavigationLocation;
    }

    public DirectionsResponse getTrip() {
        return trip;
    }

    public ELocation geteLocation() {
        return eLocation;
    }

    public void init(NavigationApplication application) {
        this.navigationApp = application;
    }

    public void setStartNavigationLocation(NavLocation startNavigationLocation2) {
        this.startNavigationLocation = startNavigationLocation2;
    }

    public void setTrip(DirectionsResponse dr) {
        this.trip = dr;
    }

    public void seteLocation(ELocation eLocation2) {
        this.eLocation = eLocation2;
    }

}
