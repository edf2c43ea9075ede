/*
 * ViewModel that starts the gamification request without waiting for it and leaves the reply to
 * GamificationCallback, which reports to the given listener.
 */
package com.torvirel.adrenox.gamification.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.gamification.interfaces.GamificationResponseListner;
import com.torvirel.adrenox.gamification.model.request.GamificationRequest;

/**
 * Loads the driver's gamification scores for the leader board.
 */
public class GamificationViewModel extends ViewModel {

    public void getGamificationData(GamificationResponseListner listener, GamificationRequest request) {
        // The JWT is read from the application at each call and sent with the request; enqueue
        // returns at once, and the listener is called later.
        RetrofitClient.getInstance().getMahindraApi()
                .getGamificationData(MahindraApplication.getInstance().getJwtToken(), request)
                .enqueue(new GamificationCallback(listener));
    }
}
