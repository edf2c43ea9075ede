/*
 * Forwards user-info requests to the Repository from Repository.getInstance(). getUser hands back
 * the repository's User LiveData for observing, and both API methods end in Repository.userInfo
 * with a JWT, a refresh flag and a listener.
 */
package com.torvirel.adrenox.requestaccess.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.repositories.Repository;

public class UserInfoViewModel extends ViewModel {
    public final Repository mRepository = Repository.getInstance();

    public LiveData<User> getUser() {
        return mRepository.getUserDetails();
    }

    /**
     * Always passes refresh as false; userInfoApiRefresh lets the caller choose the flag.
     */
    public void userInfoApi(String jwtToken, OnUserInfoResponseListener onOnUserInfoResponseListener) {
        mRepository.userInfo(jwtToken, false, onOnUserInfoResponseListener);
    }

    public void userInfoApiRefresh(String jwtToken, boolean refresh, OnUserInfoResponseListener onUserInfoResponseListener) {
        mRepository.userInfo(jwtToken, refresh, onUserInfoResponseListener);
    }
}
