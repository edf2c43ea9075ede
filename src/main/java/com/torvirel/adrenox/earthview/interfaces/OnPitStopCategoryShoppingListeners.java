/*
 * Success receives an EarthViewPoiPlaceCategoryResponse and failure a message string. The method
 * names are unique among these listeners, so one class may implement several of them.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopCategoryShoppingListeners {
    void onPitStopCategoryShoppingSuccess(EarthViewPoiPlaceCategoryResponse response);

    void onPitStopCategoryShoppingFailure(String msg);
}
