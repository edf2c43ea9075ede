/*
 * Exposes login, token, profile, logout and account-deletion calls to the UI by forwarding each
 * argument unchanged to the Repository from Repository.getInstance(). No method keeps state or
 * returns a value, so results reach the caller only through the listener it passes in. The view
 * model adds no checks of its own, so null tokens or requests go straight to the repository.
 */
package com.torvirel.adrenox.requestaccess.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnDeleteAccountListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.repositories.Repository;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.requests.LoginRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileUpdateRequest;

public class UserLoginViewModel extends ViewModel {

    public final Repository mRepository = Repository.getInstance();

    /**
     * The request and listener come first; dummyAppVehicle, login_vehicle_id and fcm_token follow
     * in that order as the repository's last three arguments.
     */
    public void userLoginApi(LoginRequest loginRequest, OnResponseListener onResponseListener, boolean dummyAppVehicle, String login_vehicle_id, String fcm_token) {
        mRepository.logIn(loginRequest, onResponseListener, dummyAppVehicle, login_vehicle_id, fcm_token);
    }

    public void verifyJwtTokenApi(String jwtToken, OnResponseListener onResponseListener) {
        mRepository.verifyJwtToken(jwtToken, onResponseListener);
    }

    /**
     * Takes the refresh token rather than the JWT and reports the outcome through the given
     * listener.
     */
    public void generateNewJWTToken(String refreshToken, OnResponseListener refreshJWTTokenResponseListener) {
        mRepository.generateNewJWTToken(refreshToken, refreshJWTTokenResponseListener);
    }

    public void updateUserProfile(String jwtToken, UserProfileUpdateRequest userProfileUpdateRequest, OnUserInfoUpdateListener onUserInfoUpdateListener) {
        mRepository.updateUserProfile(jwtToken, userProfileUpdateRequest, onUserInfoUpdateListener);
    }

    public void logOut(String jwtToken, LogOutRequest logoutRequest, OnLogoutListener onLogoutListener, boolean appLogout) {
        mRepository.logOut(jwtToken, logoutRequest, onLogoutListener, appLogout);
    }

    /**
     * The listener comes before the token here, unlike the other calls, matching the argument
     * order of Repository.deleteMyAccount.
     */
    public void deleteMyAccount(OnDeleteAccountListener onDeleteAccountListener, String accessToken) {
        mRepository.deleteMyAccount(onDeleteAccountListener, accessToken);
    }

    /**
     * Holds no call handle of its own, so cancelling depends entirely on the repository.
     */
    public void cancelRequestAccessApiCall() {
        mRepository.cancelRequestAccessApiCall();
    }

}
