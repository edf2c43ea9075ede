/*
 * Builds and enqueues the app's alert, notification, DND, reminder, feature-autosuggestion and
 * battery-charge-reminder API calls through the shared Retrofit client, adding the application's
 * JWT token to each. Each request method enqueues its call and returns at once. The result reaches
 * the caller only through the listener it passes, which is wrapped in a Callback:
 * MultiTypeCallback with a per-request number, IdReportingCallback, or the reminder,
 * feature-autosuggestion and charge-reminder callbacks with a request-type number. Most methods
 * return silently when the API method yields no Call, and the listener is then never invoked. One
 * instance is shared through getInstance, together with three LiveData holders exposed by typed
 * getters.
 */
package com.torvirel.adrenox.alerts.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.MultiTypeCallback;
import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertHistoryResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertSnoozeStatusUpdateListener;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusUpdateResponseListener;
import com.torvirel.adrenox.alerts.interfaces.DndFetchStatusListner;
import com.torvirel.adrenox.alerts.interfaces.DndSaveStatusListner;
import com.torvirel.adrenox.alerts.interfaces.NotificationDetailCallback;
import com.torvirel.adrenox.alerts.interfaces.NotificationHistoryResponseListener;
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.request.AlertDialogRequest;
import com.torvirel.adrenox.alerts.request.AlertHistoryRequest;
import com.torvirel.adrenox.alerts.request.AlertStatusUpdateRequest;
import com.torvirel.adrenox.alerts.request.DndRequest;
import com.torvirel.adrenox.alerts.request.GetAlertStatusRequest;
import com.torvirel.adrenox.alerts.request.MaintenanceAlertRemindeMeRequest;
import com.torvirel.adrenox.alerts.request.RemindMeRequest;
import com.torvirel.adrenox.alerts.request.SnoozeStatusUpdateRequest;
import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;
import com.torvirel.adrenox.alerts.response.AlertStatusResponse;
import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.interfaces.ChargeReminderListener;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderRequest;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnFAStatusSaveAndFetchListener;
import com.torvirel.adrenox.featureautosuggestion.models.FAStatusUpdateRequest;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateRequest;
import com.torvirel.adrenox.pickupreminder.interfaces.OnChecklistRemindLaterResponseListener;

import retrofit2.Call;

public class AlertsAndNotificationRepository {
    /**
     * Public and static, so it can be read or replaced directly as well as through getInstance.
     */
    public static AlertsAndNotificationRepository instance;

    /**
     * These LiveData holders are raw-typed, while the getters below return them with element
     * types, so only the matching response type should be posted into each.
     */
    public final MutableLiveData alertHistoryData = new MutableLiveData<>();
    public final MutableLiveData alertStatusData = new MutableLiveData<>();
    public final MutableLiveData notificationHistoryData = new MutableLiveData<>();

    /**
     * Creates the shared repository lazily on the first call and returns that same object on every
     * later call, as long as instance is not reassigned.
     */
    public static AlertsAndNotificationRepository getInstance() {
        if (instance == null)
            instance = new AlertsAndNotificationRepository();
        return instance;
    }


    /**
     * Wraps the vehicle id in an AlertHistoryRequest and enqueues the returned Call directly with
     * the number 16.
     */
    public void fetchAlertHistoryList(String vehicleId, AlertHistoryResponseListener alertHistoryApiResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().fetchAlertHistoryFromServer(MahindraApplication.getInstance().getJwtToken(),
                new AlertHistoryRequest(vehicleId)).enqueue(new MultiTypeCallback(alertHistoryApiResponseListener, 16));
    }

    public MutableLiveData<AlertHistoryResponse> getAlertHistoryData() {
        return alertHistoryData;
    }

    public MutableLiveData<AlertStatusResponse> getAlertStatusData() {
        return alertStatusData;
    }

    public MutableLiveData<NotificationHistoryResponse> getNotificationHistoryData() {
        return notificationHistoryData;
    }

    /**
     * The listener comes first and the vehicle id second here, the reverse of
     * fetchAlertHistoryList; the id is wrapped in a GetAlertStatusRequest and enqueued with the
     * number 18.
     */
    public void fetchAlertStatusList(AlertStatusResponseListener alertStatusResponseListener, String vehicleId) {
        RetrofitClient.getInstance().getMahindraApi().fetchAlertStatusFromServer(MahindraApplication.getInstance().getJwtToken(),
                new GetAlertStatusRequest(vehicleId)).enqueue(new MultiTypeCallback(alertStatusResponseListener, 18));
    }

    /**
     * Sends only the JWT token with no request object; if no Call comes back the method returns
     * and the listener is never invoked.
     */
    public void fetchNotificationHistoryList(NotificationHistoryResponseListener notificationHistoryResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchNotificationHistoryFromServer(MahindraApplication.getInstance().getJwtToken());
        if (call == null)
            return;
        call.enqueue(new MultiTypeCallback(notificationHistoryResponseListener, 19));
    }

    /**
     * Wraps the alert id in an AlertDialogRequest and enqueues it with the number 17.
     */
    public void fetchAlertDetails(Long alertId, AlertDialogResponseListener alertDialogResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchAlertDetailsFromServer(MahindraApplication.getInstance().getJwtToken(), new AlertDialogRequest(alertId));
        if (call == null)
            return;
        call.enqueue(new MultiTypeCallback(alertDialogResponseListener, 17));
    }


    /**
     * Bundles the snooze date, time and duration, in that order, into one
     * SnoozeStatusUpdateRequest and enqueues it with the number 20.
     */
    public void updateSnoozeStatus(String snoozeDate, int snoozeTime,
                                   int snoozeDuration, AlertSnoozeStatusUpdateListener alertListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().updateSnoozeStatusToServer(MahindraApplication.getInstance().getJwtToken(),
                new SnoozeStatusUpdateRequest(snoozeDate, snoozeTime, snoozeDuration));
        if (call == null)
            return;
        call.enqueue(new MultiTypeCallback(alertListener, 20));
    }

    /**
     * Forwards the four status values to AlertStatusUpdateRequest in parameter order, then hands
     * the result to IdReportingCallback together with the vehicle id and the number 2 rather than
     * to MultiTypeCallback.
     */
    public void updateAlertStatus(String periodicAlertId, int vehicleId,
                                  int currentAlertStatus, int hard_delete_notification,
                                  AlertStatusUpdateResponseListener alertStatusUpdateResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().updateAlertStatusToServer(MahindraApplication.getInstance().getJwtToken(), new AlertStatusUpdateRequest(periodicAlertId,
                vehicleId, currentAlertStatus, hard_delete_notification));
        if (call == null)
            return;
        call.enqueue(new androidx.constraintlayout.core.IdReportingCallback(vehicleId, 2, alertStatusUpdateResponseListener));
    }

    /**
     * Sends the caller-built request unchanged; the two reminder methods share
     * ReminderResponseCallback and are told apart by the 1 here and the 0 in the maintenance
     * variant below.
     */
    public void sendReminderDate(RemindMeRequest remindMeRequest, ReminderDateResponseListener remindReponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().remindPucAndInsuranceExpireDate(MahindraApplication.getInstance().getJwtToken(), remindMeRequest);
        if (call == null)
            return;
        call.enqueue(new ReminderResponseCallback(remindReponseListener, 1));
    }

    /**
     * Goes through the static RetrofitClient.sDssRetrofit instead of
     * getInstance().getMahindraApi(), so that field must already be set when this runs.
     */
    public void sendReminderDateMaintenanceAlert(MaintenanceAlertRemindeMeRequest remindMeRequest, ReminderDateResponseListener remindReponseListener) {
        Call call = RetrofitClient.sDssRetrofit.remindMeMaintenanceAlert(MahindraApplication.getInstance().getJwtToken(), remindMeRequest);
        if (call == null)
            return;
        call.enqueue(new ReminderResponseCallback(remindReponseListener, 0));
    }

    /**
     * Sends the prepared DndRequest with the number 15; getDndStatus below reads the status back
     * with 14.
     */
    public void saveDndStatus(DndSaveStatusListner listner, DndRequest request) {
        Call call;
        call = RetrofitClient.getInstance().getMahindraApi().sendDnd(MahindraApplication.getInstance().getJwtToken(), request);
        if (call == null)
            return;
        call.enqueue(new MultiTypeCallback(listner, 15));

    }

    public void getDndStatus(DndFetchStatusListner listner) {
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchDnd(MahindraApplication.getInstance().getJwtToken());

        if (call == null)
            return;
        call.enqueue(new MultiTypeCallback(listner, 14));

    }

    /**
     * The JWT token must be non-null here because contains is called on it. Every occurrence of
     * "Bearer " is removed, so "Bearer abc" becomes "abc", and a token without the prefix passes
     * through unchanged.
     */
    public void checklistRemindLater(long checklistId, OnChecklistRemindLaterResponseListener listener) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String token = MahindraApplication.getInstance().getJwtToken();
        // this endpoint takes the token without the "Bearer " prefix
        if (token.contains("Bearer ")) {
            token = token.replace("Bearer ", "");
        }
        Call call = mahindraApi.checklistRemindLater(token, checklistId);
        call.enqueue(new MultiTypeCallback(listener, 21));
    }

    /**
     * Request type 1 makes FeatureAutosuggestionCallback take its fetch branch;
     * saveAutosuggestionFeatureStatus below passes 0 for the save branch.
     */
    public void getAutosuggestionFeatureStatus(OnFAStatusSaveAndFetchListener listener,
                                               FetchFAStateRequest request) {
        Call call = RetrofitClient.getInstance()
                .getMahindraApi()
                .fetchFASettingStatus(MahindraApplication.getInstance().getJwtToken(),
                        request);
        if (call == null)
            return;
        call.enqueue(new FeatureAutosuggestionCallback(listener,
                1));
    }

    public void saveAutosuggestionFeatureStatus(OnFAStatusSaveAndFetchListener listener, FAStatusUpdateRequest request) {
        Call call = RetrofitClient.getInstance()
                .getMahindraApi()
                .saveFASettingStatus(MahindraApplication.getInstance().getJwtToken(),
                        request);
        if (call == null)
            return;
        call.enqueue(new FeatureAutosuggestionCallback(listener,
                0));
    }

    /**
     * Request type 0 selects the get branch of ChargeReminderCallback; saveBatteryChargeReminder
     * passes 1, which falls into its default, save branch.
     */
    public void getBatteryChargeReminderValues(ChargeReminderListener listener) {
        Call call = RetrofitClient.getInstance()
                .getMahindraApi()
                .getChargeReminder(MahindraApplication.getInstance().getJwtToken());
        if (call == null)
            return;
        call.enqueue(new ChargeReminderCallback(listener, 0));
    }


    public void saveBatteryChargeReminder(ChargeReminderListener listener, ChargeReminderRequest request) {
        Call call = RetrofitClient.getInstance()
                .getMahindraApi()
                .saveChargeReminder(MahindraApplication.getInstance().getJwtToken(),
                        request);
        if (call == null)
            return;
        call.enqueue(new ChargeReminderCallback(listener, 1));
    }

    /**
     * Passes the notification id directly rather than in a request object and enqueues the Call
     * with the number 22 without checking it for null.
     */
    public void getNotificationDetails(Long notificationId, NotificationDetailCallback notificationDetailCallback) {
        RetrofitClient.getInstance().getMahindraApi().getNotificationDetails(MahindraApplication.getInstance().getJwtToken(), notificationId).enqueue(new MultiTypeCallback(notificationDetailCallback, 22));
    }
}
