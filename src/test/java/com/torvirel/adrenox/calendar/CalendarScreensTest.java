/*
 * Exercises the calendar screen reached from home's upcoming-event tile. Each test starts the
 * backend and grants calendar permissions. Some tests save a to-do straight to the backend over
 * HTTP with the first user's token, then sign in, turn the home tiles to the third page and tap
 * the tile. Checks read the screen's text through AppRun, drive the month grid with synthetic
 * touches, or recreate the activity to see that the add and menu sheets come back and still work.
 */
package com.torvirel.adrenox.calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.events.calendar.views.EventsCalendar;
import com.google.gson.Gson;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 36 from home's upcoming-event tile: the calendar shows the day's to-do from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
        // the user let the app read and write the phone's calendar
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void calendarShowsTheDaysTodo() throws Exception {
        // Today's date at 18:00, in the yyyy-MM-dd HH:mm:ss form that saveTodo sends.
        saveTodo("Pick up cake", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00:00");

        CalendarActivity calendar = openCalendar();

        assertTrue(AppRun.shows(calendar, "Pick up cake"));
    }

    /** A day picked on the month grid and confirmed with OK: the calendar lists that day's to-do. */
    @Test
    public void okOnTheMonthGridListsThePickedDaysTodo() throws Exception {
        // Tomorrow may fall in the next month, and tapDay turns the grid forward in that case.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        saveTodo("Pick up flowers", DateFormat.format("yyyy-MM-dd", tomorrow) + " 10:00:00");

        CalendarActivity calendar = openCalendar();

        // Tapping the date opens the month grid, and the short idle lets it lay out before the
        // taps.
        calendar.findViewById(R.id.tvDate).performClick();
        AppRun.idle(200);
        tapDay(calendar.findViewById(R.id.calendar), tomorrow);
        calendar.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.shows(calendar, "Pick up flowers"));
    }

    @Test
    public void theAddSheetStaysOpenWhenThePhoneTurns() throws Exception {
        CalendarActivity calendar = openCalendar();
        calendar.findViewById(R.id.calendar_title_bar).findViewById(R.id.img_add).performClick();
        // Used as the check that the sheet with the occurrence button is showing.
        AppRun.dialogWith(R.id.bt_occurrence);

        // turning the phone makes the screen again, with the sheet it showed
        calendar.recreate();
        AppRun.idle(500);
        // recreate replaces the instance, so the old one is destroyed and the sheet found next
        // belongs to the new screen.
        assertTrue(calendar.isDestroyed());
        AppRun.dialogWith(R.id.bt_occurrence);
    }

    @Test
    public void aTodosMenuSheetCopiesOnTheNewScreenWhenThePhoneTurns() throws Exception {
        saveTodo("Pick up cake", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00:00");
        CalendarActivity calendar = openCalendar();
        assertTrue(AppRun.shows(calendar, "Pick up cake"));
        calendar.findViewById(R.id.iv_menu_option).performClick();
        AppRun.dialogWith(R.id.bt_copy);

        calendar.recreate();
        AppRun.idle(500);
        // Tapping copy on the restored sheet must bring up the paste button, so the sheet still
        // acts on the new screen.
        AppRun.dialogWith(R.id.bt_copy).findViewById(R.id.bt_copy).performClick();
        AppRun.dialogWith(R.id.btn_paste);
    }

    /** A one-time to-do saved on the stand-in backend, as the app's add screen saves it. */
    private void saveTodo(String name, String departureTime) throws Exception {
        SaveOneTimeChecklistRequest todo = new SaveOneTimeChecklistRequest();
        todo.setVin("MA1EV601TEST00001");
        todo.setReminderEventName(name);
        todo.setDepartureTime(departureTime);
        todo.setLocation("");
        todo.setPickuplocationName("");
        // Posted straight to the backend's local save path, signed with a token for the first
        // user, so the to-do exists before the app loads its list.
        Request save = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/checkList/saveReminderInfo")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(new Gson().toJson(todo), MediaType.get("application/json"))).build();
        // execute blocks until the reply arrives; closing it frees the connection, and the reply
        // itself is not checked.
        new OkHttpClient().newCall(save).execute().close();
    }

    /** Signs in and opens the calendar from home's upcoming-event tile. */
    private static CalendarActivity openCalendar() throws InterruptedException {
        HomeActivity home = AppRun.signIn();
        ((ViewPager) home.findViewById(R.id.vp_home_tiles)).setCurrentItem(2);
        AppRun.idle(500);
        home.findViewById(R.id.clUpcomingEvent).performClick();
        return (CalendarActivity) AppRun.open(AppRun.next());
    }

    /** A finger taps the day on the month grid (a title row, the week days, then the weeks from Sunday). */
    private static void tapDay(EventsCalendar grid, Calendar day) {
        // Only one step forward is made, so the day must be in the shown month or the next.
        if (grid.getCurrentSelectedDate().get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            tap(grid, grid.getWidth() - 1, 1); // the title's ">": the month after
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The 1st sits at column DAY_OF_WEEK minus SUNDAY, so the cell counts from the grid's
        // first slot; if the 1st is a Wednesday (4 − 1 = 3), the 10th is cell 3 + 9 = 12.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Columns are a seventh of the width and rows an eighth of the height, and 2.5 skips the
        // title and week-day rows to aim at a row's middle; cell 12 lands at 5.5/7 of the width
        // and 3.5/8 of the height.
        tap(grid, grid.getWidth() / 7f * (cell % 7 + 0.5f), grid.getHeight() / 8f * (cell / 7 + 2.5f));
    }

    private static void tap(EventsCalendar grid, float x, float y) {
        // Down and up share one position and are 50 ms apart, so the grid reads them as a tap, and
        // the idle lets its click handling run.
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(100);
    }
}
