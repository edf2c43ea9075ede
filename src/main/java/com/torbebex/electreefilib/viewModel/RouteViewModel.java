/*
 * The screen writes route state here and reads it back after recreation, because a ViewModel
 * outlives configuration changes. The held state is the directions, the destination, the via
 * points, the navigation start and the route index. Nothing is validated; each setter simply
 * replaces the field.
 */
package com.torbebex.electreefilib.viewModel;

import androidx.lifecycle.ViewModel;

import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.List;

/**
 * The route the start-navigation screen shows: the directions, the destination station, the
 * via points, the chosen route and where navigation starts. Kept across configuration changes.
 */
public class RouteViewModel extends ViewModel {
    /**
     * Null until setTrip is called, so getTrip can return null.
     */
    private DirectionsResponse trip;
    private ELocation eLocation;
    /**
     * Holds the caller's list reference, so later changes to that list show here.
     */
    private List<ELocation> eLocations;
    private NavLocation startNavigationLocation;
    /**
     * An int, so it reads 0 until it is set.
     */
    private int selectedIndex;

    public DirectionsResponse getTrip() {
        return trip;
    }

    public void setTrip(DirectionsResponse trip) {
        this.trip = trip;
    }

    public ELocation geteLocation() {
        return eLocation;
    }

    public void seteLocation(ELocation eLocation) {
        this.eLocation = eLocation;
    }

    public List<ELocation> geteLocations() {
        return eLocations;
    }

    public void seteLocations(List<ELocation> eLocations) {
        this.eLocations = eLocations;
    }

    public void setStartNavigationLocation(NavLocation startNavigationLocation) {
        this.startNavigationLocation = startNavigationLocation;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
