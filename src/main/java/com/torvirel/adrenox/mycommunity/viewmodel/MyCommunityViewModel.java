/*
 * Exposes the community features (maintenance tips, contest winners, contest surveys and survey
 * answer submission) to the UI by forwarding each call to the repository obtained from
 * MyCommunityRepository.getInstance() when the view model is built. Results reach the caller
 * either as the returned LiveData or through the listener passed in.
 */
package com.torvirel.adrenox.mycommunity.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.mycommunity.interfaces.OnContestSurveyListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnSubmitContestSurveyAnswerListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnWinnerListener;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.repository.MyCommunityRepository;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyQuizSubmitRequest;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyRequest;

import java.util.List;

public class MyCommunityViewModel extends ViewModel {
    /**
     * Set once in the constructor and used by every method, so the view model holds no other state
     * of its own.
     */
    public final MyCommunityRepository repository;

    public MyCommunityViewModel() {
        repository = MyCommunityRepository.getInstance();
    }

    /**
     * Hands back the repository's LiveData as is and passes the listener through, so the caller
     * can observe the data, be called back, or both.
     */
    public MutableLiveData<List<MaintenanceTips>> getMaintenanceTips(OnTipsListener onTipsListener) {
        return repository.getMaintenanceTips(onTipsListener);
    }

    /**
     * Returns nothing, so unlike getMaintenanceTips the only way to receive the updated tips for
     * this uriName and vin is the listener.
     */
    public void getMaintenanceTipsUpdate(String uriName, String vin, OnTipsListener onTipsListener) {
         repository.getMaintenanceTipsUpdate(uriName, vin, onTipsListener);
    }

    public MutableLiveData<List<ContestsWinner>> getWinner(OnWinnerListener onWinnerListener) {
        return repository.getWinner(onWinnerListener);
    }
    /**
     * The request and listener are passed through unchanged, and any survey result reaches the UI
     * only through the listener.
     */
    public void fetchContestSurvey(ContestSurveyRequest contestSurveyRequest, OnContestSurveyListener onContestSurveyListenerListener) {
        repository.fetchContestSurvey(contestSurveyRequest,onContestSurveyListenerListener);
    }

    /**
     * Fire-and-forget from the caller's side: success or failure of the submission is reported
     * only through the listener.
     */
    public void submitContestSurveyAnswer(ContestSurveyQuizSubmitRequest contestSurveyQuizSubmitRequest, OnSubmitContestSurveyAnswerListener onSubmitContestSurveyAnswerListener) {
        repository.submitContestSurveyAnswer(contestSurveyQuizSubmitRequest,onSubmitContestSurveyAnswerListener);
    }
}
