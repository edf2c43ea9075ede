/*
 * Gives a screen one entry point for time-fence fetch, create, update, reminder and delete
 * requests. Each method passes its request and listener straight to the repository and returns
 * nothing. Results reach the caller only through the listener it supplied.
 */
package com.torvirel.adrenox.timefence.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.DeleteRequest;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;
import com.torvirel.adrenox.timefence.repositories.TimeFenceRepository;

public class TimeFenceViewModel extends ViewModel {

    public final TimeFenceRepository repository;

    /**
     * The repository comes from TimeFenceRepository.getInstance(), so this view model holds no
     * state of its own beyond that reference.
     */
    public TimeFenceViewModel() {
        repository = TimeFenceRepository.getInstance();
    }

    /**
     * Requests the time fences for the given vin. The listener receives the outcome.
     */
    public void init(String vin, OnTimeFenceResponseListener fenceResponseListener) {
        repository.getTimeFenceService(vin, fenceResponseListener);
    }

    public void uploadTimeFence(TimeFencePostRequest timeFenceRequest, OnTimeFenceResponseListener fenceResponseListener) {
        repository.postTimeFenceService(timeFenceRequest, fenceResponseListener);
    }

    public void putTimeFence(TimeFencePostRequest timeFencePostRequest, OnTimeFenceResponseListener responseListener) {
        repository.updateTimeFenceService(timeFencePostRequest, responseListener);
    }

    public void updateReminder(ReminderPutRequest reminderPutRequest, OnTimeFenceResponseListener responseListener) {
        repository.updateReminderService(reminderPutRequest, responseListener);
    }

    /**
     * Forwards the delete request unchanged. Success or failure is reported to responseListener.
     */
    public void deleteTimeFence(DeleteRequest deleteRequest, OnTimeFenceResponseListener responseListener) {

        repository.deleteTimeFenceService(deleteRequest, responseListener);

    }

}
