/*
 * Adds a bearer access token to outgoing OkHttp requests. When EvtetroAccountManager holds no
 * token, it fetches one through EvtetroAuthentication, and when the server answers 401 it
 * refreshes the token once. Fetches and refreshes run under a lock on httpClient, and the stored
 * token is read again inside the lock, so a thread that waited reuses the token another thread
 * stored. A successful token reply also copies projectCode and clientId into EvtetroLMSManager if
 * it is initialised. A failed authentication becomes a synthetic response with code 7, and the
 * real request is not sent.
 */
package com.evtetro.sdk.services.api;

import com.evtetro.android.lms.EvtetroLMSManager;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.log.LoggerUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

public final class OAuthInterceptor implements Interceptor {
  /**
   * The code shown uses this only as the lock for token fetches and refreshes, so it must be set
   * before any intercept call that needs a token, because synchronizing on null throws a
   * NullPointerException.
   */
  public OkHttpClient httpClient;

  /**
   * header() replaces any existing Authorization value instead of adding another one, so a builder
   * that is reused for a retry carries only the newest token.
   */
  public static void addAuthorizationHeader(Request.Builder builder, 
                                             String accessToken) {
    builder.header("Authorization", "bearer " + accessToken);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // The host test below is a substring match, so any host containing "127.0." skips both the
    // Accept header and the token.
    Request originalRequest = chain.request();

    // Local requests pass through without authentication.
    if (originalRequest.url().url().getHost().contains("127.0.")) {
      return chain.proceed(originalRequest);
    }

    Request.Builder builder = originalRequest.newBuilder();
    builder.header("Accept", "application/json");

    // The null check is repeated inside the lock, so threads that queued behind a fetch find the
    // token already stored and do not call the service again.
    if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
      synchronized (httpClient) {
        if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
          try {
            EvtetroAuthentication service = EvtetroAuthentication.builder().build();
            retrofit2.Response<AtlasAuthToken> response = 
                service.executeCall();
            if (response.code() == 200 && response.body() != null) {
              if(EvtetroLMSManager.isInitialised()){
                if (response.body().projectCode != null) {
                  EvtetroLMSManager.getInstance().setProjectCode(response.body().projectCode);
                }
                if (response.body().clientId != null) {
                  EvtetroLMSManager.getInstance().setClientId(response.body().clientId);
                }
              }
              Locale log = Locale.US;
              LoggerUtils.e("OAuthInterceptor", "Authentication API Success: " +
                  "Code = " + response.code());
              EvtetroAccountManager.getInstance().setAccessToken(response.body().accessToken);
            } else {
              Locale log = Locale.US;
              LoggerUtils.e("OAuthInterceptor", "Authentication API: Failure " +
                  "Code = " + response.code() + ",  Message = " + response.message());
              // An error status or null body from the authentication call ends here, and the
              // caller sees code 7 with "Authentication Failed" as both status message and
              // "message" header.
              return new Response.Builder()
                  .request(originalRequest)
                  .code(7)
                  .body(ResponseBody.create(MediaType.parse("text"), ""))
                  .protocol(Protocol.HTTP_1_0)
                  .message("Authentication Failed")
                  .header("message", "Authentication Failed")
                  .build();
            }
          } catch (SSLHandshakeException exception) {
            // Handshake and timeout failures give the same synthetic reply; any other IOException
            // from the authentication call propagates out of intercept.
            LoggerUtils.e("OAuthInterceptor", exception.getMessage(), exception);
            return new Response.Builder()
                .request(originalRequest)
                .code(7)
                .body(ResponseBody.create(MediaType.parse("text"), ""))
                .protocol(Protocol.HTTP_1_0)
                .message("Authentication Failed")
                .header("message", "Authentication Failed")
                .build();
          } catch (SocketTimeoutException | ConnectTimeoutException e) {
            LoggerUtils.e("OAuthInterceptor", e.getMessage(), e);
            return new Response.Builder()
                .request(originalRequest)
                .code(7)
                .body(ResponseBody.create(MediaType.parse("text"), ""))
                .protocol(Protocol.HTTP_1_0)
                .message("Authentication Failed")
                .header("message", "Authentication Failed")
                .build();
          }
        }
      }
      // Both the thread that fetched and any thread that waited read the stored token here, not a
      // local copy.
      String newAccessToken = EvtetroAccountManager.getInstance().getAccessToken();
      addAuthorizationHeader(builder, newAccessToken);
      return chain.proceed(builder.build());
    }
    // The token actually sent is kept so that the 401 branch can tell whether another thread has
    // already replaced it.
    String accessToken = EvtetroAccountManager.getInstance().getAccessToken();
    addAuthorizationHeader(builder, accessToken);

    Request request = builder.build();
    okhttp3.Response response = chain.proceed(request);

    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
      synchronized (httpClient) {
        String newAccessToken = EvtetroAccountManager.getInstance().getAccessToken();
        // The service is called again only if the stored token is missing or still equals the
        // rejected one, ignoring case; otherwise another thread has refreshed it and that value is
        // reused.
        if (newAccessToken == null || newAccessToken.equalsIgnoreCase(accessToken)) {
          EvtetroAuthentication service = EvtetroAuthentication.builder().build();
          retrofit2.Response<AtlasAuthToken> authenticationResponse =
              service.executeCall();
          if (authenticationResponse.code() == 200 && authenticationResponse.body() != null) {
            if(EvtetroLMSManager.isInitialised()){
              if (authenticationResponse.body().projectCode != null) {
                EvtetroLMSManager.getInstance().setProjectCode(authenticationResponse.body().projectCode);
              }
              if (authenticationResponse.body().clientId != null) {
                EvtetroLMSManager.getInstance().setClientId(authenticationResponse.body().clientId);
              }
            }
            EvtetroAccountManager.getInstance()
                .setAccessToken(authenticationResponse.body().accessToken);
          } else {
            Locale log = Locale.US;
            LoggerUtils.e("OAuthInterceptor", "Authentication API: " +
                "Code = " + authenticationResponse.code() + ",  Message = " + authenticationResponse.message());
            // A failed refresh returns the code-7 reply tied to the request that got the 401.
            return new Response.Builder()
                .request(request)
                .code(7)
                .body(ResponseBody.create(MediaType.parse("text"), ""))
                .protocol(Protocol.HTTP_1_0)
                .message("Authentication Failed")
                .header("message", "Authentication Failed")
                .build();
          }
        }
      }
      // Retry once with the current token, closing the first response before proceeding again; the
      // retry's result is returned as it is, even if it is another 401.
      if (EvtetroAccountManager.getInstance().getAccessToken() != null) {
        // recreate request
        response.close();
        addAuthorizationHeader(builder, EvtetroAccountManager.getInstance().getAccessToken());
        return chain.proceed(builder.build());
      }
    }
    // Responses other than 401, and a 401 with no token stored after the lock, reach the caller
    // unchanged.
    return response;
  }
}
