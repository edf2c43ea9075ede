/*
 * Drives the EV library's screens under Robolectric against the Backend returned by AppRun.start,
 * and each test stops that backend in its finally block. The first test walks the whole journey
 * from the home screen through Find my car, the station map, booking and payment to the invoice.
 * It checks what the screens show, the requests the backend recorded in received, and the JSON it
 * keeps in data. The other tests reach the map through EvWalletAndSupportTest.openStationMap and
 * pick a station by its marker's exact latitude. Tests that depend on the clock shift the
 * process-wide default time zone with midMorning and put it back in finally, so later tests see
 * the zone they started with.
 */
package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.maps.annotations.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbebex.electreefilib.PaymentGateway.TransactionDetailsMahindraActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.payment.RazorPayVerifyPaymentOtpActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.dialog.CustomTimePickerDialog;
import com.torbebex.electreefilib.fragments.OverViewFragment;
import com.torbebex.electreefilib.fragments.OverViewFragmentFive;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Job 55 from home: Find my car's charging button hands the car's position to the EV library, which
 * signs in with the user's OCPI token, maps the stations near the car and opens the one tapped; its
 * connector is booked (not for less than 15 minutes) and waits for payment, which the wallet makes
 * once its KYC is done and it holds the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class EvChargingJourneyTest {

    /**
     * Follows one booking from the car's position to a paid booking, then to its invoice,
     * asserting each screen in the order the app opens them.
     */
    @Test
    public void aStationNearTheCarIsBookedAndWaitsForPayment() throws Exception {
        // The backend must be running before sign-in, because every request of the journey goes to
        // it.
        Backend backend = AppRun.start();
        // a booking ends by 23:59 of its day
        TimeZone zone = midMorning();
        // The finally block restores the zone and stops the backend even when an assertion fails
        // part way.
        try {
            // a phone whose location is on: Find my car's charging button waits for its position
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager locations = app.getSystemService(LocationManager.class);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            HomeActivity home = AppRun.signIn();
            // The location tile is tapped only once the home screen holds a vehicle state.
            AppRun.waitUntil(() -> home.vehicleState != null);
            home.findViewById(com.torvirel.adrenox.R.id.layout_vehicle_location).performClick();
            // Each screen the app starts is taken with AppRun.next and opened with AppRun.open, so
            // every cast names the activity expected at that step; a different activity fails with
            // a ClassCastException.
            FindMyCarActivity find = (FindMyCarActivity) AppRun.open(AppRun.next());
            Location phone = new Location(LocationManager.GPS_PROVIDER);
            phone.setLatitude(18.5074);
            phone.setLongitude(73.8077);
            shadowOf(locations).simulateLocation(phone);
            // The charging button is pressed only once the screen has both the car's latitude and
            // a phone location.
            AppRun.waitUntil(() -> find.carLatitude != null && find.lastLocation != null);
            find.findViewById(com.torvirel.adrenox.R.id.ib_charging_stations_poi).performClick();
            // An intermediate launcher screen comes before the map; only its class is checked
            // before the next started screen is taken.
            assertEquals(LanucherActivity.class, AppRun.open(AppRun.next()).getClass());
            GalviVioMahindraTwoActivity map = (GalviVioMahindraTwoActivity) AppRun.open(AppRun.next());

            // the stations within reach of the car (Kothrud, Deccan, Hinjewadi, Shivajinagar), not Lonavala's
            assertTrue(AppRun.waitUntil(() -> map.evtetroMap != null && map.evtetroMap.getMarkers().size() == 5));
            // Request paths are gathered from everything the backend received so far, to prove the
            // library signed in through its token endpoint.
            List<String> paths = new ArrayList<>();
            for (RecordedRequest request : backend.received) {
                paths.add(request.getPath());
            }
            assertTrue(paths.contains("/api/Authentication/SDKLoginWithToken"));
            Marker deccan = null;
            for (Marker marker : map.evtetroMap.getMarkers()) {
                // Markers are matched by exact double equality, so this literal must equal the
                // backend's latitude for the station; if none matches, deccan stays null when the
                // marker is clicked.
                if (marker.getPosition().getLatitude() == 18.5172) {
                    deccan = marker;
                }
            }
            // a station viewed earlier let its users pay after charging
            ConfigurationSetting.CanPayAfterCharging = true;
            // Because the flag was set to true before the click, the later wait proves that
            // loading this station overwrote the shared static flags.
            map.evtetroMap.performMarkerClick(deccan);

            ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(station, "Deccan Fast Charge"));
            assertTrue(AppRun.shows(station, "Jangali Maharaj Road, Deccan, Pune 411004"));
            // this one's operator takes payment before charging only
            assertTrue(AppRun.waitUntil(() -> ConfigurationSetting.CanPayBeforeCharging && !ConfigurationSetting.CanPayAfterCharging));

            // its free CCS2 connector, booked for 40 minutes by duration
            OverViewFragmentFive overview = (OverViewFragmentFive) station.pagerAdapter.getItem(0);
            // The first child of the recycler view is the connector row booked here.
            RecyclerView connectors = overview.getView().findViewById(R.id.charging_points_recycler_view);
            connectors.getChildAt(0).performClick();
            AppRun.tap(AppRun.open(AppRun.next()), "Start Charging");
            InstantBookingMahindraActivity booking = (InstantBookingMahindraActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.waitUntil(() -> booking.vehicle != null));
            booking.binding.btnDuration.performClick();
            // A progress of 6 lies below the 15-minute minimum, so the next press must be refused
            // with a toast.
            booking.binding.durationSeekBar.setProgress(6);
            // the range above the bar: 6 minutes at 30 kW add 3 kWh (7.6 %) to the car's 64 % (260 km), 71.6 % reach 290.93 km
            assertEquals("290.93", booking.binding.durationKmVal.getText().toString());
            booking.binding.payandbook.performClick();
            assertEquals("Duration must be atleast 15 minutes", ShadowToast.getTextOfLatestToast());
            // The same seek bar now asks for 40 minutes, which the backend stores as the booking's
            // length.
            booking.binding.durationSeekBar.setProgress(40);
            booking.binding.payandbook.performClick();

            // the booking waits for its payment: 20 kWh at 18, GST and the booking fee
            Activity payment = AppRun.open(AppRun.next());
            assertEquals(TransactionDetailsMahindraActivity.class, payment.getClass());
            // 524.80 splits as 20 kWh × 18 = 360.00, plus 18 % GST of 64.80, plus a booking fee of
            // 100.00.
            assertTrue(AppRun.shows(payment, "524.80"));
            // Gson hands back the element held in the backend's own data, so later reads of booked
            // see the backend's updates to paid.
            JsonObject booked = backend.data.getAsJsonArray("evBookings").get(0).getAsJsonObject();
            assertEquals(502, booked.get("stationId").getAsInt());
            // 40 minutes is 2,400,000 ms between the stored in and out times.
            assertEquals(40 * 60000L, booked.get("out").getAsLong() - booked.get("in").getAsLong());
            assertEquals("MH12AB1234", booked.get("vehicle").getAsString());
            assertFalse(booked.get("paid").getAsBoolean());

            // paying from the wallet needs its KYC first: the app offers it and the booking stays unpaid
            assertTrue(AppRun.waitUntil(() -> ((TransactionDetailsMahindraActivity) payment).binding.confirmChargingBtn.isEnabled()));
            ((TransactionDetailsMahindraActivity) payment).binding.confirmChargingBtn.performClick();
            // The wallet prompt is found by the button it contains, and that same dialog is reused
            // below once the wallet is funded.
            Dialog kyc = AppRun.dialogWith(R.id.go_to_wallet_btn);
            assertFalse(booked.get("paid").getAsBoolean());

            // with the account active and money in the wallet (the test's own calls) the wallet pays, confirmed by OTP
            EvWalletAndSupportTest.activateWallet(backend);
            backend.topUpEvWallet(AppRun.MOBILE_NUMBER, 1000);
            kyc.findViewById(R.id.go_to_wallet_btn).performClick();
            // The confirm button is pressed again only after the screen has reloaded the balance.
            assertTrue(AppRun.waitUntil(() -> ((TransactionDetailsMahindraActivity) payment).userBalance != null));
            ((TransactionDetailsMahindraActivity) payment).binding.confirmChargingBtn.performClick();
            RazorPayVerifyPaymentOtpActivity otp = (RazorPayVerifyPaymentOtpActivity) AppRun.open(AppRun.next());
            // The expected OTP is read straight from the backend's record of payment pay_1; the
            // digit loops below assume it has six digits.
            String code = backend.data.getAsJsonObject("evLibrary").getAsJsonObject("razorPayPayments")
                    .getAsJsonObject("pay_1").get("otp").getAsString();
            EditText[] digits = {otp.edtTxt1, otp.edtTxt2, otp.edtTxt3, otp.edtTxt4, otp.edtTxt5, otp.edtTxt6};
            // a wrong code pays nothing
            String wrong = String.valueOf((Integer.parseInt(code) + 1) % 900000 + 100000);
            for (int i = 0; i < 6; i++) {
                digits[i].setText(wrong.substring(i, i + 1));
            }
            otp.mBtn.performClick();
            // String.valueOf turns the toast's CharSequence into a String, since String.equals is
            // false for any non-String argument.
            assertTrue(AppRun.waitUntil(() -> "Invalid OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertFalse(booked.get("paid").getAsBoolean());
            // The retry waits for the button to be enabled again; this wait's result is not
            // asserted.
            AppRun.waitUntil(otp.mBtn::isEnabled);
            for (int i = 0; i < 6; i++) {
                digits[i].setText(code.substring(i, i + 1));
            }
            otp.mBtn.performClick();
            // The OTP screen finishing marks the payment as accepted, and only then is paid
            // checked.
            assertTrue(AppRun.waitUntil(otp::isFinishing));
            assertTrue(booked.get("paid").getAsBoolean());

            // once its 40 minutes are over (an hour later), the invoice charges them: 20 kWh at 18
            booked.addProperty("in", booked.get("in").getAsLong() - 3600000L);
            booked.addProperty("out", booked.get("out").getAsLong() - 3600000L);
            // The invoice helper opens the history from the same map and returns the page's HTML.
            String page = EvChargingSessionTest.invoice(map);
            // Passing page as the message prints the whole invoice when the total is missing;
            // 360.00 is 20 kWh × 18 with neither GST nor the fee.
            assertTrue(page, page.contains("Total Rs 360.00"));
        } finally {
            TimeZone.setDefault(zone);
            backend.stop();
        }
    }

    /**
     * findFirst().get() throws NoSuchElementException when no marker has the Kothrud latitude.
     */
    @Test
    public void aStationWithTwoKindsOfConnectorShowsBoth() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            map.evtetroMap.performMarkerClick(map.evtetroMap.getMarkers().stream()
                    .filter(marker -> marker.getPosition().getLatitude() == 18.5061).findFirst().get());
            ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(station, "Kothrud EV Hub"));
            assertTrue(AppRun.shows(station, "CCS2"));
            assertTrue(AppRun.shows(station, "Type 2"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theFirstOverviewSaysAStationOpenAllDayIsOpen() throws Exception {
        Backend backend = AppRun.start();
        // the label finds 00:00 and 23:59 themselves neither after the opening nor before the closing
        TimeZone zone = midMorning();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            map.evtetroMap.performMarkerClick(map.evtetroMap.getMarkers().stream()
                    .filter(marker -> marker.getPosition().getLatitude() == 18.5308).findFirst().get());
            ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(station, "Ganeshkhind Road, Shivajinagar, Pune 411005"));
            // the library's first overview of the same station, open 00:00 to 23:59, not a favourite
            station.stationInfo.setAsFavoriteModels(new MarkAsFavoriteModel());
            // commitNow adds the fragment synchronously, so its view exists when the status text
            // is read.
            OverViewFragment overview = OverViewFragment.newInstance(station.stationInfo, null);
            station.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overview).commitNow();
            // The 00:00 to 23:59 hours are checked while the shifted clock reads about 10:00.
            assertEquals("Station is open", ((TextView) overview.getView().findViewById(R.id.statusOfstation)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
            backend.stop();
        }
    }

    @Test
    public void theFilterKeepsTheStationsWithTheConnectorTypeChecked() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            map.findViewById(R.id.filter_icon).performClick();
            FilterActivity filter = (FilterActivity) AppRun.open(AppRun.next());
            // Type 2 is ticked by its visible label before the filter is submitted.
            AppRun.tap(filter, "Type 2");
            filter.binding.btnSubmit.performClick();

            // within 5 km of the car Kothrud has a Type 2 connector; Deccan has CCS2 only
            GalviVioMahindraTwoActivity filtered = (GalviVioMahindraTwoActivity) AppRun.open(AppRun.next());
            // The wait is for a marker that must be present, so the absence check below runs on a
            // map that has loaded and not on an empty one.
            assertTrue(AppRun.waitUntil(() -> filtered.evtetroMap != null && filtered.evtetroMap.getMarkers().stream()
                    .anyMatch(marker -> marker.getPosition().getLatitude() == 18.5061)));
            assertFalse(filtered.evtetroMap.getMarkers().stream().anyMatch(marker -> marker.getPosition().getLatitude() == 18.5172));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theChargersAskedForAreThoseFreeInTheWindowTypedForToday() throws Exception {
        Backend backend = AppRun.start();
        TimeZone zone = midMorning();
        try {
            GalviVioMahindraTwoActivity map = EvWalletAndSupportTest.openStationMap();
            map.evtetroMap.performMarkerClick(map.evtetroMap.getMarkers().stream()
                    .filter(marker -> marker.getPosition().getLatitude() == 18.5308).findFirst().get());
            ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(station, "Shivajinagar Charge Point"));
            // the library's advance booking screen, for today from 11:00 to 12:00
            BookChargerActivity book = (BookChargerActivity) AppRun.open(
                    new Intent(station, BookChargerActivity.class).putExtra("stationInfo", station.stationInfo));
            // The start time is typed directly, while the end time goes through the picker, which
            // is how the app's own listener sets it.
            book.inTime.setText("11:00");
            book.outTime.performClick();
            // The picker is the newest dialog, opened by the click on the end time.
            CustomTimePickerDialog picker = (CustomTimePickerDialog) ShadowDialog.getLatestDialog();
            // The dialog is given time to settle before its time is changed.
            AppRun.idle(100);
            picker.updateTime(12, 0);
            picker.getButton(Dialog.BUTTON_POSITIVE).performClick();

            // The date is formatted in the shifted default zone, where it is about 10:00, so 11:00
            // to 12:00 falls later on the same day.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            // The one-element array lets the lambda store the request it finds.
            RecordedRequest[] sent = new RecordedRequest[1];
            assertTrue(AppRun.waitUntil(() -> (sent[0] = backend.received.stream().filter(request -> request.getPath()
                    .endsWith("/BookChargingStation/ChargerConnectorGetByConnector")).findFirst().orElse(null)) != null));
            // The body is cloned before it is read, so the recorded request's buffer is not
            // consumed.
            JsonObject asked = JsonParser.parseString(sent[0].getBody().clone().readUtf8()).getAsJsonObject();
            assertEquals(day + " 11:00", asked.get("StartDateTime").getAsString());
            assertEquals(day + " 12:00", asked.get("EndDateTime").getAsString());
        } finally {
            TimeZone.setDefault(zone);
            backend.stop();
        }
    }

    /** Sets the phone's clock to mid-morning, whatever the hour here; returns the zone to put back. */
    private static TimeZone midMorning() {
        // The zone in force before the shift is kept, so the caller can restore it.
        TimeZone zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Offset = (10 − UTC hour + 36) % 24 − 12, from −12 to +11, so the local hour is 10: UTC
        // hour 3 gives GMT+07:00, 20 gives GMT-10:00, and 23 gives GMT+11:00 on the next day;
        // %+03d writes the sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (10 - hour + 36) % 24 - 12)));
        return zone;
    }
}
