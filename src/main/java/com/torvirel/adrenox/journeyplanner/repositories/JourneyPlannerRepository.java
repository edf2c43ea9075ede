package com.torvirel.adrenox.journeyplanner.repositories;

import android.app.Application;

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
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Repository class that forwards the journey planner requests to the API client.
 */
public class JourneyPlannerRepository {

    /**
     * Shared instance kept by getInstance. Because the field is public and not final, any code can
     * replace it or set it back to null.
     */
    public static JourneyPlannerRepository instance;
    /**
     * Every request method below forwards to this client. The repository adds no caching, checks
     * or changes of its own.
     */
    public final JourneyPlannerApiClient apiClient;

    //Instantiate the Api Client with the Application
    public JourneyPlannerRepository(Application application) {
        // Obtained through the client's own getInstance, so several repository objects may share
        // one client.
        this.apiClient = JourneyPlannerApiClient.getInstance(application);
    }

    //Get Instance of the Repository
    public static JourneyPlannerRepository getInstance(Application application) {
        // Lazy creation without synchronization. Two threads calling this at the same time can
        // each build a separate repository.
        if (instance == null) {
            // Only the Application passed on the first call is used. Every later call returns this
            // object and ignores its argument.
            instance = new JourneyPlannerRepository(application);
        }
        return instance;
    }

    /*
     * To enable the User to delete a already saved journey plan
     * @param journeyAPIRequest body request to fetch data from the api
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @ResponseBody raw data
     */
    public MutableLiveData<ResponseBody> deleteJourneyPlan(JourneyApiRequest journeyAPIRequest, Integer journeyId, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // journeyId is passed as a boxed Integer, so it may be null. Any null handling happens in
        // the client.
        return apiClient.deleteJourneyPlan(journeyAPIRequest, journeyId, journeyPlanResponseListener);
    }

    /*
     * To fetch the list of the alarms related to a journey plan
     * @param journeyAPIRequest body request to fetch data from the api
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @MutableLiveData<List<AlarmDataModel>> Mutable live data of the List of all the Alarms related to the journey plan
     */
    public MutableLiveData<List<AlarmDataModel>> getJourneyAlarmList(JourneyFetchRequest journeyAPIRequest, OnAlarmResponseListener journeyPlanResponseListener) {
        // Returns the LiveData exactly as the client gives it. When it is filled in is up to the
        // client and the listener.
        return apiClient.getJourneyAlarmList(journeyAPIRequest, journeyPlanResponseListener);
    }

    /*
     * To fetch all the details of a saved journey plan by it's uniquely defined id
     * @param journeyAPIRequest body request to fetch data from the api
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @JourneyData Data model for Journey Plan related details
     */
    public MutableLiveData<JourneyData> getJourneyById(JourneyApiRequest journeyAPIRequest, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // The lookup id travels inside journeyAPIRequest, unlike the delete call, which takes the
        // id as a separate argument.
        return apiClient.getJourneyById(journeyAPIRequest, journeyPlanResponseListener);
    }

    /*
     * To fetch the list of all the journeys created by the user
     * @param journeyAPIRequest body request to fetch data from the api
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as list of @JourneyData Data model for Journey Plan related details
     */
    public MutableLiveData<List<JourneyData>> getJourneyList(JourneyFetchRequest journeyAPIRequest, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // Takes a JourneyFetchRequest, not the JourneyApiRequest used by the single-journey
        // lookup.
        return apiClient.getJourneyList(journeyAPIRequest, journeyPlanResponseListener);
    }

    /*
     * To fetch the journey settings
     * @param journeyAPIRequest body request to fetch data from the api
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @JourneySettingResponse Data model for Journey Settings
     */
    public MutableLiveData<JourneySettingResponse> getJourneySettings(JourneyFetchRequest journeyAPIRequest, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // Forwards the request and listener to the client unchanged.
        return apiClient.getJourneySettings(journeyAPIRequest, journeyPlanResponseListener);
    }

    /*
     * To fetch all the reassessment details of a particular journey
     * @param journeyApiRequest body request to fetch data from the api
     * @param reassessmentResponseCallback Interface to listen to the network calls
     * @return API Response as @ReassessmentApiResponse Reassessment API response model
     */
    public MutableLiveData<ReassessmentApiResponse> getReassessmentDetails(JourneyApiRequest journeyApiRequest, OnReassessmentResponseCallback reassessmentResponseCallback) {
        // Reports through OnReassessmentResponseCallback instead of the journey-plan listener used
        // by most other calls.
        return apiClient.getReassessmentDetails(journeyApiRequest, reassessmentResponseCallback);
    }
    /*
     * To enable the User to Save a new journey plan.
     * @param saveJourneyAPIRequest body request to send to the API of Type JourneyData
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @SaveJourneyResponse
     */
    public MutableLiveData<SaveJourneyResponse> saveJourneyPlan(JourneyData saveJourneyAPIRequest, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // The save call returns a typed SaveJourneyResponse. The update call below returns a raw
        // ResponseBody instead.
        return apiClient.saveJourneyPlan(saveJourneyAPIRequest, journeyPlanResponseListener);
    }

    /*
     * To enable the User to update an existing journey plan.
     * @param saveJourneyAPIRequest body request to send to the API of Type JourneyData
     * @param journeyPlanResponseListener Interface to listen to the network calls
     * @return API Response as @ResponseBody raw data
     */
    public  MutableLiveData<ResponseBody> updateJourneyPlan(JourneyData saveJourneyAPIRequest, OnJourneyPlanResponseListener journeyPlanResponseListener) {
        // Uses the same JourneyData body type as saving, but the client's update endpoint.
        return apiClient.updateJourneyPlan(saveJourneyAPIRequest, journeyPlanResponseListener);
    }

}
