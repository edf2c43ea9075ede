package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.CancelBookingListAdapter;
import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.adapter.HistoryBookingListAdapter;
import com.torvirel.adrenox.AppRun;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Job 56 from the station map's menu: the user's booking starts charging, shows its progress, stops
 * and is listed with the completed ones.
 */
@RunWith(RobolectricTestRunner.class)
public class EvChargingSessionTest {

    @Test
    public void aBookingStartsChargingAndStops() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            JsonArray booked = bookingFromNow();
            // and one at Kothrud that the user cancelled
            JsonObject cancelled = booked.get(0).getAsJsonObject().deepCopy();
            cancelled.addProperty("id", 7002);
            cancelled.addProperty("stationId", 501);
            cancelled.addProperty("cancelled", true);
            booked.add(cancelled);
            backend.data.add("evBookings", booked);
            Activity bookings = upcomingBookings(map);
            assertTrue(AppRun.shows(bookings, "Deccan Fast Charge"));

            inUpcomingList(bookings, R.id.bookingliststartbutton).performClick();
            shownDialogView(R.id.submitBtn).performClick();
            assertEquals(InitialiseOCPICharging.class, AppRun.open(AppRun.next()).getClass());

            ChargingStatusJIOBPActivity status = (ChargingStatusJIOBPActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(status, "Charging in Progress"));

            status.binding.stopCharging.performClick();
            shownDialogView(R.id.okay).performClick();
            assertTrue(AppRun.shows(status, "Charging Stopped"));
            boolean stopSent = false;
            for (RecordedRequest request : backend.received) {
                stopSent |= request.getPath().startsWith("/api/OCPIWrapper/OCPIWrapper/StopOCPICharging")
                        && request.getBody().clone().readUtf8().contains("7001");
            }
            assertTrue(stopSent);

            // the charge is over: its booking moves to the completed ones with the energy it took
            status.binding.goToDetails.performClick();
            Activity history = AppRun.open(AppRun.next());
            AppRun.tap(history, "Cancelled");
            AppRun.tap(history, "Completed");
            // 7.2 kW for the session's seconds, as the stand-in's meter reads them
            JsonObject session = backend.data.getAsJsonObject("evLibrary").getAsJsonObject("sessions").getAsJsonObject("7001");
            long seconds = (session.get("stoppedAt").getAsLong() - session.get("started").getAsLong()) / 1000;
            assertTrue(AppRun.shows(history, Math.round(seconds / 500.0 * 100) / 100.0 + " kWh"));
            assertTrue(AppRun.shows(history, "Paid"));
            // the cancelled booking is listed under Cancelled (StatusID 10), not with the completed one
            View cancelledRow = inList(history, CancelBookingListAdapter.class, R.id.ChargingStation);
            assertEquals("Kothrud EV Hub", ((TextView) cancelledRow).getText().toString());
            assertEquals(1, ((RecyclerView) history.findViewById(R.id.historybookinglist)).getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCompletedChargeShowsItsInvoice() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            // an hour's charge that ended an hour ago: 30 kWh at 18
            JsonArray bookings = bookingFromNow();
            bookings.get(0).getAsJsonObject().addProperty("in", System.currentTimeMillis() - 7200000L);
            bookings.get(0).getAsJsonObject().addProperty("out", System.currentTimeMillis() - 3600000L);
            backend.data.add("evBookings", bookings);
            String page = invoice(map);
            assertTrue(page, page.contains("Invoice 7001") && page.contains("Deccan Fast Charge") && page.contains("Total Rs 540.00"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anUnpaidBookingIsPendingAndOpensItsPayment() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            JsonArray unpaid = bookingFromNow();
            unpaid.get(0).getAsJsonObject().addProperty("paid", false);
            backend.data.add("evBookings", unpaid);
            Activity bookings = upcomingBookings(map);
            assertTrue(AppRun.shows(bookings, "Pending"));

            // its payment: an hour's 30 kWh at 18 and GST
            inUpcomingList(bookings, R.id.completeBooking).performClick();
            MahindraCompleteBookingActivity payment = (MahindraCompleteBookingActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(payment, "637.20"));
        } finally {
            backend.stop();
        }
    }

    /** The charging history's upcoming bookings, from the station map's menu. */
    public static Activity upcomingBookings(GalviVioMahindraTwoActivity map) throws Exception {
        Activity bookings = EvWalletAndSupportTest.fromMenu(map, R.id.charging_detail_ll);
        // the upcoming list loads when its tab is selected
        AppRun.tap(bookings, "Completed");
        AppRun.tap(bookings, "Upcoming");
        return bookings;
    }

    /** The invoice of the first completed booking, from the station map's menu: its page. */
    static String invoice(GalviVioMahindraTwoActivity map) throws Exception {
        Activity history = EvWalletAndSupportTest.fromMenu(map, R.id.charging_detail_ll);
        AppRun.tap(history, "Completed");
        assertTrue(AppRun.shows(history, "Deccan Fast Charge"));
        inList(history, HistoryBookingListAdapter.class, R.id.generateInvoiceButton).performClick();
        ChargingDetailsInvoice invoice = (ChargingDetailsInvoice) AppRun.open(AppRun.next());
        assertTrue(AppRun.waitUntil(() -> shadowOf(invoice.chargingInvoiceWebView).getLastLoadDataWithBaseURL() != null));
        return shadowOf(invoice.chargingInvoiceWebView).getLastLoadDataWithBaseURL().data;
    }

    /** A paid booking of the Deccan station's connector from now, made earlier by the user. */
    private static JsonArray bookingFromNow() {
        JsonObject booking = new JsonObject();
        booking.addProperty("id", 7001);
        booking.addProperty("user", AppRun.MOBILE_NUMBER);
        booking.addProperty("stationId", 502);
        booking.addProperty("connectorId", 1);
        booking.addProperty("in", System.currentTimeMillis());
        booking.addProperty("out", System.currentTimeMillis() + 3600000L);
        booking.addProperty("cancelled", false);
        booking.addProperty("paid", true);
        booking.addProperty("vehicle", "MH12AB1234");
        JsonArray list = new JsonArray();
        list.add(booking);
        return list;
    }

    /** The view of the upcoming bookings' first row with this id. */
    private static View inUpcomingList(Activity activity, int id) throws InterruptedException {
        return inList(activity, ChargingBookingListAdapter.class, id);
    }

    /** The view with this id in the first row of the list shown by an adapter of this kind, once it shows one. */
    public static View inList(Activity activity, Class<?> adapter, int id) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no list of " + adapter.getSimpleName(),
                AppRun.waitUntil(() -> (list[0] = find(activity.getWindow().getDecorView(), adapter)) != null));
        return list[0].getChildAt(0).findViewById(id);
    }

    private static RecyclerView find(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownDialogView(int id) throws InterruptedException {
        return AppRun.dialogWith(id).findViewById(id);
    }
}
