/*
 * Adds a JSON Accept header and a bearer token to each request. If the server answers 401 or 400,
 * it refreshes the token once while holding httpClient's monitor. It then resends the request with
 * the new token only when the refresh returns 200 and a token is stored.
 */
package com.evtetro.sdk.maps.session;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthInterceptor implements Interceptor {
  public OkHttpClient httpClient;

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    builder.header("Accept", "application/json");
    builder.header("Authorization", "bearer " + EvtetroAccountManager.getInstance().getAccessToken());
    Request request = builder.build();
    Response response = chain.proceed(request);
    // On an auth failure, refresh the token once and retry the request
    if (response.code() == 401 || response.code() == 400) {
      // setHttpClient must have been called before any 400 or 401 arrives, because synchronizing
      // on a null httpClient throws NullPointerException.
      synchronized (httpClient) {
        retrofit2.Response<AtlasAuthToken> response1 = EvtetroAuthentication.builder().build().executeCall();
        if (response1 != null && response1.body() != null) {
          // The token is stored whenever a body exists, even if the refresh status is not 200.
          EvtetroAccountManager.getInstance().setAccessToken(response1.body().accessToken);
        }
        if (response1 != null && response1.code() == 200) {
          if (EvtetroAccountManager.getInstance().getAccessToken() != null) {
            // The first response is closed before the retry so its connection is released;
            // header() replaces the earlier Authorization value on the reused builder.
            response.close();
            builder.header("Authorization", "bearer " + EvtetroAccountManager.getInstance().getAccessToken());
          } else {
            return response;
          }
          return chain.proceed(builder.build());
        } else {
            return response;
        }
      }
    }
    return response;
  }

  public void setHttpClient(OkHttpClient httpClient) {
    this.httpClient = httpClient;
  }
}
