/*
 * Loads charging stations that match the host's request preferences and, still inside the
 * background call, posts them to MarkerPlacementRunnable on the UI thread. The Response is also
 * returned, and onComplete only reacts to an Unauthorized code, with a toast; other codes show
 * nothing there. A thrown exception shows the generic error.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class MapGeoLocationTask implements BackgroundWorker.TaskHandler
    {
        public final GalviVioLoadRunnable host;

        public MapGeoLocationTask(final GalviVioLoadRunnable host)
        {
            this.host = host;
        }

        @Override
        public Object backgroundTask() throws IOException
        {
            final Response<List<ChargingStationInfoModel>> response =
                    EVSPSingleton.getRestApi().MapGeoLocationGetByPreferences(host.requestBody)
                            .execute();
            // Retrofit gives a null body for a non-2xx response, so the runnable receives null in
            // that case.
            final List<ChargingStationInfoModel> models = response.body();
            // The stations are placed on the map from the UI thread.
            host.activity.runOnUiThread(new MarkerPlacementRunnable(this, models));
            // The Response is still returned so onComplete can inspect the HTTP code.
            return response;
        }

        @Override
        public void onComplete(final Object data)
        {
            final Response<List<ChargingStationInfoModel>> response =
                    (Response<List<ChargingStationInfoModel>>) data;
            if (response.code() == Constants.RESULT_OK)
            {
                final List<ChargingStationInfoModel> models = response.body();
            }
            else if (response.code() == Constants.Unauthorized)
            {
                EVSPSingleton.getInstance().showToast(host.activity,
                        response.code() + " " + response.message());
            }
        }

        @Override
        public void onError(final Exception e)
        {
            // Network or parsing failures show the generic error on the host's activity.
            EVSPSingleton.getInstance().showToast(host.activity,
                    host.activity.getResources().getString(R.string.oops));
        }
    }
