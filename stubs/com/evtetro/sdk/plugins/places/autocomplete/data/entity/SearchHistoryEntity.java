// Stand-in for the places plugin's search history row (outside code, not served): one searched
// place, stored in the `searchhistory` table as placeId, the place as JSON, and the time.
package com.evtetro.sdk.plugins.places.autocomplete.data.entity;

import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

public class SearchHistoryEntity {
    private final String placeId;
    private final ELocation eLocation;
    private final Long timestamp;

    public SearchHistoryEntity(String placeId, ELocation eLocation, long timestamp) {
        this.placeId = placeId;
        this.eLocation = eLocation;
        this.timestamp = timestamp;
    }

    public String getPlaceId() {
        return placeId;
    }

    public ELocation getELocation() {
        return eLocation;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
