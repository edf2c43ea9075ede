/*
 * Runs the station-name autocomplete request built by SearchByNameRunnable and fills
 * FilterActivity's suggestion drop-down with the result. backgroundTask returns the raw Retrofit
 * Response. onComplete reaches the activity through the runnable that created this handler, and
 * onError covers exceptions from the call itself.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Handles autoCompleteSearchByName API call triggered by SearchByNameRunnable.
 *
 * On API result: updates the autocomplete search field in FilterActivity
 * with the resulting station names.
 */
public final class SearchByNameHandler implements BackgroundWorker.TaskHandler {

    public final SearchByNameRunnable searchTask;
    public final JsonObject requestBody;

    public SearchByNameHandler(SearchByNameRunnable searchTask,
                               JsonObject requestBody) {
        this.searchTask = searchTask;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().autoCompleteSearchByName(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        Response response = (Response) result;
        // The whole body sits in one try, so any exception here, including one from a null result,
        // is only printed and no toast is shown.
        try {
            if (response.code() == Constants.RESULT_OK) {
                FilterActivity a = searchTask.activity;
                // The drop-down is shown and the old list cleared before the body is checked, so a
                // null body leaves an empty list visible alongside the NullResponse toast.
                a.searchbyName.showDropDown();

                a.searchByNameModels.clear();
                if (response.body() != null) {
                    // The activity's list field is replaced by the body object, unchecked through
                    // a raw List. That same list is handed to the adapter, and
                    // notifyDataSetChanged then redraws it.
                    a.searchByNameModels = (List) response.body();
                    try {
                        if (a.searchByNameModels != null) {
                            a.searchStationByNameAdapter.setData(a.searchByNameModels);
                            a.searchStationByNameAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(a,
                            a.getResources().getString(R.string.NullResponse));
                }
            } else {
                EVSPSingleton.getInstance().showToast(searchTask.activity,
                        response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(searchTask.activity,
                searchTask.activity.getResources().getString(R.string.oops));
    }
}
