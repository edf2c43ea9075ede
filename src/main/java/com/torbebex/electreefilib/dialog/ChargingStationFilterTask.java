/*
 * Sends the filter chosen in the more-filter-options dialog to the charging station search and
 * passes the result to the dialog's map update callback. The blocking call runs in backgroundTask.
 * On success, onComplete chooses between updateMap and updateEmptyMap, marks the filter as applied
 * in a static setting and gives the dialog a freshly constructed FilterDataModel. Other codes, a
 * null response and errors from the call each end in a toast.
 */
package com.torbebex.electreefilib.dialog;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

// Loads the charging stations matching the filter and updates the map with them.
public final class ChargingStationFilterTask implements BackgroundWorker.TaskHandler {

    private final CommonFilterModel filter;
    private final MoreFilterOptionsDialog dialog;

    public ChargingStationFilterTask(MoreFilterOptionsDialog dialog,
                                     CommonFilterModel filter) {
        this.dialog = dialog;
        this.filter = filter;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking Retrofit call; an IOException from the network is thrown out of this method
        // rather than returned as a Response.
        return EVSPSingleton.getRestApi().getMapFilterChargingStation(filter).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;

        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    List stationList = (List) response.body();

                    // Both branches pass the dialog's vehicle list and station type along with the
                    // stations; an empty list still reaches the map callback through
                    // updateEmptyMap and is followed by a toast from a string resource.
                    if (!stationList.isEmpty()) {
                        dialog.updateMapFromFilterDialog.updateMap(stationList,
                                dialog.vehicleList, dialog.chargingStationType);
                    } else {
                        dialog.updateMapFromFilterDialog.updateEmptyMap(stationList,
                                dialog.vehicleList, dialog.chargingStationType);

                        EVSPSingleton.getInstance().showToast(dialog.getContext(),
                                dialog.context.getResources().getString(
                                        R.string.filterchargernotavialable));
                    }

                    // This is set on both success branches, so an empty result still counts as an
                    // applied filter; the dialog's filter model is then replaced with a newly
                    // constructed one.
                    ConfigurationSetting.isFilterApplied = true;
                    dialog.filterModel = new FilterDataModel();
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(),
                            response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(),
                            response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null result means no Response object was handed over at all, which gets its own
            // message.
            EVSPSingleton.getInstance().showToast(dialog.getContext(),
                    dialog.context.getResources().getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception error) {

        // Shown for any exception passed in; the exception itself is not logged.
        EVSPSingleton.getInstance().showToast(dialog.getContext(),
                dialog.context.getResources().getString(R.string.oops));
    }
}
