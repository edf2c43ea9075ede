/*
 * Passes each call, with its arguments and the caller's response listener unchanged, straight to
 * the repository, so results reach the listener and this class keeps no state beyond the
 * repository reference.
 */
package com.torvirel.adrenox.fmcfmt.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtConfigureResponseListener;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtLogsResponseListener;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtResponseListener;
import com.torvirel.adrenox.fmcfmt.repository.FmcFmtRepository;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtCreateRequest;

import java.util.List;

public class FmcFmtViewModel extends ViewModel {

    public final FmcFmtRepository repository;

    public FmcFmtViewModel() {
        // The repository comes from getInstance() and is assigned once here; the field is public
        // and final, so callers can also reach it directly.
        repository = FmcFmtRepository.getInstance();
    }

    public void sendRequest(FmcFmtCreateRequest request, OnFmcFmtConfigureResponseListener listener) {
        repository.sendRequest(request, listener);
    }

    public void addFollower(List<String> participants, String id, OnFmcFmtResponseListener listener) {
        repository.addFollower(participants, id, listener);
    }

    /**
     * The argument order is id then participant, the reverse of addFollower's participants then
     * id.
     */
    public void removeFollower(String id, String participant, OnFmcFmtResponseListener listener) {
        repository.removeFollower(id, participant, listener);
    }

    public void getOngoingDetails(String id, OnFmcFmtResponseListener listener) {
        repository.getOngoingDetails(id, listener);
    }

    public void stopLeaveJourney(String id, OnFmcFmtResponseListener listener) {
        repository.stopLeaveJourney(id, listener);
    }

    public void fetchFmcFmtLogs(String vin, OnFmcFmtLogsResponseListener listener) {
        repository.getFmcFmtLogs(vin, listener);
    }
}
