/*
 * OkHttp interceptor that stamps every request with a device and user User-Agent and the current
 * bearer token, and on a 401 refreshes the token and retries the request once. Refreshes are
 * serialized by locking on the shared HTTP client. The token that was sent is compared with the
 * current one, so a token another thread has already renewed is reused rather than refreshed
 * again.
 */
package com.torbebex.electreefilib.api;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthRetryInterceptor implements Interceptor {
    public final RestApi restApi;

    public AuthRetryInterceptor(RestApi restApi) {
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
        if (response.code() == 401) {
            // Only one thread at a time can refresh or re-read the token for this client.
            synchronized (this.restApi.httpClient) {
                String newToken = UserDetails.token;
                String mPreviousToken = request.header("Authorization");
                // Refresh only if the token has not changed since this request was sent.
                if (newToken != null && ("Bearer " + newToken).equals(mPreviousToken)) {
                    int code = this.restApi.refreshToken();
                    if (code / 100 == 2) { // Okay
                        // retry using the new token
                    } else if (code / 100 == 4 || code / 100 == 5) {//Error
                        // If the refresh returns a 4xx or 5xx code, the original 401 goes back to
                        // the caller; any other code falls through to the retry.
                        return response;
                    }
                }
                String Token = UserDetails.token;
                if (!(Token.equalsIgnoreCase(""))) {
                    response.close();
                    request = original.newBuilder()
                            .header("Authorization", "Bearer " + UserDetails.token)
                            .build();
                    // The first response is closed before the retry, and the retry's result is
                    // returned as is, even if it is another 401.
                    return chain.proceed(request);
                }
            }
        }

        return response;
    }
}
