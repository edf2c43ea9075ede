/*
 * Each test starts a backend, signs in, opens pickup reminders from home's menu and works the add
 * or edit screens, then reads what the backend stored through kept(). Earlier data is posted
 * straight to the backend through save() with a token for its first user, so it is there before
 * the list first loads. Some tests build the add or edit screen with an ActivityController so they
 * can destroy it before or just after the server answers. Locale tests change the default locale
 * and restore it in finally. The date and time helpers act on the latest dialog, so each one must
 * come right after the click that opened its picker.
 */
package com.torvirel.adrenox.pickupreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.activities.AddEventReminderActivity;
import com.torvirel.adrenox.pickupreminder.activities.AddTodoReminderActivity;
import com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity;
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment;
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment;
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 37 from home's menu: pickup reminders and to-dos are added, listed and marked done. */
@RunWith(RobolectricTestRunner.class)
public class RemindersScreensTest {

    /**
     * Started before and stopped after every test; save() posts to its port and kept() reads its
     * data.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void todaysTodoIsMarkedDone() throws Exception {
        // Saved before the screen opens, so today's list already includes it; DateFormat gives
        // today as yyyy-MM-dd, and the time is fixed at 18:00.
        saveTodo("Buy milk", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00:00");

        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The to-do list is a tab selected by its label text, R.string.checklist.
        AppRun.tap(reminders, reminders.getString(R.string.checklist));
        assertTrue(AppRun.shows(reminders, "Buy milk"));
        ((android.view.View) AppRun.find(reminders, "Buy milk").getParent()).findViewById(R.id.bt_done).performClick();

        // Marking the to-do done shows on the backend as checklistStatus 2; the item is already
        // there, so only its status is polled.
        assertTrue(AppRun.waitUntil(() -> kept("checklists", "Buy milk").get("checklistStatus").getAsInt() == 2));
    }

    /** A pickup reminder and two to-dos, added from the picker, are listed on their days. */
    @Test
    public void aPickupReminderAndTwoTodosAreAddedAndListed() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The bt_follow_my_car choice opens the pickup reminder add screen, and bt_find_my_tribe
        // opens the to-do one.
        FragmentActivity add = openAdd(reminders, R.id.bt_follow_my_car);
        AppRun.tap(add, "Recurring");
        // Pages are looked up by fragment class, so the recurring tab must have been tapped first
        // to exist.
        View page = page(add, RepeatReminderFragment.class);
        // With no dates given, the recurrence is every day from tomorrow for a week, which is why
        // seven day names are expected below.
        pickRecurrence(page);
        // Chooses the place by typing the first text and picking the suggestion that matches the
        // second.
        AppRun.pickPlace(add, page.findViewById(R.id.tv_select_location), "Shaniwar", "Shaniwar Wada");
        // no title yet: the code's own check keeps save off
        assertFalse(page.findViewById(R.id.event_save_btn).isEnabled());
        ((TextView) page.findViewById(R.id.et_event_name)).setText("School pickup");
        page.findViewById(R.id.event_save_btn).performClick();
        assertTrue(AppRun.waitUntil(() -> kept("reminders", "School pickup") != null));
        // reminderDays is a comma-separated list of day names, so splitting it counts the chosen
        // days.
        assertEquals(7, kept("reminders", "School pickup").get("reminderDays").getAsString().split(",").length);
        assertEquals("Shaniwar Wada", kept("reminders", "School pickup").get("pickuplocationName").getAsString());

        add = openAdd(reminders, R.id.bt_find_my_tribe);
        page = page(add, OneTimeTodoFragment.class);
        page.findViewById(R.id.et_event_date_time).performClick();
        // tomorrow(1) is the day after tomorrow, so this one-time to-do is due one day after the
        // recurring items start.
        pickDate(tomorrow(1));
        page.findViewById(R.id.et_event_remindAt).performClick();
        pickTime();
        ((TextView) page.findViewById(R.id.et_event_name)).setText("Buy milk");
        page.findViewById(R.id.event_save_btn).performClick();
        // kept returns null until the backend holds an item with this name, so the wait ends once
        // the save has landed.
        assertTrue(AppRun.waitUntil(() -> kept("checklists", "Buy milk") != null));

        add = openAdd(reminders, R.id.bt_find_my_tribe);
        AppRun.tap(add, "Recurring");
        page = page(add, RepeatTodoFragment.class);
        // on two days of the week (as Tue/Sat): tomorrow's and the one four days on
        pickRecurrence(page, tomorrow(0), tomorrow(4));
        ((TextView) page.findViewById(R.id.et_event_name)).setText("Water plants");
        page.findViewById(R.id.event_save_btn).performClick();
        assertTrue(AppRun.waitUntil(() -> kept("checklists", "Water plants") != null));
        // Only the two weekdays picked above are kept.
        assertEquals(2, kept("checklists", "Water plants").get("reminderDays").getAsString().split(",").length);

        // tomorrow, the first day of each recurring item
        reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The list opens on today, so one tap of the right arrow shows tomorrow, the first day of
        // both recurring items.
        page(reminders, PickupReminderFragment.class).findViewById(R.id.ivRightArrow).performClick();
        assertTrue(AppRun.shows(reminders, "School pickup"));
        AppRun.tap(reminders, reminders.getString(R.string.checklist));
        View todos = page(reminders, TodoReminderFragment.class);
        // The to-do tab has its own day and its own arrow, so it is moved to tomorrow separately.
        todos.findViewById(R.id.ivRightArrow).performClick();
        assertTrue(AppRun.shows(reminders, "Water plants"));
        // the day after: the one-time to-do, and not the two-day one
        todos.findViewById(R.id.ivRightArrow).performClick();
        assertTrue(AppRun.shows(reminders, "Buy milk"));
        assertNull(AppRun.find(reminders, "Water plants"));
    }

    @Test
    public void goingBackRightAfterSavingATodoDoesNotCrash() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // Built through a controller and not AppRun.open, so that the test can destroy this screen
        // later; the idle lets it finish loading.
        ActivityController<AddTodoReminderActivity> add = Robolectric.buildActivity(AddTodoReminderActivity.class, pickAdd(reminders, R.id.bt_find_my_tribe)).setup();
        AppRun.idle(500);
        View page = page(add.get(), OneTimeTodoFragment.class);
        page.findViewById(R.id.et_event_date_time).performClick();
        pickDate(tomorrow(1));
        page.findViewById(R.id.et_event_remindAt).performClick();
        pickTime();
        ((TextView) page.findViewById(R.id.et_event_name)).setText("Buy bread");
        page.findViewById(R.id.event_save_btn).performClick();
        // The done message shows once the save has been answered, and the screen's delayed close
        // starts from there.
        assertTrue(AppRun.waitUntil(() -> AppRun.wasShown(reminders.getString(R.string.todo_checklist_done))));

        // the person goes back while the saved alert shows: the screen's close, 2.1 s on, finds no screen
        add.pause().stop().destroy();
        // 2500 ms covers the 2.1 s delay, so the delayed close runs after the screen is destroyed;
        // the save must still be kept.
        AppRun.idle(2500);
        assertNotNull(kept("checklists", "Buy bread"));
    }

    @Test
    public void everyDayTappedAfterADayWasTakenOffPicksTheWholeWeek() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        FragmentActivity add = openAdd(reminders, R.id.bt_find_my_tribe);
        AppRun.tap(add, "Recurring");
        View page = page(add, RepeatTodoFragment.class);
        page.findViewById(R.id.et_event_start_date).performClick();
        // Start tomorrow and end a week after that, the same range pickRecurrence uses.
        pickDate(tomorrow(0));
        page.findViewById(R.id.et_event_endDate).performClick();
        pickDate(tomorrow(7));
        page.findViewById(R.id.et_event_reurring_days).performClick();
        AppRun.idle(300);
        // The days picker is found by its done button's id once it has had time to show.
        Dialog picker = AppRun.shownDialog(R.id.select_days_btn_done);
        // Monday picked and taken off again, then every day
        picker.findViewById(R.id.day_mon).performClick();
        picker.findViewById(R.id.day_mon).performClick();
        // Every day is chosen after Monday was selected and cleared, and it must still give all
        // seven days.
        picker.findViewById(R.id.tv_everyday).performClick();
        picker.findViewById(R.id.select_days_btn_done).performClick();
        AppRun.idle(300);
        page.findViewById(R.id.et_event_remindAt).performClick();
        pickTime();
        ((TextView) page.findViewById(R.id.et_event_name)).setText("Take out bins");
        page.findViewById(R.id.event_save_btn).performClick();

        assertTrue(AppRun.waitUntil(() -> kept("checklists", "Take out bins") != null));
        // All seven day names must be saved, none missing after the earlier Monday toggle.
        assertEquals(7, kept("checklists", "Take out bins").get("reminderDays").getAsString().split(",").length);
    }

    @Test
    public void aTodoAddedOnAPhoneInFrenchKeepsItsDepartureTime() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The phone's locale is saved so finally can restore it, keeping the French default out of
        // later tests.
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            FragmentActivity add = openAdd(reminders, R.id.bt_find_my_tribe);
            View page = page(add, OneTimeTodoFragment.class);
            page.findViewById(R.id.et_event_date_time).performClick();
            pickDate(tomorrow(1));
            page.findViewById(R.id.et_event_remindAt).performClick();
            pickTime();
            ((TextView) page.findViewById(R.id.et_event_name)).setText("Pick up parcel");
            page.findViewById(R.id.event_save_btn).performClick();
            assertTrue(AppRun.waitUntil(() -> kept("checklists", "Pick up parcel") != null));
        } finally {
            Locale.setDefault(phone);
        }
        // The expected day is formatted in English, so it does not depend on the locale the to-do
        // was entered in.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow(1).getTime());
        // The saved departure time must start with the yyyy-MM-dd of the day picked, whatever the
        // locale was when it was entered.
        assertTrue(kept("checklists", "Pick up parcel").get("departureTime").getAsString().startsWith(day));
    }

    @Test
    public void aRecurringReminderFromSeptemberIsEditedWithItsOwnStartDate() throws Exception {
        // running every day since the last 1 September, until a week on
        Calendar september = Calendar.getInstance();
        // Goes back a year when the current month is before September, so the start is the latest
        // 1 September on or before today. Example: in March it is 1 September of the year before;
        // in October it is this year's.
        if (september.get(Calendar.MONTH) < Calendar.SEPTEMBER) {
            september.add(Calendar.YEAR, -1);
        }
        september.set(Calendar.MONTH, Calendar.SEPTEMBER);
        september.set(Calendar.DAY_OF_MONTH, 1);
        String start = day(september);
        // The end is six days after tomorrow, a week from today, so the reminder is still running
        // and is listed today.
        saveReminder(recurring("Swim class", start, day(tomorrow(6))));

        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        AppRun.tap(reminders, "Swim class");
        // Tapping the row opens the edit screen, and its recurring page holds the saved dates.
        View page = page((FragmentActivity) AppRun.open(AppRun.next()), RepeatReminderFragment.class);
        page.findViewById(R.id.et_event_start_date).performClick();
        // The start picker is opened and then closed without a choice, so the save must still send
        // the start date that was loaded.
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.event_save_btn).performClick();

        assertTrue(AppRun.waitUntil(() -> AppRun.wasShown(reminders.getString(R.string.event_updated))));
        // The start date stays as saved; a start date taken from today or from the picker's
        // default would not match.
        assertEquals(start, kept("reminders", "Swim class").get("startDate").getAsString());
    }

    @Test
    public void aRecurringReminderEditedOnAPhoneInSpanishOpensItsTimePicker() throws Exception {
        saveReminder(recurring("Swim class", day(tomorrow(0)), day(tomorrow(6))));
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The reminder starts tomorrow, so the list is moved one day on before its row can be
        // tapped.
        page(reminders, PickupReminderFragment.class).findViewById(R.id.ivRightArrow).performClick();
        Locale phone = Locale.getDefault();
        // Only the tap and the picker run under the Spanish locale; finally restores the phone's
        // locale even if an assertion fails.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            AppRun.tap(reminders, "Swim class");
            View page = page((FragmentActivity) AppRun.open(AppRun.next()), RepeatReminderFragment.class);
            page.findViewById(R.id.et_event_remindAt).performClick();
            // Checks only that the remind-at click opened a time picker under that locale.
            assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void anEditedReminderMovedLaterCannotEndBeforeItsNewStart() throws Exception {
        // Starts today, so the start can be moved later while the end stays six days after
        // tomorrow.
        saveReminder(recurring("Swim class", day(Calendar.getInstance()), day(tomorrow(6))));
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        AppRun.tap(reminders, "Swim class");
        View page = page((FragmentActivity) AppRun.open(AppRun.next()), RepeatReminderFragment.class);
        page.findViewById(R.id.et_event_start_date).performClick();
        // The start becomes four days from today, and the end picker is opened after that.
        pickDate(tomorrow(3));
        page.findViewById(R.id.et_event_endDate).performClick();

        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end picker's earliest allowed date must lie after the new start, not after the start
        // that was saved.
        assertTrue(end.getDatePicker().getMinDate() > tomorrow(3).getTimeInMillis());
    }

    @Test
    public void aOneTimeReminderEditedOnAPhoneInFrenchKeepsItsDepartureTime() throws Exception {
        // The reminder is due tomorrow at 18:00, with its notice at 17:30.
        String departure = day(tomorrow(0)) + " 18:00:00";
        SaveReminderRequest reminder = new SaveReminderRequest();
        reminder.setVin("MA1EV601TEST00001");
        reminder.setReminderEventName("Dentist");
        reminder.setPickuplocationName("Shaniwar Wada");
        reminder.setPickuplocationCoordinates("18.5195,73.8553");
        reminder.setDepartureTime(departure);
        reminder.setReminderNotificationTime(day(tomorrow(0)) + " 17:30:00");
        saveReminder(reminder);
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The list opens on today, so it is moved to tomorrow, where Dentist is due.
        page(reminders, PickupReminderFragment.class).findViewById(R.id.ivRightArrow).performClick();
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            AppRun.tap(reminders, "Dentist");
            View page = page((FragmentActivity) AppRun.open(AppRun.next()), OneTimeReminderFragment.class);
            // Saved without changes under French; the stored departure time must come back
            // identical, in the same format.
            page.findViewById(R.id.event_save_btn).performClick();
            assertTrue(AppRun.waitUntil(() -> departure.equals(kept("reminders", "Dentist").get("departureTime").getAsString())));
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void aRecurringTodoEditedEndsAfterItsOwnStart() throws Exception {
        // every day from three days on, for a week
        SaveRepeatChecklistRequest todo = new SaveRepeatChecklistRequest();
        // Every day from three days after today until ten days after today; the start lies ahead
        // of the list's first days.
        todo.setVin("MA1EV601TEST00001");
        todo.setReminderEventName("Water plants");
        todo.setStartDate(day(tomorrow(2)));
        todo.setEndDate(day(tomorrow(9)));
        todo.setPickuplocationName("");
        todo.setLocation("");
        todo.setNotificationTime("18:00");
        todo.setReminderDays("Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday");
        save("checkList/saveReminderInfo", todo);
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        AppRun.tap(reminders, reminders.getString(R.string.checklist));
        View todos = page(reminders, TodoReminderFragment.class);
        // Finds the fragment that owns the to-do page, so its progress indicator can be read.
        TodoReminderFragment list = FragmentManager.findFragment(todos);
        // Three taps move the list from today to three days on, the to-do's first day.
        for (int days = 0; days < 3; days++) {
            // a person taps on once the shown day's list has come and its loader has closed; taps
            // sent meanwhile may be answered out of order, an earlier day's list landing last
            assertTrue(AppRun.waitUntil(() -> !list.mProgressIndicator.isShowing));
            todos.findViewById(R.id.ivRightArrow).performClick();
        }
        AppRun.tap(reminders, "Water plants");
        View page = page((FragmentActivity) AppRun.open(AppRun.next()), RepeatTodoFragment.class);
        page.findViewById(R.id.et_event_endDate).performClick();

        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end picker must not allow dates before the to-do's own start, three days from today.
        assertTrue(end.getDatePicker().getMinDate() > tomorrow(2).getTimeInMillis());
    }

    @Test
    public void aRecurringTodoStartingNextMonthTakesItsTime() throws Exception {
        // the 1st of next month: a smaller day number than today's (but on a 1st)
        Calendar first = Calendar.getInstance();
        // Adds a month and then sets day 1. Calendar.add caps the day at the new month's length
        // (31 January becomes 28 or 29 February), and setting the day to 1 then gives the 1st of
        // next month.
        first.add(Calendar.MONTH, 1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        FragmentActivity add = openAdd(reminders, R.id.bt_find_my_tribe);
        AppRun.tap(add, "Recurring");
        View page = page(add, RepeatTodoFragment.class);
        page.findViewById(R.id.et_event_start_date).performClick();
        pickDate(first);
        page.findViewById(R.id.et_event_remindAt).performClick();
        pickTime();

        // The remind-at field must hold the time after the picker's OK, even though the start's
        // day number can be smaller than today's.
        assertFalse(((TextView) page.findViewById(R.id.et_event_remindAt)).getText().toString().isEmpty());
    }

    @Test
    public void goingBackRightAfterUpdatingARecurringReminderDoesNotCrash() throws Exception {
        // The edit screen is owned by a controller, so the test can destroy it at the point it
        // chooses.
        ActivityController<AddEventReminderActivity> edit = editSavedRecurringReminder();
        // Saved without changes; the update message shows when the backend has answered.
        page(edit.get(), RepeatReminderFragment.class).findViewById(R.id.event_save_btn).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.wasShown(edit.get().getString(R.string.event_updated))));

        // the person goes back while the updated alert shows: the screen's close, 2.1 s on, finds no screen
        edit.pause().stop().destroy();
        // The idle passes the 2.1 s close delay, which then runs with the screen already
        // destroyed.
        AppRun.idle(2500);
    }

    @Test
    public void goingBackBeforeARecurringReminderIsUpdatedDoesNotCrash() throws Exception {
        ActivityController<AddEventReminderActivity> edit = editSavedRecurringReminder();
        View page = page(edit.get(), RepeatReminderFragment.class);
        ((TextView) page.findViewById(R.id.et_event_name)).setText("Swim lessons");
        page.findViewById(R.id.event_save_btn).performClick();

        // the person goes back (the loader, then the screen) before the server's answer comes
        edit.pause().stop().destroy();
        // The backend takes the update even though the screen that sent it is already gone.
        assertTrue(AppRun.waitUntil(() -> kept("reminders", "Swim lessons") != null));
        // A real sleep gives the answer time to arrive, and the idle then runs what it posts back
        // to the destroyed screen.
        Thread.sleep(500);
        AppRun.idle(500);
    }

    @Test
    public void aTodosOptionsShownAsThePhoneTurnsAreOpenedAgainOnTheTurnedList() throws Exception {
        saveTodo("Buy milk", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00:00");
        // The intent of the screen opened from the menu is reused to build a second screen whose
        // controller can recreate it.
        Intent opened = AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder).getIntent();
        ActivityController<PickupReminderActivity> reminders = Robolectric.buildActivity(PickupReminderActivity.class, opened).setup();
        openOptions(reminders.get(), "Buy milk");
        // recreate goes through a configuration change such as a turn, rebuilding the activity and
        // its list.
        reminders.recreate();
        AppRun.idle(500);
        // options left on screen would act on the list from before the turn (a tap threw IllegalStateException)
        assertNull(AppRun.shownDialog(R.id.bt_delete));

        openOptions(reminders.get(), "Buy milk");
        // Options opened on the rebuilt list must still work: delete leads to its yes/no
        // confirmation.
        AppRun.shownDialog(R.id.bt_delete).findViewById(R.id.bt_delete).performClick();
        assertNotNull(AppRun.dialogWith(R.id.btn_yes));
    }

    @Test
    public void goingBackBeforeARecurringTodoIsSavedDoesNotCrash() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        // The helper saves and returns at once, so the screen is destroyed before the server
        // answers.
        ActivityController<AddTodoReminderActivity> add = saveRecurringTodo(reminders, "Take out bins");

        // the person goes back (the loader, then the screen) before the server's answer comes
        add.pause().stop().destroy();
        // The backend still stores the to-do once the screen that sent it is gone.
        assertTrue(AppRun.waitUntil(() -> kept("checklists", "Take out bins") != null));
        Thread.sleep(500);
        AppRun.idle(500);
    }

    @Test
    public void goingBackRightAfterSavingARecurringTodoDoesNotCrash() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        ActivityController<AddTodoReminderActivity> add = saveRecurringTodo(reminders, "Feed the cat");
        // The done message means the save was answered, and the delayed close is now pending.
        assertTrue(AppRun.waitUntil(() -> AppRun.wasShown(reminders.getString(R.string.todo_checklist_done))));

        // the person goes back while the saved alert shows: the screen's close, 2.1 s on, finds no screen
        add.pause().stop().destroy();
        // 2500 ms covers the 2.1 s close delay after the screen is gone.
        AppRun.idle(2500);
    }

    @Test
    public void aRecurringTodoAddedOnAPhoneInFrenchIsSavedWithItsDates() throws Exception {
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            FragmentActivity add = openAdd(reminders, R.id.bt_find_my_tribe);
            AppRun.tap(add, "Recurring");
            View page = page(add, RepeatTodoFragment.class);
            // Every day from tomorrow for a week, entered while the default locale is French.
            pickRecurrence(page);
            ((TextView) page.findViewById(R.id.et_event_name)).setText("Water plants");
            page.findViewById(R.id.event_save_btn).performClick();
            assertTrue(AppRun.waitUntil(() -> kept("checklists", "Water plants") != null));
        } finally {
            Locale.setDefault(phone);
        }
        // Both dates must be saved in English yyyy-MM-dd: tomorrow as the start, and a week after
        // that as the end.
        assertEquals(day(tomorrow(0)), kept("checklists", "Water plants").get("startDate").getAsString());
        assertEquals(day(tomorrow(7)), kept("checklists", "Water plants").get("endDate").getAsString());
    }

    /** The picker's choice on the reminders screen (+), and the add screen it opens. */
    private static FragmentActivity openAdd(PickupReminderActivity reminders, int choice) throws Exception {
        // Opens the add screen from the intent pickAdd returns.
        return (FragmentActivity) AppRun.open(pickAdd(reminders, choice));
    }

    /** The picker's choice on the reminders screen (+): the intent of the add screen it starts. */
    private static Intent pickAdd(PickupReminderActivity reminders, int choice) throws Exception {
        // The + button opens a chooser dialog, and the idle gives it time to show.
        reminders.findViewById(R.id.img_add).performClick();
        AppRun.idle(300);
        // The choice id is used both to find the chooser dialog and to click the button in it.
        AppRun.shownDialog(choice).findViewById(choice).performClick();
        return AppRun.next();
    }

    /** A recurring to-do from tomorrow for a week, named and saved on the add screen, which stays open. */
    private static ActivityController<AddTodoReminderActivity> saveRecurringTodo(PickupReminderActivity reminders, String name) throws Exception {
        // Built through a controller so the caller can destroy the screen; the helper returns
        // right after save, without waiting for the answer.
        ActivityController<AddTodoReminderActivity> add = Robolectric.buildActivity(AddTodoReminderActivity.class, pickAdd(reminders, R.id.bt_find_my_tribe)).setup();
        AppRun.idle(500);
        AppRun.tap(add.get(), "Recurring");
        View page = page(add.get(), RepeatTodoFragment.class);
        pickRecurrence(page);
        ((TextView) page.findViewById(R.id.et_event_name)).setText(name);
        page.findViewById(R.id.event_save_btn).performClick();
        return add;
    }

    /** The to-do list's options sheet of this to-do (its row's option button). */
    private static void openOptions(PickupReminderActivity reminders, String todo) throws Exception {
        AppRun.tap(reminders, reminders.getString(R.string.checklist));
        assertTrue(AppRun.shows(reminders, todo));
        ((View) AppRun.find(reminders, todo).getParent()).findViewById(R.id.btn_option).performClick();
        // The idle lets the options sheet show before the caller looks for it.
        AppRun.idle(300);
    }

    /** A recurring reminder saved earlier, opened from the reminders list for editing. */
    private ActivityController<AddEventReminderActivity> editSavedRecurringReminder() throws Exception {
        // Starts today and ends a week from today, so it is listed on today's page without moving
        // the day.
        saveReminder(recurring("Swim class", day(Calendar.getInstance()), day(tomorrow(6))));
        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        AppRun.tap(reminders, "Swim class");
        // Opened through a controller so the calling test can destroy the edit screen.
        ActivityController<AddEventReminderActivity> edit = Robolectric.buildActivity(AddEventReminderActivity.class, AppRun.next()).setup();
        AppRun.idle(500);
        return edit;
    }

    private static View page(FragmentActivity add, Class<? extends Fragment> tab) {
        // A missing tab fails here with its class name, instead of as a null view later.
        View page = page(add.getSupportFragmentManager(), tab);
        if (page == null) {
            throw new AssertionError("no tab " + tab.getSimpleName());
        }
        return page;
    }

    /** The add screens' pages live in their pager fragment's own fragment manager. */
    private static View page(FragmentManager fragments, Class<? extends Fragment> tab) {
        // Searches depth first through each fragment and its child fragments. A matching fragment
        // with no view yet gives null, and the search goes on to the next fragment.
        for (Fragment fragment : fragments.getFragments()) {
            View page = tab.isInstance(fragment) ? fragment.getView() : page(fragment.getChildFragmentManager(), tab);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** From tomorrow for a week, on the days of these dates or every day (the days picker), at the time offered. */
    private static void pickRecurrence(View page, Calendar... days) {
        page.findViewById(R.id.et_event_start_date).performClick();
        pickDate(tomorrow(0));
        page.findViewById(R.id.et_event_endDate).performClick();
        pickDate(tomorrow(7));
        page.findViewById(R.id.et_event_reurring_days).performClick();
        AppRun.idle(300);
        Dialog picker = AppRun.shownDialog(R.id.select_days_btn_done);
        // The ids are ordered from Sunday, to match Calendar's DAY_OF_WEEK, which runs from 1
        // (Sunday) to 7 (Saturday).
        int[] weekdays = {R.id.day_sun, R.id.day_mon, R.id.day_tue, R.id.day_wed, R.id.day_thu, R.id.day_fri, R.id.day_sat};
        for (Calendar day : days) {
            // Example: a Tuesday has DAY_OF_WEEK 3, so index 2 selects day_tue.
            picker.findViewById(weekdays[day.get(Calendar.DAY_OF_WEEK) - 1]).performClick();
        }
        // No dates means every day, chosen through the every-day option.
        if (days.length == 0) {
            picker.findViewById(R.id.tv_everyday).performClick();
        }
        picker.findViewById(R.id.select_days_btn_done).performClick();
        AppRun.idle(300);
        page.findViewById(R.id.et_event_remindAt).performClick();
        pickTime();
    }

    /**
     * tomorrow(0) is one day after today and tomorrow(4) is five days after; each call reads the
     * current time again.
     */
    private static Calendar tomorrow(int plusDays) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1 + plusDays);
        return day;
    }

    private static void pickDate(Calendar day) {
        // Acts on the latest dialog, so it only works right after the click that opened a date
        // picker; updateDate followed by OK delivers the date.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
    }

    /**
     * Accepts whatever time the latest picker shows; it must follow the click that opened it.
     */
    private static void pickTime() {
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
    }

    private static String day(Calendar day) {
        // Locale.ENGLISH keeps the digits and format fixed while the tests change the default
        // locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** A pickup reminder every day from start to end, at 6 pm, from Shaniwar Wada. */
    private static SaveRepeatReminderRequest recurring(String name, String start, String end) {
        // The start and end are yyyy-MM-dd strings; the notice is at 18:00 on all seven days.
        SaveRepeatReminderRequest reminder = new SaveRepeatReminderRequest();
        reminder.setVin("MA1EV601TEST00001");
        reminder.setReminderEventName(name);
        reminder.setPickuplocationName("Shaniwar Wada");
        reminder.setPickuplocationCoordinates("18.5195,73.8553");
        reminder.setStartDate(start);
        reminder.setEndDate(end);
        reminder.setNotificationTime("18:00:00");
        reminder.setReminderType("Recurring");
        reminder.setReminderDays("Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday");
        return reminder;
    }

    /** A pickup reminder the user saved earlier, as the stand-in keeps it. */
    private void saveReminder(Object reminder) throws Exception {
        // Reminders are posted to the pickupreminder path, and to-dos to the checkList path.
        save("pickupreminder/saveReminderInfo", reminder);
    }

    /** A to-do the user saved earlier, as the stand-in keeps it. */
    private void saveTodo(String name, String departure) throws Exception {
        // A one-time to-do with no place, both location fields left empty, due at the given
        // departure time.
        SaveOneTimeChecklistRequest todo = new SaveOneTimeChecklistRequest();
        todo.setVin("MA1EV601TEST00001");
        todo.setReminderEventName(name);
        todo.setDepartureTime(departure);
        todo.setLocation("");
        todo.setPickuplocationName("");
        save("checkList/saveReminderInfo", todo);
    }

    /** Posts what the user's app saves to this path of the stand-in, as the user. */
    private void save(String path, Object body) throws Exception {
        // The token is issued for the backend's first user, the one AppRun signs in as, and Gson
        // turns the request object into the JSON body.
        Request request = new Request.Builder().url("http://localhost:" + backend.getPort() + "/iTraMS-webservices/webapi/" + path)
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json"))).build();
        // The call runs synchronously and its response is closed; the status is not checked, so
        // later assertions show whether it was stored.
        new OkHttpClient().newCall(request).execute().close();
    }

    private JsonObject kept(String list, String name) {
        // A list the backend has not created yet counts as empty; the first item whose
        // reminderEventName equals the name is returned, otherwise null.
        for (JsonElement item : backend.data.has(list) ? backend.data.getAsJsonArray(list) : new JsonArray()) {
            if (name.equals(item.getAsJsonObject().get("reminderEventName").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
