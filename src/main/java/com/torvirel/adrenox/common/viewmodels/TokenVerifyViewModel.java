/*
 * Gives UI code the refresh-token status LiveData held by the TokenVerifier instance obtained at
 * construction, so observers see each status the verifier posts.
 */
package com.torvirel.adrenox.common.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.network.TokenVerifier;

public class TokenVerifyViewModel extends ViewModel {

    public final TokenVerifier verifier;

    public TokenVerifyViewModel() {
        verifier = TokenVerifier.getInstance();
    }

    public LiveData<String> getRefreshToken() {
        return verifier.getRefreshTokenStatus();
    }

}
