/*
 * Fetches one booking's details from the REST API and works out how much is still owed on the
 * NotificationPayment screen. onComplete stores the booking model and the amount on that shared
 * screen, and then calls cashPayment, so both fields are set before that call runs.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Response;

public final class BookingDetailsTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    public final JsonObject requestBody;

    public BookingDetailsTask(final NotificationPayment payment, final JsonObject requestBody) {
        this.payment = payment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit's execute() blocks and throws IOException on a network failure. The whole
        // Response is returned so that onComplete can branch on the HTTP code.
        return EVSPSingleton.getRestApi()
                .getBookingDetailsById(requestBody)
                .execute();
    }

    @Override
    public void onComplete(Object response) {
        Response<ChargerBookingDetailsModel> response1 = (Response<ChargerBookingDetailsModel>) response;
        if (response1 != null) {
            try {
                NotificationPayment payment = this.payment;
                if (response1.code() == Constants.RESULT_OK) {
                    payment.bookingModel = response1.body();
                    // The remainder is derived only when both the received amount and the actual
                    // total exist. Otherwise the full fee, booking amount and tax are charged,
                    // without rounding.
                    if (payment.bookingModel.getPaymentRecieved() != null && payment.bookingModel.getActualTotalAmount() != null) {
                        // Locale.US forces a dot as the decimal separator, so the formatted text
                        // parses back with Double.parseDouble. Formatting also rounds to two
                        // places, for example 299.999 becomes 300.00.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        if (payment.bookingModel.getActualChargingAmount() > 0.0) {
                            // Example: an actual total of 500.0 less 200.0 received gives 300.0.
                            payment.tAmount = Double.parseDouble(df.format(payment.bookingModel.getActualTotalAmount() - payment.bookingModel.getPaymentRecieved()));
                        } else {
                            // Example: fee 100 plus booking 50, less 20 received, plus tax "9"
                            // gives 139.0.
                            payment.tAmount = Double.parseDouble(df.format(payment.bookingModel.getChargingFee() + payment.bookingModel.getBookingAmount() - payment.bookingModel.getPaymentRecieved() + Double.parseDouble(payment.bookingModel.getActualTax())));
                        }
                    } else {
                        payment.tAmount = payment.bookingModel.getChargingFee() + payment.bookingModel.getBookingAmount() + Double.parseDouble(payment.bookingModel.getActualTax());
                    }
                    payment.cashPayment();
                } else if (response1.code() == Constants.Unauthorized) {
                    // Only this status produces a message; any other non-OK code leaves the screen
                    // as it was.
                    EVSPSingleton.getInstance().showToast(payment, response1.code() + " " + response1.message());
                }
            } catch (Exception e) {
                // Any exception while reading the body, such as a null tax string, is printed and
                // swallowed, so cashPayment is skipped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(payment, payment.getResources().getString(R.string.oops));
    }
}
