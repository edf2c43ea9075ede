package com.torvirel.adrenox.fueldiary.interfaces;

import com.torvirel.adrenox.fueldiary.models.DataModelForSaveFuelLog;

/**
 * Result of saving a fuel log.
 */
public interface OnSaveFuelLogListener {

    void onSaveFuelLogSuccess(DataModelForSaveFuelLog dataModel);

    void onSaveFuelLogFailure(String errorMessage);
}
