/*
 * Sends pickup reminder and to-do checklist requests to the backend through the shared Retrofit
 * API and hands each asynchronous result to its own callback class. Each request method looks up
 * the API from RetrofitClient and the JWT from MahindraApplication at call time, so a token
 * changed between calls is used at once. Checklist, share-user, share and copy calls remove
 * "Bearer " from the token before sending it, while reminder save, fetch, snooze, delete and
 * update calls send it unchanged. The three methods that return MutableLiveData pass it to their
 * callback and return it before the request completes; the others report only through their
 * listener.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.pickupreminder.interfaces.OnCopyResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDeleteReminderResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDoneDeleteResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.interfaces.OnReminderSnoozeListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnShareUserListResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnTodoChecklistFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckList;
import com.torvirel.adrenox.pickupreminder.requests.DoneRecurringChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.FetchReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.ShareOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.ShareRepeatCheckList;
import com.torvirel.adrenox.pickupreminder.requests.SingleReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklist;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.PickupReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;

public class PickupreminderRepository {

    private static PickupreminderRepository instance;

    public static PickupreminderRepository getInstance() {
        if(null == instance) {
            return new PickupreminderRepository();
        }
        return instance;
    }

    /**
     * Sends the whole request object together with the unmodified token; the outcome reaches the
     * listener through SaveReminderCallback, which is also given this repository.
     */
    public void savePickupReminderinfo(SaveReminderRequest saveReminderRequest, OnPickupReminderSaveResponseListener onPickupReminderSaveResponseListener){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.saveReminderInfo(jwtToken, saveReminderRequest)
                .enqueue(new SaveReminderCallback(this, onPickupReminderSaveResponseListener));
    }

    /**
     * Same flow as savePickupReminderinfo but for repeating reminders, with
     * SaveReminderAltCallback reporting to the same listener type.
     */
    public void saveRepeatReminderinfo(SaveRepeatReminderRequest saveRepeatReminderRequest, OnPickupReminderSaveResponseListener onPickupReminderSaveResponseListener){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.saveRepeatReminderInfo(jwtToken, saveRepeatReminderRequest)
                .enqueue(new SaveReminderAltCallback(this, onPickupReminderSaveResponseListener));
    }

    /**
     * Only the date from getTodaysReminderDate goes to the API, not the request object itself. The
     * same LiveData instance is handed to FetchReminderCallback and returned to the caller.
     */
    public MutableLiveData<PickupReminderResponse> fetchReminders(FetchReminderRequest fetchReminderRequest, OnPickupReminderFetchResponseListener onPickupReminderFetchResponseListener){
        MutableLiveData<PickupReminderResponse> pickupReminderResponse = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.fetchReminder(jwtToken, fetchReminderRequest.getTodaysReminderDate())
                .enqueue(new FetchReminderCallback(this, onPickupReminderFetchResponseListener, pickupReminderResponse));
        // Returned at once, while the enqueued call is still pending, so it has no value until
        // something sets one later.
        return pickupReminderResponse;
    }

    public MutableLiveData<TodoChecklistResponse> fetchChecklist(String vin, OnTodoChecklistFetchResponseListener onTodoChecklistFetchResponseListener){
        MutableLiveData<TodoChecklistResponse> todoChecklistResponse = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        // contains followed by replace removes every occurrence of "Bearer ", not only a leading
        // one: "Bearer abc" becomes "abc", and a token without the prefix passes through
        // unchanged. getJwtToken must not return null here, because contains is called on it.
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.fetchChecklist(jwtToken, vin)
                .enqueue(new FetchChecklistCallback(this, todoChecklistResponse, onTodoChecklistFetchResponseListener));
        return todoChecklistResponse;
    }

    /**
     * Snoozes a reminder using the unmodified token; the returned LiveData is the same instance
     * SnoozeReminderCallback receives, and it is empty when returned.
     */
    public MutableLiveData<SingleReminderResponse> remindLaterNotification(SingleReminderRequest singleReminderRequest, OnReminderSnoozeListener callback){
        MutableLiveData<SingleReminderResponse> singleReminderResponse = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.remindLaterNotification(jwtToken, singleReminderRequest)
                .enqueue(new SnoozeReminderCallback(this, callback, singleReminderResponse));
        return singleReminderResponse;
    }

    /**
     * Takes the same SingleReminderRequest type as the snooze call but reports through
     * DeleteReminderCallback, with no LiveData.
     */
    public void deleteReminderEvent(SingleReminderRequest singleReminderRequest, OnDeleteReminderResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.deleteReminder(jwtToken, singleReminderRequest)
                .enqueue(new DeleteReminderCallback(this, callback));
    }

    /**
     * id and eventType go to the API as separate arguments rather than a request body, and the
     * token is sent with "Bearer " removed.
     */
    public void doneDeleteChecklist(int id, int eventType, OnDoneDeleteResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.doneDeleteChecklist(jwtToken, id, eventType)
                .enqueue(new DoneDeleteCallback(this, callback));
    }

    /**
     * Shares the listener type of doneDeleteChecklist but takes a request object and reports
     * through DoneDeleteAltCallback.
     */
    public void doneRecurringChecklist(DoneRecurringChecklistRequest request, OnDoneDeleteResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.doneRecurringChecklist(jwtToken, request)
                .enqueue(new DoneDeleteAltCallback(this, callback));
    }

    /**
     * Repeating and one-time checklists are saved through different API methods and callback
     * classes, but both report to OnSaveChecklistResponseListener.
     */
    public void saveRepeatChecklist(SaveRepeatChecklistRequest request, OnSaveChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.saveRepeatCheckList(jwtToken, request)
                .enqueue(new SaveChecklistCallback(this, callback));
    }

    /**
     * One-time variant, reported through SaveChecklistCallback2.
     */
    public void saveOneTimeChecklist(SaveOneTimeChecklistRequest request, OnSaveChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.saveOneTimeCheckList(jwtToken, request)
                .enqueue(new SaveChecklistCallback2(this, callback));
    }

    /**
     * The list is looked up by vin alone, and the token is sent with "Bearer " removed.
     */
    public void fetchShareUserList(String vin, OnShareUserListResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.fetchShareUserList(jwtToken, vin)
                .enqueue(new ShareUserListCallback(this, callback));
    }

    /**
     * Both share methods report through OnSaveChecklistResponseListener, the same listener type
     * used for saving, through their own callback classes.
     */
    public void shareRecurringChecklist(ShareRepeatCheckList request, OnSaveChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.shareRecurringChecklist(jwtToken, request)
                .enqueue(new SaveChecklistSecondCallback(this, callback));
    }

    public void shareOneTimeChecklist(ShareOneTimeCheckList request, OnSaveChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.shareOneTimeChecklist(jwtToken, request)
                .enqueue(new SaveChecklistAltCallback(this, callback));
    }

    /**
     * Both reminder update methods send the token unchanged and report through
     * OnPickupReminderUpdateResponse, each through its own callback class.
     */
    public void updateRepeatReminder(UpdateRepeatReminderRequest request, OnPickupReminderUpdateResponse callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.updateRepeatReminderInfo(jwtToken, request)
                .enqueue(new UpdateReminderResponseCallback(this, callback));
    }

    public void updateReminder(UpdateReminderRequest request, OnPickupReminderUpdateResponse callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        mahindraApi.updateReminderInfo(jwtToken, request)
                .enqueue(new UpdateReminderCallback(this, callback));
    }

    /**
     * Repeating checklist updates report through UpdateChecklistCallback2, while one-time updates
     * use UpdateChecklistCallback, whose status mapping is shown.
     */
    public void updateRepeatChecklist(UpdateRepeatChecklist request, OnUpdateChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.updateRepeatCheckList(jwtToken, request)
                .enqueue(new UpdateChecklistCallback2(this, callback));
    }

    /**
     * Results are mapped by UpdateChecklistCallback: success only when both the HTTP status and
     * the body status are 200.
     */
    public void updateOneTimeChecklist(UpdateOneTimeCheckList request, OnUpdateChecklistResponseListener callback){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.updateOneTimeCheckList(jwtToken, request)
                .enqueue(new UpdateChecklistCallback(this, callback));
    }

    /**
     * Copies a checklist with the stripped token and reports through CopyCallback.
     */
    public void copyCheckList(CopyCheckList request, OnCopyResponseListener response){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        jwtToken = jwtToken.contains("Bearer ") ? jwtToken.replace("Bearer ", "") : jwtToken;
        mahindraApi.copyCheckList(jwtToken, request)
                .enqueue(new CopyCallback(this, response));
    }

}
