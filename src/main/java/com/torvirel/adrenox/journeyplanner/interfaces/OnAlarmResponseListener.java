/*
 * Callback contract with one method that receives a list of AlarmDataModel items and one that
 * receives a failure message.
 */
package com.torvirel.adrenox.journeyplanner.interfaces;

import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;

import java.util.List;

public interface OnAlarmResponseListener {
    void onAlarmListResponse(List<AlarmDataModel> listAlaram);

    void onAlarmListFailure(String message);
}
