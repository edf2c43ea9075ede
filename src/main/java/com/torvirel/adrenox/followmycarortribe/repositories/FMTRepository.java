/*
 * Thin layer that forwards each follow operation unchanged to the FMTApiClient it obtained at
 * construction, and hands back whatever that client returns. Results arrive later through the
 * returned LiveData, while success and error signals go to the FollowListener, so callers need to
 * watch both.
 */
package com.torvirel.adrenox.followmycarortribe.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.AddFollower;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.FollowLogsRequest;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.followmycarortribe.rest.FMTApiClient;

import java.util.List;

public class FMTRepository {

    /**
     * Taken from FMTApiClient.getInstance() once, in the constructor.
     */
    public final FMTApiClient apiClient;

    public static FMTRepository instance;

    public FMTRepository() {
        apiClient = FMTApiClient.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless
     * something reassigns the public static field.
     */
    public static FMTRepository getInstance() {
        if (instance == null) {
            instance = new FMTRepository();
        }
        return instance;
    }

    /**
     * Returns nothing; the result reaches the caller only through the listener.
     */
    public void addFollowers(AddFollower model, FollowListener listener) {
        apiClient.addFollowers(model, listener);
    }

    /**
     * The LiveData is empty when it is returned and is set only once the response has been
     * handled.
     */
    public MutableLiveData<FMTResponseDM> createFollowRequest(FollowRequest followRequest, FollowListener listener) {
        return apiClient.createFollowRequest(followRequest, listener);
    }

    public MutableLiveData<List<FMTResponseDM>> fetchFollowLogs(FollowLogsRequest followLogsRequest, FollowListener listener) {
        return apiClient.fetchFollowLogs(followLogsRequest, listener);
    }

    public MutableLiveData<FMTResponseDM> getFollowStatus(FMTStatus model, FollowListener listener) {
        return apiClient.getFollowStatus(model, listener);
    }

    public MutableLiveData<FMTResponseDM> getOngoingTrip(FollowListener listener) {
        return apiClient.getOngoingTrip(listener);
    }

    public MutableLiveData<FMTResponseDM> stopFollowRequest(FMTStatus model, FollowListener listener) {
        return apiClient.stopFollowRequest(model, listener);
    }

}
