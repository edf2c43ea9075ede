/*
 * Requests the battery capacity list for the estimated price dialog and binds it to that dialog's
 * spinner. backgroundTask makes the blocking network call. onComplete expects a Retrofit Response
 * and writes the list, a new adapter and the spinner binding into fields of the dialog it was
 * given. Only a success code changes the dialog: any other code shows a toast, and a null response
 * does nothing.
 */
package com.torbebex.electreefilib.dialog;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

// Loads the battery capacities and fills the battery capacity spinner of the dialog.
public final class BatteryCapacityTask implements BackgroundWorker.TaskHandler {

    private final JsonObject request;
    private final EstimatedPriceDialog dialog;

    public BatteryCapacityTask(EstimatedPriceDialog dialog,
                               JsonObject request) {
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is synchronous, so the calling thread blocks until the server answers; a
        // network failure surfaces as the declared IOException instead of a Response.
        return EVSPSingleton.getRestApi().getBatteryCapacity(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;

        if (response != null) {
            try {
                int responseCode = response.code();

                if (responseCode == Constants.RESULT_OK) {
                    
                    // The raw list is kept on the dialog so that the same list instance backs the
                    // adapter built below, which shows each element through its toString().
                    dialog.fuelCapacityModels = (List) response.body();

                    // The theme only selects the item layout; both branches build the same adapter
                    // over the same list. A null theme would throw here and is only logged by the
                    // catch below.
                    if (UserDetails.SdkTheme.equals("Green")) {
                        
                        dialog.batteryCapacityAdapter =
                                new ArrayAdapter<>(dialog.getContext(),
                                        R.layout.box_sppiner_green, dialog.fuelCapacityModels);
                    } else {
                        dialog.batteryCapacityAdapter =
                                new ArrayAdapter<>(dialog.getContext(),
                                        R.layout.box_spinner, dialog.fuelCapacityModels);
                    }

                    // The dropdown rows use the platform layout whatever the theme.
                    dialog.batteryCapacityAdapter.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    
                    dialog.batteryCapacity.setAdapter(dialog.batteryCapacityAdapter);
                } else {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(),
                            "No response from the server");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {}
}
