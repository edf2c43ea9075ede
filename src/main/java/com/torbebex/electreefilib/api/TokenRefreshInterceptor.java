/*
 * OkHttp interceptor that adds the User-Agent and bearer headers and recovers from a 401 by
 * refreshing the token and retrying once. Threads share RestApi.mIsRefreshing and RestApi.LOCK, so
 * one refresh runs while the other threads hold at the lock. A refresh that fails with a 4xx or
 * 5xx code logs the user out and returns the 401 instead of retrying.
 */
package com.torbebex.electreefilib.api;

import android.text.TextUtils;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenRefreshInterceptor implements Interceptor {
    public final RestApi restApi;

    public TokenRefreshInterceptor(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original.newBuilder()
                .header("User-Agent", EVSPSingleton.getAllDeviceInfo() + UserDetails.OrganizationId + '|' + UserDetails.EmployeeId)
                .header("Authorization", "Bearer " + UserDetails.token)
                .build();
        Response response = chain.proceed(request);
        // The token is read after the call returns; if it is null or empty, a 401 is passed
        // straight back without any refresh.
        String mPreviousToken = UserDetails.token;
        if (response.code() == 401 && !TextUtils.isEmpty(mPreviousToken)) {
            // Only the thread that wins the compare-and-set refreshes; the others wait for it to
            // finish, then retry with whatever token is current.
            if (RestApi.mIsRefreshing.compareAndSet(false, true)) {
                // Closed before refreshing; every outcome below reopens it and clears the flag, so
                // waiting threads are released.
                RestApi.LOCK.close();
                int code = this.restApi.refreshToken();

                if (code / 100 == 2) { // Okay
                    RestApi.LOCK.open();
                    RestApi.mIsRefreshing.set(false);
                } else if (code / 100 == 4 || code / 100 == 5) {  //Error
                    // Waiting threads are released only after the logout has run.
                    EVSPSingleton.getInstance().logoutAfterSessionTimeOut(this.restApi.context);
                    RestApi.LOCK.open();
                    RestApi.mIsRefreshing.set(false);
                    return response;
                } else {
                    RestApi.LOCK.open();
                    RestApi.mIsRefreshing.set(false);
                }
            } else {
                RestApi.LOCK.block();
            }
            String Token = UserDetails.token;
            // The retry is skipped when the current token is empty, and the 401 is returned.
            if (!(Token.equalsIgnoreCase(""))) {
                Request newRequest = original.newBuilder()
                        .header("Authorization", "Bearer " + UserDetails.token)
                        .build();
                response.close();
                return chain.proceed(newRequest);
            }
        }
        response.code();

        return response;
    }
}
