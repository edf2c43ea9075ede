/*
 * Holds one immutable snapshot of a category search for the result screen's LiveData. It is made
 * only through the three factories, one per LoadStatus.
 */
package com.evtetro.sdk.category.utils;

import com.evtetro.sdk.category.model.PoiResult;

import java.util.Collections;
import java.util.List;

/**
 * A category search's state as the result screen observes it: loading, the places found, or the
 * error message.
 */
public final class CategoryResultData {

    public final LoadStatus status;
    public final List<PoiResult> results;
    public final String message;

    /**
     * Because the constructor is private, status always matches how results and message were
     * filled.
     */
    private CategoryResultData(LoadStatus status, List<PoiResult> results, String message) {
        this.status = status;
        this.results = results;
        this.message = message;
    }

    public static CategoryResultData loading() {
        // Loading and error use an empty list rather than null, so observers can call
        // results.isEmpty() safely.
        return new CategoryResultData(LoadStatus.LOADING, Collections.emptyList(), null);
    }

    /**
     * The list is kept as given and not copied, so later changes to it show through this object.
     */
    public static CategoryResultData success(List<PoiResult> results) {
        return new CategoryResultData(LoadStatus.SUCCESS, results, null);
    }

    public static CategoryResultData error(String message) {
        return new CategoryResultData(LoadStatus.ERROR, Collections.emptyList(), message);
    }
}
