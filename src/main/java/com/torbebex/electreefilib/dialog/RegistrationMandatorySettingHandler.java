/*
 * Reads the server's mandatory-field settings for vehicle registration and records whether a VIN
 * is required. It is built with the quick-charge dialog, but the result goes into the static
 * Constants.isVINRequired rather than into the dialog, so every reader of that flag sees the
 * update. backgroundTask returns the whole Response so that onComplete can check the status code
 * first.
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

public final class RegistrationMandatorySettingHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestJson;
    public final AddVehicleForQuickChargeDialog dialog;

    public RegistrationMandatorySettingHandler(AddVehicleForQuickChargeDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;
    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getRegistrationMandatorySetting(requestJson).execute();
    }

    public void onComplete(Object result) {
        Response<List<RegistrationMandatorySetting>> response = (Response<List<RegistrationMandatorySetting>>) result;
        // Only a code equal to Constants.RESULT_OK is processed; any other code leaves
        // isVINRequired unchanged and shows nothing.
        if (response.code() == Constants.RESULT_OK) {
            try {
                List<RegistrationMandatorySetting> registrationMandatorySettings = response.body();
                if (registrationMandatorySettings != null) {
                    for (int i = 0; i < registrationMandatorySettings.size(); i++) {
                        // This is a case-sensitive substring test, and every matching key writes
                        // the flag, so with several matching settings the last one in the list
                        // wins.
                        if (registrationMandatorySettings.get(i).getKey().contains("VIN")) {
                            Constants.isVINRequired = registrationMandatorySettings.get(i).getMandatory();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onError(Exception e) {
        // Call failures show the generic oops text, and isVINRequired keeps whatever value it had
        // before.
        EVSPSingleton.getInstance().showToast(dialog.getContext(), dialog.context.getResources().getString(R.string.oops));
    }
}
