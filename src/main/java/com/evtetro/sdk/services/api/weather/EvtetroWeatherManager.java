/*
 * Wraps one prepared weather call and exposes it asynchronously, through a WeatherResponseCallback
 * in mode 0, or synchronously. The wrapped call is fixed by newInstance and shared by every
 * method, so call, execute, executeCall, cancel and isExecuted all act on the same request.
 * executeCall turns the HTTP response into an ApiResponse success or error.
 */
package com.evtetro.sdk.services.api.weather;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.evtetro.sdk.services.api.ApiResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.weather.model.WeatherResponse;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

@Keep
public class EvtetroWeatherManager {

  private final EvtetroWeather evtetroWeatherCondition;

  private EvtetroWeatherManager(EvtetroWeather evtetroWeatherCondition) {
    this.evtetroWeatherCondition = evtetroWeatherCondition;
  }


  public static EvtetroWeatherManager newInstance(EvtetroWeather evtetroWeatherCondition) {
    return new EvtetroWeatherManager(evtetroWeatherCondition);
  }

  public void call(OnResponseCallback<WeatherResponse> callback) {
    // Mode 0 makes the adapter treat the body as a WeatherResponse rather than an auth token.
    evtetroWeatherCondition.enqueue(new WeatherResponseCallback(callback,0));
  }

  public void cancel() {
    evtetroWeatherCondition.cancel();
  }

  /**
   * @deprecated Use executeCall method and check error in ApiResponse
   */
  @Deprecated
  public WeatherResponse execute() throws IOException {
    // Retrofit's body() is null for unsuccessful responses, so here an HTTP error shows up only as
    // a null result.
    return evtetroWeatherCondition.execute().body();
  }

  public ApiResponse<WeatherResponse> executeCall() throws IOException {
    Response<WeatherResponse> response = evtetroWeatherCondition.execute();
    // Only exactly 200 counts as success; a 201 or 204 falls through to the error branch.
    if (response.code() == 200) {
      return ApiResponse.success(response.body());
    } else {
      // Error text is chosen in priority order: a "message" response header, then an "error" field
      // in a JSON error body, then the HTTP reason phrase.
      if(response.headers().get("message")!=null){
        return TripSummaryHelpers.errorResponseFromHeader(response,"message",response.code());
      }
      if(response.errorBody() !=null){
        try {
          // Non-JSON bodies and a non-string "error" value (the cast fails) both land in the catch
          // and fall back to the reason phrase.
          Map errorResponse=new Gson().fromJson(response.errorBody().string(),Map.class);
          if(errorResponse!=null && errorResponse.containsKey("error")) {
            return ApiResponse.error(response.code(), (String) errorResponse.get("error"));
          }
          return ApiResponse.error(response.code(),response.message());
        } catch (Exception e) {
          e.printStackTrace();
          return ApiResponse.error(response.code(),response.message());
        }
      }
      return ApiResponse.error(response.code(),response.message());
    }
  }

  public boolean isExecuted() {
    return evtetroWeatherCondition.executed();
  }
}
