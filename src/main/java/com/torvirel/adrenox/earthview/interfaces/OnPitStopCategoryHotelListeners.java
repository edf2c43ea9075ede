/*
 * Success hands over an EarthViewPoiPlaceCategoryResponse and failure a message string. The method
 * names do not clash with the other category listeners, so they can share an implementer.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopCategoryHotelListeners {
    void onPitStopCategoryHotelSuccess(EarthViewPoiPlaceCategoryResponse response);

    void onPitStopCategoryHotelFailure(String msg);
}
