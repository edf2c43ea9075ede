/*
 * Fetches the registration mandatory-field settings for the add-vehicle dialog and copies the VIN
 * flag into a static field. backgroundTask returns the Response of the blocking call. onComplete
 * scans the list only for a success code. The dialog is used only for the error toast.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.RegistrationMandatorySetting;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

// Loads the registration settings and stores whether the VIN is mandatory in Constants.isVINRequired.
public final class MandatorySettingTask implements BackgroundWorker.TaskHandler {

    private final JsonObject request;
    private final AddVehicleRegistrationDialog dialog;

    public MandatorySettingTask(AddVehicleRegistrationDialog dialog,
                                 JsonObject request) {
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getRegistrationMandatorySetting(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        @SuppressWarnings("unchecked")
        Response<List<RegistrationMandatorySetting>> response =
                (Response<List<RegistrationMandatorySetting>>) result;

        // Only a success code is handled; any other code leaves Constants.isVINRequired as it was
        // and shows no message.
        if (response.code() == Constants.RESULT_OK) {
            try {
                List<RegistrationMandatorySetting> registrationMandatorySettingSettingList =
                        response.body();

                if (registrationMandatorySettingSettingList != null) {
                    // Every entry is checked, so when several keys match, the last one wins; with
                    // no match, the flag keeps its earlier value.
                    for (int i = 0; i < registrationMandatorySettingSettingList.size(); i++) {
                        // This is a substring test in which case matters: "VINNumber" and
                        // "CustomerVIN" both match, while "vin" does not.
                        if (registrationMandatorySettingSettingList.get(i).getKey()
                                .contains("VIN")) {
                            Constants.isVINRequired = registrationMandatorySettingSettingList
                                    .get(i).getMandatory();
                        }
                    }
                }
            } catch (Exception e) {
                // An exception here, such as a null key, stops the scan and leaves any flag
                // already written in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception error) {
        // Only failures of the call itself reach here; the toast takes its string through the
        // dialog's context.
        EVSPSingleton.getInstance().showToast(dialog.getContext(),
                dialog.context.getResources().getString(R.string.oops));
    }
}
