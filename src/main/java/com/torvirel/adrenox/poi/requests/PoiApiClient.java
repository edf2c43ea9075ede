/*
 * Builds and enqueues the point-of-interest Retrofit calls, each authorised with the application's
 * JWT token, and gives each call a callback object from this package. Those callbacks write back
 * into this singleton: PoiDataCallback and DealerDataCallback post into mOutletDetails and
 * mDealerDetails, and AddObservationCallback reads mResponseListener. Because poiApi,
 * addObservation and dealerApi all overwrite that one listener field, a pending add-observation
 * response goes to whichever listener was set most recently.
 */
package com.torvirel.adrenox.poi.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.poi.interfaces.OnDriveServiceAgentResponse;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.DriverOnCallResponse;
import com.torvirel.adrenox.poi.model.FuelNavigationResponse;
import com.torvirel.adrenox.poi.model.PoiObseravationModel;
import com.torvirel.adrenox.poi.responses.DealerData;
import com.torvirel.adrenox.poi.responses.PoiData;

import retrofit2.Call;

public class PoiApiClient {

  private static final String TAG = "PoiApiClient";

  /**
   * Created lazily by getInstance and kept afterwards, so both LiveData fields and
   * mResponseListener are shared by every caller.
   */
  private static PoiApiClient instance;

  private PoiApiClient() {

  }

  public static PoiApiClient getInstance() {
    if (instance == null) {
      instance = new PoiApiClient();
    }
    return instance;
  }

  /**
   * Written only by callbacks through postValue, so updates reach observers on the main thread;
   * each holds the last successful result until a newer one replaces it.
   */
  final MutableLiveData<PoiData> mOutletDetails = new MutableLiveData<>();
  final MutableLiveData<DealerData> mDealerDetails = new MutableLiveData<>();
  /**
   * Package-private so AddObservationCallback can read it; it holds the listener passed by the
   * latest poiApi, addObservation or dealerApi call.
   */
  OnResponseListener mResponseListener;

  /*Get outlet api call */
  public void poiApi(PoiRequest requestBody, OnResponseListener onResponseListener) {
    mResponseListener = onResponseListener;
    final MahindraApi apiService = RetrofitClient.getInstance().getMahindraApi();
    Call<PoiData> call = null;
    try {
      // Here the token is read from stored preferences under the JWTTOKEN key rather than from the
      // application object. If that read throws PreferenceException, call stays null, nothing is
      // enqueued and the listener is never called.
      call = apiService.getPoiData(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), requestBody);
    } catch (PreferenceException e) {
      e.printStackTrace();
    }
    if (call != null) {
      call.enqueue(new PoiDataCallback(this,onResponseListener));
    }
  }

  /*Add observation api call */
  public void addObservation(PoiObseravationModel observation, OnResponseListener responseListener) {
    mResponseListener = responseListener;
    final MahindraApi apiService = RetrofitClient.getInstance().getMahindraApi();
    Call<PoiData> call = apiService.addObservation(MahindraApplication.getInstance().getJwtToken(), observation);
    // The callback gets no listener and reports through mResponseListener, which was set at the
    // top of this method.
    call.enqueue(new AddObservationCallback(this));
  }

  /*Dealer api call */
  public void dealerApi(DealerRequest request, OnResponseListener responseListener) {
    mResponseListener = responseListener;
    final MahindraApi apiService = RetrofitClient.getInstance().getMahindraApi();
    Call<DealerData> call = apiService.getDealersData(MahindraApplication.getInstance().getJwtToken(), request);
    call.enqueue(new DealerDataCallback(this,responseListener));
  }
  public MutableLiveData<PoiData> getOutletDetails() {
    return mOutletDetails;
  }

  public MutableLiveData<DealerData> getDealerDetails() {
    return mDealerDetails;
  }

    public void getNearByDriverServiceAgents(String accessToken, String sessionId, double latitude, double longitude, String locationName, final OnDriveServiceAgentResponse driverServiceAgentResponse) {
        final MahindraApi apiService = RetrofitClient.getInstance().getMahindraApi();
        // Radius and page are fixed, so every search asks for the first page within the same
        // radius around the given coordinates.
        int radius = 20;
        int page = 1;
        final Call<DriverOnCallResponse> call = apiService.getNearByDriverServiceAgents(MahindraApplication.getInstance().getJwtToken(), accessToken, "", 10173205, latitude, longitude, locationName, radius, sessionId, page);
        // The same Call is handed to the callback, which checks its cancel state when the request
        // fails.
        call.enqueue(new DriverServiceAgentCallback(this, driverServiceAgentResponse,call));
    }

    public void getPersonalizedNavigation(OnFetchFuelStationNavigation onFetchFuelStationNavigation){
            final MahindraApi apiService = RetrofitClient.getInstance().getMahindraApi();
            final Call<FuelNavigationResponse> call = apiService.getFuelNavigationdata(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getVehicleVin());
            // When the API interface returns no Call, nothing is enqueued and the listener gets no
            // callback.
            if (call != null) {
                call.enqueue(new FuelNavigationCallback(this, onFetchFuelStationNavigation));
            }
        }
}
