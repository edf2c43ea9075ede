/*
 * Sends the follow-feature requests through the shared Retrofit API, passing the application's
 * current JWT token as the first argument of each call. All methods except addFollowers create a
 * new MutableLiveData, enqueue the call with a FollowResponseCallback bound to it, and return it
 * at once. Callers must therefore observe the LiveData instead of reading it. The integer given to
 * the callback picks how the body is parsed and which messages are reported: 0 for
 * createFollowRequest, 1 for getFollowStatus, 2 for stopFollowRequest, 3 for fetchFollowLogs and 4
 * for getOngoingTrip.
 */
package com.torvirel.adrenox.followmycarortribe.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.AddFollower;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.FollowLogsRequest;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;

import java.util.List;

public class FMTApiClient {

    public static FMTApiClient instance;

    public FMTApiClient() {

    }

    /**
     * Built lazily on the first call; later calls return the same object unless the public field
     * is reassigned.
     */
    public static FMTApiClient getInstance() {
        if (instance == null) {
            instance = new FMTApiClient();
        }
        return instance;
    }

    /**
     * Handled by ApiCallbackAdapter instead of FollowResponseCallback, so no LiveData is produced
     * and the outcome reaches the caller only through the listener.
     */
    public void addFollowers(AddFollower model, FollowListener listener) {
        RetrofitClient
                .getInstance()
                .getMahindraApi()
                .addFollowers(MahindraApplication.getInstance().getJwtToken(), model)
                .enqueue(new ApiCallbackAdapter(listener,15));
    }

    public MutableLiveData<FMTResponseDM> createFollowRequest(FollowRequest model, FollowListener listener) {
        MutableLiveData<FMTResponseDM> createFollowLiveData = new MutableLiveData<>();
        // enqueue runs the call asynchronously, so the LiveData is still empty when this method
        // returns it.
        RetrofitClient.getInstance().getMahindraApi()
                .createFollowRequest(MahindraApplication.getInstance().getJwtToken(), model)
                .enqueue(new FollowResponseCallback(createFollowLiveData, listener, 0));
        return createFollowLiveData;
    }

    public MutableLiveData<List<FMTResponseDM>> fetchFollowLogs(FollowLogsRequest model, FollowListener listener) {
        MutableLiveData<List<FMTResponseDM>> fetchFollowLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getMahindraApi()
                .fetchFollowLogs(MahindraApplication.getInstance().getJwtToken(), model)
                .enqueue(new FollowResponseCallback(fetchFollowLiveData, listener, 3));
        return fetchFollowLiveData;
    }

    public MutableLiveData<FMTResponseDM> getFollowStatus(FMTStatus model, FollowListener listener) {
        MutableLiveData<FMTResponseDM> fetchFollowLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getMahindraApi()
                .getFollowStatus(MahindraApplication.getInstance().getJwtToken(), model)
                .enqueue(new FollowResponseCallback(fetchFollowLiveData, listener, 1));
        return fetchFollowLiveData;
    }

    public MutableLiveData<FMTResponseDM> getOngoingTrip(FollowListener listener) {
        MutableLiveData<FMTResponseDM> fetchFollowLiveData = new MutableLiveData<>();
        // Sends no request model; the vehicle VIN is read from the application at call time.
        RetrofitClient.getInstance().getMahindraApi()
                .getOngoingTrip(
                        MahindraApplication.getInstance().getJwtToken(),
                        MahindraApplication.getInstance().getVehicleVin())
                .enqueue(new FollowResponseCallback(fetchFollowLiveData, listener, 4));
        return fetchFollowLiveData;
    }

    public MutableLiveData<FMTResponseDM> stopFollowRequest(FMTStatus model, FollowListener listener) {
        MutableLiveData<FMTResponseDM> fetchFollowLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getMahindraApi()
                .stopFollowRequest(MahindraApplication.getInstance().getJwtToken(), model)
                .enqueue(new FollowResponseCallback(fetchFollowLiveData, listener, 2));
        return fetchFollowLiveData;
    }

}
