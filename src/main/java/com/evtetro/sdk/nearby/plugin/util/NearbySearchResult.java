package com.evtetro.sdk.nearby.plugin.util;

import com.evtetro.sdk.category.model.PoiResult;
import com.evtetro.sdk.nearby.plugin.CategoryCode;

import java.util.List;

/**
 * The outcome of a nearby search for one category: the places found, or the message when the
 * search failed (then places is null).
 */
public class NearbySearchResult {
    public final CategoryCode category;
    public final List<PoiResult> places;
    public final String message;

    public NearbySearchResult(CategoryCode category, List<PoiResult> places, String message) {
        this.category = category;
        this.places = places;
        this.message = message;
    }
}
