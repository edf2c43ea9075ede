/*
 * Runs the reservation call on the background worker and reacts to the result on completion.
 * backgroundTask executes the Retrofit call synchronously and returns its Response. onComplete
 * casts that result back and does nothing for RESULT_OK. Any other code shows a non-cancelable
 * busy dialog when the station status text lacks "AVAILABLE", and otherwise a retry toast. A 400
 * is handled the same way as other failure codes. onError prints the stack trace and applies the
 * same dialog-or-toast choice.
 */
package com.torbebex.electreefilib.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ReserveTaskHandler implements BackgroundWorker.TaskHandler {
    public final BookingRunnable owner;
    public final JsonObject request;
    public ReserveTaskHandler(BookingRunnable owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().RavOSReserveDetailsById(request).execute();
    }

    @Override
    public void onComplete(Object data) {
        // The cast relies on backgroundTask always returning a Retrofit Response.
        Response<?> reserveResponse = (Response<?>) data;
        try {
            if (reserveResponse.code() == Constants.RESULT_OK) {
                // reservation accepted, nothing to show
            } else {
                if (reserveResponse.code() == 400) {
                    // This is a case-sensitive substring test. For example, "UNAVAILABLE" also
                    // contains "AVAILABLE", so it leads to the toast.
                    if (!owner.overViewFragment.chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                        Dialog errorAlertDialog;
                        errorAlertDialog = new ErrorMessagesDialog(owner.overViewFragment.getContext(), owner.overViewFragment.getActivity().getResources().getString(R.string.allChargersBusyOCPI));
                        errorAlertDialog.setCancelable(false);
                        // The window background is made transparent so that only the dialog's own
                        // layout is drawn.
                        errorAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        errorAlertDialog.show();
                    }else {
                        EVSPSingleton.getInstance().showToast(owner.overViewFragment.getContext(), "Can not connect to this charger at this time. Please try again later..");
                    }
                } else {
                    if (!owner.overViewFragment.chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                        Dialog errorAlertDialog;
                        errorAlertDialog = new ErrorMessagesDialog(owner.overViewFragment.getContext(), owner.overViewFragment.getActivity().getResources().getString(R.string.allChargersBusyOCPI));
                        errorAlertDialog.setCancelable(false);
                        errorAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        errorAlertDialog.show();
                    }else {
                        EVSPSingleton.getInstance().showToast(owner.overViewFragment.getContext(), "Can not connect to this charger at this time. Please try again later..");
                    }
                }
            }
            // The flag is set after any HTTP response, success or failure. If the status name,
            // context or activity throws first, the empty catch skips this line.
            owner.overViewFragment.isApiCalled = true;
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        // onError never sets isApiCalled, unlike onComplete.
        if (!owner.overViewFragment.chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
            Dialog errorAlertDialog;
            errorAlertDialog = new ErrorMessagesDialog(owner.overViewFragment.getContext(), owner.overViewFragment.getActivity().getResources().getString(R.string.allChargersBusyOCPI));
            errorAlertDialog.setCancelable(false);
            errorAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorAlertDialog.show();
        }else {
            EVSPSingleton.getInstance().showToast(owner.overViewFragment.getContext(), "Can not connect to this charger at this time. Please try again later..");
        }
    }
}
