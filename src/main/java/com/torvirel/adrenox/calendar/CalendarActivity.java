/*
 * Shows one day of mixed entries in a list: pickup reminders, to-do checklists, journey plans and
 * events from a local events table. The user can step between days or pick one from a month grid,
 * and taps and menu choices are sent on to editor, share, copy, done and delete flows. Almost
 * every day change resets permissionRequestState and calls checkCalendarPermissions, which either
 * loads that day's events and starts calendar sync or asks for calendar permission once. Results
 * come back through the listener callbacks this class implements; these hide the loading bar and
 * show an alert, and three success paths close the screen after a short delay. selectOption
 * records the chosen entry in selectedItems, which the later paste and share callbacks read, so it
 * must run before them.
 */
package com.torvirel.adrenox.calendar;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.events.calendar.views.EventsCalendar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.adapter.EventsAdapter;
import com.torvirel.adrenox.calendar.fragments.NewPickerFragment;
import com.torvirel.adrenox.calendar.fragments.ReminderOccurrencePickerCalFragment;
import com.torvirel.adrenox.calendar.fragments.TodoOptionPickerFragment;
import com.torvirel.adrenox.calendar.fragments.TodoShareSelectPickerCalFragment;
import com.torvirel.adrenox.calendar.interfaces.EventsApiListener;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.calendar.viewmodel.EventsVM;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCalendarBinding;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;
import com.torvirel.adrenox.pickupreminder.activities.AddEventReminderActivity;
import com.torvirel.adrenox.pickupreminder.activities.AddTodoReminderActivity;
import com.torvirel.adrenox.pickupreminder.fragments.CopyBottomSheetFragment;
import com.torvirel.adrenox.pickupreminder.fragments.TodoShareSelectPickerFragment;
import com.torvirel.adrenox.pickupreminder.interfaces.OnCopyResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDeleteReminderResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDoneDeleteResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPasteListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnShareUserListResponseListener;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckList;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckListRequest;
import com.torvirel.adrenox.pickupreminder.requests.DoneRecurringChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.ShareOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.ShareRepeatCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklist;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.CalenderEventAlertButtonListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.DBEventsListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderEventService;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderUtils;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.DateFormatUtils;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.viewmodel.EventActivityVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as the listener for its title bar, date dialog, month grid, refresh gesture, bottom-sheet
 * pickers and the view-model requests it makes, passing itself as the callback in each case, so
 * each request finishes in one of the overrides below.
 */
public class CalendarActivity extends BaseActivity implements TitleBarView.OnAddIconClickListener,
        TitleBarView.OnNavigationIconClickListener, EventsApiListener,
        DatePickerDialog.OnDateSetListener,
        DialogInterface.OnCancelListener, DBEventsListener, ScheduleLinkListener, CalenderEventAlertButtonListener, OnDoneDeleteResponseListener, OnPasteListener, OnCopyResponseListener, TodoShareSelectPickerFragment.OnShareClicked, OnShareUserListResponseListener, TodoShareSelectPickerCalFragment.OnShareClicked, OnSaveChecklistResponseListener, SwipeRefreshLayout.OnRefreshListener, EventsCalendar.Callback, OnDeleteReminderResponseListener, OnJourneyPlanResponseListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in onCreate; every other method reads it and assumes onCreate has already run.
     */
    public ActivityCalendarBinding binding;
    /**
     * The day currently shown in the list. The arrows, the date dialog and the OK button change
     * it, and day loads, recurring done requests and occurrence dates are all taken from it.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Working list that onFetchEventList merges local events into and then rewrites with the
     * deduplicated, sorted result before binding it to the view.
     */
    public final ArrayList<EventDM> eventList = new ArrayList<>();
    public EventsVM eventsViewModel;
    public PickupreminderViewModel pickupReminderViewModel;
    public JourneyPlannerViewModel journeyPlannerViewModel;
    public EventsAdapter eventsAdapter;
    public ReminderOccurrencePickerCalFragment reminderOccurrencePickerFragment;
    public NewPickerFragment newPickerFragment;
    public TodoOptionPickerFragment todoOptionPickerFragment;
    public CopyBottomSheetFragment copyBottomSheetFragment;
    public TodoShareSelectPickerCalFragment todoSharePickerFragment;
    /**
     * Parses the 12-hour date-time strings of locally stored events; timeFormat below turns the
     * parsed value into a 24-hour clock time, so 02:15:00 PM becomes 14:15.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Holds the entry chosen by selectOption, which clears it first so exactly one entry is
     * present afterwards. onPaste copies every entry in it and onShareClick shares only the first.
     */
    public final ArrayList<EventDM> selectedItems = new ArrayList<>();
    /**
     * Read once when the activity object is created and sent in every save, copy, share and
     * share-list request built here.
     */
    public final String vehicleVin = MahindraApplication.getInstance().getVehicleVin();
    public EventActivityVM mEventActivityVM;
    /**
     * Calendar event id passed in the launching intent; onResume reads it into this field and
     * blanks the extra once the prompt is shown.
     */
    public String addToCarEventId = "";
    /**
     * Day tapped in the month grid; it only becomes the shown day when OK is pressed, so Cancel or
     * closing the grid discards it.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Bounds of the event window set in onResume, reused by refresh and by the success callbacks
     * that reload the list.
     */
    public final Calendar rangeStart = Calendar.getInstance();
    public final Calendar rangeEnd = Calendar.getInstance();
    /**
     * 0 lets checkCalendarPermissions ask for calendar permission. That method sets it to 1 once
     * it asks, so repeated checks do not stack prompts until a caller resets it to 0.
     */
    public int permissionRequestState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout and binds the title bar and presenter here; view models,
        // pickers, adapter and month grid are created in onResume, so nothing that needs them may
        // run from onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        binding.calendarTitleBar.bindDataCal(R.drawable.ic_arrow_18, getString(R.string.calendar_events), true);
        // Exposes this activity to the layout as its presenter variable.
        binding.setPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Stops the pull-to-refresh spinner at once, because progress is shown by the loading bar
        // instead, then reloads the shown day and the whole event window.
        binding.refresh.setRefreshing(false);
        checkCalendarPermissions();
        loadEventList(rangeStart, rangeEnd);
    }

    @Override
    public void onAddIconClick() {
        try {
            // The isAdded check keeps a second tap from adding the same fragment twice. The
            // IllegalStateException that show raises after the activity state is saved is dropped,
            // so the tap then does nothing.
            if (newPickerFragment != null && !newPickerFragment.isAdded()) {
                newPickerFragment.show(getSupportFragmentManager(), "NEW_OPTION_FRAGMENT");
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CopyBottomSheetFragment.release(this);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. It may show the add-to-car prompt, then recreates
        // view models, pickers, adapter and month grid, and loads the shown day plus a window from
        // three months back to two months ahead.
        super.onResume();
        // The assignment inside the test stores the intent extra in addToCarEventId; an absent or
        // empty extra skips the prompt entirely.
        if (!TextUtils.isEmpty(addToCarEventId = getIntent().getStringExtra("addToCarEventId"))) {
            List<Event> list = new CalenderUtils().readCalendarEventById(CalendarActivity.this, addToCarEventId);

            // The prompt uses only the first event read for that id, and is skipped while the
            // activity is finishing or when nothing is found.
            if (!isFinishing() && list.size() > 0) {
                // Blanking the extra before the alert keeps later resumes from showing the prompt
                // again for the same event.
                getIntent().putExtra("addToCarEventId", "");
                CalenderUtils.showAddToCarAlert(CalendarActivity.this, list.get(0), getString(R.string.yestext), getString(R.string.notext), true, CalendarActivity.this);
            }
        }

        // Created here rather than in onCreate, so each resume takes fresh view-model and picker
        // references from the factory and getInstance helpers.
        eventsViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EventsVM.class);
        pickupReminderViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);
        journeyPlannerViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(CalendarActivity.this, JourneyPlannerViewModel.class);
        mEventActivityVM = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EventActivityVM.class);
        reminderOccurrencePickerFragment = ReminderOccurrencePickerCalFragment.getInstance(this);
        newPickerFragment = NewPickerFragment.getInstance(this);
        todoOptionPickerFragment = TodoOptionPickerFragment.getInstance(this);
        copyBottomSheetFragment = CopyBottomSheetFragment.newInstance(this);

        // A new adapter on every resume; binding it keeps the list view and eventsAdapter in step
        // for updateEventsView.
        eventsAdapter = new EventsAdapter(this);
        binding.setEventsAdapter(eventsAdapter);
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
        // Model checks choose the background drawables; the second branch also makes the title bar
        // and status bar transparent.
        if (Util.isS237Model()) {
            binding.calendarLayout.setBackgroundResource(R.drawable.app_bg_s237);
            binding.lytDate.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            binding.calendarLayout.setBackgroundResource(R.drawable.app_bg_220);
            binding.lytDate.setBackgroundResource(R.drawable.gradient_bg_s220);
            TitleBarView titleBarView = findViewById(R.id.calendar_title_bar);
            titleBarView.setBackgroundResource(R.color.transparent);
            Util.makeStatusBarTransparent(getWindow());
            // Keeps the content below the transparent status bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.calendarLayout, (view, insets) -> {
                // Applies only the status-bar top inset as top padding and keeps the other
                // paddings. It returns the insets unconsumed so child views still receive them.
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(view.getPaddingLeft(), statusBars.top, view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            });
        }
        // Hides the month grid and loads the shown day's events, or asks for permission, before
        // the window load below.
        checkCalendarPermissions();
        // Window example: opened in the fifth month, minCalendar lands on the same day of the
        // second month and maxCalendar on the seventh. Calendar.add rolls the year, so the first
        // month minus three gives the tenth month of the previous year, and a day past a shorter
        // month's end is pinned to its last day.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.MONTH, -3);
        rangeStart.setTimeInMillis(minCalendar.getTimeInMillis());
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.MONTH, 2);
        rangeEnd.setTimeInMillis(maxCalendar.getTimeInMillis());
        Date today = new Date();
        today.setTime(calendar.getTimeInMillis());
        // Sets up the month grid with the shown day as both today and the selection, limits paging
        // to the same window as the event load, and routes day taps to onDaySelected.
        binding.calendar.setSelectionMode(0)
                .setToday(calendar)
                .setMonthRange(minCalendar, maxCalendar)
                .setWeekStartDay(1, false)
                .setCurrentSelectedDate(calendar)
                .setCallback(this).build();
        // Loads with the local bounds; rangeStart and rangeEnd hold the same instants for later
        // reloads.
        loadEventList(minCalendar, maxCalendar);
        // Swipe gestures on list rows go to the helper, which receives this activity for both of
        // its arguments.
        CalendarSwipeDeleteHelper swipeToDelete = new CalendarSwipeDeleteHelper(this, this);
        new ItemTouchHelper(swipeToDelete).attachToRecyclerView(binding.recyclerView);
        // OK and Cancel belong to the month grid, which starts hidden.
        setButtonsVisibility(View.GONE);
    }

    public final void loadEventList(Calendar minCalendar, Calendar maxCalendar) {
        // Sends the window as two yyyy-MM-dd strings, so the time of day in the Calendar values is
        // dropped. Results reach the observer built with 2, and this activity is passed as the
        // request's listener for onFailure and onFetchEventList.
        String startDT = DateFormat.format("yyyy-MM-dd", minCalendar.getTimeInMillis()).toString();
        String endDT = DateFormat.format("yyyy-MM-dd", maxCalendar.getTimeInMillis()).toString();
        eventsViewModel.getEventList(startDT, endDT, this).observe(this, new CalendarObserver2(this, 2));
    }

    public void onCancelPressed() {
        // Closes the grid without applying selectedCalendar; the shown day stays as it was and is
        // reloaded.
        binding.calendar.setVisibility(View.GONE);
        setButtonsVisibility(View.GONE);
        // Resetting to 0 lets the check below ask for permission again if it is still missing.
        permissionRequestState = 0;
        checkCalendarPermissions();
    }

    public void onOkPressed() {
        // Applies the day picked in the grid to the shown day, closes the grid, shows the list and
        // reloads through the permission check.
        calendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
        binding.calendar.setVisibility(View.GONE);
        setButtonsVisibility(View.GONE);
        binding.refresh.setVisibility(View.VISIBLE);
        permissionRequestState = 0;
        checkCalendarPermissions();
    }

    public void onLeftArrowClick() {
        // Calendar.add rolls over month and year, so stepping back from the first of a month shows
        // the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        permissionRequestState = 0;
        checkCalendarPermissions();
        setButtonsVisibility(View.GONE);
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
    }

    public void onRightArrowClick() {
        // Same as the left arrow, one day forward; stepping past the last day of a month moves to
        // the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        setButtonsVisibility(View.GONE);
        permissionRequestState = 0;
        checkCalendarPermissions();
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
    }

    public void onDayClicked() {
        // Toggles between the month grid and the list. Opening the grid re-centres it on the shown
        // day; closing it this way leaves selectedCalendar unapplied, as Cancel does, and does not
        // reload.
        if (binding.calendar.getVisibility() == View.GONE) {
            binding.calendar.setVisibility(View.VISIBLE);
            // Dot and selection colour follow the same model check used for the backgrounds.
            if (Util.isS237Model()) {
                binding.calendar.setEventDotColor(getResources().getColor(R.color.colorOrangeEB8873, null));
                binding.calendar.setSelectionColor(getResources().getColor(R.color.colorOrangeEB8873, null));
            } else {
                binding.calendar.setEventDotColor(getResources().getColor(R.color.colorBlue2380E2, null));
                binding.calendar.setSelectionColor(getResources().getColor(R.color.colorBlue2380E2, null));
            }

            setButtonsVisibility(View.VISIBLE);
            binding.calendar.setToday(calendar);
            binding.calendar.setCurrentSelectedDate(calendar);
            binding.calendar.setSelected(true);
            binding.refresh.setVisibility(View.GONE);

        } else {
            setButtonsVisibility(View.GONE);
            binding.calendar.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.VISIBLE);
        }
    }

    public final void setButtonsVisibility(int visibility) {
        // OK and Cancel are always shown or hidden together.
        binding.btnOk.setVisibility(visibility);
        binding.btnCancel.setVisibility(visibility);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month from the date dialog is zero-based like Calendar's, so it passes straight
        // through. Hour and minute become 00:00, while seconds and milliseconds keep their
        // previous values.
        calendar.set(year, month, day, 0, 0);
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
        permissionRequestState = 0;
        checkCalendarPermissions();
    }

    public final void updateEventsView(List<EventDM> eventList) {
        try {
            // Feeds the same list to both the layout variable and the adapter, then forces pending
            // bindings to run now. Any exception is dropped and the view keeps its last content.
            binding.setEventList(eventList);
            eventsAdapter.updateList(eventList);
            binding.executePendingBindings();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        binding.tvDate.setText(DateFormatUtils.getPrettyDate(calendar.getTimeInMillis()));
        permissionRequestState = 0;
        checkCalendarPermissions();
    }

    @Override
    public void onFailure(String errorMss) {
        hideLoadingBar();
        // A null message skips the dialog, but the list is always cleared to empty, so a failed
        // load never leaves the previous day's entries on screen.
        if (!isFinishing() && errorMss != null) {
            CommonAlert.showApiFailureErrorDialog(this, errorMss, true, false, EnumFailureType.NONE);
        }
        updateEventsView(new ArrayList<>());
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFetchEventList(List<EventsTable> event) {
        // Merges rows from the local events table into eventList. A row whose calendar id matches
        // an existing entry only renames that entry; any other row becomes a new entry.
        ArrayList<EventDM> eventDmList = new ArrayList<>();
        for (EventsTable eventsTable : event) {
            // Stays false unless some eligible existing entry shares this row's calendar id.
            boolean included = false;
            for (EventDM eventDM : eventList) {
                // Entries without an event id or pickup location are never matched. A row that
                // only matches such entries is therefore added again, and the first-wins filter
                // below keeps whichever comes first.
                if (eventDM.getEventId() == null || eventDM.getPickuplocation() == null) {
                    continue;
                }
                // Compares as strings ignoring case; String.valueOf turns a null calendar id into
                // the text null rather than throwing.
                if (String.valueOf(eventDM.getCalendarId()).equalsIgnoreCase(eventsTable.getCalender_id())) {
                    eventDM.setReminderEventName(eventsTable.getEventName());
                    included = true;
                }
            }

            if (!included) {
                // Local rows are stored as one-time SCHEDULED_EVENT entries carrying the row's
                // name, location, start and end.
                EventDM eventDM = new EventDM();
                eventDM.setCalendarId(eventsTable.calender_id);
                eventDM.setReminderEventName(eventsTable.getEventName());
                eventDM.setPickuplocation(eventsTable.getEventLocation());
                eventDM.setEventDateTime(eventsTable.getEventDateTime());
                eventDM.setEndDates(eventsTable.getEndDates());
                eventDM.setType("SCHEDULED_EVENT");
                eventDM.setReminderType("one-time");
                try {
                    // Example: a time of the form dd/MM/yyyy 02:15:00 PM is stored as notification
                    // time 14:15. A string that does not match the pattern leaves the notification
                    // time unset.
                    Date date = dateTimeFormat.parse(eventsTable.getEventDateTime());
                    if (date != null) {
                        eventDM.setNotificationTime(timeFormat.format(date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                eventDmList.add(eventDM);
            }
        }
        // New entries are appended after the existing ones. In the first-wins filter below, an
        // existing entry therefore beats a new one with the same id.
        eventList.addAll(eventDmList);
        final HashSet<String> uniqueEvents = new HashSet<>();
        ArrayList<EventDM> list = new ArrayList<>();
        ArrayList<EventDM> listCalendar = new ArrayList<>();
        ArrayList<EventDM> listMain = new ArrayList<>();
        // Splits entries with a non-empty calendar id from those with a null or empty one; only
        // the first group is deduplicated.
        for (EventDM eventDM : eventList) {
            if (eventDM.getCalendarId() != null && !eventDM.getCalendarId().isEmpty()) {
                listCalendar.add(eventDM);
            } else {
                list.add(eventDM);
            }

        }
        // Keeps only the first entry of each calendar id
        List<EventDM> uniqueCalendarEvents = listCalendar.stream().filter(item -> uniqueEvents.add(item.getCalendarId())).collect(Collectors.toList());
        // Entries without a calendar id are all kept, placed after the unique calendar entries.
        uniqueCalendarEvents.addAll(list);
        eventList.clear();
        eventList.addAll(uniqueCalendarEvents);
        // Sorts by calendar id as text, so 10 sorts before 9. List.sort is stable, so equal ids
        // keep their order; null ids go last, and empty ids come first because an empty string is
        // smallest in natural order.
        eventList.sort(Comparator.comparing(t -> t.getCalendarId(), Comparator.nullsLast(Comparator.naturalOrder())));
        updateEventsView(eventList);
    }

    @Override
    public void onPositiveButtonClick(Event event) {
        // Yes on the add-to-car prompt looks up the stored record for the event's calendar id and
        // hands the event to an observer built with 0. The loading bar stays up until a result
        // callback hides it.
        showLoadingBar();
        mEventActivityVM.fetchRecordByCalId(event.getEventCalId()).observe(this, new EventSaveObserver(this, event, 0));
    }

    @Override
    public void onNegativeButtonClick(Event event) {

    }

    @Override
    public void onSuccessResponse(Boolean isAddToCar) {
        // false shows the deleted message and true the added-to-car message. Both paths then reset
        // the permission state and reload the shown day and the whole window.
        hideLoadingBar();
        if (!isAddToCar)
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully), "", true, false, "", true);
        else

            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.add_to_car_success), "", true, false, "", true);
        permissionRequestState = 0;
        checkCalendarPermissions();
        loadEventList(rangeStart, rangeEnd);

    }

    @Override
    public void onDoneDeleteSuccess() {
        // After a done or delete succeeds, reloads the window, shows the success alert and calls
        // finish 2100 ms later from a Timer task.
        loadEventList(rangeStart, rangeEnd);
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(CalendarActivity.this, "", getString(R.string.es_save_audio_success), "", true, false, "", true);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                finish();
            }
        }, 2100);
    }

    public final void showChecklistDialog(String id, boolean isDone, boolean isDuplicate, EventDM mEventDM) {
        // Builds one confirmation dialog in three modes. isDone wins over isDuplicate; a duplicate
        // notice relabels Yes as OK and hides Cancel; otherwise it is a delete warning.
        Dialog dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.delete_confirmation_dialog);

        ImageView icon = dialog1.findViewById(R.id.delete_icon);
        TextView tv_alert_primary_message = dialog1.findViewById(R.id.tv_alert_primary_message);
        TextView tv_alert_secondary_message_one = dialog1.findViewById(R.id.tv_alert_secondary_message_one);
        TextView tv_alert_secondary_message_two = dialog1.findViewById(R.id.tv_alert_secondary_message_two);
        Button btn_yes = dialog1.findViewById(R.id.btn_yes);
        Button btn_no = dialog1.findViewById(R.id.btn_no);
        if (isDone) {
            icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_info_dialog));
            tv_alert_primary_message.setText(getString(R.string.checklist_primary_msg_done));
            tv_alert_secondary_message_one.setText(getString(R.string.checklist_wish_to_continue));
            btn_yes.setText(getString(R.string.button_done_text));
        } else {
            if (isDuplicate) {
                icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_info_dialog));
                tv_alert_primary_message.setText(getString(R.string.checklist_duplicate_prim_msg));
                tv_alert_secondary_message_one.setText(getString(R.string.checklist_duplicate_sec_msg));
                btn_yes.setText(getString(R.string.valet_mode_pop_up_ok));
                btn_no.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_error_64));
                tv_alert_primary_message.setText(getString(R.string.checklist_primary_msg_delete));
                tv_alert_secondary_message_one.setText(getString(R.string.checklist_wish_to_proceed));
                btn_yes.setText(getString(R.string.delete));
            }
        }

        // The second secondary line is hidden and the Cancel label is set the same way in every
        // mode.
        tv_alert_secondary_message_two.setVisibility(View.GONE);
        btn_no.setText(getString(R.string.cancelText));
        if (dialog1.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog1.getWindow(), 0);
        }
        // Neither back nor an outside tap closes the dialog, so the two buttons are the only way
        // out.
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();

        // Confirm gets the dialog, the done flag, the entry and the id. In duplicate mode the id
        // is empty and the entry is a blank EventDM.
        btn_yes.setOnClickListener(new DialogConfirmClickListener(this, dialog1, isDone, mEventDM, id));

        // Cancel gets the dialog, the done flag and 0.
        btn_no.setOnClickListener(new DialogClickListener(this, dialog1, isDone, 0));
    }

    @Override
    public void onChecklistSaveSuccess() {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.todo_checklist_done), "", true, false, "", true);
    }

    @Override
    public void onChecklistSaveFailure(String message, boolean isDirectMessage) {
        // Checklist save failures go through the same hide-and-report path as done and delete
        // failures.
        onDoneDeleteFailure(message, isDirectMessage);
    }

    @Override
    public void onCopySuccess(SaveReminderResponse saveReminderResponse) {
        hideLoadingBar();
        // Closes the to-do menu first, but only if it is currently visible.
        if (todoOptionPickerFragment != null && todoOptionPickerFragment.isVisible()) {
            todoOptionPickerFragment.dismiss();
        }
        // A first response message containing already exists, in any letter case, opens the
        // duplicate dialog. Anything else, including a missing or empty message list, counts as
        // success.
        if (saveReminderResponse.getResponseMessage() != null && saveReminderResponse.getResponseMessage().size() > 0 &&
                saveReminderResponse.getResponseMessage().get(0).getMessage() != null && saveReminderResponse.getResponseMessage().get(0).getMessage().toLowerCase().contains("already exists")) {
            showChecklistDialog("", false, true, new EventDM());
        } else {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.todo_checklist_done), "", true, false, "", true);
        }
    }

    @Override
    public void onCopyFailure(String message, boolean isDirectMessage) {
        onDoneDeleteFailure(message, isDirectMessage);
    }

    public void showTodoMenu(EventDM mEventDM) {
        Bundle bundle = new Bundle();
        // Passes the tapped entry to the to-do option menu as its eventDM argument; the same
        // fragment instance created in onResume is reused for each tap.
        bundle.putParcelable("eventDM", mEventDM);
        todoOptionPickerFragment.setArguments(bundle);
        todoOptionPickerFragment.show(getSupportFragmentManager(), "menu_options");
    }

    public void sendToCar(EventDM mEventDM) {
        // Only entries without an event id, such as those onFetchEventList builds from local rows,
        // get the add-to-car prompt. Its Event is rebuilt from the entry's name, calendar id,
        // start, location and end; entries with an id only show a toast.
        if (mEventDM.getEventId() == null) {
            Event event = new Event();
            event.setNameOfEvent(mEventDM.getReminderEventName());
            event.setEventCalId(mEventDM.getCalendarId());
            event.setStartDates(mEventDM.getEventDateTime());
            event.setEventLocation(mEventDM.getPickuplocation());
            event.setEndDates(mEventDM.getEndDates());
            CalenderUtils.showAddToCarAlert(this, event, getString(R.string.yestext), getString(R.string.notext), true, this);
        } else {
            Toast.makeText(this, getString(R.string.sld_added_car), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPaste(final String copyDate) {
        // Builds one copy request per selected entry for the chosen day, keeping each entry's own
        // time of day, and sends them all in a single call.
        try {
            // The copy sheet is dismissed before the requests are built.
            if (copyBottomSheetFragment != null) {
                copyBottomSheetFragment.dismiss();
            }
            showLoadingBar();
            CopyCheckListRequest copyCheckListRequest;
            ArrayList<CopyCheckListRequest> mCopyCheckListRequests = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                copyCheckListRequest = new CopyCheckListRequest();
                copyCheckListRequest.setVin(vehicleVin);
                copyCheckListRequest.setReminderEventName(selectedItems.get(i).getReminderEventName());
                // The chosen day arrives as dd MMM yyyy in English and is sent as yyyy-MM-dd; if
                // it cannot be parsed, the raw text is used unchanged.
                SimpleDateFormat format1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date d = null;
                try {
                    d = format1.parse(copyDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String reformattedStartDate = copyDate;
                if (d != null) {
                    reformattedStartDate = format2.format(d);
                }
                Date mDate = null;
                String mTime = "";
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                // One-time entries (exact case) take the time after the T of their departure time,
                // so T09:30 gives 09:30:00. Others take their notification time, and an empty one
                // leaves mTime empty.
                if (selectedItems.get(i).getReminderType().equals("one-time")) {
                    try {
                        mDate = mSimpleDateFormat.parse(selectedItems.get(i).getDepartureTime().split("T")[1] + ":00");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (!selectedItems.get(i).getNotificationTime().equalsIgnoreCase("")) {
                            mDate = mSimpleDateFormat.parse(selectedItems.get(i).getNotificationTime() + ":00");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (mDate != null) {
                    mTime = mSimpleDateFormat.format(mDate);
                }
                // Without a time, the copy is placed at 00:00:00 on the target day, which is
                // already past when the target is today.
                reformattedStartDate = mTime.equalsIgnoreCase("") ? reformattedStartDate + " 00:00:00" : reformattedStartDate + " " + mTime;
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // Formatting and reparsing now drops the milliseconds, so a target in the current
                // second is not treated as past.
                String mCurrentDate = fmt.format(new Date());
                Date mDateChecklist = null, mChecklistDate = null;
                try {
                    mDateChecklist = fmt.parse(mCurrentDate);
                    mChecklistDate = fmt.parse(reformattedStartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A past target stops the whole loop and returns before any request is sent, even
                // when earlier entries had valid targets.
                if (mDateChecklist != null && mDateChecklist.after(mChecklistDate)) {
                    hideLoadingBar();
                    Toast.makeText(CalendarActivity.this, "Cannot copy to past time", Toast.LENGTH_SHORT).show();
                    return;
                }
                copyCheckListRequest.setDepartureTime(reformattedStartDate);

                copyCheckListRequest.setPickuplocationName(selectedItems.get(i).getPickuplocation());
                copyCheckListRequest.setLocation(selectedItems.get(i).getLocation());
                copyCheckListRequest.setRadius(selectedItems.get(i).getRadius());
                copyCheckListRequest.setPriorTime(selectedItems.get(i).getPriorTime());
                // The source entry's event id is sent as copiedfromId.
                copyCheckListRequest.setCopiedfromId(selectedItems.get(i).getEventId());
                mCopyCheckListRequests.add(copyCheckListRequest);
            }
            CopyCheckList mCopyCheckList = new CopyCheckList();
            mCopyCheckList.setChecklist(mCopyCheckListRequests);
            // Results come back through onCopySuccess or onCopyFailure.
            pickupReminderViewModel.copyChecklist(mCopyCheckList, this);
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public void onDeleteSuccessResponse(SingleReminderResponse mSingleReminderResponse) {
        // Closes the screen 2100 ms after the alert, posting to a Handler bound to the looper of
        // the thread that runs this callback.
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(CalendarActivity.this, "", getString(R.string.deleted_successfully), "", true, false, "", true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CalendarActivity.this.finish();
            }
        }, 2100);

    }

    @Override
    public void onDeleteFailedResponse(String message) {
        // Uses the coded-message path (isDirectMessage false) and, unlike onDoneDeleteFailure,
        // does not hide the loading bar itself.
        showDeleteError(message, false);
    }

    @Override
    public void onShareUserListSuccess(TodoShareUserListResponse mTodoShareUserListResponse) {
        hideLoadingBar();
        // A non-empty user list opens the share picker, which reports back through onShareClick;
        // an empty list only shows a toast.
        if (mTodoShareUserListResponse.getDataModel().size() > 0) {
            todoSharePickerFragment = TodoShareSelectPickerCalFragment.getInstance(this, mTodoShareUserListResponse, this);
            todoSharePickerFragment.show(getSupportFragmentManager(), "w");
        } else {
            Toast.makeText(this, R.string.no_secondary_user_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShareUserListFailure(String message, boolean isDirectMessage) {
        onDoneDeleteFailure(message, isDirectMessage);
    }

    @Override
    public void onJPSuccess() {
        // Same delete alert and 2100 ms delayed finish as onDeleteSuccessResponse.
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(CalendarActivity.this, "", getString(R.string.deleted_successfully), "", true, false, "", true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CalendarActivity.this.finish();
            }
        }, 2100);
    }

    @Override
    public void onShareClick(TodoShareUserListResponse mTodoShareUserListResponse) {
        try {
            // Shares the first selected entry with the user at the picker's chosen position.
            // Nothing happens when nothing is selected.
            if (selectedItems.isEmpty()) {
                return;
            }
            EventDM mEventDM = selectedItems.get(0);
            int i = mTodoShareUserListResponse.getPosition();
            // Position -1 means no user was chosen; the picker stays open and only a toast is
            // shown.
            if (i == -1) {
                Toast.makeText(this, "Please select a user", Toast.LENGTH_SHORT).show();
                return;
            }
            if (todoSharePickerFragment != null) {
                todoSharePickerFragment.dismiss();
            }
            showLoadingBar();
            // The reminder type decides the request. one-time, in any case, sends a departure
            // date-time; anything else sends a repeat request with start and end dates, days and
            // notification time.
            if (mEventDM.getReminderType().equalsIgnoreCase("one-time")) {


                ShareOneTimeCheckList mShareOneTimeCheckList = new ShareOneTimeCheckList();
                mShareOneTimeCheckList.setVin(vehicleVin);
                mShareOneTimeCheckList.setReminderEventName(mEventDM.getReminderEventName());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date mDate = null;
                try {
                    // A departure of the form yyyy-MM-ddTHH:mm is split on T and given seconds, so
                    // T09:30 becomes 09:30:00 on the same date. If parsing fails, departureTime is
                    // sent empty.
                    mDate = dateFormat.parse(mEventDM.getDepartureTime().split("T")[0] + " " + mEventDM.getDepartureTime().split("T")[1] + ":00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                String departureTime = "";
                if (mDate != null) {
                    departureTime = dateFormat.format(mDate);
                }
                mShareOneTimeCheckList.setDepartureTime(departureTime);
                mShareOneTimeCheckList.setPickuplocationName(mEventDM.getPickuplocation());
                mShareOneTimeCheckList.setLocation(mEventDM.getLocation());
                mShareOneTimeCheckList.setRadius(mEventDM.getRadius());
                mShareOneTimeCheckList.setPriorTime(mEventDM.getPriorTime());
                // The user id is the first element of the chosen row, read as a Double and
                // truncated to long, so 42.0 gives 42.
                mShareOneTimeCheckList.setCreatedBy((long) ((Double) ((List) mTodoShareUserListResponse.getDataModel().get(i)).get(0)).doubleValue());
                pickupReminderViewModel.shareOneTimeChecklist(mShareOneTimeCheckList, this);
            } else {
                ShareRepeatCheckList mShareRepeatCheckList = new ShareRepeatCheckList();
                mShareRepeatCheckList.setVin(vehicleVin);
                mShareRepeatCheckList.setReminderEventName(mEventDM.getReminderEventName());
                String startDate = mEventDM.getStartDate();
                String endDate = mEventDM.getEndDate();
                mShareRepeatCheckList.setStartDate(startDate);
                mShareRepeatCheckList.setEndDate(endDate);
                mShareRepeatCheckList.setPickuplocationName(mEventDM.getPickuplocation());
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                Date mDate = null;
                try {
                    // A notification time such as 09:30 is sent as 09:30:00; an empty one stays
                    // empty.
                    if (!mEventDM.getNotificationTime().equalsIgnoreCase(""))
                        mDate = mSimpleDateFormat.parse(mEventDM.getNotificationTime() + ":00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String notificationTime = "";
                if (mDate != null) {
                    notificationTime = mSimpleDateFormat.format(mDate);
                }
                mShareRepeatCheckList.setNotificationTime(notificationTime);
                mShareRepeatCheckList.setReminderType(mEventDM.getReminderType());
                mShareRepeatCheckList.setReminderDays(mEventDM.getReminderDays());
                mShareRepeatCheckList.setLocation(mEventDM.getLocation());
                mShareRepeatCheckList.setRadius(mEventDM.getRadius());
                mShareRepeatCheckList.setPriorTime(mEventDM.getPriorTime());
                mShareRepeatCheckList.setCreatedBy((long) ((Double) ((List) mTodoShareUserListResponse.getDataModel().get(i)).get(0)).doubleValue());
                // Share results arrive at the same done/delete and save callbacks this activity
                // implements.
                pickupReminderViewModel.shareRecurringChecklist(mShareRepeatCheckList, this);
            }

        } catch (IllegalStateException ignored) {

        }
    }

    public void OpenJourneyPlanner(EventDM mEventDM) {
        // Passes the entry's calendar id under addToCarEventId, the key onResume reads, plus its
        // pickup location as eventLocation.
        Intent intent1 = new Intent(CalendarActivity.this, JourneyPlannerCreateActivity.class);
        intent1.putExtra("addToCarEventId", mEventDM.getCalendarId());
        intent1.putExtra("eventLocation", mEventDM.getPickuplocation());
        startActivity(intent1);

    }

    public void eventItemClick(EventDM mEventDM) {
        // Opens the matching viewer or editor for a tapped entry by its type. Types outside the
        // three cases, such as SCHEDULED_EVENT, do nothing, and a null entry is ignored.
        if (mEventDM != null) {
            switch (mEventDM.getType()) {
                case "JOURNEY_PLANNER":
                    onJourneyPlannerItemClick(mEventDM);
                    break;
                case "TO_DO":
                    // notificationTime is the moment the to-do falls due: the departure time for
                    // one-time entries, otherwise the end date at the notification time, with
                    // 00:00 when none is set.
                    String notificationTime;
                    if (mEventDM.getReminderType().equals("one-time")) {
                        String[] humanDateTime = mEventDM.getDepartureTime().split("T");
                        notificationTime = humanDateTime[0] + " " + humanDateTime[1];
                    } else {
                        if (mEventDM.getNotificationTime().equalsIgnoreCase("")) {
                            notificationTime = mEventDM.getEndDate() + " 00:00";

                        } else {
                            notificationTime = mEventDM.getEndDate() + " " + mEventDM.getNotificationTime();
                        }
                    }
                    // Without any location, the to-do expires at that exact minute. A status of 2,
                    // the value markAsDone and doneRecurringOccurrence send, also counts as
                    // expired and stops here.
                    if (TextUtils.isEmpty(mEventDM.getLocation()) && TextUtils.isEmpty(mEventDM.getPickuplocation())) {
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        String currentDate = AlertViewHelper.formatCurrentDate(dates);
                        Date date1 = null;
                        Date date2 = null;
                        try {
                            date1 = dates.parse(currentDate);
                            date2 = dates.parse(notificationTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if ((date1 != null && date2 != null && date1.after(date2)) || (mEventDM.getChecklistStatus() != null && mEventDM.getChecklistStatus() == 2)) {
                            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.checklist_expired_message), "", false, true, getString(R.string.ok), true);
                            return;
                        }
                    }
                    // With a location, the to-do stays open until 23:59 of its due day; for
                    // example, one due at 09:30 can still be opened at 18:00 that day.
                    if (mEventDM.getPickuplocation() != null && !mEventDM.getLocation().equalsIgnoreCase("")) {
                        String[] notificationTimeSplit = notificationTime.split(" ");
                        String endOfDayTime = notificationTimeSplit[0] + " 23:59";
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        String currentDate = AlertViewHelper.formatCurrentDate(dates);
                        Date date1 = null;
                        Date date2 = null;
                        try {
                            date1 = dates.parse(currentDate);
                            date2 = dates.parse(endOfDayTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if ((date1 != null && date2 != null && date1.after(date2)) || (mEventDM.getChecklistStatus() != null && mEventDM.getChecklistStatus() == 2)) {
                            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.checklist_expired_message), "", false, true, getString(R.string.ok), true);
                            return;
                        }
                    }
                    // One-time entries get their computed due time as departure time; everything
                    // else goes through the recurring checklist request.
                    if (mEventDM.getReminderType() != null && (mEventDM.getReminderType().equalsIgnoreCase("one-time"))) {
                        UpdateOneTimeChecklistRequest mUpdateOneTimeChecklistRequest = new UpdateOneTimeChecklistRequest();
                        mUpdateOneTimeChecklistRequest.setVin(vehicleVin);
                        mUpdateOneTimeChecklistRequest.setReminderEventName(mEventDM.getReminderEventName());
                        mUpdateOneTimeChecklistRequest.setDepartureTime(notificationTime);
                        mUpdateOneTimeChecklistRequest.setPickuplocationName(mEventDM.getPickuplocation());
                        mUpdateOneTimeChecklistRequest.setLocation(mEventDM.getLocation());
                        mUpdateOneTimeChecklistRequest.setRadius(mEventDM.getRadius());
                        mUpdateOneTimeChecklistRequest.setPriorTime(mEventDM.getPriorTime());
                        mUpdateOneTimeChecklistRequest.setPickupReminderEventId(mEventDM.getEventId());

                        UpdateOneTimeCheckList mUpdateTodoReminderRequest = new UpdateOneTimeCheckList();
                        mUpdateTodoReminderRequest.setReminderdetailsinfo(mUpdateOneTimeChecklistRequest);
                        openTodoEditor(mEventDM, mUpdateTodoReminderRequest, null);
                    } else {

                        UpdateRepeatChecklistRequest mUpdateRepeatChecklistRequest = new UpdateRepeatChecklistRequest();
                        mUpdateRepeatChecklistRequest.setVin(vehicleVin);
                        mUpdateRepeatChecklistRequest.setReminderEventName(mEventDM.getReminderEventName());
                        String startDate = mEventDM.getStartDate();
                        String endDate = mEventDM.getEndDate();
                        mUpdateRepeatChecklistRequest.setStartDate(startDate);
                        mUpdateRepeatChecklistRequest.setEndDate(endDate);
                        mUpdateRepeatChecklistRequest.setPickuplocationName(mEventDM.getPickuplocation());

                        // The repeat request carries HH:mm:ss, so 09:30 is sent as 09:30:00, while
                        // an empty time is sent empty.
                        if (mEventDM.getNotificationTime().equalsIgnoreCase("")) {
                            mUpdateRepeatChecklistRequest.setNotificationTime("");
                        } else {
                            mUpdateRepeatChecklistRequest.setNotificationTime(mEventDM.getNotificationTime() + ":00");
                        }

                        mUpdateRepeatChecklistRequest.setReminderType(mEventDM.getReminderType());
                        mUpdateRepeatChecklistRequest.setReminderDays(mEventDM.getReminderDays());
                        mUpdateRepeatChecklistRequest.setLocation(mEventDM.getLocation());
                        mUpdateRepeatChecklistRequest.setRadius(mEventDM.getRadius());
                        mUpdateRepeatChecklistRequest.setPriorTime(mEventDM.getPriorTime());
                        // The occurrence date is the day currently shown, not the entry's own
                        // start date.
                        mUpdateRepeatChecklistRequest.setOccurenceDate(DateFormat.format("yyyy-MM-dd", calendar.getTimeInMillis()).toString());
                        mUpdateRepeatChecklistRequest.setPickupReminderEventId(mEventDM.getEventId());

                        UpdateRepeatChecklist mUpdateRepeatChecklist = new UpdateRepeatChecklist();
                        mUpdateRepeatChecklist.setReminderdetailsinfo(mUpdateRepeatChecklistRequest);
                        openTodoEditor(mEventDM, null, mUpdateRepeatChecklist);
                    }
                    break;
                case "PICK_UP":
                    // Pickup reminders are converted into the editor's display formats before
                    // being handed over.
                    if (mEventDM.getReminderType() != null && (mEventDM.getReminderType().equalsIgnoreCase("one-time"))) {
                        SaveReminderRequest mSaveReminderRequest = new SaveReminderRequest();
                        mSaveReminderRequest.setPickuplocationName(mEventDM.getPickuplocation());
                        mSaveReminderRequest.setPickuplocationCoordinates(mEventDM.getLocation());
                        Date startDateTime = null;
                        Date endDateTime = null;

                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
                        try {
                            // Example: a departure of the form yyyy-MM-ddT14:05 becomes dd MMM
                            // yyyy 02:05 PM. If either time fails to parse, neither is set on the
                            // request.
                            startDateTime = mSimpleDateFormat.parse(mEventDM.getDepartureTime().replace("T", " "));
                            endDateTime = mSimpleDateFormat.parse(mEventDM.getReminderNotificationTime().replace("T", " "));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (startDateTime != null && endDateTime != null) {
                            String departureTime = newSimpleDateFormat.format(startDateTime);
                            String reminderNotificationTime = newSimpleDateFormat.format(endDateTime);
                            mSaveReminderRequest.setDepartureTime(departureTime);
                            mSaveReminderRequest.setReminderNotificationTime(reminderNotificationTime);
                        }

                        mSaveReminderRequest.setVin(vehicleVin);
                        mSaveReminderRequest.setReminderEventName(mEventDM.getReminderEventName());
                        mSaveReminderRequest.setPickupReminderEventId(mEventDM.getEventId());

                        UpdateReminderRequest mUpdateReminderRequest = new UpdateReminderRequest();
                        mUpdateReminderRequest.setReminderdetailsinfo(mSaveReminderRequest);
                        openReminderEditor(mEventDM, mUpdateReminderRequest, null);
                    } else {

                        SaveRepeatReminderRequest mSaveRepeatReminderRequest = new SaveRepeatReminderRequest();
                        mSaveRepeatReminderRequest.setReminderEventName(mEventDM.getReminderEventName());
                        mSaveRepeatReminderRequest.setPickuplocationName(mEventDM.getPickuplocation());
                        mSaveRepeatReminderRequest.setPickuplocationCoordinates(mEventDM.getLocation());
                        // The request's type is always Recurring here, whatever the entry's own
                        // type text.
                        mSaveRepeatReminderRequest.setReminderType("Recurring");
                        mSaveRepeatReminderRequest.setReminderDays(mEventDM.getReminderDays());
                        Date startDate = null;
                        Date endDate = null;
                        Date notificationDate = null;

                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        SimpleDateFormat mSimpleDateFormat1 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                        SimpleDateFormat newSimpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                        try {
                            // Start and end dates go from yyyy-MM-dd to dd MMM yyyy, and the time
                            // from 14:05 to 02:05 PM. All three must parse or none of them is set.
                            startDate = mSimpleDateFormat.parse(mEventDM.getStartDate());
                            endDate = mSimpleDateFormat.parse(mEventDM.getEndDate());
                            notificationDate = mSimpleDateFormat1.parse(mEventDM.getNotificationTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        if (startDate != null && endDate != null && notificationDate != null) {
                            String departureTime = newSimpleDateFormat.format(startDate);
                            String reminderNotificationTime = newSimpleDateFormat.format(endDate);
                            mSaveRepeatReminderRequest.setStartDate(departureTime);
                            mSaveRepeatReminderRequest.setEndDate(reminderNotificationTime);
                            mSaveRepeatReminderRequest.setNotificationTime(newSimpleDateFormat1.format(notificationDate));

                        }
                        mSaveRepeatReminderRequest.setVin(vehicleVin);
                        mSaveRepeatReminderRequest.setPickupReminderEventId(mEventDM.getEventId());

                        UpdateRepeatReminderRequest mUpdateRepeatReminderRequest = new UpdateRepeatReminderRequest();
                        mUpdateRepeatReminderRequest.setReminderdetailsinfo(mSaveRepeatReminderRequest);
                        openReminderEditor(mEventDM, null, mUpdateRepeatReminderRequest);
                    }
                    break;
            }
        }
    }

    public final void openReminderEditor(EventDM mEventDM, UpdateReminderRequest mUpdateReminderRequest, UpdateRepeatReminderRequest mUpdateRepeatReminderRequest) {
        // Starts the reminder editor with the VIN. The one-time or recurring request is attached
        // only when the entry's type is exactly one-time or Recurring (case-sensitive) and the
        // matching request is given. Otherwise the editor gets no request, and a null entry starts
        // nothing.
        Intent intent1 = new Intent(CalendarActivity.this, AddEventReminderActivity.class);
        if (mEventDM != null) {
            if (!TextUtils.isEmpty(vehicleVin)) {
                intent1.putExtra("vin", vehicleVin);
            }
            Bundle bundle = new Bundle();
            if (mEventDM.getReminderType().equals("one-time") && mUpdateReminderRequest != null) {
                intent1.putExtra("reminder_type", "one-time");
                bundle.putParcelable("event_one_time", mUpdateReminderRequest);
            }
            if (mEventDM.getReminderType().equals("Recurring") && mUpdateRepeatReminderRequest != null) {
                intent1.putExtra("reminder_type", "Recurring");
                bundle.putParcelable("event_recurring", mUpdateRepeatReminderRequest);
            }
            intent1.putExtras(bundle);
            startActivity(intent1);
        }
    }

    public void onJourneyPlannerItemClick(EventDM mEventDM) {
        // Copies the journey fields from the entry into a new JourneyData with empty route data,
        // then opens the journey viewer with it under journeyRequestData.
        JourneyData mData = new JourneyData();
        mData.setAlarmIdForAndroid(mEventDM.getAlarmIdForAndroid());
        mData.setAlarmIdForIOS(mEventDM.getAlarmIdForIOS());
        mData.setAlarmTime(mEventDM.getAlarmTime());
        mData.setDays(mEventDM.getDays());
        mData.setDestination(mEventDM.getDestination());
        mData.setDistance(mEventDM.getDistance());
        mData.setEta(mEventDM.getEta());
        mData.setFlightNumber(mEventDM.getFlightNumber());
        mData.setJourneyId(mEventDM.getJourneyId());
        mData.setJourneyCompleted(mEventDM.getJourneyCompleted());
        mData.setReassessmentTime(mEventDM.getReassessmentTime());
        mData.setReachBy(mEventDM.getReachBy());
        mData.setStartBy(mEventDM.getStartBy());
        mData.setSource(mEventDM.getSource());
        mData.setSightSeeing(mEventDM.getSightSeeing());
        mData.setTripDuration(mEventDM.getTripDuration());
        mData.setTripType(mEventDM.getTripType());
        mData.setVehicleId(mEventDM.getVehicleId());
        mData.setWaypoints(mEventDM.getWaypoints());
        Intent intent1 = new Intent(CalendarActivity.this, ViewJourneyPlanActivity.class);
        mData.setRouteData("");
        intent1.putExtra("journeyRequestData", mData);
        startActivity(intent1);
    }

    public void selectOption(int flag, EventDM mEventDM) {
        // Any exception raised by the chosen action is dropped, leaving the selection already
        // updated.
        try {
            // Stores the entry as the only selection before acting, so later paste and share
            // callbacks use it.
            selectedItems.clear();
            selectedItems.add(mEventDM);
            // Closes the occurrence picker if it is attached, since its choice arrives here.
            if (reminderOccurrencePickerFragment != null && reminderOccurrencePickerFragment.isAdded()) {
                reminderOccurrencePickerFragment.dismiss();
            }
            switch (flag) {
                // 9, 10 and 11 open the pickup-reminder, to-do and journey creators. 3 fetches
                // share users, 4 opens the copy sheet, 5 asks to delete, 6 marks the shown day's
                // occurrence done and 7 asks to confirm done; other values do nothing.
                case 9:
                    Intent intent = new Intent(CalendarActivity.this, AddEventReminderActivity.class);
                    intent.putExtra("vin", vehicleVin);
                    startActivity(intent);
                    break;

                case 10:
                    Intent intent1 = new Intent(CalendarActivity.this, AddTodoReminderActivity.class);
                    intent1.putExtra("vin", vehicleVin);
                    startActivity(intent1);

                    break;
                case 11:
                    Intent intent2 = new Intent(CalendarActivity.this, JourneyPlannerCreateActivity.class);
                    startActivity(intent2);
                    break;
                case 3:
                    showLoadingBar();
                    pickupReminderViewModel.fetchShareUserList(vehicleVin, this);

                    break;
                case 4:
                    copyBottomSheetFragment.show(getSupportFragmentManager(), "COPY_FRAGMENT");
                    break;
                case 5:
                    showChecklistDialog(String.valueOf(mEventDM.getEventId()), false, false, mEventDM);
                    break;
                case 6:
                    // Marks only the occurrence on the shown day, with update type Occurence.
                    doneRecurringOccurrence("Occurence", mEventDM);
                    break;
                case 7:
                    showChecklistDialog("", true, false, mEventDM);
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    public final void openTodoEditor(EventDM mEventDM, UpdateOneTimeCheckList mUpdateTodoReminderRequest, UpdateRepeatChecklist mUpdateRepeatChecklist) {
        // Follows the same rules as openReminderEditor, but opens the to-do editor with the
        // checklist update requests.
        Intent intent1 = new Intent(CalendarActivity.this, AddTodoReminderActivity.class);
        if (mEventDM != null) {
            if (!TextUtils.isEmpty(vehicleVin)) {
                intent1.putExtra("vin", vehicleVin);
            }
            Bundle bundle = new Bundle();
            if (mEventDM.getReminderType().equals("one-time") && mUpdateTodoReminderRequest != null) {
                intent1.putExtra("reminder_type", "one-time");
                bundle.putParcelable("event_one_time", mUpdateTodoReminderRequest);
            }
            if (mEventDM.getReminderType().equals("Recurring") && mUpdateRepeatChecklist != null) {
                intent1.putExtra("reminder_type", "Recurring");
                bundle.putParcelable("event_recurring", mUpdateRepeatChecklist);
            }
            intent1.putExtras(bundle);
            startActivity(intent1);
        }
    }

    public final void updateChecklistStatus(String id, int i) {
        // Closes the to-do menu if visible, then sends the id and status; results arrive at
        // onDoneDeleteSuccess or onDoneDeleteFailure.
        if (todoOptionPickerFragment != null && todoOptionPickerFragment.isVisible()) {
            todoOptionPickerFragment.dismiss();
        }
        showLoadingBar();
        // id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        pickupReminderViewModel.doneDeleteChecklist(Integer.parseInt(id), i, this);
    }

    public final void doneRecurringOccurrence(String updateType, EventDM mEventDM) {
        showLoadingBar();
        // Builds a request for one occurrence from the checklist id, the update type, the shown
        // day as yyyy-MM-dd and status 2.
        String checklistDate = DateFormat.format("yyyy-MM-dd", calendar.getTimeInMillis()).toString();

        DoneRecurringChecklistRequest mDoneRecurringChecklistRequest = new DoneRecurringChecklistRequest();
        mDoneRecurringChecklistRequest.setChecklistId(String.valueOf(mEventDM.getEventId()));
        mDoneRecurringChecklistRequest.setUpdateType(updateType);
        mDoneRecurringChecklistRequest.setChecklistDate(checklistDate);
        mDoneRecurringChecklistRequest.setChecklistStatus(2);
        pickupReminderViewModel.doneRecurringChecklist(mDoneRecurringChecklistRequest, this);
    }

    @Override
    public void onDoneDeleteFailure(String message, boolean isDirectMessage) {
        // Shared failure path for done, delete, copy, checklist save and share-list calls.
        hideLoadingBar();
        showDeleteError(message, isDirectMessage);
    }

    public final void showDeleteError(String message, boolean isDirectMessage) {
        // A direct message is shown as it is. Otherwise the message is looked up in ErrorCodeUtil,
        // and exactly two parts are joined with no separator; any other result, or a null or empty
        // message, shows the generic request-failed dialog.
        if (message != null && !message.isEmpty()) {
            if (isDirectMessage) {
                CommonAlert.showApiFailureErrorDialog(this, message, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorInfo = ErrorCodeUtil.getErrorMessage(message);
                if (errorInfo != null && errorInfo.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorInfo.get(0) + errorInfo.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // After the grant, turns calendar sync on and re-runs the check, which now loads the shown
        // day.
        permissionRequestState = 0;
        try {
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        enableCalendarSync();
        checkCalendarPermissions();
    }

    public void markAsDone(EventDM mEventDM) {
        // Status 2 is treated as already done and ignored.
        if (mEventDM.getChecklistStatus() != null && mEventDM.getChecklistStatus() == 2) {
            return;
        }
        // Recurring entries (any case) open the occurrence picker, whose choice returns through
        // selectOption; all others are marked done at once with status 2.
        if (mEventDM.getReminderType().equalsIgnoreCase("Recurring")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("eventDM", mEventDM);
            reminderOccurrencePickerFragment.setArguments(bundle);
            reminderOccurrencePickerFragment.show(getSupportFragmentManager(), "");
        } else {
            updateChecklistStatus(String.valueOf(mEventDM.getEventId()), 2);
        }
    }

    @Override
    public void onFailureResponse(String errorCode) {
        // Resets the permission state and reloads the shown day before showing the error.
        hideLoadingBar();
        permissionRequestState = 0;
        checkCalendarPermissions();
        CommonAlert.showApiFailureErrorDialog(this, errorCode, true, true, EnumFailureType.NONE);
    }

    public final void checkCalendarPermissions() {
        // Always closes the month grid and shows the list first, so every day change through here
        // also ends grid mode.
        binding.calendar.setVisibility(View.GONE);
        binding.refresh.setVisibility(View.VISIBLE);
        // Needs both READ_CALENDAR and WRITE_CALENDAR. With both, it saves calendar-sync as true,
        // starts the sync service and loads the shown day for the observer built with 1.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            try {
                MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            enableCalendarSync();
            showLoadingBar();
            // Only the date part of the shown day is sent.
            String startDT = DateFormat.format("yyyy-MM-dd", calendar.getTimeInMillis()).toString();
            eventsViewModel.getEvents(startDT, this).observe(this, new CalendarObserver2(this, 1));

        } else {
            // While a request is pending the state is 1, so further calls neither ask again nor
            // change the sync setting.
            if (permissionRequestState == 0) {
                try {
                    MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", false);
                    // If writing the preference throws, the service is not stopped, because this
                    // call sits in the same try block.
                    stopCalenderService();
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
                permissionRequestState = 1;
                // Asks for both permissions together, passing the rationale string and 8; a grant
                // comes back through onPermissionsGranted.
                requestAppPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, R.string.main_permission_request, 8);
            }
        }
    }

    public void startCalenderService() {
        try {
            // Exceptions from starting the service are dropped, so a refused start leaves sync
            // stopped without any message.
            startService(new Intent(getBaseContext(), CalenderEventService.class));
        } catch (Exception ignored) {
        }
    }

    public void stopCalenderService() {
        stopService(new Intent(getBaseContext(), CalenderEventService.class));
    }

    public final void enableCalendarSync() {
        try {
            // Writes calendar-sync as true before starting the service; if the write throws, the
            // service is not started.
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "calendar-sync", true);
            startCalenderService();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDaySelected(@Nullable Calendar calendar) {
        // Only records the tapped day; onOkPressed applies it and onCancelPressed discards it.
        long sel = calendar.getTimeInMillis();
        selectedCalendar.setTimeInMillis(sel);
    }

    @Override
    public void onDayLongPressed(@Nullable Calendar calendar) {

    }

    @Override
    public void onMonthChanged(@Nullable Calendar calendar) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
