/*
 * Singleton entry point for the journey-planner screens: each request method builds a Retrofit
 * call carrying the application's JWT token, enqueues it with a callback object, and returns a new
 * MutableLiveData that the callback fills later. Save and update first drop waypoints that sit
 * exactly on the source or destination. After a save or update succeeds, JourneyPlanCallback calls
 * back into setJourneyAlarm or updateJourneyAlarm and then refreshJourneyAlarms. The remaining
 * methods schedule or cancel reminders through AlarmReceiver and keep a Room alarm table in step
 * through the shared AlarmDao. Android alarm ids come from the current time in milliseconds, cast
 * to int.
 */
package com.torvirel.adrenox.journeyplanner.rest;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.support.wearable.complications.JourneyAlarmUpdateCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RetrofitCallbackDispatcher;

import com.google.common.io.JourneyAlarmListCallback;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.interfaces.OnAlarmResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnReassessmentResponseCallback;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.AlarmApiResponse;
import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneyResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse;
import com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse;
import com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.journeyplanner.room.Alarm;
import com.torvirel.adrenox.journeyplanner.room.AlarmDao;
import com.torvirel.adrenox.journeyplanner.room.AlarmDatabase;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JourneyPlannerApiClient {

    /**
     * Created on the first getInstance call; later calls return it and ignore their Application
     * argument.
     */
    public static JourneyPlannerApiClient instance;

    public final AlarmDao mAlarmDao;

    public JourneyPlannerApiClient(Application application) {
        // The DAO is fetched once and shared by every alarm-table method and by both AsyncTask
        // classes.
        AlarmDatabase db = AlarmDatabase.getInstance(application);
        mAlarmDao = db.alarmDao();
    }

    public static JourneyPlannerApiClient getInstance(Application application) {
        if (instance == null) {
            instance = new JourneyPlannerApiClient(application);
        }
        return instance;
    }

    // Save Journey Plan
    public MutableLiveData<SaveJourneyResponse> saveJourneyPlan(JourneyData journeyData, OnJourneyPlanResponseListener listener) {
        MutableLiveData<SaveJourneyResponse> data = new MutableLiveData<>();
        // The cast keeps only the low 32 bits of the clock; for example, 5,000,000,000 ms becomes
        // 705,032,704.
        journeyData.setAlarmIdForAndroid((int) System.currentTimeMillis());
        List<Waypoint> list = journeyData.getWaypoints();
        List<Waypoint> updatedWaypoints = new ArrayList<>();
        for (Waypoint obj : list) {
            // Coordinates are compared with exact double equality, so a waypoint 0.000001 degrees
            // away from the source is kept.
            if ((obj.getLatitude() == journeyData.getSource().getLatitude() &&
                    obj.getLongitude() == journeyData.getSource().getLongitude()) ||
                    (obj.getLatitude() == journeyData.getDestination().getLatitude() &&
                            obj.getLongitude() == journeyData.getDestination().getLongitude())) {
                continue;
            }
            updatedWaypoints.add(obj);
        }
        // The filtered list replaces the original before sending, so both the request body and the
        // journeyData held by the callback carry it.
        journeyData.setWaypoints(updatedWaypoints);
        Call<SaveJourneyResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .saveJourneyPlan(MahindraApplication.getInstance().getJwtToken(), journeyData);
        // Type 0 selects the save branch of JourneyPlanCallback, which takes the journey id for
        // the alarm from the server response.
        call.enqueue(new JourneyPlanCallback(this, data, listener, journeyData, 0));
        return data;
    }

    // Fetch Journey List
    public MutableLiveData<List<JourneyData>> getJourneyList(JourneyFetchRequest fetchRequest, OnJourneyPlanResponseListener listener) {
        MutableLiveData<List<JourneyData>> data = new MutableLiveData<>();
        Call<JourneyPlannedListResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getJourneyList(MahindraApplication.getInstance().getJwtToken(), fetchRequest);
        // The last argument selects how JourneyPlanCallback2 handles the response; this class
        // passes 1 for the list, 0 for fetch-by-id and 2 for settings.
        call.enqueue(new JourneyPlanCallback2(data, listener, 1));
        return data;
    }

    // Update Journey Plan
    public MutableLiveData<ResponseBody> updateJourneyPlan(JourneyData journeyData, OnJourneyPlanResponseListener listener) {
        MutableLiveData<ResponseBody> data = new MutableLiveData<>();
        List<Waypoint> list = journeyData.getWaypoints();
        List<Waypoint> updatedWaypoints = new ArrayList<>();
        for (Waypoint obj : list) {
            if ((obj.getLatitude() == journeyData.getSource().getLatitude() &&
                    obj.getLongitude() == journeyData.getSource().getLongitude()) ||
                    (obj.getLatitude() == journeyData.getDestination().getLatitude() &&
                            obj.getLongitude() == journeyData.getDestination().getLongitude())) {

                continue;
            }
            updatedWaypoints.add(obj);
        }
        journeyData.setWaypoints(updatedWaypoints);
        Call<ResponseBody> call = RetrofitClient.getInstance().getMahindraApi()
                .updateJourneyPlan(MahindraApplication.getInstance().getJwtToken(), journeyData);
        // Type 1 selects the update branch, which schedules the alarm with the journey id already
        // held in journeyData.
        call.enqueue(new JourneyPlanCallback(this, data, listener, journeyData, 1));
        return data;
    }

    // Fetch Journey By ID
    public MutableLiveData<JourneyData> getJourneyById(JourneyApiRequest apiRequest, OnJourneyPlanResponseListener listener) {
        MutableLiveData<JourneyData> data = new MutableLiveData<>();
        Call<JourneyResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getJourneyById(MahindraApplication.getInstance().getJwtToken(), apiRequest);
        call.enqueue(new JourneyPlanCallback2(data, listener, 0));
        return data;
    }

    // Delete Single Journey Plan
    public MutableLiveData<ResponseBody> deleteJourneyPlan(JourneyApiRequest request, Integer alarmId, OnJourneyPlanResponseListener listener) {
        MutableLiveData<ResponseBody> data = new MutableLiveData<>();
        Call<ResponseBody> call = RetrofitClient.getInstance().getMahindraApi()
                .deleteJourneyPlan(MahindraApplication.getInstance().getJwtToken(), request);
        // The alarm id is handed to the dispatcher unchanged, together with this client.
        call.enqueue(new RetrofitCallbackDispatcher(7, this, data, listener, alarmId));
        return data;
    }

    // Journey Alarm
    public MutableLiveData<List<AlarmDataModel>> getJourneyAlarmList(JourneyFetchRequest request, OnAlarmResponseListener listener) {
        MutableLiveData<List<AlarmDataModel>> data = new MutableLiveData<>();
        Call<AlarmApiResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getJourneyAlarmList(MahindraApplication.getInstance().getJwtToken(), request);
        call.enqueue(new ApiCallbackDispatcher(1, data, listener, false));
        return data;
    }

    /**
     * Variant with no listener and no returned LiveData; refreshJourneyAlarms calls it with
     * setAlarm false after each save or update succeeds.
     */
    public void getJourneyAlarmList(JourneyFetchRequest request, boolean setAlarm) {
        MutableLiveData<List<AlarmDataModel>> data = new MutableLiveData<>();
        Call<AlarmApiResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getJourneyAlarmList(MahindraApplication.getInstance().getJwtToken(), request);
        call.enqueue(new JourneyAlarmListCallback(this, data, setAlarm));
    }

    // Reassessment List
    public MutableLiveData<ReassessmentApiResponse> getReassessmentDetails(JourneyApiRequest request, OnReassessmentResponseCallback responseCallback) {
        MutableLiveData<ReassessmentApiResponse> data = new MutableLiveData<>();
        Call<ReassessmentApiResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getReassessmentDetails(MahindraApplication.getInstance().getJwtToken(), request);
        call.enqueue(new ApiCallbackDispatcher(2, data, responseCallback, false));
        return data;
    }

    // Reassessment List
    public void getReassessmentDetailsAndResetAlarm(JourneyApiRequest request) {
        Call<ReassessmentApiResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getReassessmentDetails(MahindraApplication.getInstance().getJwtToken(), request);
        // No LiveData is created here; the dispatcher receives this client and the original
        // request.
        call.enqueue(new ApiCallbackDispatcher(3, this, request));
    }

    // Journey Settings
    public MutableLiveData<JourneySettingResponse> getJourneySettings(JourneyFetchRequest fetchRequest, OnJourneyPlanResponseListener listener) {
        MutableLiveData<JourneySettingResponse> data = new MutableLiveData<>();
        Call<JourneySettingResponse> call = RetrofitClient.getInstance().getMahindraApi()
                .getJourneySettings(MahindraApplication.getInstance().getJwtToken(), fetchRequest);
        call.enqueue(new JourneyPlanCallback2(data, listener, 2));
        return data;
    }

    /**
     * The clock is read once, so every entry is checked against the same instant.
     */
    public void cancelAllAlarms(List<AlarmDataModel> body) {
        long currentTime = System.currentTimeMillis();
        try {
            Integer androidAlarmId = null;
            for (AlarmDataModel data : body) {
                // An entry is cancelled only when its alarm time is non-null,
                // DateAndTimeUtils.isAfter accepts it against the current time, and it has an
                // Android alarm id.
                if (data.getAlarmTime() != null && DateAndTimeUtils.isAfter(currentTime, data.getAlarmTime())) {
                    androidAlarmId = data.getAlarmIdAndroid();
                    data.toString();
                    if (androidAlarmId != null) {
                        AlarmReceiver.cancelReminderAlarm(MahindraApplication.getInstance().getBaseContext(),
                                new AlarmData(androidAlarmId, data.getAlarmTime(), data.getJourneyId()));
                    }
                }
            }
            // Reached only when the loop finishes; an exception skips clearing the stored alarm
            // data, and the catch hides it.
            MahindraApplication.getInstance().setJourneyAlarmData(null);
        } catch (Exception e) {

        }
    }

    public void setAllAlarms(List<AlarmDataModel> body) {
        try {
            Integer androidAlarmId = null;
            Integer lastGeneratedId = null;
            for (AlarmDataModel data : body) {
                // Unlike cancelAllAlarms, the clock is read again for each entry.
                if (data.getAlarmTime() != null && DateAndTimeUtils.isAfter(System.currentTimeMillis(), data.getAlarmTime())) {
                    androidAlarmId = data.getAlarmIdAndroid();
                    data.toString();
                    if (androidAlarmId == null) {
                        // No Android alarm id yet: create one and register it with the server
                        androidAlarmId = (int) System.currentTimeMillis();
                        // Keeps ids made in one call strictly increasing; for example, two entries
                        // handled in the same millisecond at value 1000 get 1000 and 1001.
                        if (lastGeneratedId != null && androidAlarmId <= lastGeneratedId) {
                            androidAlarmId = lastGeneratedId + 1;
                        }
                        lastGeneratedId = androidAlarmId;
                        UpdateAlarmData updateAlarmData = new UpdateAlarmData();
                        updateAlarmData.setAlarmIdForAndroid(androidAlarmId);
                        updateAlarmData.setJourneyId(data.getJourneyId());
                        // Only the Android id is filled in; the iOS id goes to the server as an
                        // empty string.
                        updateAlarmData.setAlarmIdForIOS("");
                        List<UpdateAlarmData> updateJourneyAlarm = new ArrayList<>();
                        updateJourneyAlarm.add(updateAlarmData);
                        // No local alarm is set in this branch; the new id and the alarm time go
                        // to the server, and JourneyAlarmUpdateCallback receives them.
                        updateJourneyAlarmId(updateJourneyAlarm, data.getAlarmTime());
                    } else {
                        // An entry that already has an id is scheduled on the device straight away
                        // under that id.
                        AlarmReceiver.setReminderAlarm(MahindraApplication.getInstance().getBaseContext(),
                                new AlarmData(androidAlarmId, data.getAlarmTime(), data.getJourneyId()));
                    }
                }
                // Writes the id back so that entries given a new id keep it in the list stored
                // below.
                data.setAlarmIdAndroid(androidAlarmId);
            }
            MahindraApplication.getInstance().setJourneyAlarmData(body);
        } catch (Exception e) {

        }
    }

    /**
     * Static so that JourneyPlanCallback can call it; it asks for the current vehicle's alarm list
     * with setAlarm false.
     */
    public static void refreshJourneyAlarms(JourneyPlannerApiClient client) {
        client.getJourneyAlarmList(new JourneyFetchRequest(MahindraApplication.getInstance().getVehicleVin()), false);
    }

    /**
     * Schedules one reminder; any exception, including a failure to reach the context, is
     * swallowed, so callers get no signal.
     */
    public void setJourneyAlarm(Integer alarmId, Long alarmTime, String journeyId) {
        try {
            Context context = MahindraApplication.getInstance().getBaseContext();
            AlarmReceiver.setReminderAlarm(context, new AlarmData(alarmId, alarmTime, journeyId));
        } catch (Exception e) {

        }
    }

    /**
     * Called by the update branch of JourneyPlanCallback with the journey's existing alarm id.
     */
    public void updateJourneyAlarm(Integer alarmId, Long alarmTime, String journeyId) {
        try {
            Context context = MahindraApplication.getInstance().getBaseContext();
            AlarmReceiver.setReminderAlarm(context, new AlarmData(alarmId, alarmTime, journeyId));
        } catch (Exception e) {

        }
    }

    public void cancelJourneyAlarm(Integer alarmId) {
        try {
            Context context = MahindraApplication.getInstance().getBaseContext();
            // Only the id comes from the caller; time 0 and a null journey id fill the other
            // AlarmData fields.
            AlarmReceiver.cancelReminderAlarm(context, new AlarmData(alarmId, 0L, null));
        } catch (Exception e) {

        }
    }

    public void deleteAllTheExistingJourneyAlarms() {
        try {
            // Runs on the caller's thread; Room rejects main-thread queries by default unless the
            // database allows them, and the catch would hide that error.
            mAlarmDao.deleteAll();
        }catch (Exception e){

        }
    }

    /**
     * On an exception the list holds the rows copied so far, possibly none, instead of failing.
     */
    public List<AlarmData> getAllReminderAlarm(Context context) {
        List<AlarmData> reminderList = new ArrayList<>();
        try {
            List<Alarm> list = mAlarmDao.getAllTheAlarms();
            for (Alarm alarmData : list) {
                reminderList.add(new AlarmData(alarmData.getAlarm_id(), alarmData.getAlarm_time(), alarmData.getJourney_id()));
            }
        } catch (Exception e) {
            e.toString();
        }
        return reminderList;
    }

    /**
     * Does the same table wipe as deleteAllTheExistingJourneyAlarms, but on AsyncTask's background
     * thread.
     */
    public class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void> {

        public final AlarmDao alarmDao;

        public DeleteAllAsyncTask(AlarmDao dao) {
            alarmDao = dao;
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                alarmDao.deleteAll();
            } catch (Exception e) {

            }
            return null;
        }
    }

    public class InsertAsyncTask extends AsyncTask<Alarm, Void, Void> {
        public final AlarmDao alarmDao;
        public InsertAsyncTask(AlarmDao dao) {
            alarmDao = dao;
        }

        @Override
        public Void doInBackground(Alarm... params) {
            try {
                // Only the first Alarm passed to execute is handled; any others are ignored.
                insertOrUpdate(params[0]);
            } catch (Exception e) {

            }
            return null;
        }
    }

    /**
     * Keyed by journey id: with no stored row, the new row is inserted and scheduled under its own
     * id; otherwise the stored row's time is updated and the alarm is set again under the stored
     * row's id.
     */
    public void insertOrUpdate(Alarm reminderModel) {
        List<Alarm> reminderList = mAlarmDao.fetchAlarmsByJourneyId(reminderModel.getJourney_id());
        if (reminderList.isEmpty()) {
            reminderModel.toString();
            mAlarmDao.insert(reminderModel);
            AlarmReceiver.setReminderAlarm(MahindraApplication.getInstance().getBaseContext(), new AlarmData(reminderModel.getAlarm_id(), reminderModel.getAlarm_time(), reminderModel.getJourney_id()));
        } else {
            mAlarmDao.updateAlarmByJourneyId(reminderModel.getJourney_id(), reminderModel.getAlarm_time());
            if (!reminderList.isEmpty()) {
                Alarm oldReminderModel = reminderList.get(0);
                reminderModel.toString();
                // Uses the id of the first stored row, not the new one; for example, a stored id
                // 42 and a new id 99 for the same journey schedule under 42 with the new time.
                AlarmReceiver.setReminderAlarm(MahindraApplication.getInstance().getBaseContext(), new AlarmData(oldReminderModel.getAlarm_id(), reminderModel.getAlarm_time(), reminderModel.getJourney_id()));
            }
        }
    }

    public void insertExistingJourneyAlarmData(AlarmData alarmData){
        // The Alarm constructor takes id, journey id and time, while AlarmData's order is id, time
        // and journey id.
        Alarm alarmModel = new Alarm(alarmData.getAlarmId(), alarmData.getJourneyId(), alarmData.getAlarmTime());
        alarmData.toString();
        // The database work and the scheduling inside insertOrUpdate run off the caller's thread.
        new InsertAsyncTask(mAlarmDao).execute(alarmModel);
    }

    /**
     * Schedules every given alarm and stores it in the alarm table, so the reminders survive a
     * restart (getAllReminderAlarm reads them back).
     */
    public void setAllJourneysAlarm(List<AlarmData> alarmDataList) {
        Context context = MahindraApplication.getInstance().getBaseContext();
        for (AlarmData alarmData : alarmDataList) {
            try {
                // A failure for one entry is printed, and the loop goes on with the next.
                AlarmReceiver.setReminderAlarm(context, alarmData);
                insertExistingJourneyAlarmData(alarmData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateJourneyAlarmId(List<UpdateAlarmData> updateJourneyAlarm, long longTime) {
        Call<ResponseBody> call = RetrofitClient.getInstance().getMahindraApi()
                .updateJourneyAlarmId(MahindraApplication.getInstance().getJwtToken(), updateJourneyAlarm);
        // The same list and the alarm time are handed to JourneyAlarmUpdateCallback, which
        // receives the server's reply.
        call.enqueue(new JourneyAlarmUpdateCallback(updateJourneyAlarm, longTime));
    }
}
