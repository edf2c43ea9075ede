package com.google.common.io;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.journeyplanner.models.AlarmApiResponse;
import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of JourneyPlannerApiClient.getJourneyAlarmList(request, setAlarm) (the app's own code,
 * not Guava's). The fetched alarms are kept on the application, where cancelAllAlarms reads them;
 * with setAlarm they are also scheduled.
 */
public final class JourneyAlarmListCallback implements Callback {
    public final JourneyPlannerApiClient client;
    public final MutableLiveData data;
    public final boolean setAlarm;

    public JourneyAlarmListCallback(Object client, Object data, boolean setAlarm) {
        this.client = (JourneyPlannerApiClient) client;
        this.data = (MutableLiveData) data;
        this.setAlarm = setAlarm;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        // Nobody waits on this call, so an error response only leaves the kept alarms as they were.
        if (response.code() != 200 || response.body() == null) {
            return;
        }
        List<AlarmDataModel> alarms = ((AlarmApiResponse) response.body()).getDataModel();
        data.setValue(alarms);
        if (setAlarm) {
            client.setAllAlarms(alarms);
        } else {
            MahindraApplication.getInstance().setJourneyAlarmData(alarms);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
    }
}
