package android.support.wearable.complications;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of JourneyPlannerApiClient.updateJourneyAlarmId (the app's own code, not the wearable
 * library): once the server holds the new Android alarm ids, each journey's alarm is scheduled
 * for alarmTime.
 */
public final class JourneyAlarmUpdateCallback implements Callback {
    public final List<UpdateAlarmData> alarms;
    public final long alarmTime;

    public JourneyAlarmUpdateCallback(List<UpdateAlarmData> alarms, long alarmTime) {
        this.alarms = alarms;
        this.alarmTime = alarmTime;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        // Without the server's record the id would not match the journey later, so nothing is set.
        if (response.code() != 200) {
            return;
        }
        for (UpdateAlarmData alarm : alarms) {
            AlarmReceiver.setReminderAlarm(MahindraApplication.getInstance().getBaseContext(),
                    new AlarmData(alarm.getAlarmIdForAndroid(), alarmTime, alarm.getJourneyId()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
    }
}
