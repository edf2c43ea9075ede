package com.torbebex.electreefilib.PaymentGateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.HistoryBookingListAdapter;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.controller.EvBookingPaymentTest;
import com.torbebex.electreefilib.controller.EvChargingSessionTest;
import com.torbebex.electreefilib.controller.EvWalletAndSupportTest;
import com.torbebex.electreefilib.controller.GalviVioMahindraTwoActivity;
import com.torvirel.adrenox.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Job 56 after the charge: a charge at the organisation's own station, to be paid after
 * charging, is due in the completed list; its payment screen pays it from the EV wallet, which
 * refuses while empty.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPaymentTest {

    @Test
    public void aChargeDueAfterChargingIsPaidFromTheWalletOnceItHoldsTheAmount() throws Exception {
        Backend backend = AppRun.start();
        try {
            // the station's info offers the wallet among the payment methods
            GalviVioMahindraTwoActivity map = EvBookingPaymentTest.mapAfterOwnStation();
            // an hour there at 22 kW and 15 a kWh, stopped an hour ago and not paid
            JsonObject booking = EvBookingPaymentTest.book(backend, 7002, System.currentTimeMillis() - 7200000L);
            JsonObject session = new JsonObject();
            session.addProperty("started", System.currentTimeMillis() - 7200000L);
            session.addProperty("stopRequested", true);
            session.addProperty("stopped", true);
            session.addProperty("stoppedAt", System.currentTimeMillis() - 3600000L);
            JsonObject sessions = new JsonObject();
            sessions.add("7002", session);
            backend.data.getAsJsonObject("evLibrary").add("sessions", sessions);

            Activity history = EvWalletAndSupportTest.fromMenu(map, R.id.charging_detail_ll);
            AppRun.tap(history, "Completed");
            assertTrue(AppRun.shows(history, "Shivajinagar Charge Point"));
            EvChargingSessionTest.inList(history, HistoryBookingListAdapter.class, R.id.makePayment).performClick();
            NotificationPayment payment = (NotificationPayment) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(payment, "330.00"));

            // an empty wallet refuses: the booking stays due
            assertEquals("Insufficient balance in your wallet. Please add money and try again.", payByWallet(payment));
            assertFalse(booking.get("paid").getAsBoolean());

            backend.topUpEvWallet(AppRun.MOBILE_NUMBER, 500);
            assertEquals("₹ 330.00 deducted from your wallet.", payByWallet(payment));
            assertTrue(booking.get("paid").getAsBoolean());
        } finally {
            // the station's settings stay in the library's otherwise
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }

    /** Pay, the wallet in the method dialog, and the toast the answer brings. */
    private static String payByWallet(NotificationPayment payment) throws Exception {
        ShadowToast.reset();
        payment.bookAndPay.performClick();
        Dialog methods = AppRun.dialogWith(R.id.usingWallet);
        methods.findViewById(R.id.usingWallet).performClick();
        methods.findViewById(R.id.payButton).performClick();
        AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
