/*
 * Puts the alert status and settings calls of the alerts area behind one ViewModel, covering alert
 * status, battery charge reminders, Dnd status and feature auto-suggestion state. Each method
 * hands its request and listener unchanged to a repository method, and the class keeps no state of
 * its own besides that reference. Reads and writes of one setting are separate methods, and
 * nothing here imposes an order between them.
 */
package com.torvirel.adrenox.alerts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.interfaces.AlertStatusResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusUpdateResponseListener;
import com.torvirel.adrenox.alerts.interfaces.DndFetchStatusListner;
import com.torvirel.adrenox.alerts.interfaces.DndSaveStatusListner;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.alerts.request.DndRequest;
import com.torvirel.adrenox.alerts.response.AlertStatusResponse;
import com.torvirel.adrenox.batteryChargeReminder.interfaces.ChargeReminderListener;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderRequest;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnFAStatusSaveAndFetchListener;
import com.torvirel.adrenox.featureautosuggestion.models.FAStatusUpdateRequest;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateRequest;

public class AlertStatusViewModel extends ViewModel {
    public final AlertsAndNotificationRepository repository;

    public AlertStatusViewModel() {
        repository = AlertsAndNotificationRepository.getInstance();
    }

    /**
     * Returns the repository's LiveData object directly rather than wrapping it, so observers
     * attached here watch the repository's own stream.
     */
    public LiveData<AlertStatusResponse> getAlertStatus() {
        return repository.getAlertStatusData();
    }

    public void getAlertStatusList(AlertStatusResponseListener alertStatusResponseListener, String alertType) {
        repository.fetchAlertStatusList(alertStatusResponseListener, alertType);
    }

    /**
     * The snooze status, channel and type are plain int codes passed through without range checks;
     * their meaning is left to the repository.
     */
    public void updateAlertStatus(String alertId, int snoozeStatus, int alertChannel, int alertType, AlertStatusUpdateResponseListener alert){
        repository.updateAlertStatus(alertId, snoozeStatus, alertChannel, alertType, alert);
    }


    public void getBatteryChargeReminderValues(ChargeReminderListener chargeReminderListener){
        repository.getBatteryChargeReminderValues(chargeReminderListener);
    }

    /**
     * Unlike the read method, the save call takes the listener first and the request second,
     * matching the repository signature.
     */
    public void saveBatteryChargeReminder(ChargeReminderListener chargeReminderListenerSet, ChargeReminderRequest request){
        repository.saveBatteryChargeReminder(chargeReminderListenerSet, request);
    }

    public void getDndStatus(DndFetchStatusListner DndFetchStatusListner){
        repository.getDndStatus(DndFetchStatusListner);
    }

    public void saveDndStatus(DndSaveStatusListner dndSaveStatusListner, DndRequest dndRequest){
        repository.saveDndStatus(dndSaveStatusListner, dndRequest);
    }

    /**
     * Fetch and save share the OnFAStatusSaveAndFetchListener type, so one listener implementation
     * can serve both calls.
     */
    public void getAutosuggestionFeatureStatus(OnFAStatusSaveAndFetchListener restrictionFeaturelistener, FetchFAStateRequest fetchRequest){
        repository.getAutosuggestionFeatureStatus(restrictionFeaturelistener, fetchRequest);
    }

    public void saveAutosuggestionFeatureStatus(OnFAStatusSaveAndFetchListener restrictionFeaturelistener, FAStatusUpdateRequest updateStatusRequest){
        repository.saveAutosuggestionFeatureStatus(restrictionFeaturelistener, updateStatusRequest);
    }
}
