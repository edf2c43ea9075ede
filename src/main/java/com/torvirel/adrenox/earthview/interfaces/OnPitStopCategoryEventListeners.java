/*
 * Callback pair sharing EarthViewPoiPlaceCategoryResponse with its siblings. Its method names are
 * unique, so one implementer can handle several of these listeners at once.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopCategoryEventListeners {
    void onPitStopCategoryEventSuccess(EarthViewPoiPlaceCategoryResponse response);

    void onPitStopCategoryEventFailure(String msg);
}
