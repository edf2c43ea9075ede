/*
 * Activity that applies the app's locale to its base context and, on creation, reads a payment
 * request and a booking model from its intent extras.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;

@Keep
public class PayUMoneyGateway extends BaseActivity {
    ChargingStationBookingModel bookingModel;
    PostPaymentRequest postPaymentRequest;
    private final long requestID = 0;


    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the locale from EVSPSingleton before the activity uses it
        // for resources.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing extra leaves a field null; a wrong type throws ClassCastException, which
            // is caught and logged.
            postPaymentRequest = (PostPaymentRequest)getIntent().getSerializableExtra("postPaymentRequest");
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
