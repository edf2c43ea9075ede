/*
 * Fetches charging stations that match the holder's preference request and stores the list on the
 * map activity. backgroundTask does this on the worker thread and posts a UI action to the main
 * thread before returning the Response. onComplete then dismisses the progress dialog when
 * markerCount is 1, or shows a toast for an unauthorized code.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class MapLocationLoader implements BackgroundWorker.TaskHandler {
	public final MapTwoChargersLoader holder;

	public MapLocationLoader(MapTwoChargersLoader holder) {
		this.holder = holder;
	}

	public Object backgroundTask() throws IOException {
		Response<List<ChargingStationInfoModel>> response = EVSPSingleton.getRestApi()
				.MapGeoLocationGetByPreferences(this.holder.request).execute();
		// Assigned on the worker thread before the UI action is posted; Retrofit's body() is null
		// for an unsuccessful response, so the list can become null.
		holder.activity.allStationList = response.body();
		// runOnUiThread queues the action on the main thread, because views cannot be touched from
		// here.
		this.holder.activity.runOnUiThread(new UiActionRunnable(this, 10));
		return response;
	}

	public void onComplete(Object obj) {
		Response<List<ChargingStationInfoModel>> response = (Response) obj;
		if (response.code() == Constants.RESULT_OK) {
			// Whether the dialog is dismissed depends on markerCount, which this class only reads.
			if (this.holder.activity.markerCount == 1) {
				this.holder.activity.progressDialog.dismiss();
			}
			List<ChargingStationInfoModel> alllist = response.body();
		} else if (response.code() == Constants.Unauthorized) {
			EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
		}
	}

	public void onError(Exception exception) {
		// A duration of 1 equals Toast.LENGTH_LONG.
		Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.oops), 1).show();
	}
}
