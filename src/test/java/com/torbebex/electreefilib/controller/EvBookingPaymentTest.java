package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evtetro.sdk.maps.annotations.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torvirel.adrenox.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job 55 at a station of the user's own organisation (not OCPI): once its info has loaded, the
 * payment screen offers its methods in a dialog; the EV wallet pays the booking if it holds the
 * amount, and the paid booking shows the code that starts its charge, then the library's dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class EvBookingPaymentTest {

    @Test
    public void aBookingIsPaidFromTheWalletThroughTheMethodDialogUnlessTheWalletIsShort() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = mapAfterOwnStation();
            // an hour's booking of its Type 2 connector, waiting for payment
            JsonObject booking = book(backend, 7001, System.currentTimeMillis() + 3600000L);
            Activity list = EvChargingSessionTest.upcomingBookings(map);
            assertTrue(AppRun.shows(list, "Shivajinagar Charge Point"));
            EvChargingSessionTest.inList(list, ChargingBookingListAdapter.class, R.id.completeBooking).performClick();
            PaymentDetails payment = (PaymentDetails) AppRun.open(AppRun.next());
            // 22 kW for an hour at 15 per kWh
            assertTrue(AppRun.shows(payment, "330.00"));

            // the empty wallet refuses it
            payFromWallet(payment);
            String refused = payment.getString(R.string.insufficient_amount_in_wallet_kindly);
            assertTrue(AppRun.waitUntil(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertFalse(booking.get("paid").getAsBoolean());

            backend.topUpEvWallet(AppRun.MOBILE_NUMBER, 500);
            payFromWallet(payment);
            BookingSuccessActivity success = (BookingSuccessActivity) AppRun.open(AppRun.next());
            assertEquals("₹ 330.00 deducted from your wallet.", ShadowToast.getTextOfLatestToast());
            assertTrue(booking.get("paid").getAsBoolean());
            // the code the user gives at the charger
            TextView code = success.findViewById(R.id.otpOne);
            assertTrue(AppRun.waitUntil(() -> code.length() > 0));
            assertEquals(booking.get("otp").getAsString().substring(0, 1), code.getText().toString());

            success.findViewById(R.id.goToHome).performClick();
            Activity dashboard = AppRun.open(AppRun.next());
            assertEquals(SDKLoaderActivity.class, dashboard.getClass());
            assertTrue(AppRun.shows(dashboard, "Charging Details"));
            // the dashboard keeps four of the library's menus: the preferences are not among them
            assertNull(AppRun.find(dashboard, "Preferences"));
            // the wallet lists the payment with its booking's order
            EvWalletAndSupportTest.activateWallet(backend);
            assertTrue(AppRun.shows(EvWalletAndSupportTest.fromMenu(map, R.id.wallet_menu_ll), "Order no order_7001"));
        } finally {
            // the station's settings stay in the library's static settings otherwise
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }

    @Test
    public void aCorporateUsersWalletDeductionSendsTheCpoId() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = mapAfterOwnStation();
            book(backend, 7001, System.currentTimeMillis() + 3600000L);
            // an end user of a corporate: the payment screen offers its corporate wallet
            UserDetails.CorporateID = 1;
            Activity list = EvChargingSessionTest.upcomingBookings(map);
            EvChargingSessionTest.inList(list, ChargingBookingListAdapter.class, R.id.completeBooking).performClick();
            PaymentDetails payment = (PaymentDetails) AppRun.open(AppRun.next());
            payment.findViewById(R.id.payUsingCorporate).performClick();
            assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(
                    request -> request.getPath().endsWith("/CorporateWallet/DeductAmountInWallet"))));
            for (RecordedRequest request : backend.received) {
                if (request.getPath().endsWith("/CorporateWallet/DeductAmountInWallet")) {
                    JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
                    assertEquals(new JsonPrimitive(ConfigurationSetting.CPOId), body.get("CPOId"));
                }
            }
        } finally {
            UserDetails.CorporateID = 0;
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }

    @Test
    public void aStationAttendantOpensAnUnpaidBookingsCashPayment() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = mapAfterOwnStation();
            book(backend, 7001, System.currentTimeMillis() + 3600000L);
            // the station's attendant: its rows offer only the accept-payment button
            UserDetails.MasterRoleId = 9;
            Activity list = EvChargingSessionTest.upcomingBookings(map);
            EvChargingSessionTest.inList(list, ChargingBookingListAdapter.class, R.id.acceptPayment).performClick();
            CashPaymentActivity cash = (CashPaymentActivity) AppRun.open(AppRun.next());
            // the pending booking's 330 to collect and its vehicle
            assertTrue(AppRun.waitUntil(() -> "330.0".equals(cash.totalAmountText.getText().toString())));
            assertEquals("MH12AB1234", cash.vehicleNumberInput.getText().toString());
        } finally {
            UserDetails.MasterRoleId = 0;
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }

    /** The station map after the info of the organisation's own station 505 has loaded (it offers the wallet). */
    public static GalviVioMahindraTwoActivity mapAfterOwnStation() throws Exception {
        GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
        Marker own = null;
        for (Marker marker : map.evtetroMap.getMarkers()) {
            own = marker.getPosition().getLatitude() == 18.5308 ? marker : own;
        }
        map.evtetroMap.performMarkerClick(own);
        ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(station, "Shivajinagar Charge Point"));
        return map;
    }

    /** The user's unpaid hour at 505's Type 2 connector from in, the stand-in's only booking. */
    public static JsonObject book(Backend backend, int id, long in) {
        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("user", AppRun.MOBILE_NUMBER);
        booking.addProperty("stationId", 505);
        booking.addProperty("connectorId", 1);
        booking.addProperty("in", in);
        booking.addProperty("out", in + 3600000L);
        booking.addProperty("cancelled", false);
        booking.addProperty("paid", false);
        booking.addProperty("vehicle", "MH12AB1234");
        JsonArray bookings = new JsonArray();
        bookings.add(booking);
        backend.data.add("evBookings", bookings);
        return booking;
    }

    /** The payment screen's pay button, then the wallet in its method dialog. */
    private static void payFromWallet(PaymentDetails payment) throws InterruptedException {
        payment.findViewById(R.id.instantPayNow).performClick();
        Dialog methods = AppRun.dialogWith(R.id.usingWallet);
        methods.findViewById(R.id.usingWallet).performClick();
        methods.findViewById(R.id.payButton).performClick();
    }
}
