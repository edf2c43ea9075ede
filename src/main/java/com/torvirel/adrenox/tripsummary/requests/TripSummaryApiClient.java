/*
 * Starts the trip-summary network requests. Each method builds a Retrofit call from a
 * RetrofitClient API and passes the app's JWT token where the endpoint takes one. It then enqueues
 * the call with a callback object that reports to the given listener. Only the last-trip call is
 * kept, in tripSummaryCall, so that cancelLastTripApi can cancel it and LastTripCallback can read
 * its cancel state. Results arrive asynchronously through listeners, and getTripReplay also
 * returns a LiveData that it hands to its callback.
 */
package com.torvirel.adrenox.tripsummary.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.ecosense.model.request.TripEventRequest;
import com.torvirel.adrenox.findmycar.utils.Endpoint;
import com.torvirel.adrenox.tripsummary.interfaces.OnLiveTripSummaryListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnSnapToRoadListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnStilImagePolyLineListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripDateRangeResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryDetailsResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryLastTripListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnUpdateTagResponseListener;
import com.torvirel.adrenox.tripsummary.models.LastTripRequest;
import com.torvirel.adrenox.tripsummary.models.TripSummaryInput;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.torvirel.adrenox.tripsummary.modelw601.TripReplayInput;
import com.torvirel.adrenox.tripsummary.modelw601.UpdateTripTag;
import com.torvirel.adrenox.tripsummary.response.TripReplayDM;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class TripSummaryApiClient {

    /**
     * Created on the first getInstance call and reused after that. Creation has no locking.
     */
    private static TripSummaryApiClient newRetrofitServiceCalls;

    /**
     * Holds only the most recent lastTripService call, because each call overwrites it.
     * LastTripCallback reads this field to tell a cancelled failure from a real one.
     */
    Call<List<TripSummaryResult>> tripSummaryCall;

    public static TripSummaryApiClient getInstance() {
        if (newRetrofitServiceCalls == null) {
            newRetrofitServiceCalls = new TripSummaryApiClient();
        }
        return newRetrofitServiceCalls;
    }

    public void lastTripService(LastTripRequest lastTripRequest, OnTripSummaryLastTripListener listener) {
        // Replacing the field before enqueueing means an older, still-running last-trip request
        // can no longer be cancelled through cancelLastTripApi.
        tripSummaryCall = RetrofitClient.getInstance().getMahindraApi().getTripSummaryLastTrip(MahindraApplication.getInstance().getJwtToken(), lastTripRequest);
        tripSummaryCall.enqueue(new LastTripCallback(this, listener));
    }

    public void getTripSummary(TripSummaryInput tripSummaryInput, OnTripSummaryResponseListener listener) {
        // This call is kept in a local variable, so cancelLastTripApi cannot cancel a trip summary
        // request.
        Call<List<TripSummaryResult>> tripSummaryResultCall = RetrofitClient.getInstance().getMahindraApi().getTripSummary(MahindraApplication.getInstance().getJwtToken(), tripSummaryInput);
        tripSummaryResultCall.enqueue(new TripSummaryCallback(this, listener));
    }

    /**
     * Does nothing before the first lastTripService call. After that it cancels the latest
     * last-trip call, and Retrofit then delivers onFailure to its LastTripCallback.
     */
    public void cancelLastTripApi() {
            if (tripSummaryCall != null) {
                tripSummaryCall.cancel();
            }
    }

    public void tripRoute(String tripId, OnTripSummaryDetailsResponseListener listener) {
        Call<List<TripSummaryRoutes>> tripSummaryRoutesCall = RetrofitClient.getInstance().getMahindraApi().getTripSummaryRoutes(MahindraApplication.getInstance().getJwtToken(), tripId);
        tripSummaryRoutesCall.enqueue(new TripRoutesCallback(this, listener));
    }

    public void liveTripRoute(String tripId, OnLiveTripSummaryListener listener) {
        RetrofitClient.getInstance().getMahindraApi().getTripSummaryLiveRoutes(MahindraApplication.getInstance().getJwtToken(), tripId)
                .enqueue(new LiveTripSummaryCallback(this, listener));
    }

    public void snapToRoad(String coordinates, OnSnapToRoadListener snapToRoadListener) {
        // The coordinates text is appended to the endpoint as is, with no encoding or checks. It
        // must already be in the form that endpoint expects.
        String url = Endpoint.GET_SNAP_TO_ROAD + coordinates;
        // Goes through the separate snap-to-road API and sends no JWT token.
        RetrofitClient.getSnapToRoadApi().getRoutePlot(url)
                .enqueue(new SnapToRoadCallback(this, snapToRoadListener));
    }

    /**
     * Builds the polyline form field as a bracketed list of [longitude,latitude] pairs, with
     * longitude first. For example, a point at latitude 18.5 and longitude 73.8 becomes
     * [73.8,18.5], and two points give [[73.8,18.5],[73.9,18.6]].
     */
    public void stilImagePolyLine(OnStilImagePolyLineListener onStilImagePolyLineListener, ArrayList<LatLng> arrayListlatLng) {
        StringBuilder polylineCoordinate = new StringBuilder();
        polylineCoordinate.append("[");
        int count = 0;
        for (LatLng latLng: arrayListlatLng) {
            // The running count finds the last element so it gets no trailing comma. An empty list
            // yields just [].
            if (count == arrayListlatLng.size()-1) {
                polylineCoordinate.append("["+latLng.getLongitude()+","+latLng.getLatitude()+"]");
            } else {
                polylineCoordinate.append("["+latLng.getLongitude()+","+latLng.getLatitude()+"],");
            }
            count++;
        }
        polylineCoordinate.append("]");
        // Every field except polyline is fixed, setting a 350 by 480 image with fixed colour,
        // offset, padding and icon URLs.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("height", "480")
                .addFormDataPart("width", "350")
                .addFormDataPart("polyline", polylineCoordinate.toString())
                .addFormDataPart("color", "#fd772a")
                .addFormDataPart("icon_from", "https://interface.tripcdn.example/V1/cdn/surprises/icons-url/from.png")
                .addFormDataPart("icon_to", "https://interface.tripcdn.example/V1/cdn/surprises/icons-url/to.png")
                .addFormDataPart("offset", "10,35")
                .addFormDataPart("padding_x", "50")
                .addFormDataPart("padding_y", "100")
                .addFormDataPart("markers_icon", "https://img.icons8.com/fluent/48/000000/marker-storm.png")
                .build();
        // Uses the separate still-image API, which takes only the multipart body and no JWT token.
        Call<ResponseBody> stilImagePolyLineCall = RetrofitClient.getmStillImagePolylineApi().getStilImagePolyLine(body);
        stilImagePolyLineCall.enqueue(new StillImagePolyLineCallback(this, onStilImagePolyLineListener));
    }

    public MutableLiveData<TripReplayDM> getTripReplay(TripReplayInput tripReplayInput, OnTripResponseListener listener) {
        // A fresh LiveData is made for each call. It is returned empty, before the request
        // completes.
        MutableLiveData<TripReplayDM> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getMahindraApi().getTripReplay(MahindraApplication.getInstance().getJwtToken(), tripReplayInput)
                .enqueue(new TripReplayCallback(this, liveData, listener));
        return liveData;
    }

    public void getTripHistory(TripHistoryInput tripHistoryInput, OnTripResponseListener listener) {
        // No reference to this call is kept, so it cannot be cancelled from this class.
        RetrofitClient.getInstance().getMahindraApi().getTripHistory(MahindraApplication.getInstance().getJwtToken(), tripHistoryInput)
                .enqueue(new TripHistoryCallback(this, listener));
    }

    public void getTripDateRange(TripEventRequest tripDateInput, OnTripDateRangeResponseListener listener) {
        RetrofitClient.getInstance().getMahindraApi().tripDateRange(MahindraApplication.getInstance().getJwtToken(), tripDateInput)
                .enqueue(new TripDateRangeCallback(this, listener));
    }

    /**
     * Sends the UpdateTripTag object as the request argument along with the JWT token.
     */
    public void updateTripTag(UpdateTripTag updateTripTag, OnUpdateTagResponseListener listener){
        RetrofitClient.getInstance().getMahindraApi().updateTripTag(MahindraApplication.getInstance().getJwtToken(), updateTripTag)
                .enqueue(new UpdateTripTagCallback(this, listener));
    }
}
