/*
 * Fetches vehicles for a filter and loads them into the vehicle suggestion adapter on the shared
 * NotificationPayment screen. backgroundTask returns the whole Response. On a 200, onComplete
 * swaps in the returned list and refreshes the adapter. An Unauthorized status shows its code and
 * message, and other statuses are ignored.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class VehicleListTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    public final CommonFilterModel filter;

    public VehicleListTask(final NotificationPayment payment, final CommonFilterModel filter) {
        this.payment = payment;
        this.filter = filter;
    }

    @Override
    public Object backgroundTask() throws IOException {

        // Retrofit's execute() blocks and throws IOException on a network failure, which routes to
        // onError.
        return EVSPSingleton.getRestApi().getVehicleList(filter).execute();
    }

    @Override
    public void onComplete(Object response) {
        Response response1 = (Response) response;
        NotificationPayment payment = this.payment;

        try {
            if (response1 != null) {
                if (response1.code() == Constants.RESULT_OK) {

                    // clear() runs on the previous list object before the field is reassigned. If
                    // that list is null, the exception is swallowed below and nothing updates.
                    payment.vehicleModelArrayList.clear();
                    // The unchecked cast trusts the API body to be an ArrayList; a null body
                    // leaves the field null.
                    payment.vehicleModelArrayList = (ArrayList) response1.body();
                    // The adapter is refreshed only when payment.numberList, filled by
                    // EmployeeSearchTask, is non-null.
                    if (payment.numberList != null) {
                        payment.vehicleListAdapter.setData(payment.vehicleModelArrayList);
                        payment.vehicleListAdapter.notifyDataSetChanged();
                    }
                } else if (response1.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(payment, response1.code() + " " + response1.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Transport failures show the generic oops toast, and the vehicle list keeps its previous
        // contents.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
