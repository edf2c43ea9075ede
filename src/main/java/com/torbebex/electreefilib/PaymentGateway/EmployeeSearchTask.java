/*
 * Searches employees by mobile number and keeps the suggestion list on the shared
 * NotificationPayment screen in step with the server's answer. onComplete replaces
 * payment.numberList with the returned list and pushes it into the suggestion adapter. When
 * nothing matches, it resets userId to 0 and enables the name and mobile fields for typing.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class EmployeeSearchTask implements BackgroundWorker.TaskHandler {


    public final NotificationPayment payment;
    public final JsonObject searchRequest;
    public final EditText nameField;
    public final EditText mobileField;

    public EmployeeSearchTask(
            final NotificationPayment payment,
            final JsonObject searchRequest,
            final EditText nameField,
            final EditText mobileField
    ) {
        this.payment = payment;
        this.searchRequest = searchRequest;
        this.nameField = nameField;
        this.mobileField = mobileField;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The blocking call returns the full Response, so its status code can be checked in
        // onComplete.
        return EVSPSingleton.getRestApi()
                .EmployeeDetailSearchByNumber(searchRequest)
                .execute();
    }

    @Override
    public void onComplete(Object response) {

        Response searchResponse = (Response) response;
        NotificationPayment payment = this.payment;
        try {
            if (searchResponse.code() == Constants.RESULT_OK) {
                if (payment.numberList != null) {
                    payment.numberList.clear();
                }
                if (searchResponse.code() == Constants.RESULT_OK) {
                    // The unchecked cast trusts the API to return a List. A different body type
                    // throws, and the exception is caught below.
                    payment.numberList = (List) searchResponse.body();
                    if (payment.numberList != null) {
                        payment.autoSuggestAdapter.setData(payment.numberList);
                        payment.autoSuggestAdapter.notifyDataSetChanged();
                    }
                    // An empty result resets userId to 0, which CashPaymentClickListener then
                    // sends as UserId. The two input fields are re-enabled so the details can be
                    // entered by hand.
                    if (payment.numberList.size() == 0) {
                        payment.userId = 0;
                        nameField.setEnabled(true);
                        mobileField.setEnabled(true);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions here are printed and swallowed, so the screen keeps whatever state it
            // reached before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Transport failures show the generic oops string on the payment screen.
        EVSPSingleton.getInstance().showToast(payment, payment.getString(R.string.oops));
    }
}
