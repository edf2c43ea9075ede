/*
 * Gives the UI access to the follow operations by forwarding every call unchanged to the
 * FMTRepository instance fetched in the constructor. Five methods return the MutableLiveData the
 * repository supplies, which callers observe for results, and each method passes its
 * FollowListener along. addFollowers returns nothing, so its outcome arrives only through that
 * listener. No state is kept besides the repository reference.
 */
package com.torvirel.adrenox.followmycarortribe.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.AddFollower;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.FollowLogsRequest;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.followmycarortribe.repositories.FMTRepository;

import java.util.List;

public class FMTViewModel extends ViewModel {

    /**
     * Fetched once via FMTRepository.getInstance(); being final, it cannot be replaced after
     * construction.
     */
    public final FMTRepository repository;

    public FMTViewModel() {
        repository = FMTRepository.getInstance();
    }

    public void addFollowers(AddFollower addFollower, FollowListener followListener) {
        repository.addFollowers(addFollower,followListener);
    }

    public MutableLiveData<FMTResponseDM> createFollowRequest(FollowRequest followRequest,
                                                              FollowListener followListener) {
        return repository.createFollowRequest(followRequest, followListener);
    }

    public MutableLiveData<FMTResponseDM> getFollowStatus(FMTStatus fmtStatus,
                                                          FollowListener followListener) {
        return repository.getFollowStatus(fmtStatus, followListener);
    }

    /**
     * The only call whose LiveData carries a list of FMTResponseDM rather than a single one.
     */
    public MutableLiveData<List<FMTResponseDM>> fetchFollowLogs(FollowLogsRequest followLogsRequest,
                                                                FollowListener followListener) {
        return repository.fetchFollowLogs(followLogsRequest, followListener);
    }

    /**
     * Needs no request object; only the listener is handed on.
     */
    public MutableLiveData<FMTResponseDM> getOngoingTrip(FollowListener followListener) {
        return repository.getOngoingTrip(followListener);
    }

    public MutableLiveData<FMTResponseDM> stopFollowRequest(FMTStatus fmtStatus,
                                                            FollowListener followListener) {
        return repository.stopFollowRequest(fmtStatus, followListener);
    }
}
