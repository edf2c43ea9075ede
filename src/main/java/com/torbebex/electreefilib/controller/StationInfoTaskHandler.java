/*
 * Fetches one station's details and fills the info screen. It replaces the activity's station
 * model with the response body, sets the name, and passes the model to the overview fragment at
 * pager position 0. It then loads the operator logo with Glide and shows the last-used text.
 * Non-200 statuses and a null response become toasts. Any exception during the update is logged
 * and skips the remaining steps.
 */
package com.torbebex.electreefilib.controller;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.OCPIOverViewFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StationInfoTaskHandler implements BackgroundWorker.TaskHandler {

    public final StationInfoLoader owner;
    public final JsonObject request;

    public StationInfoTaskHandler(StationInfoLoader owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the full Response so onComplete can check the status code.
        return EVSPSingleton.getRestApi().getStationByIDOCPI(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<ChargingStationInfoModel> apiResponse = (Response<ChargingStationInfoModel>) result;
        try {
            if (apiResponse != null) {
                if (apiResponse.code() == Constants.RESULT_OK) {
                    ChargingStationOCPIInfo infoActivity = owner.infoActivity;
                    // The activity's model is overwritten here, so the rest of this method, and
                    // later reads by the activity, use the server's copy.
                    infoActivity.chargingStationInfoModel = apiResponse.body();
                    infoActivity.stationName.setText(infoActivity.chargingStationInfoModel.getChargingStationName());
                    try {
                        // Position 0 is expected to hold an OCPIOverViewFragment. A failed lookup
                        // or cast is caught by this inner block, so the logo and last-used text
                        // are still set.
                        OCPIOverViewFragment ocpiOverViewFragment = (OCPIOverViewFragment) infoActivity.mSectionsPagerAdapter.getItem(0);
                        ocpiOverViewFragment.setFavouriteData(infoActivity.chargingStationInfoModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                    infoActivity.chargingStationInfoModel.getLogoPath_WM();
                    // Appends the relative logo path to the site base URL. The URL is built before
                    // the null check, but a null path loads the placeholder drawable instead of
                    // this string.
                    final String finalUrl = UserDetails.WebSiteUrl + infoActivity.chargingStationInfoModel.getLogoPath_CS();
                    if (infoActivity.chargingStationInfoModel.getLogoPath_CS() == null) {
                        Glide.with(infoActivity).load(R.drawable.bolt_cpologo).into(infoActivity.chargingInfoLogoImg);
                    } else
                        Glide.with(infoActivity).load(finalUrl).into(infoActivity.chargingInfoLogoImg);

                    if (!(infoActivity.chargingStationInfoModel.getLastCharging().equals(null))) {
                        // Splits the value at its first space, and the second part keeps that
                        // space. For example, "Mon 10:30" gives "Last used Mon at  10:30". A value
                        // with no space makes indexOf return -1, substring throws, and the outer
                        // catch logs it.
                        infoActivity.lastUseTime.setText("Last used " + infoActivity.chargingStationInfoModel.getLastCharging().substring(0, infoActivity.chargingStationInfoModel.getLastCharging().indexOf(" ")) + " at " +
                                infoActivity.chargingStationInfoModel.getLastCharging().substring(infoActivity.chargingStationInfoModel.getLastCharging().indexOf(" ")));
                    }


                } else {
                    if (apiResponse.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(owner.infoActivity, apiResponse.code() + " " + apiResponse.message());

                    } else {
                        EVSPSingleton.getInstance().showToast(owner.infoActivity, apiResponse.code() + " " + apiResponse.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(owner.infoActivity, "No response from the server");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        // Errors are only logged, so no message reaches the user on this path.
        ex.printStackTrace();
    }
}
