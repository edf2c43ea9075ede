/*
 * Books a quick charge by connector type in the background and splits the returned slots. Slots
 * flagged as the same user's go into pendingBookings and the rest into quickChargeBookings. With
 * no pending slot it reruns the connector check; otherwise it shows a go-to-booking message. This
 * task writes the fragment's pendingBookings, quickChargeBookings, pendingFlag and connectorDialog
 * state.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class QuickChargeBookingTask implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentFour fragment;
    public final JsonObject requestBody;

    public QuickChargeBookingTask(final OverViewFragmentFour fragment, final JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // This is a blocking Retrofit call, and an IOException from it propagates out of this
        // method.
        return EVSPSingleton.getRestApi().bookQuickChargeByConnectorType(requestBody).execute();
    }

    @Override
    public final void onComplete(final Object result) {
        final OverViewFragmentFour fragment = this.fragment;
        if (null != result) {
            try {
                final Response<List<QuickChargeBookingModel>> response = (Response<List<QuickChargeBookingModel>>) result;
                if (response.code() == Constants.RESULT_OK) {
                    // The connector dialog closes only on success and stays open for every other
                    // status code.
                    fragment.connectorDialog.dismiss();
                    final List<QuickChargeBookingModel> responseData = response.body();
                    // Both lists are cleared first so slots from an earlier request do not mix
                    // with this one.
                    fragment.pendingBookings.clear();
                    fragment.quickChargeBookings.clear();
                    for (QuickChargeBookingModel chargeBookingModel : responseData) {
                        // A same-user slot goes to pendingBookings and sets pendingFlag, which
                        // this method never clears.
                        if (chargeBookingModel.getSameUserSlot()) {
                            fragment.pendingFlag = true;
                            fragment.pendingBookings.add(chargeBookingModel);
                        } else {
                            fragment.quickChargeBookings.add(chargeBookingModel);
                        }
                    }
                    // After the loop, a non-empty pendingBookings means pendingFlag is true. So
                    // the connector check runs exactly when no returned slot belongs to the user.
                    if (fragment.pendingBookings.size() <= 0 || !fragment.pendingFlag) {
                        fragment.CheckConnectorAvailable();
                    } else {
                        // The message depends on the size of the whole response, not on
                        // pendingBookings. One returned slot that is pending gives go_to_booking
                        // with 1. Three slots, one of them pending, give go_to_booking_two with 3.
                        if (responseData.size() == 1) {
                            fragment.showErrorMessage(fragment.getResources().getString(R.string.go_to_booking), responseData.size());
                        } else {
                            fragment.showErrorMessage(fragment.getResources().getString(R.string.go_to_booking_two), responseData.size());
                        }
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
                }
            } catch (final Exception exception) {
                // A null body makes the loop throw, and that or any cast failure is only printed.
                exception.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
        }
    }

    @Override
    public final void onError(final Exception exception) {
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
