/*
 * Wraps an EvtetroPOIAlongRoute call so that callers can run it asynchronously with a callback,
 * run it blocking, cancel it or ask whether it ran. executeCall turns the Retrofit response into
 * an ApiResponse. On 200 it returns the body; otherwise the error message comes, in order, from a
 * "message" header, an "error" field in a JSON error body, or the HTTP status message.
 */
package com.evtetro.sdk.services.api.alongroute;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Response;

@Keep
public class EvtetroPOIAlongRouteManager {

  private EvtetroPOIAlongRoute evtetroPOIAlongRoute;

  private EvtetroPOIAlongRouteManager(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
    this.evtetroPOIAlongRoute = evtetroPOIAlongRoute;
  }

  public static EvtetroPOIAlongRouteManager newInstance(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
    return new EvtetroPOIAlongRouteManager(evtetroPOIAlongRoute);
  }

  public void call(@NonNull OnResponseCallback<POIAlongRouteResponse> callback) {
    evtetroPOIAlongRoute.enqueue(new RouteResponseCallback(callback, 0));
  }

  public void cancel() {
    evtetroPOIAlongRoute.cancel();
  }

  @Deprecated
  public POIAlongRouteResponse execute() throws IOException {
    // No status check is made here, and Retrofit's body() is null for a non-2xx reply, so errors
    // come back as null.
    return evtetroPOIAlongRoute.execute().body();
  }
  
  public ApiResponse<POIAlongRouteResponse> executeCall() throws IOException {
    Response<POIAlongRouteResponse> response = evtetroPOIAlongRoute.execute();
    // Only 200 counts as success; other 2xx codes fall through to the error branches.
    if (response.code() == HttpURLConnection.HTTP_OK) {
      return ApiResponse.success(response.body());
    }else if (response.headers().get("message") != null) {
      return TripSummaryHelpers.errorResponseFromHeader(response,"message",response.code());
    }else if(response.errorBody() != null){
      try {
        Gson gson = new Gson();
        // Reading errorBody() as a string consumes it. Malformed JSON, or an "error" value that is
        // not a string (which fails the cast), lands in the catch and falls back to the status
        // message.
        Map errorMp = gson.fromJson(response.errorBody().string(),Map.class);
        if (errorMp != null && errorMp.containsKey("error")){
          return ApiResponse.error(response.code(),(String) errorMp.get("error"));
        }else {
          return ApiResponse.error(response.code(), response.message());
        }
      }catch (Exception e){
        e.printStackTrace();
        return ApiResponse.error(response.code(), response.message());
      }
    }else {
      return ApiResponse.error(response.code(), response.message());
    }
  }

  /**
   * True once the wrapped call has started, whether through call, execute or executeCall.
   */
  public boolean isExecuted() {
    return evtetroPOIAlongRoute.executed();
  }
}
