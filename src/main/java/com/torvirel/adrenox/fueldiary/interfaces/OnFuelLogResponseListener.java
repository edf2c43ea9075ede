package com.torvirel.adrenox.fueldiary.interfaces;

import com.torvirel.adrenox.fueldiary.models.FuelLog;

import java.util.List;

/**
 * Result of the fuel log list call (and of a log's deletion, which answers with the list).
 */
public interface OnFuelLogResponseListener {

    void onFuelLogResponse(List<FuelLog> response);

    void onFuelLogFailure(String errorCode);
}
