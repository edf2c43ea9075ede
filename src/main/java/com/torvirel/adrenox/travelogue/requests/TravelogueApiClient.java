/*
 * Builds and starts the travelogue network calls. Each method asks RetrofitClient for the API
 * interface, passes the JWT token from the application object plus the call's own argument, and
 * enqueues the call so it runs off the caller's thread. Replies come back through a callback
 * object wrapping the caller's listener: ApiCallbackDispatcher with a numeric type for the list
 * and URL calls, and GenerateVideoCallback for the generate and retry calls.
 */
package com.torvirel.adrenox.travelogue.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueDownloadUrlListener;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueVideoListListener;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.models.TravelogueGenerateUrlResponse;
import com.torvirel.adrenox.travelogue.models.TravelogueResponse;

import retrofit2.Call;

public class TravelogueApiClient {
    public static TravelogueApiClient instance;

    /**
     * Created on first call and reused afterwards; the client keeps no state of its own.
     */
    public static TravelogueApiClient getInstance() {
        if (instance == null) instance = new TravelogueApiClient();
        return instance;
    }

    public void getTheVideoList(OnTravelogueVideoListListener callback) {
        // The token and vehicle VIN are read at call time, so the list follows whichever vehicle
        // the application object holds when this runs.
        Call<TravelogueResponse> call = RetrofitClient.getInstance().getMahindraApi().getTravelogueVideoList(
                MahindraApplication.getInstance().getJwtToken()
                , MahindraApplication.getInstance().getVehicleVin());
        call.enqueue(new ApiCallbackDispatcher(callback, 7));
    }

    public void generateUrl(String videoId, OnTravelogueDownloadUrlListener listener) {
        Call<TravelogueGenerateUrlResponse> call = RetrofitClient.getInstance().getMahindraApi().generateUrl(
                MahindraApplication.getInstance().getJwtToken()
                , videoId
        );
        call.enqueue(new ApiCallbackDispatcher(listener, 8));
    }

    public void generateVideo(GenerateVideoRequest request, OnTravelogueGenerateVideoListener listener) {
        Call<TravelogueResponse> call = RetrofitClient.getInstance().getMahindraApi().generateVideo(
                MahindraApplication.getInstance().getJwtToken()
                , request
        );
        // Type 0 marks a first generation; getRetryVideoGenerate passes 1 for the same listener
        // interface.
        call.enqueue(new GenerateVideoCallback(listener, 0));
    }

    public void getRetryVideoGenerate(String videoId, OnTravelogueGenerateVideoListener listener) {
        Call<TravelogueResponse> call = RetrofitClient.getInstance().getMahindraApi().generateRetryVideo(
                MahindraApplication.getInstance().getJwtToken()
                , videoId
        );
        call.enqueue(new GenerateVideoCallback(listener, 1));
    }
}
