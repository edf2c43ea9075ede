/*
 * Issues two asynchronous Retrofit calls to the attractions service, each carrying the app's JWT
 * and Constants.THRILLOPHILIA_TOKEN: a paged search around a location and a details lookup by
 * slug. Results reach callers through listener methods, and the search also sets a LiveData that
 * it returns. Any failure, whether an error reply or a failed call, is logged and reported as the
 * same something_went_wrong string from the application's resources.
 */
package com.torvirel.adrenox.common.thrillophilia.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.thrillophilia.callbacks.AttractionsDetailsListener;
import com.torvirel.adrenox.common.thrillophilia.callbacks.CallbackThrillophilia;
import com.torvirel.adrenox.common.thrillophilia.constants.Constants;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Details;
import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads attractions near a place, a page at a time, and the details of one attraction.
 */
public class ThrillophiliaViewModel extends AndroidViewModel {

    // Kind of tour the attraction search asks for.
    private static final String TOUR_TYPE = "attraction";

    public ThrillophiliaViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData at once; it stays empty until the reply arrives and is set only on
     * success. location must be non-null, as its coordinates are read before the call is queued.
     * Each call builds its own LiveData, so observers of an earlier page do not see later pages.
     */
    public MutableLiveData<Attractions> getAttractionList(Location location, int page, String sortBy, CallbackThrillophilia listener) {
        MutableLiveData<Attractions> data = new MutableLiveData<>();
        // Coordinates go as decimal strings, e.g. latitude 19.076 becomes "19.076"; page,
        // Constants.PER_PAGE, Constants.SEARCH_RADIUS and sortBy pass through unchanged.
        RetrofitClient.getInstanceForThrillophiliaClient().getThrillophiliaApi()
                .getAttractions(MahindraApplication.getInstance().getJwtToken(), Constants.THRILLOPHILIA_TOKEN,
                        TOUR_TYPE, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                        null, Constants.PER_PAGE, page, Constants.SEARCH_RADIUS, sortBy)
                .enqueue(new Callback<Attractions>() {
                    @Override
                    public void onResponse(Call<Attractions> call, Response<Attractions> response) {
                        Logger.printApiOnResponseUrlLog(call, response);
                        // A 2xx reply with no body is reported as a failure; on success the
                        // LiveData is set before the listener hears of the same body.
                        if (response.isSuccessful() && response.body() != null) {
                            data.setValue(response.body());
                            listener.onAttractionApiSuccess(response.body());
                        } else {
                            listener.onAttractionApiFailure(getApplication().getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<Attractions> call, Throwable t) {
                        Logger.printApiOnFailureUrlLog(call, t);
                        listener.onAttractionApiFailure(getApplication().getString(R.string.something_went_wrong));
                    }
                });
        return data;
    }

    public void getAttractionDetails(String slug, AttractionsDetailsListener listener) {
        RetrofitClient.getInstanceForThrillophiliaClient().getThrillophiliaApi()
                .getAttractionsDetails(MahindraApplication.getInstance().getJwtToken(), Constants.THRILLOPHILIA_TOKEN, slug)
                .enqueue(new Callback<Details>() {
                    @Override
                    public void onResponse(Call<Details> call, Response<Details> response) {
                        Logger.printApiOnResponseUrlLog(call, response);
                        // Only the status is checked, so a 2xx reply without a body reaches the
                        // listener as null.
                        if (response.isSuccessful()) {
                            listener.onAttractionsDetailsApiSuccess(response.body());
                        } else {
                            listener.onAttractionsDetailsApiFailure(getApplication().getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<Details> call, Throwable t) {
                        Logger.printApiOnFailureUrlLog(call, t);
                        listener.onAttractionsDetailsApiFailure(getApplication().getString(R.string.something_went_wrong));
                    }
                });
    }
}
