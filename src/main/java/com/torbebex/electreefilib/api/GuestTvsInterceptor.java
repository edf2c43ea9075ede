package com.torbebex.electreefilib.api;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor of RestApi.tvsrequest() before login: the device and organisation header only, as there is
 * no token to send or refresh.
 */
public final class GuestTvsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", EVSPSingleton.getAllDeviceInfo() + UserDetails.OrganizationId + '|' + UserDetails.EmployeeId)
                .build();
        return chain.proceed(request);
    }
}
