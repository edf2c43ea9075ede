/*
 * Runs the map filter search and handles its outcome. backgroundTask blocks on Retrofit's execute
 * and returns the raw Response, which onComplete receives as data. A 200 reply with a non-empty
 * list marks the filter done (except under map API setting 2) and clears isFilterApplied in the
 * shared ConfigurationSetting. Empty lists, other status codes, null responses and onError each
 * end in a toast. The returned station list is not stored here.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class MapFilterTaskHandler implements BackgroundWorker.TaskHandler{

    public final FilterSearchRunnable owner;
    public final CommonFilterModel request;

    public MapFilterTaskHandler(FilterSearchRunnable filterSearchRunnable, CommonFilterModel commonFilterModel) {
        owner = filterSearchRunnable;
        request = commonFilterModel;
    }

    @Override
    public Object backgroundTask() throws IOException{
        // execute throws IOException on a network failure, and that exception propagates out of
        // backgroundTask.
        return EVSPSingleton.getRestApi()
                .getMapFilterChargingStation(request).execute();
    }

    @Override
    public void onComplete(Object data) {
        // Unchecked cast: data must be the Response returned by backgroundTask.
        Response<List<?>> filterDetailsList = (Response<List<?>>) data;
        if (filterDetailsList != null) {
            try {
                if (filterDetailsList.code() == Constants.RESULT_OK) {
                    // A null body throws here, and the catch only prints it, so no toast is shown.
                    if (!filterDetailsList.body().isEmpty()) {
                        // Map API setting 2 leaves isFilterDone untouched, while 1 and any other
                        // value set it; isFilterApplied is reset in every non-empty case.
                        if (SessionManager.getInstance(owner.activity).getMapApi()==1) {
                            ConfigurationSetting.isFilterDone=true;
                        } else if (SessionManager.getInstance(owner.activity).getMapApi()==2){
                        } else {
                            ConfigurationSetting.isFilterDone=true;
                        }
                        ConfigurationSetting.isFilterApplied = false;
                    } else {
                        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.filterchargernotavialable));
                    }
                } else if (filterDetailsList.code() == Constants.Unauthorized) {
                    // Shows the status code and message together, e.g. "401 Unauthorized"; the
                    // branch below does the same for other codes.
                    EVSPSingleton.getInstance().showToast(owner.activity, filterDetailsList.code() + " " + filterDetailsList.message());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, filterDetailsList.code() + " " + filterDetailsList.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception ex) {
        // Any failure in the background call gets only the generic error toast.
        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
    }
}
