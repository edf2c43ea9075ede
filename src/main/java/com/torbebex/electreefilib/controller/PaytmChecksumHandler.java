/*
 * Asks the server for a checksum of the payment parameters already stored in
 * AddMoneyActivity.paramMap. It then fills in the stored request and passes the request and the
 * checksum hash to the activity's PostPaymentRequest. backgroundTask sends paramMap, not the
 * request, and the request only gets its customer, order and callback values after the checksum
 * arrives. The activity's progressDialog is dismissed on each path that has a response, and in
 * onError.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PaytmChecksumHandler implements BackgroundWorker.TaskHandler {
    public final PostPaymentRequest request;
    public final AddMoneyActivity activity;

    public PaytmChecksumHandler(AddMoneyActivity activity, PostPaymentRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getPaytmCheckSum(activity.paramMap).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<Checksum> addTripResponse = (Response<Checksum>) result;
        final PostPaymentRequest request = this.request;
        final AddMoneyActivity activity = this.activity;
        try {
            if (addTripResponse != null) {
                if (addTripResponse.code() == Constants.RESULT_OK) {
                    Checksum checksum = addTripResponse.body();
                    if (checksum != null) {
                        activity.progressDialog.dismiss();
                        // The merchant ID from the checksum reply is added to the shared paramMap
                        // before the payment request is sent.
                        activity.paramMap.put("MID", checksum.getmId());
                        // The customer ID is the static EmployeeId converted to a string.
                        request.setcUSTID(String.valueOf(UserDetails.EmployeeId));
                        request.setoRDERID(activity.orderId);
                        // The callback URL carries the same orderId that was set on the request
                        // just above.
                        request.setcALLBACKURL("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + activity.orderId);
                        activity.PostPaymentRequest(request, checksum.getChecksumHash());
                    } else {
                        activity.progressDialog.dismiss();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(activity, addTripResponse.code() + " " + addTripResponse.message());

                    activity.progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onError(Exception ex) {
        activity.progressDialog.dismiss();
    }
}
