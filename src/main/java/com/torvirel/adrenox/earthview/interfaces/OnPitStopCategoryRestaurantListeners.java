/*
 * Callback pair whose success method takes an EarthViewPoiPlaceCategoryResponse and whose failure
 * method takes a message. Its names stay distinct from the sibling category listeners.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopCategoryRestaurantListeners {
    void onPitStopCategoryRestaurantSuccess(EarthViewPoiPlaceCategoryResponse pitStopCategoryResponse);

    void onPitStopCategoryRestaurantFailure(String msg);
}
