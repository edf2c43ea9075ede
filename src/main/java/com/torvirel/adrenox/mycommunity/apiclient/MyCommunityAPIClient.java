/*
 * Builds the community network calls and starts each one asynchronously. Each method gets the
 * shared Retrofit API, attaches the application's JWT token and enqueues the call. The tips calls
 * also attach the current vehicle VIN. The callback object is built from the caller's listener
 * plus an integer code. The two list fetches also return a MutableLiveData that is handed to that
 * callback to be filled once the response is handled. The other calls report only through their
 * listener.
 */
package com.torvirel.adrenox.mycommunity.apiclient;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.mycommunity.interfaces.OnContestSurveyListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnSubmitContestSurveyAnswerListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnWinnerListener;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyQuizSubmitRequest;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyRequest;

import java.util.List;

public class MyCommunityAPIClient
{
    /**
     * Shared instance that getInstance fills on first use; it is public, so it can also be read or
     * replaced directly.
     */
    public static MyCommunityAPIClient instance;
    /**
     * Creates the instance only when the field is null and returns that same object on every later
     * call.
     */
    public static MyCommunityAPIClient getInstance() {
        if (instance == null) {
            instance = new MyCommunityAPIClient();
        }
        return instance;
    }

    /**
     * Returns at once; the reply comes back later through the adapter, which was built from this
     * listener.
     */
    public void fetchContestSurvey(ContestSurveyRequest requestBody,final OnContestSurveyListener listener) {
        RetrofitClient.getInstance().getMahindraApi().getContestSurvey(MahindraApplication.getInstance().getJwtToken(),requestBody)
                .enqueue(new ApiCallbackAdapter(listener, 21));
    }

    public MutableLiveData<List<MaintenanceTips>>  getMaintenanceTips(final OnTipsListener listener) {
        // A fresh LiveData per call, so each caller observes only its own request's result.
        MutableLiveData<List<MaintenanceTips>> data=new MutableLiveData<>();

        // The LiveData goes back to the caller empty and is filled only after the asynchronous
        // response reaches the dispatcher.
        RetrofitClient.getInstance().getMahindraApi().getMaintenanceTips(MahindraApplication.getInstance().getJwtToken(),MahindraApplication.getInstance().getVehicleVin()).enqueue(new ApiCallbackDispatcher(4,data, listener, false));
        return data;
    }

    /**
     * Sends a tip id and status for the current VIN; despite its name it returns nothing and
     * reports only through the listener.
     */
    public void getMaintenanceTipsUpdate(String id,String status,final OnTipsListener listener) {
        RetrofitClient.getInstance().getMahindraApi().setTipStatus(MahindraApplication.getInstance().getJwtToken(),MahindraApplication.getInstance().getVehicleVin(),id,status).enqueue(new ApiCallbackAdapter(listener, 20));
    }

    public MutableLiveData<List<ContestsWinner>> getWinner(OnWinnerListener listener) {
        MutableLiveData<List<ContestsWinner>> data=new MutableLiveData<>();

        // Unlike the tips fetch, this request carries only the token and no VIN.
        RetrofitClient.getInstance().getMahindraApi().getAllWinners(MahindraApplication.getInstance().getJwtToken()).enqueue(new ApiCallbackDispatcher(5,data, listener, false));
        return data;
    }

    /**
     * The outcome reaches the listener's onSuccess or onFailure later; nothing is returned here.
     */
    public void submitContestSurveyAnswer(ContestSurveyQuizSubmitRequest requestBody,final OnSubmitContestSurveyAnswerListener listener) {
        RetrofitClient.getInstance().getMahindraApi().submitContestSurveyAnswer(MahindraApplication.getInstance().getJwtToken(),requestBody)
                .enqueue(new ApiCallbackAdapter(listener, 22));
    }
}
