/*
 * Holds the GeoCode list from a geocode reply; results stays null until set.
 */
package com.weldazo.services.api.geocoding;

import java.util.List;

public class GeoCodeResponse {

    private List<GeoCode> results = null;

    public List<GeoCode> getResults() {
        return results;
    }

    public void setResults(List<GeoCode> results) {
        this.results = results;
    }
}
