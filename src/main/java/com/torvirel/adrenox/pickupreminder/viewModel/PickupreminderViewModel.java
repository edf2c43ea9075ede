/*
 * Forwards every pickup reminder and checklist action from the UI layer to a single repository,
 * handing over the request data and the caller's listener in one call per method. The only state
 * is the repository reference set in the constructor, and no method reads or changes anything else
 * here. The two fetch methods also return the MutableLiveData the repository gives back, so a
 * caller can observe that alongside its listener. No call order is enforced, and each method can
 * be used on its own.
 */
package com.torvirel.adrenox.pickupreminder.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.pickupreminder.interfaces.OnCopyResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDeleteReminderResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDoneDeleteResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnShareUserListResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnTodoChecklistFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.repositories.PickupreminderRepository;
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
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;

public class PickupreminderViewModel extends ViewModel {
    /**
     * Set once in the constructor from PickupreminderRepository.getInstance(), and every method
     * below delegates through this reference.
     */
    private PickupreminderRepository repository;

    /**
     * The public no-argument form lets the default ViewModelProvider factory build this ViewModel;
     * the repository is looked up here rather than passed in.
     */
    public PickupreminderViewModel() {
        repository = PickupreminderRepository.getInstance();
    }

    /**
     * Save the pick up Reminder
     ***/
    public void savePickupReminder(SaveReminderRequest saveReqest, OnPickupReminderSaveResponseListener responseListener) {
        // The one-time save here and saveRepeatReminder share the
        // OnPickupReminderSaveResponseListener type, so one listener implementation can handle
        // both kinds of save.
        repository.savePickupReminderinfo(saveReqest, responseListener);
    }

    /**
     * Save the Pick up Reminder info
     **/
    public void saveRepeatReminder(SaveRepeatReminderRequest saveReqest, OnPickupReminderSaveResponseListener onPickupReminderSaveResponseListener) {
        // Only the request type differs from savePickupReminder; the listener is handed over
        // unchanged.
        repository.saveRepeatReminderinfo(saveReqest, onPickupReminderSaveResponseListener);
    }

    /**
     * Update the Reminder
     **/
    public void updateReminder(UpdateReminderRequest updateReqest, OnPickupReminderUpdateResponse responseListener) {
        // Uses the same OnPickupReminderUpdateResponse listener type as updateRepeatReminder, so
        // both update paths can report to one handler.
        repository.updateReminder(updateReqest, responseListener);
    }

    /*** Fetch the Reminder**/
    public MutableLiveData<PickupReminderResponse> fetchReminders(String reminderID, FetchReminderRequest request, OnPickupReminderFetchResponseListener responseListener) {
        // The LiveData is returned exactly as the repository produced it; nothing is cached or
        // kept in this ViewModel, so each call yields the repository's object for that request.
        MutableLiveData<PickupReminderResponse> reminderData = repository.fetchReminders(request, responseListener);
        return reminderData;
    }

    /**
     * Fetch the Share User List
     **/
    public void fetchShareUserList(String userId, OnShareUserListResponseListener onSharrUserListResponseListener) {
        // The userId goes straight through with no null or empty check at this level.
        repository.fetchShareUserList(userId, onSharrUserListResponseListener);
    }


    /**
     * Fetch the CheckList
     **/
    public MutableLiveData<TodoChecklistResponse> fetchChecklist(String userId, OnTodoChecklistFetchResponseListener onTodoChecklistFetchResponseListener) {
        // As with fetchReminders, the repository's LiveData is passed back without being stored
        // here, alongside the listener.
        MutableLiveData<TodoChecklistResponse> checkListLiveData = repository.fetchChecklist(userId, onTodoChecklistFetchResponseListener);
        return checkListLiveData;
    }

    /**
     * Save the One time check list
     **/
    public void saveOneTimeChecklist(SaveOneTimeChecklistRequest request, OnSaveChecklistResponseListener onSaveChecklistResponseListener) {
        // Shares OnSaveChecklistResponseListener with saveRepeatChecklist and both share methods,
        // so one listener can serve all four.
        repository.saveOneTimeChecklist(request, onSaveChecklistResponseListener);
    }


    /**
     * Delete the Checklist
     **/
    public void doneDeleteChecklist(int checklistId, int donestatus, OnDoneDeleteResponseListener onDoneDeleteResponseListener) {
        // Both ints reach the repository as given; what each donestatus value means is decided
        // there, not here.
        repository.doneDeleteChecklist(checklistId, donestatus, onDoneDeleteResponseListener);
    }

    /**
     * Delete the Reminder Event**/
    public void deleteReminderEvent(SingleReminderRequest request, OnDeleteReminderResponseListener onDeleteReminderResponseListener) {
        // The reminder to delete is described by a SingleReminderRequest, and the outcome goes to
        // its own OnDeleteReminderResponseListener type.
        repository.deleteReminderEvent(request, onDeleteReminderResponseListener);
    }


    /**
     * Save the Repeat Checklist
     **/
    public void saveRepeatChecklist(SaveRepeatChecklistRequest request, OnSaveChecklistResponseListener onSaveChecklistResponseListener) {
        // Differs from saveOneTimeChecklist only in its request type; the listener type is the
        // same.
        repository.saveRepeatChecklist(request, onSaveChecklistResponseListener);
    }


    /**
     * Done the recurring Checklist
     **/
    public void doneRecurringChecklist(DoneRecurringChecklistRequest request, OnDoneDeleteResponseListener onDoneDeleteResponseListener) {
        // Reports through OnDoneDeleteResponseListener, the same type doneDeleteChecklist uses, so
        // one handler can cover both.
        repository.doneRecurringChecklist(request, onDoneDeleteResponseListener);
    }

    /**
     * Update the One Time Checklist
     **/
    public void updateOneTimeChecklist(UpdateOneTimeCheckList request, OnUpdateChecklistResponseListener onUpdateChecklistResponseListener) {
        // Shares OnUpdateChecklistResponseListener with updateRepeatChecklist.
        repository.updateOneTimeChecklist(request, onUpdateChecklistResponseListener);
    }

    /**
     * Update the Repeat Checklist
     **/
    public void updateRepeatChecklist(UpdateRepeatChecklist request, OnUpdateChecklistResponseListener onUpdateChecklistResponseListener) {
        // Only the request type separates this from the one-time update path.
        repository.updateRepeatChecklist(request, onUpdateChecklistResponseListener);
    }

    /**
     * Update the Repeat Reminder info
     **/
    public void updateRepeatReminder(UpdateRepeatReminderRequest repeatReqest, OnPickupReminderUpdateResponse responseListener) {
        // Pairs with updateReminder: both hand an OnPickupReminderUpdateResponse listener to the
        // repository.
        repository.updateRepeatReminder(repeatReqest, responseListener);
    }


    /**
     * Copy the CheckList
     **/
    public void copyChecklist(CopyCheckList request, OnCopyResponseListener onCopyResponseListener) {
        // Delegates to the repository's copyCheckList; the request object is passed along
        // unchanged.
        repository.copyCheckList(request, onCopyResponseListener);
    }

    /**
     * Sharing reports through the same OnSaveChecklistResponseListener type as saving, so callers
     * can handle a share result like a save result.
     */
    public void shareOneTimeChecklist(ShareOneTimeCheckList request, OnSaveChecklistResponseListener onSaveChecklistResponseListener) {
        repository.shareOneTimeChecklist(request, onSaveChecklistResponseListener);
    }

    /**
     * Takes a ShareRepeatCheckList request and forwards it, with the save listener, to the
     * repository's shareRecurringChecklist.
     */
    public void shareRecurringChecklist(ShareRepeatCheckList request, OnSaveChecklistResponseListener onSaveChecklistResponseListener) {
        repository.shareRecurringChecklist(request, onSaveChecklistResponseListener);
    }
}
