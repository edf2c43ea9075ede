/*
 * Backs the sign-up flow by forwarding registration, profile-update and profile-image calls to the
 * repository and exposing its User LiveData. It stores nothing itself. Results come back through
 * the listener each call receives, while getUser lets the screen observe whatever user data the
 * repository publishes.
 */
package com.torvirel.adrenox.requestaccess.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.repositories.Repository;
import com.torvirel.adrenox.requestaccess.requests.RegistrationDetailsRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileImageUploadRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileUpdateRequest;

public class UserRegistrationViewModel extends ViewModel {

    public final Repository mRepository = Repository.getInstance();

    /**
     * request_type is passed first and unchanged; the view model does not inspect it.
     */
    public void userSignUpApi(String request_type, RegistrationDetailsRequest registrationDetailsRequest, OnResponseListener onResponseListener) {
        mRepository.registerApi(request_type, registrationDetailsRequest, onResponseListener);
    }

    public LiveData<User> getUser() {
        return mRepository.getUserDetails();
    }

    /**
     * Forwards exactly as UserLoginViewModel.updateUserProfile does, so both reach the same
     * repository method.
     */
    public void updateUserProfile(String jwtToken, UserProfileUpdateRequest userProfileUpdateRequest, OnUserInfoUpdateListener onUserInfoUpdateListener) {
        mRepository.updateUserProfile(jwtToken, userProfileUpdateRequest, onUserInfoUpdateListener);
    }

    /**
     * Takes no JWT argument, unlike updateUserProfile; only the request object and listener are
     * passed on.
     */
    public void userProfileImageUpload(UserProfileImageUploadRequest userProfileImageUploadRequest, OnResponseListener onResponseListener) {
        mRepository.userImageUploadApi(userProfileImageUploadRequest, onResponseListener);
    }
}
