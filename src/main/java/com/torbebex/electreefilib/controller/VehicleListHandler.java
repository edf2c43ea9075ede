/*
 * Loads the vehicle list for a filter model and fills the owner activity's vehicle spinner.
 * backgroundTask runs the getVehicleList call synchronously. onComplete stores the body in two
 * activity fields and, when the list has entries, binds an ArrayAdapter that uses box_spinner for
 * the closed view and the platform's simple dropdown layout for the open list. Null results and
 * non-OK codes become toasts, and onError shows the generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class VehicleListHandler implements BackgroundWorker.TaskHandler {
    public final BookChargerFilterLoader owner;
    public final CommonFilterModel filterModel;

    public VehicleListHandler(BookChargerFilterLoader owner, CommonFilterModel filterModel) {
        this.owner = owner;
        this.filterModel = filterModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVehicleList(filterModel).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        Response<ArrayList<VehicleModel>> responseBody = (Response<ArrayList<VehicleModel>>) result;
        try {
            if(responseBody!=null) {
                if (responseBody.code() == Constants.RESULT_OK) {
                    // Retrofit's body() returns the same object on each call, so both fields refer
                    // to one list and a change through one shows in the other.
                    owner.activity.vehicleModelArrayList = responseBody.body();
                    owner.activity.vehicleModels = responseBody.body();
                    // A null body throws here and is caught by the outer catch. An empty list
                    // leaves any previous spinner adapter in place.
                    if (owner.activity.vehicleModelArrayList.size() > 0) {
                        try {
                            // ArrayAdapter shows each VehicleModel through its toString().
                            owner.activity.vehicleListAdapter =
                                new ArrayAdapter<>(owner.activity, R.layout.box_spinner, owner.activity.vehicleModelArrayList);
                            owner.activity.vehicleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            owner.activity.vehicleNumberSpinner.setAdapter(owner.activity.vehicleListAdapter);
                        } catch (Exception e) {
                            // An adapter setup failure is only printed, and the stored lists are
                            // kept.
                            e.printStackTrace();
                        }
                    }
                } else if (responseBody.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
                }
            }else {
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
