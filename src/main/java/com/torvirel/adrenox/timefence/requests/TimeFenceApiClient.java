/*
 * Sends the time-fence create, update, read, delete and reminder-update calls through the shared
 * Retrofit API. Each call is enqueued asynchronously, so the method returns before any reply
 * arrives. Every call reads the JWT token from the application instance at call time and sends it
 * with the request. Replies go to a callback dispatcher that receives the caller's listener plus
 * an integer kind; update, read, delete and reminder also pass it the request or a LiveData
 * holder.
 */
package com.torvirel.adrenox.timefence.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.DeleteRequest;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;

public class TimeFenceApiClient {
    public static TimeFenceApiClient instance;
    public TimeFenceApiClient() {

    }
    /**
     * Lazily creates the single shared client; a PreferenceException during the token lookup is
     * only printed.
     */
    public static TimeFenceApiClient getInstance() {
        if (instance == null) {
            try {
                if (MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN") != null) {
                    MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(),
                            "JWTTOKEN");
                }
            } catch (PreferenceException e) {
                e.printStackTrace();
            }

            // Reached whether or not the preference lookup threw, so a preference failure never
            // blocks creation.
            instance = new TimeFenceApiClient();
        }
        return instance;
    }

    /**
     * Unlike the other calls, this one uses the dispatcher class from the smarthome requests
     * package, which takes the listener first and the kind second.
     */
    public void postTimeFence(TimeFencePostRequest timeFencePostRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        // Kind 5 is the time-fence branch of the shared dispatcher.
        RetrofitClient.getInstance().getMahindraApi().postTimeFence(MahindraApplication.getInstance().getJwtToken(),timeFencePostRequest)
                .enqueue(new com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher(onTimeFenceResponseListener, 5));
    }

    public void putTimeFence(TimeFencePostRequest timeFencePostRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().updateTimeFence(MahindraApplication.getInstance().getJwtToken(),timeFencePostRequest)
                .enqueue(new ApiCallbackDispatcher(14,onTimeFenceResponseListener, timeFencePostRequest, false));

    }
    /**
     * Returns the holder before the request completes; it holds no value until something sets it,
     * and it is the same object handed to the dispatcher.
     */
    public MutableLiveData<TimeFenceModelClass> getTimeFence(String id,OnTimeFenceResponseListener onTimeFenceResponseListener) {
        MutableLiveData<TimeFenceModelClass> timeFenceModel = new MutableLiveData<>();
        // The id is appended to the relative path, so id "42" yields "timefencing/timeFence/42"
        // and a null id yields "timefencing/timeFence/null".
        RetrofitClient.getInstance().getMahindraApi().getTimeFencing(MahindraApplication.getInstance().getJwtToken(),"timefencing/timeFence/"+id)
                .enqueue(new ApiCallbackDispatcher(13,onTimeFenceResponseListener, timeFenceModel, false));
        return timeFenceModel;
    }

    public void deleteTimeFence(DeleteRequest deleteRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().deleteTimeFence(MahindraApplication.getInstance().getJwtToken(),deleteRequest)
                .enqueue(new ApiCallbackDispatcher(15,onTimeFenceResponseListener, deleteRequest, false));
    }


    public void updateReminder(ReminderPutRequest reminderPutRequest, OnTimeFenceResponseListener onTimeFenceResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().reminderimeFence(MahindraApplication.getInstance().getJwtToken(),reminderPutRequest)
                .enqueue(new ApiCallbackDispatcher(16,onTimeFenceResponseListener, reminderPutRequest, false));
           }
}
