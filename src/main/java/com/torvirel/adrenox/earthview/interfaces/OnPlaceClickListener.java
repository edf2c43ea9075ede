/*
 * Click callback handing over one place record. Its only method has the same name as the
 * interface, which Java allows.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.DataModelForPoiPlaceCategoryResponse;

public interface OnPlaceClickListener {

    void OnPlaceClickListener(DataModelForPoiPlaceCategoryResponse dataModel);
}
