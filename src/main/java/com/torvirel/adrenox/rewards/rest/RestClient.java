/*
 * Starts the rewards network requests through the shared Retrofit API and hands each pending call
 * to a callback that reports back to the caller's listener. Every request carries the JWT token
 * read from the application instance at call time, and each method returns at once because the
 * work runs through enqueue. One lazily created instance holds the history LiveData, so every
 * caller sees the same holder.
 */
package com.torvirel.adrenox.rewards.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.rewards.interfaces.RewardsFetchBalanceListener;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.Rewards;
import com.torvirel.adrenox.rewards.models.RewardsHistoryResponse;
import com.torvirel.adrenox.rewards.models.RewardsRequest;

import retrofit2.Call;

public class RestClient {
    /**
     * Lives as long as the singleton, so observers from different screens share one value;
     * getRewardHistoryResponse hands out this same object.
     */
    public final MutableLiveData<RewardsHistoryResponse> rewardHistoryLiveData = new MutableLiveData<>();
    public static RestClient instance;

    /**
     * Creates the instance on first use and returns that same object afterwards; the field is
     * public, so code can also read or replace it directly.
     */
    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    public void checkPurpleClubMembership(RewardsResponseListener rewardsResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().purpleClubMemberCheckApi(MahindraApplication.getInstance().getJwtToken());
        // If the API method returns null, nothing is enqueued and the listener is never called;
        // the same holds for every request below.
        if (call != null) {
            // Type 0 selects the membership-check branch of RewardsCallback, which reads the
            // member status from the body.
            call.enqueue(new RewardsCallback(rewardsResponseListener, 0));
        }
    }

    public void generateOtpApi(RewardsResponseListener rewardsResponseListener, Rewards rewards) {
        Call call = RetrofitClient.getInstance().getMahindraApi().rewardsGenerateOTP(MahindraApplication.getInstance().getJwtToken(), rewards);
        if (call != null) {
            // Type 1 makes RewardsCallback pass back the request code, or report the server
            // message as a failure.
            call.enqueue(new RewardsCallback(rewardsResponseListener, 1));
        }
    }

    public void validateOtpApi(RewardsResponseListener rewardsResponseListener, RewardsRequest rewardsRequest) {
        Call call = RetrofitClient.getInstance().getMahindraApi().rewardsValidateOTP(MahindraApplication.getInstance().getJwtToken(), rewardsRequest);
        if (call != null) {
            // Type 2 makes RewardsCallback report the status field, with the same message fallback
            // as type 1.
            call.enqueue(new RewardsCallback(rewardsResponseListener, 2));
        }
    }

    public void PurpleClubRegistrationApi(RewardsResponseListener rewardsResponseListener, RewardsRequest rewardsRequest) {
        Call call = RetrofitClient.getInstance().getMahindraApi().rewardsRegistrationApi(MahindraApplication.getInstance().getJwtToken(), rewardsRequest);
        if (call != null) {
            // Type 3 has no case of its own in RewardsCallback and is handled by its default
            // branch.
            call.enqueue(new RewardsCallback(rewardsResponseListener, 3));
        }
    }

    public void RewardsHistoryApi(RewardsResponseListener rewardsResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().rewardsHistoryApi(MahindraApplication.getInstance().getJwtToken());
        if (call != null) {
            // History goes through ApiCallbackDispatcher instead of RewardsCallback, and this
            // client is passed along with the listener.
            call.enqueue(new ApiCallbackDispatcher(6, this, rewardsResponseListener));
        }
    }

    public void fetchBalanceApi(RewardsFetchBalanceListener rewardsFetchBalanceListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchBalanceApi(MahindraApplication.getInstance().getJwtToken());
        if (call != null) {
            // The balance call uses ApiCallback with the balance listener rather than a rewards
            // listener.
            call.enqueue(new ApiCallback(rewardsFetchBalanceListener, 8));
        }
    }

    public MutableLiveData<RewardsHistoryResponse> getRewardHistoryResponse() {
        return rewardHistoryLiveData;
    }
}
