/*
 * Success takes the same EarthViewPoiPlaceCategoryResponse as the category listeners and failure
 * takes a message. Distinct method names let one class implement both kinds.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;

public interface OnPitStopsByCityAndCategoryListeners {
    void onPitStopByCityAndCategorySuccess(EarthViewPoiPlaceCategoryResponse response);

    void onPitStopByCityAndCategoryFailure(String msg);
}
