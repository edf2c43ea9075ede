/*
 * Gives screens the rewards requests by forwarding each call, unchanged, to the shared RestClient.
 * Results come back through the listeners passed in rather than through this view model, except
 * the reward history, whose LiveData belongs to the client singleton.
 */
package com.torvirel.adrenox.rewards.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.rewards.interfaces.RewardsFetchBalanceListener;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.Rewards;
import com.torvirel.adrenox.rewards.models.RewardsHistoryResponse;
import com.torvirel.adrenox.rewards.models.RewardsRequest;
import com.torvirel.adrenox.rewards.rest.RestClient;

public class RewardsViewModel extends ViewModel {

    public final RestClient restClient;

    public RewardsViewModel() {
        // Because the client is a singleton, every RewardsViewModel shares it, and the history
        // LiveData outlives any one view model.
        restClient = RestClient.getInstance();
    }
    public void checkPurpleClubMemberShip(RewardsResponseListener listener) {
        restClient.checkPurpleClubMembership(listener);
    }
    public void generateOtpApi(RewardsResponseListener listener, Rewards rewards) {
        restClient.generateOtpApi(listener,rewards);
    }
    public void validateOtpApi(RewardsResponseListener listener, RewardsRequest rewardsRequest) {
        restClient.validateOtpApi(listener,rewardsRequest);
    }

    public void PurpleClubRegistrationApi(RewardsResponseListener listener, RewardsRequest rewardsRequest) {
        restClient.PurpleClubRegistrationApi(listener,rewardsRequest);
    }
    public void RewardsHistoryApi(RewardsResponseListener listener) {
        restClient.RewardsHistoryApi(listener);
    }
    public void fetchBalanceApi(RewardsFetchBalanceListener listener) {
        restClient.fetchBalanceApi(listener);
    }

    /**
     * Returns the client's MutableLiveData typed as read-only LiveData, so callers of this method
     * cannot set values through it.
     */
    public LiveData<RewardsHistoryResponse> getRewardHistoryResponse() {
        return restClient.getRewardHistoryResponse();
    }

}
