package com.torbebex.electreefilib.PaymentGateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.controller.EvBookingPaymentTest;
import com.torbebex.electreefilib.controller.EvChargingSessionTest;
import com.torbebex.electreefilib.controller.GalviVioMahindraTwoActivity;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torvirel.adrenox.AppRun;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;

/**
 * Job 55 at the organisation's own station (505): after its info has loaded, a booking waiting on
 * the payment screen is paid online through BillDesk's choice, the gateway's web page. The gateway
 * takes no money unless the test's own call pays there; its outcome comes back on the organisation's
 * response page, which the app reads and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BillDeskGatewayTest {

    @Test
    public void theGatewayPagePaysTheBookingOnlyWhenPaidThere() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvBookingPaymentTest.mapAfterOwnStation();
            JsonObject booking = EvBookingPaymentTest.book(backend, 7001, System.currentTimeMillis() + 3600000L);
            Activity list = EvChargingSessionTest.upcomingBookings(map);
            assertTrue(AppRun.shows(list, "Shivajinagar Charge Point"));
            EvChargingSessionTest.inList(list, ChargingBookingListAdapter.class, R.id.completeBooking).performClick();
            PaymentDetails payment = (PaymentDetails) AppRun.open(AppRun.next());

            // the gateway's page, left without paying: the booking stays unpaid and the app says so
            PayUTransactionDetailActivity result = payOnGatewayPage(backend, payment, false);
            assertEquals("failure", result.binding.statusValu.getText().toString());
            assertFalse(booking.get("paid").getAsBoolean());

            // paid there (the test's own call), the same way pays the booking
            result = payOnGatewayPage(backend, payment, true);
            assertEquals("success", result.binding.statusValu.getText().toString());
            assertEquals("330.00", result.binding.transactionAmountValu.getText().toString());
            assertTrue(booking.get("paid").getAsBoolean());
        } finally {
            // the operator's gateways and the wallet flag stay in the library's settings otherwise
            ConfigurationSetting.resetConfigurationSetting();
            backend.stop();
        }
    }

    /**
     * Pay now, BillDesk in the method dialog, then what the web view would do: the gateway's page
     * (fetched from the stand-in) leads to the response page, whose form the app's script reads.
     */
    private static PayUTransactionDetailActivity payOnGatewayPage(Backend backend, PaymentDetails payment, boolean pay) throws Exception {
        payment.findViewById(R.id.instantPayNow).performClick();
        Dialog methods = AppRun.dialogWith(R.id.billDeskPayment);
        ((RadioButton) methods.findViewById(R.id.billDeskPayment)).setChecked(true);
        methods.findViewById(R.id.payButton).performClick();
        BillDeskPaymentGateWayTwoActivity gateway = (BillDeskPaymentGateWayTwoActivity) AppRun.open(AppRun.next());
        ShadowWebView web = shadowOf(gateway.webView);
        String page = web.getLastLoadedUrl();
        if (pay) {
            backend.payGateway(page.substring(page.lastIndexOf('/') + 1));
        }
        String response = Jsoup.parse(fetch(page)).getElementById("return").attr("href");
        web.getWebViewClient().shouldOverrideUrlLoading(gateway.webView, response);
        web.getWebViewClient().onPageFinished(gateway.webView, web.getLastLoadedUrl());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(Jsoup.parse(fetch(response)).selectFirst("form").html());
        return (PayUTransactionDetailActivity) AppRun.open(AppRun.next());
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
