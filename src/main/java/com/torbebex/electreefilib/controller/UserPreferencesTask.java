/*
 * Loads the user's preferences through the REST API and stores them on the map activity reached
 * through MapActionTask. backgroundTask runs the blocking Retrofit call; onComplete stores the
 * body on an OK status and otherwise shows the status code and message, or a no-response toast for
 * a null response. onError logs the exception and shows a generic message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserPreferencesTask implements BackgroundWorker.TaskHandler {
	public final MapActionTask holder;
	public final JsonObject params;

	public UserPreferencesTask(MapActionTask holder, JsonObject params) {
		this.holder = holder;
		this.params = params;
	}

	@Override
	public Object backgroundTask() throws IOException {
		return EVSPSingleton.getRestApi().LoadUserPreferences(params).execute();
	}

	@Override
	public void onComplete(Object result) {
		Response<UserPreferencesModel> response = (Response<UserPreferencesModel>) result;
		try {
			if (response != null) {
				if (response.code() == Constants.RESULT_OK) {
					// The body replaces any earlier preferences even when null; the getter call on
					// a null body then throws and is only logged below.
					holder.activity.userPreferences = response.body();
					holder.activity.userPreferences.isThirdPartyStationVisibility();
				} else if (response.code() == Constants.Unauthorized) {
					EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
				} else {
					EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
				}
			} else {
				// A null response leaves the stored preferences unchanged.
				EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
		EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
	}

}
