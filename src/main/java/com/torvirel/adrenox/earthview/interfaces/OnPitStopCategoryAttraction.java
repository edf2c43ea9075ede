/*
 * Success receives an EarthViewPoiPlaceCategoryResponse and failure a message. Both method names
 * are distinct, so one class can implement this alongside its sibling listeners.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopCategoryAttraction {
    void onPitStopCategoryAttractionSuccess(EarthViewPoiPlaceCategoryResponse response);

    void onPitStopCategoryAttractionFailure(String msg);
}
