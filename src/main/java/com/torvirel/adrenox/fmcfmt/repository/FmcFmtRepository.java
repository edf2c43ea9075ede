/*
 * Issues the journey API calls. Each method builds a request object, attaches the JWT read from
 * the application instance, and enqueues the call asynchronously on the API from RetrofitClient,
 * so results arrive only through the listener passed in. Journey operations use
 * FmcFmtResponseCallback, whose kind picks the listener pair: 0 add, 1 ongoing details, 2
 * stop/leave, 3 remove. Create and log requests go to ApiCallbackAdapter with their own selector
 * numbers.
 */
package com.torvirel.adrenox.fmcfmt.repository;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtConfigureResponseListener;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtLogsResponseListener;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtResponseListener;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtAddFollowerRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtCreateRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtLogRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtOngoingRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtRemoveFollowerRequest;

import java.util.List;

public class FmcFmtRepository {
    /**
     * Set on the first getInstance call and reused afterwards; being public, it can also be
     * assigned directly.
     */
    public static FmcFmtRepository instance;

    /**
     * Creates the instance on first use and returns that same object on every later call. The
     * class has no other fields, so every instance behaves alike.
     */
    public static FmcFmtRepository getInstance() {
        if (instance == null) {
            instance = new FmcFmtRepository();
        }
        return instance;
    }

    /**
     * The token is read when the call is made, so a refreshed token applies to the next request.
     * The listener goes to ApiCallbackAdapter with selector 10.
     */
    public void sendRequest(FmcFmtCreateRequest fmcFmtCreateRequest, OnFmcFmtConfigureResponseListener onLiveTripResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .createFmcFmtRequest(MahindraApplication.getInstance().getJwtToken(),
                        fmcFmtCreateRequest)
                .enqueue(new ApiCallbackAdapter(onLiveTripResponseListener, 10));

    }

    /**
     * Wraps the journey id in FmcFmtOngoingRequest. Kind 1 makes the callback report through
     * onSuccess or onFailure, and it also accepts statusCode 201 as success.
     */
    public void getOngoingDetails(String journeyId, OnFmcFmtResponseListener onLiveTripResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .getOngoingFmcFmtDetails(MahindraApplication.getInstance().getJwtToken(),
                        new FmcFmtOngoingRequest(journeyId))
                .enqueue(new FmcFmtResponseCallback(onLiveTripResponseListener, 1));

    }

    /**
     * Sends the whole follower list in one request, with a fixed 0 between the list and the
     * journey id. Kind 0 reports through the add/remove follower pair.
     */
    public void addFollower(List<String> followerList, String journeyId, OnFmcFmtResponseListener onLiveTripResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .addFollower(MahindraApplication.getInstance().getJwtToken(),
                        new FmcFmtAddFollowerRequest(followerList, 0, journeyId))
                .enqueue(new FmcFmtResponseCallback(onLiveTripResponseListener, 0));

    }


    /**
     * Removes one follower per call. Kind 3 hits the callback's default branch, which reports
     * through the same add/remove pair as addFollower, so the listener cannot tell the two
     * operations apart by method.
     */
    public void removeFollower(String journeyId, String follower, OnFmcFmtResponseListener onLiveTripResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .removeFollower(MahindraApplication.getInstance().getJwtToken(),
                        new FmcFmtRemoveFollowerRequest(journeyId, follower))
                .enqueue(new FmcFmtResponseCallback(onLiveTripResponseListener, 3));

    }

    /**
     * Reuses FmcFmtOngoingRequest carrying just the journey id. Kind 2 reports through the
     * stop/leave pair, and success passes no body.
     */
    public void stopLeaveJourney(String journeyId, OnFmcFmtResponseListener onLiveTripResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .stopLeaveJourney(MahindraApplication.getInstance().getJwtToken(),
                        new FmcFmtOngoingRequest(journeyId))
                .enqueue(new FmcFmtResponseCallback(onLiveTripResponseListener, 2));

    }

    /**
     * The two trailing request fields are passed as null. The listener goes to ApiCallbackAdapter
     * with selector 9.
     */
    public void getFmcFmtLogs(String journeyId, OnFmcFmtLogsResponseListener onFmcFmtEventLogsResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .fetchFmcFmtLogsFromServer(MahindraApplication.getInstance().getJwtToken(),
                        new FmcFmtLogRequest(journeyId, null, null))
                .enqueue(new ApiCallbackAdapter(onFmcFmtEventLogsResponseListener, 9));
    }
}
