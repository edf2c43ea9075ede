/*
 * Loads the vehicles that can be booked, fills the instant booking screen (reached through
 * holder.activity) with them, and chooses one vehicle to show first. onComplete stores the list in
 * pendingList, reverses it, swaps the preferred vehicle into index 0 and installs a spinner
 * adapter chosen by SdkTheme. It then copies the first vehicle's registration, capacities and
 * names into the activity before calling updateUI. Each stage sits in its own try block, so a
 * failure in one is logged and later stages may still run. Non-OK statuses show a toast of code
 * and message.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.CalculateThirdParty;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public final class VehicleListTaskHandler2 implements BackgroundWorker.TaskHandler
{
    public final InstantBookingRunnable2 holder;
    public final JsonObject requestBody;

    public VehicleListTaskHandler2(InstantBookingRunnable2 holder, JsonObject requestBody) {
        this.holder = holder;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechileForBooking(requestBody).execute();
    }

    @Override
    public void onComplete(Object response) {
        try {
            Response<List<VehicleModel>> response1 = (Response<List<VehicleModel>>) response;
            if (response1.code() == Constants.RESULT_OK) {
                holder.activity.pendingList = response1.body();

                // A null body leaves pendingList null and the screen untouched.
                if (holder.activity.pendingList == null) {
                    return;
                }

                // This plain adapter is set first. It is replaced below by the themed one once the
                // list is non-empty and the theme adapter builds.
                ArrayAdapter<VehicleModel> vechileList = new ArrayAdapter<VehicleModel>(holder.activity, android.R.layout.simple_list_item_1, holder.activity.pendingList);
                holder.activity.binding.instantvehiclenumber.setAdapter(vechileList);


                try {
                    if (holder.activity.pendingList.isEmpty()) {
                    }else {

                        // Because the list is reversed first, the indexes found below refer to the
                        // reversed order. When several vehicles match, the last match in that
                        // order wins.
                        Collections.reverse(holder.activity.pendingList);
                        int preferedIndex = -1;
                        int updateIndex = -1;
                        for (int i = 0; i < holder.activity.pendingList.size(); i++) {
                            VehicleModel vehicleModel = holder.activity.pendingList.get(i);
                            // A personal vehicle counts when it is preferred and has corporate
                            // vehicle id 0. A corporate vehicle (id above 0) counts only when
                            // flagged as preferred update.
                            if (vehicleModel.isPrefered() && vehicleModel.getCorporateVehicleId() == 0) {
                                preferedIndex = i;
                            }
                            if (vehicleModel.getCorporateVehicleId() > 0) {
                                if (vehicleModel.isPreferredUpdate()) {
                                    updateIndex = i;
                                }
                            }
                        }
                        // A corporate user (CorporateID above 0) gets the preferred-update vehicle
                        // first; anyone else gets the preferred personal one. For example, server
                        // order [A, B, C] reverses to [C, B, A]. If B is the preferred personal
                        // vehicle, index 1 is swapped with 0, giving [B, C, A], so C takes B's old
                        // place.
                        if (UserDetails.CorporateID > 0) {
                            if (updateIndex != -1) {
                                Collections.swap(holder.activity.pendingList, 0, updateIndex);
                            }

                        } else {
                            if (preferedIndex != -1) {
                                Collections.swap(holder.activity.pendingList, 0, preferedIndex);
                            }
                        }

                        // a failure while setting up the theme adapter also skips the registration and duration updates
                        try {
                            // Any theme other than Mahindra or Green leaves c at this value and
                            // takes the default layout.
                            char c = 65535;
                            switch (UserDetails.SdkTheme) {
                                case "Mahindra":
                                    c = 1;
                                    break;
                                case "Green":
                                    c = 0;
                                    break;
                            }
                            ArrayAdapter<VehicleModel> vehicleAdapter;
                            switch (c) {
                                case 0:

                                    vehicleAdapter = new ArrayAdapter<VehicleModel>(holder.activity, R.layout.box_sppiner_green, holder.activity.pendingList);


                                    break;
                                case 1:
                                    // The Mahindra layout's adapter holds only the chosen first
                                    // vehicle.
                                    vehicleAdapter = new ArrayAdapter<VehicleModel>(holder.activity, R.layout.box_sppiner_mahindra, Collections.singletonList(holder.activity.pendingList.get(0)));
                                    break;
                                default:
                                    vehicleAdapter = new ArrayAdapter<VehicleModel>(holder.activity, R.layout.box_spinner, holder.activity.pendingList);

                                    break;
                            }


                            holder.activity.binding.instantvehiclenumber.setAdapter(vehicleAdapter);
                            holder.activity.pendingList.get(0).getVehicleID();
                            // Everything from here uses index 0, the vehicle placed there by the
                            // swap above.
                            holder.activity.binding.vehicleNumberTxtValue.setText(holder.activity.pendingList.get(0).getRegistrationNumber() + "");

                            try {
                                holder.activity.bookingDetail.setRegistrationNumber(holder.activity.pendingList.get(0).getRegistrationNumber());
                                holder.activity.vehicle=(holder.activity.pendingList.get(0));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            try {


                                // The maximum duration is worked out from the vehicle's running
                                // and battery capacities and the connector capacity parsed as a
                                // double. A non-numeric capacity throws and skips updateUI and the
                                // fields below.
                                String maxDuration = CalculateThirdParty.convertMinInToHrsMints(CalculateThirdParty.calculateMaxDuration(holder.activity.pendingList.get(0).getRunningCapacity(), holder.activity.pendingList.get(0).getBatteryCapacity(), Double.parseDouble(holder.activity.connectorDetails.getCapacity())));

                                // The text is split at its first colon, so 2:30 gives hour 2 and
                                // minute 30. Text without a colon makes indexOf return -1 and
                                // substring throw.
                                int hour = Integer.parseInt(maxDuration.substring(0, maxDuration.indexOf(":")));

                                int minute = Integer.parseInt(maxDuration.substring(maxDuration.indexOf(":") + 1));
                                CalculateThirdParty.getAddNewTime(hour, minute);
                                // These three fields are set only after the duration parses, just
                                // before updateUI.
                                holder.activity.maxCurrent = holder.activity.pendingList.get(0).getRunningCapacity();
                                holder.activity.maxVoltage = holder.activity.pendingList.get(0).getBatteryCapacity();
                                holder.activity.connectorCapacity = Double.parseDouble(holder.activity.connectorDetails.getCapacity());
                                holder.activity.updateUI();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            // This block runs even when the theme block failed, so the pending
                            // fields can be set while the adapter and labels above were not.
                            holder.activity.pendingValue = holder.activity.pendingList.get(0).getRegistrationNumber();
                            holder.activity.pendingText = holder.activity.pendingList.get(0).getModelName();
                            holder.activity.pendingLabel = holder.activity.pendingList.get(0).getManufacturerName();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (response1.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(holder.activity,response1.code() + " " + response1.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity,response1.code() + " " + response1.message());
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        // Request failures show the oops resource as a long toast.
        Toast.makeText(holder.activity, R.string.oops, Toast.LENGTH_LONG).show();
    }
}
