/*
 * Gives callers one shared entry point for time-fence operations, and each operation forwards its
 * request and listener straight to the shared TimeFenceApiClient. Results arrive only through the
 * listener, since none of the methods returns a value.
 */
package com.torvirel.adrenox.timefence.repositories;

import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.DeleteRequest;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;
import com.torvirel.adrenox.timefence.requests.TimeFenceApiClient;

public class TimeFenceRepository {
    public static TimeFenceRepository instance;
    public TimeFenceApiClient apiClient;
    /**
     * Creates the instance lazily on first call and wires in the API client at that point;
     * apiClient is assigned nowhere else, so an instance made with new has a null client.
     */
    public static TimeFenceRepository getInstance() {
        if (instance == null) {

            instance = new TimeFenceRepository();
            instance.apiClient = TimeFenceApiClient.getInstance();
        }
        return instance;
    }

    public void postTimeFenceService(TimeFencePostRequest timeFencePostRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {

        apiClient.postTimeFence(timeFencePostRequest, onTimeFenceResponseListener);
    }

    public void updateTimeFenceService(TimeFencePostRequest timeFencePostRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        apiClient.putTimeFence(timeFencePostRequest, onTimeFenceResponseListener);
    }

    public void deleteTimeFenceService(DeleteRequest deleteRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        apiClient.deleteTimeFence(deleteRequest, onTimeFenceResponseListener);
    }
    /**
     * The client's getTimeFence returns a LiveData that is dropped here, which leaves the listener
     * as the only way to get the result.
     */
    public void getTimeFenceService(String id,OnTimeFenceResponseListener onTimeFenceResponseListener) {
        apiClient.getTimeFence(id,onTimeFenceResponseListener);}


    public void updateReminderService(ReminderPutRequest reminderPutRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        apiClient.updateReminder(reminderPutRequest,onTimeFenceResponseListener);     }

}
