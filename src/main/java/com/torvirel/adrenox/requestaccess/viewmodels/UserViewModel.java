/*
 * Drives user lookup, mobile-number verification and forgot-password requests by forwarding them
 * to the repository. hitForgotPasswordApi records which forgot-password step ran last.
 * forgotPasswordApi sets it to true and verifyUserMobileNumberForForgotPassword resets it to
 * false, and didHitForgotPasswordApi reports it.
 */
package com.torvirel.adrenox.requestaccess.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.requestaccess.repositories.Repository;
import com.torvirel.adrenox.requestaccess.requests.ForgotPasswordRequest;

public class UserViewModel extends ViewModel {
    public final Repository mRepository = Repository.getInstance();
    /**
     * Public and mutable, so callers can also change it directly; it starts false for each new
     * instance.
     */
    public boolean hitForgotPasswordApi = false;

    public LiveData<User> getUser() {
        return mRepository.getUserDetails();
    }

    public boolean didHitForgotPasswordApi() {
        return hitForgotPasswordApi;
    }

    public void userApi(String userID, String uuid, OnResponseListener onResponseListener) {
        mRepository.userApi(userID, uuid, onResponseListener);
    }

    public void forgotPasswordApi(ForgotPasswordRequest forgotPasswordRequest, OnResponseListener onResponseListener) {
        // Set before the request is sent, so it reads true even if the call later fails.
        hitForgotPasswordApi = true;
        mRepository.forgotpasswordApi(forgotPasswordRequest, onResponseListener);
    }

    public void verifyUserMobileNumber(String mobileNumber, OnResponseListener onResponseListener) {
        mRepository.verifyUserMobileNumberApi(mobileNumber, onResponseListener);
    }

    public void verifyUserMobileNumberForForgotPassword(String mobileNumber, String forgotPassword, OnResponseListener onResponseListener) {
        // Cleared before sending, so didHitForgotPasswordApi stays false until forgotPasswordApi
        // runs again.
        hitForgotPasswordApi = false;
        mRepository.verifyUserMobileNumberForForgotPassword(mobileNumber, forgotPassword, onResponseListener);
    }
}
