package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torvirel.adrenox.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Job 55 at a station of the organisation's own (not OCPI): its booking waits for payment on the
 * payment screen, which takes the organisation's gateways (BillDesk and HDFC) from the operator's
 * settings. Paying now opens none of them: the screen goes straight to a gateway only for Paytm, and
 * offers the others only in its method dialog, which it shows only with ConfigurationSetting.ShowWallet
 * (nothing sets it).
 */
@RunWith(RobolectricTestRunner.class)
public class EvGatewayPaymentTest {

    @Test
    public void aNonOcpiBookingWaitsOnThePaymentScreenWithTheOrganisationsGateways() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            JsonObject booking = new JsonObject();
            booking.addProperty("id", 7001);
            booking.addProperty("user", AppRun.MOBILE_NUMBER);
            booking.addProperty("stationId", 505);
            booking.addProperty("connectorId", 1);
            booking.addProperty("in", System.currentTimeMillis() + 3600000L);
            booking.addProperty("out", System.currentTimeMillis() + 7200000L);
            booking.addProperty("cancelled", false);
            booking.addProperty("paid", false);
            booking.addProperty("vehicle", "MH12AB1234");
            JsonArray bookings = new JsonArray();
            bookings.add(booking);
            backend.data.add("evBookings", bookings);

            Activity list = EvWalletAndSupportTest.fromMenu(map, R.id.charging_detail_ll);
            AppRun.tap(list, "Completed");
            AppRun.tap(list, "Newtitle");
            assertTrue(AppRun.shows(list, "Shivajinagar Charge Point"));
            EvChargingSessionTest.inList(list, ChargingBookingListAdapter.class, R.id.completeBooking).performClick();

            // an hour at 22 kW and 15 per kWh
            PaymentDetails payment = (PaymentDetails) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(payment, "330.00"));
            assertTrue(ConfigurationSetting.isPayByBillDesk && ConfigurationSetting.isPayByHDFC);
            payment.findViewById(R.id.instantPayNow).performClick();
            assertEquals("No gateway available.", String.valueOf(ShadowToast.getTextOfLatestToast()));
            assertFalse(booking.get("paid").getAsBoolean());
        } finally {
            // the operator's gateways stay in the library's settings otherwise
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }
}
