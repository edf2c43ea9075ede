package com.weldazo.services.api;

import com.weldazo.services.account.GalviVioAccountManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * RegionInterceptor is used once region is set in {@link GalviVioAccountManager} and it can be
 * used for sending additional region parameter in all services.
 */

public class RegionInterceptor implements Interceptor {

  @Override
  public okhttp3.Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // Read on every request, so changing the region affects clients already built.
    if (GalviVioAccountManager.getInstance().getRegion() != null) {
      HttpUrl httpUrl =
          request
              .url()
              .newBuilder()
              .addEncodedQueryParameter("region", GalviVioAccountManager.getInstance().getRegion())
              .build();
      request = request.newBuilder().url(httpUrl.toString()).build();
    }
    return chain.proceed(request);
  }
}
