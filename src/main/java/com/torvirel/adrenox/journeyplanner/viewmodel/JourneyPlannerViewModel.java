/*
 * Gives screens one entry point to journey-planning data. Each method forwards its arguments
 * unchanged to JourneyPlannerRepository and returns the MutableLiveData the repository hands back.
 * The caller's listener or callback is passed through as well, so results and errors reach the
 * screen both ways. The ViewModel keeps no state beyond the repository reference, which the
 * constructor sets before any method can run.
 */
package com.torvirel.adrenox.journeyplanner.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.journeyplanner.interfaces.OnAlarmResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnReassessmentResponseCallback;
import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse;
import com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse;
import com.torvirel.adrenox.journeyplanner.repositories.JourneyPlannerRepository;
import com.torvirel.adrenox.journeyplanner.room.AlarmDatabase;

import java.util.List;

import okhttp3.ResponseBody;

public class JourneyPlannerViewModel extends AndroidViewModel {
    /**
     * Public, so callers can also reach repository operations not wrapped here.
     */
    public final JourneyPlannerRepository repository;

    public JourneyPlannerViewModel(@NonNull Application application) {
        super(application);
        repository = JourneyPlannerRepository.getInstance(application);
        AlarmDatabase.getInstance(application);
    }

    public MutableLiveData<List<JourneyData>> getJourneyList(JourneyFetchRequest journeyFetchRequest, OnJourneyPlanResponseListener onJourneyPlanResponseListener){
       return repository.getJourneyList(journeyFetchRequest, onJourneyPlanResponseListener);
    }

    public MutableLiveData<SaveJourneyResponse> saveJourneyPlan(JourneyData journeyData, OnJourneyPlanResponseListener onJourneyPlanResponseListener){
        return repository.saveJourneyPlan(journeyData, onJourneyPlanResponseListener);
    }

    /**
     * The LiveData carries a raw okhttp ResponseBody rather than a parsed model.
     */
    public MutableLiveData<ResponseBody> updateJourneyPlan(JourneyData journeyData, OnJourneyPlanResponseListener onJourneyPlanResponseListener){
        return repository.updateJourneyPlan(journeyData, onJourneyPlanResponseListener);
    }

    public MutableLiveData<JourneyData> getJourneyById(JourneyApiRequest journeyApiRequest, OnJourneyPlanResponseListener onJourneyPlanResponseListener) {
        return repository.getJourneyById(journeyApiRequest, onJourneyPlanResponseListener);
    }

    /**
     * Unlike the other calls, this one passes a separate itineraryId alongside the request.
     */
    public MutableLiveData<ResponseBody> deleteJourneyPlan(JourneyApiRequest journeyApiRequest, Integer itineraryId, OnJourneyPlanResponseListener journeyPlanResponseCallback) {
        return repository.deleteJourneyPlan(journeyApiRequest, itineraryId, journeyPlanResponseCallback);
    }

    /**
     * Reassessment reports through its own OnReassessmentResponseCallback instead of the
     * journey-plan listener.
     */
    public MutableLiveData<ReassessmentApiResponse> getReassessmentDetails(JourneyApiRequest journeyApiRequest, OnReassessmentResponseCallback reassessmentResponseCallback) {
        return repository.getReassessmentDetails(journeyApiRequest, reassessmentResponseCallback);
    }

    public MutableLiveData<JourneySettingResponse> getJourneySettings(JourneyFetchRequest journeyFetchRequest, OnJourneyPlanResponseListener onJourneyPlanResponseListener) {
        return repository.getJourneySettings(journeyFetchRequest, onJourneyPlanResponseListener);
    }

    /**
     * Alarm lists report through OnAlarmResponseListener and deliver AlarmDataModel items.
     */
    public MutableLiveData<List<AlarmDataModel>> getJourneyAlarmList(JourneyFetchRequest journeyFetchRequest, OnAlarmResponseListener onAlarmResponseListener) {
        return repository.getJourneyAlarmList(journeyFetchRequest, onAlarmResponseListener);
    }
}
