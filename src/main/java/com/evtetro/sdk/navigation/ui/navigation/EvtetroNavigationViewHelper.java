/*
 * A singleton holding the start, destination and stops of the trip for the navigation screen to
 * read. setWayPoints turns null into an empty list, so the list is not null after any call to it.
 */
package com.evtetro.sdk.navigation.ui.navigation;

import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.navigation.data.WayPoint;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;
import java.util.List;

/**
 * What the navigation screen shows of the trip being started: where it starts, the destination
 * and the stops on the way.
 */
public class EvtetroNavigationViewHelper {
    public static EvtetroNavigationViewHelper instance;

    public NavLocation startLocation;
    public ELocation destination;
    public List<WayPoint> wayPoints = new ArrayList<>();

    /**
     * Synchronized, so two threads calling this at once get the same instance; the fields set
     * later have no such guard.
     */
    public static synchronized EvtetroNavigationViewHelper getInstance() {
        if (instance == null) {
            instance = new EvtetroNavigationViewHelper();
        }
        return instance;
    }

    public void setStartLocation(NavLocation startLocation) {
        this.startLocation = startLocation;
    }

    public void setDestination(ELocation destination) {
        this.destination = destination;
    }

    public void setWayPoints(List<WayPoint> wayPoints) {
        this.wayPoints = wayPoints != null ? wayPoints : new ArrayList<>();
    }
}
