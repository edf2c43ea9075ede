package com.torvirel.adrenox.fueldiary.interfaces;

import com.torvirel.adrenox.fueldiary.models.DataModel;

/**
 * Result of reading one fuel log.
 */
public interface OnSingleFuelLogResponseListener {

    void onSingleFuelLogResponse(DataModel dataModel);

    void onSingleFuelLogFailure(String errorMessage);
}
