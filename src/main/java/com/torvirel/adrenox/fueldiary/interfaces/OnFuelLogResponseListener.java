package com.torvirel.adrenox.fueldiary.interfaces;

import com.torvirel.adrenox.fueldiary.models.FuelLog;

import java.util.List;

/**
 * Results of the fuel log list call and of a log's deletion.
 */
public interface OnFuelLogResponseListener {

    void onFuelLogResponse(List<FuelLog> response);

    void onFuelLogFailure(String errorCode);

    void onDeleteFuelLogSuccess();

    void onDeleteFuelLogFailure(String errorMessage);
}
