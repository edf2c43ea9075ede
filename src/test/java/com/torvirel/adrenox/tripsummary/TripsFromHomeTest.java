package com.torvirel.adrenox.tripsummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.events.calendar.views.EventsCalendar;
import com.evtetro.sdk.maps.annotations.Marker;
import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.rewards.activity.RewardsHomeActivity;
import com.torvirel.adrenox.rewards.activity.RewardsRegistrationActivity;
import com.torvirel.adrenox.travelogue.activites.TravelogueTripListActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Backend;
import okhttp3.mockwebserver.RecordedRequest;

/** The trip screens as the user opens them from home's side menu (jobs 23 and 25). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TripsFromHomeTest {

    private Backend backend;

    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
        // an eco-sense subscriber: the trip rows show each trip's eco score
        backend.subscribe("MA1EV601TEST00001", "GOLD", "F17");
        home = AppRun.signIn();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * No trip today; yesterday, picked on the calendar, lists two trips with their eco scores; the
     * latest opens its eco-sense details with its score, and its replay.
     */
    @Test
    public void tripHistoryListsYesterdaysTripsAndOpensOne() throws Exception {
        W601TripHistoryActivity history = (W601TripHistoryActivity) AppRun.openFromMenu(home, R.string.trip_history_title);
        // no trip today
        assertTrue(AppRun.waitUntil(() -> history.findViewById(R.id.no_record).getVisibility() == View.VISIBLE));
        history.findViewById(R.id.dayTextView).performClick();
        AppRun.idle(200);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        tapDay(history.findViewById(R.id.calendar), yesterday);
        history.findViewById(R.id.btn_ok).performClick();
        RecyclerView trips = history.findViewById(R.id.rvTripHistory);
        assertTrue(AppRun.waitUntil(() -> trips.getAdapter().getItemCount() == 2));
        assertTrue(AppRun.shows(history, "76"));

        // a finger taps the row's words: the tap falls through them to the row
        tapOn(trips.getChildAt(0), R.id.start_summary_title);
        Activity details = AppRun.open(AppRun.next());
        assertEquals(EcoSenseTripDetailsActivity.class, details.getClass());
        assertTrue(AppRun.shows(details, "76"));

        // the replay shows the trip's start and end on the map
        details.findViewById(R.id.ivPlayBtn).performClick();
        W601TripReplayActivity replay = (W601TripReplayActivity) AppRun.open(AppRun.next());
        // Hinjewadi to home
        assertTrue(AppRun.waitUntil(() -> hasMarkerAt(replay, 18.5913) && hasMarkerAt(replay, 18.5074)));
        replay.findViewById(R.id.btn_play).performClick();
        AppRun.idle(500);
        // playing frames the trip on the map
        double latitude = replay.evtetroMap.getCameraPosition().target.getLatitude();
        assertTrue(latitude > 18.5074 && latitude < 18.5913);
    }

    /** Home's trip quick action opens the eco-sense details of the car's last trip, which is tagged official. */
    @Test
    public void homeTripActionOpensTheLastTripWhichIsTagged() throws Exception {
        assertTrue(AppRun.waitUntil(() -> home.ecoSenseData != null));
        home.findViewById(R.id.btn_home_trip).performClick();
        Activity details = AppRun.open(AppRun.next());
        assertEquals(EcoSenseTripDetailsActivity.class, details.getClass());
        assertEquals("T1002", details.getIntent().getStringExtra("tripId"));
        assertTrue(AppRun.shows(details, "76"));

        details.findViewById(R.id.tag_select).performClick();
        details.findViewById(R.id.tag_official).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.wasShown("Success")));
        assertEquals(1, backend.data.getAsJsonArray("trips").get(1).getAsJsonObject().get("tripTag").getAsInt());
    }

    /** Not yet a member: the rewards row leads to sign-up; a wrong OTP is refused, the right one signs up. */
    @Test
    public void rewardsSignUpByOtpThenShowsThePoints() throws Exception {
        Activity rewards = AppRun.openFromMenu(home, R.string.rewards_home_title);
        Activity signUp = AppRun.open(AppRun.next());
        assertEquals(RewardsRegistrationActivity.class, signUp.getClass());
        signUp.findViewById(R.id.txt_rwds_generateotp).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.otpFor(AppRun.MOBILE_NUMBER) != null));

        EditText otp = signUp.findViewById(R.id.etrwdsOtp);
        assertTrue(AppRun.waitUntil(() -> otp.getVisibility() == View.VISIBLE));
        otp.setText("000000".equals(backend.otpFor(AppRun.MOBILE_NUMBER)) ? "111111" : "000000");
        signUp.findViewById(R.id.btn_rewards_register).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs("Invalid OTP") != null));

        otp.setText(backend.otpFor(AppRun.MOBILE_NUMBER));
        signUp.findViewById(R.id.btn_rewards_register).performClick();
        Activity points = AppRun.open(AppRun.next());
        assertEquals(RewardsHomeActivity.class, points.getClass());
        assertTrue(AppRun.shows(points, "500 points"));
    }

    /** The usage report asks for the selected car's week, and the footer has that report mailed to the user. */
    @Test
    public void usageReportOfTheCarIsMailed() throws Exception {
        Activity report = AppRun.openFromMenu(home, R.string.vur_title);
        assertTrue(AppRun.waitUntil(() -> requested("report/fetchVehicleUsageJsonReport", "\"vehicleId\":\"101\"")));
        report.findViewById(R.id.vur_txt_sendemail).performClick();
        assertTrue(AppRun.waitUntil(() -> requested("report/fetchVehicleUsageReport", "\"exporterType\":2")));
    }

    /** After the phone turns, the last three months' report shows again with its footer, and is mailed from there. */
    @Test
    public void usageReportIsMailedAfterThePhoneTurns() throws Exception {
        Activity report = AppRun.openFromMenu(home, R.string.vur_title);
        assertTrue(AppRun.waitUntil(() -> requested("report/fetchVehicleUsageJsonReport", "\"vehicleId\":\"101\"")));
        ((TabLayout) report.findViewById(R.id.vur_tab)).getTabAt(2).select();
        assertTrue(AppRun.waitUntil(() -> report.findViewById(R.id.vur_footer).getVisibility() == View.VISIBLE));
        report.recreate();
        AppRun.idle(500);
        Activity turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(screen -> screen instanceof VehicleUsageReportActivity).findFirst().get();
        assertTrue(report != turned && report.isDestroyed());
        assertTrue(AppRun.waitUntil(() -> turned.findViewById(R.id.vur_footer).getVisibility() == View.VISIBLE));
        turned.findViewById(R.id.vur_txt_sendemail).performClick();
        assertTrue(AppRun.waitUntil(() -> requested("report/fetchVehicleUsageReport", "\"exporterType\":2")));
    }

    /** A travelogue video is made of trips picked between two dates, then listed. */
    @Test
    public void travelogueVideoIsMadeOfPickedTrips() throws Exception {
        Activity travelogue = AppRun.openFromMenu(home, R.string.menu_item_travelogue);
        assertTrue(AppRun.shows(travelogue, travelogue.getString(R.string.travelogue_no_videos)));
        AppRun.tap(travelogue, travelogue.getString(R.string.travelogue_new_video));
        assertTrue(AppRun.waitUntil(() -> AppRun.shownDialog(R.id.btnNxt) != null));
        Dialog sheet = AppRun.shownDialog(R.id.btnNxt);
        pickDate(sheet, R.id.et_filter_start_dt, -7);
        pickDate(sheet, R.id.et_filter_end_dt, 0);
        sheet.findViewById(R.id.btnNxt).performClick();

        Activity pick = AppRun.open(AppRun.next());
        RecyclerView trips = pick.findViewById(R.id.travelogue_trips_list);
        assertTrue(AppRun.waitUntil(() -> trips.getAdapter().getItemCount() == 3));
        AppRun.idle(500);
        trips.getChildAt(0).findViewById(R.id.parent_layout).performClick();
        pick.findViewById(R.id.travelogue_trips_generate).performClick();
        assertTrue(AppRun.waitUntil(() -> requested("travelogue/generatevideo", "T1002")));

        travelogue = AppRun.openFromMenu(home, R.string.menu_item_travelogue);
        RecyclerView videos = travelogue.findViewById(R.id.travelogue_videos);
        assertTrue(AppRun.waitUntil(() -> videos.getAdapter().getItemCount() == 1));
    }

    /** The travelogue's date sheet comes back when the phone turns, and its dates open the trips to pick. */
    @Test
    public void travelogueDateSheetStaysWhenThePhoneTurns() throws Exception {
        Activity travelogue = AppRun.openFromMenu(home, R.string.menu_item_travelogue);
        AppRun.tap(travelogue, travelogue.getString(R.string.travelogue_new_video));
        AppRun.dialogWith(R.id.btnNxt);

        travelogue.recreate();
        AppRun.idle(500);
        assertTrue(travelogue.isDestroyed());
        Dialog sheet = AppRun.dialogWith(R.id.btnNxt);
        pickDate(sheet, R.id.et_filter_start_dt, -7);
        pickDate(sheet, R.id.et_filter_end_dt, 0);
        sheet.findViewById(R.id.btnNxt).performClick();
        assertEquals(TravelogueTripListActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }

    /** A start date after the end date is refused; the trips then asked for are those of the dates shown. */
    @Test
    public void travelogueTripsAreAskedForTheShownDatesAfterARefusedStart() throws Exception {
        Activity travelogue = AppRun.openFromMenu(home, R.string.menu_item_travelogue);
        AppRun.tap(travelogue, travelogue.getString(R.string.travelogue_new_video));
        Dialog sheet = AppRun.dialogWith(R.id.btnNxt);
        pickDate(sheet, R.id.et_filter_start_dt, -7);
        pickDate(sheet, R.id.et_filter_end_dt, -3);
        sheet.findViewById(R.id.btnNxt).performClick();
        Activity pick = AppRun.open(AppRun.next());
        pickDate(pick.findViewById(R.id.travelogue_trips_start), -1);
        pickDate(pick.findViewById(R.id.travelogue_trips_end), 0);

        String shown = "\"startDate\":\"" + day(-7) + "\",\"endDate\":\"" + day(0) + "\"";
        assertTrue(AppRun.waitUntil(() -> requested("tripsummary/search", shown)));
    }

    private static String day(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** Taps a date field of the sheet and sets the picker that opens to this many days from today. */
    private static void pickDate(Dialog sheet, int field, int days) {
        pickDate(sheet.findViewById(field), days);
    }

    /** Taps a date field and sets the picker that opens to this many days from today. */
    private static void pickDate(View field, int days) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
    }

    /** A finger taps the day on the month grid (a title row, the week days, then the weeks from Sunday). */
    private static void tapDay(EventsCalendar calendar, Calendar day) {
        if (calendar.getCurrentSelectedDate().get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            tap(calendar, 1, 1); // the title's "<": the month before
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        tap(calendar, calendar.getWidth() / 7f * (cell % 7 + 0.5f), calendar.getHeight() / 8f * (cell / 7 + 2.5f));
    }

    /** A finger taps the middle of this view of the row, the touch given to the row. */
    private static void tapOn(View row, int id) {
        View words = row.findViewById(id);
        int[] at = new int[2];
        int[] rowAt = new int[2];
        words.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        tap(row, at[0] - rowAt[0] + words.getWidth() / 2f, at[1] - rowAt[1] + words.getHeight() / 2f);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(100);
    }

    private static boolean hasMarkerAt(W601TripReplayActivity replay, double latitude) {
        if (replay.evtetroMap == null) {
            return false;
        }
        for (Marker marker : replay.evtetroMap.getMarkers()) {
            if (Math.abs(marker.getPosition().getLatitude() - latitude) < 1e-4) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app sent the backend a request to this path whose body holds this text. */
    private boolean requested(String path, String bodyText) {
        for (RecordedRequest r : backend.received) {
            if (r.getRequestLine().contains(path) && r.getBody().clone().readUtf8().contains(bodyText)) {
                return true;
            }
        }
        return false;
    }
}
