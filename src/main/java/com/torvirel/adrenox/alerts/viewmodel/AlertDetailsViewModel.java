/*
 * Thin ViewModel for an alert-details screen. Each method forwards its arguments unchanged to the
 * repository method of the same name, except getAlertDialogData, which calls fetchAlertDetails.
 * The caller's listener is passed along with the request, and these methods return nothing. No
 * state is kept besides the repository reference, so calls need no particular order and nothing
 * here checks ids, statuses or requests.
 */
package com.torvirel.adrenox.alerts.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertSnoozeStatusUpdateListener;
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.alerts.request.MaintenanceAlertRemindeMeRequest;
import com.torvirel.adrenox.alerts.request.RemindMeRequest;
import com.torvirel.adrenox.pickupreminder.interfaces.OnChecklistRemindLaterResponseListener;

public class AlertDetailsViewModel extends ViewModel {
    public final AlertsAndNotificationRepository repository;

    /**
     * The repository comes from its static getInstance accessor rather than from a constructor
     * argument, which keeps this constructor argument-free.
     */
    public AlertDetailsViewModel() {
        repository = AlertsAndNotificationRepository.getInstance();
    }

    public void getAlertDialogData(Long alertId, AlertDialogResponseListener alertDialogResponseListener) {
        repository.fetchAlertDetails(alertId, alertDialogResponseListener);
    }

    /**
     * The alert id is a String here but a Long in getAlertDialogData; both are forwarded exactly
     * as given.
     */
    public void updateSnoozeStatus(String alertID, int snoozeStatus, int alertType, AlertSnoozeStatusUpdateListener alertSnoozeStatusUpdateListener) {
        repository.updateSnoozeStatus(alertID, snoozeStatus, alertType, alertSnoozeStatusUpdateListener);
    }

    public void sendReminderDate(RemindMeRequest request, ReminderDateResponseListener reminderDateResponseListener) {
        repository.sendReminderDate(request, reminderDateResponseListener);
    }

    public void sendReminderDateMaintenanceAlert(MaintenanceAlertRemindeMeRequest request, ReminderDateResponseListener reminderDateResponseListener) {
        repository.sendReminderDateMaintenanceAlert(request, reminderDateResponseListener);
    }

    public void checklistRemindLater(long checklistId, OnChecklistRemindLaterResponseListener remindLaterResponseListener) {
        repository.checklistRemindLater(checklistId, remindLaterResponseListener);
    }
}
