/*
 * Callback pair delivering a list of place-and-coordinates entries on success, or a message string
 * on failure.
 */
package com.torvirel.adrenox.earthview.interfaces;

import com.torvirel.adrenox.earthview.model.DataModelForGetAllPoiLocation;

import java.util.List;

public interface OnGetAllPoiLocationDataListeners {
    void onGetAllPoiLocationDataSuccess(List<DataModelForGetAllPoiLocation> response);
    void onGetAllPoiLocationFailure(String msg);
}
