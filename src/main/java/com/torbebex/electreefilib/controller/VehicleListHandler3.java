package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Response;

/**
 * Fetches the user's vehicles and fills the booking screen's vehicle spinner. For corporate users,
 * the first vehicle as received is put in the text field and its id is stored. The list is then
 * reversed in place, and one preferred vehicle is swapped to the front. Which preferred flag
 * counts depends on CorporateID. The resulting list backs an ArrayAdapter set on the spinner.
 */
public final class VehicleListHandler3 implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity owner;
    public final CommonFilterModel filter;

    public VehicleListHandler3(BookChargerNowActivity owner, CommonFilterModel filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVehicleList(filter).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<ArrayList<VehicleModel>> response = (Response<ArrayList<VehicleModel>>) result;
        BookChargerNowActivity owner = this.owner;
        // Indices of the last vehicle matching each preferred rule, or -1 when none matches.
        int checkPreferred = -1, checkPreferredUpdate = -1;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // A null body makes the reverse below throw; the outer catch only logs it, and
                    // the spinner keeps its old adapter.
                    owner.vehicleModelArrayList = response.body();
                    // This runs before the reverse, so it takes the server's first entry, which
                    // ends up last once the list is reversed.
                    if (UserDetails.CorporateID > 0) {
                        if (owner.vehicleModelArrayList.size() > 0) {
                            owner.vehicle.setText(owner.vehicleModelArrayList.get(0).getRegistrationNumber());
                            owner.vehicleId = owner.vehicleModelArrayList.get(0).getCorporateVehicleId();
                            owner.vehicleNumber = owner.vehicleModelArrayList.get(0).getRegistrationNumber();
                            owner.corporateVehicleId = owner.vehicleId;
                        }
                    }
                    Collections.reverse(owner.vehicleModelArrayList);
                    //for check prefer vehicle
                    for (int i = 0; i < owner.vehicleModelArrayList.size(); i++) {
                        VehicleModel loginModel = owner.vehicleModelArrayList.get(i);
                        // Personal vehicles (corporate id 0) flagged preferred and corporate
                        // vehicles flagged preferred-update are tracked separately, and the last
                        // match wins: for [A, B*, C*] with B and C preferred, checkPreferred ends
                        // at 2.
                        if (loginModel.isPrefered() && loginModel.getCorporateVehicleId() == 0) {
                            checkPreferred = i;
                        }
                        if (loginModel.getCorporateVehicleId() > 0 && loginModel.isPreferredUpdate()) {
                            checkPreferredUpdate = i;
                        }
                    }
                    if (UserDetails.CorporateID > 0) {
                        // swap exchanges two entries rather than shifting: [A, B, C*] with index 2
                        // becomes [C, B, A].
                        if (checkPreferredUpdate != -1)
                            Collections.swap(owner.vehicleModelArrayList, 0, checkPreferredUpdate);
                    } else {
                        if (checkPreferred != -1)
                            Collections.swap(owner.vehicleModelArrayList, 0, checkPreferred);
                    }
                        try {
                            // ArrayAdapter wraps this same list object and labels each item with
                            // VehicleModel.toString().
                            owner.vehicleListAdapter = new ArrayAdapter<VehicleModel>(owner, R.layout.box_spinner, owner.vehicleModelArrayList);
                            owner.vehicleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            owner.vehicleNumberSpinner.setAdapter(owner.vehicleListAdapter);
                            int size = owner.vehicleModelArrayList.size();
                        } catch (Exception _ex) {
                            _ex.printStackTrace();
                        }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner, response.code() + " " + response.message());
                } else
                    EVSPSingleton.getInstance().showToast(owner, response.code() + " " + response.message());
            } catch (Exception _ex) {
                _ex.printStackTrace();
            }
        } else
            EVSPSingleton.getInstance().showToast(owner, "No response from the server");
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        // This toast overload takes only a string resource, with no activity argument.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
