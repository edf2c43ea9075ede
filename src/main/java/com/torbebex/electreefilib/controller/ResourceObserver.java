/*
 * Reacts to resource LiveData updates whose data is a JSON string, choosing what to parse by the
 * resourceType fixed at construction. For the SOC/DTE type, a SUCCESS parses the JSON into
 * GetMahindraSocDte and writes the shared static Constants.INITIAL_SOC and, conditionally,
 * INITIAL_DTE; LOADING and ERROR do nothing. The location type parses its JSON into a
 * GetCurrentLocation and builds a LatLng from it.
 */
package com.torbebex.electreefilib.controller;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.GetMahindraSocDte;
import com.torbebex.electreefilib.utils.ElectreeFiResource;

/**
 * Observes resource LiveData, discriminated by resourceType.
 * Any type other than RESOURCE_LOCATION is handled like RESOURCE_SOC_DTE.
 */
public final class ResourceObserver implements Observer<ElectreeFiResource<String>> {

    /**
     * Package-private codes for the constructor's resourceType; the switch compares against them,
     * so they must stay distinct.
     */
    static final int RESOURCE_SOC_DTE = 0;
    static final int RESOURCE_LOCATION = 1;

    public final int resourceType;

    public ResourceObserver(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public void onChanged(ElectreeFiResource<String> electreeFiResource) {
        switch (resourceType) {
            case RESOURCE_SOC_DTE:
                switch (electreeFiResource.getStatus()) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        GetMahindraSocDte getMahindraSocDte = new Gson()
                                .fromJson(electreeFiResource.getData(), GetMahindraSocDte.class);
                        // INITIAL_SOC is always replaced, but INITIAL_DTE only when the new value
                        // is above zero: a reply with dte 0 updates SOC and keeps the previous
                        // DTE.
                        Constants.INITIAL_SOC = getMahindraSocDte.getSoc();
                        if (getMahindraSocDte.getDte() > 0) {
                            Constants.INITIAL_DTE = getMahindraSocDte.getDte();
                        }
                        break;
                    case ERROR:
                        break;
                }
                break;

            case RESOURCE_LOCATION:
                switch (electreeFiResource.getStatus()) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        GetCurrentLocation getCurrentLocation = new Gson()
                                .fromJson(electreeFiResource.getData(), GetCurrentLocation.class);
                        LatLng latLng = new LatLng(
                                getCurrentLocation.getLatitude(),
                                getCurrentLocation.getLongitude());
                        break;
                    case ERROR:
                        break;
                }
                break;

            default:
                // Only SUCCESS is handled here; every other status falls into default and is
                // ignored.
                switch (electreeFiResource.getStatus()) {
                    case SUCCESS:
                        GetMahindraSocDte getMahindraSocDte = new Gson()
                                .fromJson(electreeFiResource.getData(), GetMahindraSocDte.class);
                        Constants.INITIAL_SOC = getMahindraSocDte.getSoc();
                        if (getMahindraSocDte.getDte() > 0) {
                            Constants.INITIAL_DTE = getMahindraSocDte.getDte();
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
