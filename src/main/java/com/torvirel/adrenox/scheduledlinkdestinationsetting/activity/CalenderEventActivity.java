/*
 * Shows the events saved for one selected day and the actions a user can take on each.
 * selectedCalendar holds the day: the navigation listeners, the date-picker callbacks and refresh
 * change or reread it, then call fetchEventsForDate. That asks EventActivityVM for the day's saved
 * events, which return through onFetchEventList; that method then requests scheduled events for
 * the same day and observes them with eventListObserver. Tapping an event's options opens a locked
 * bottom sheet whose actions (send to car, journey planner, remove) all act on selectedEvent,
 * which hideOptionsBottomSheet clears.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.EventSaveObserver;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCalenderEventBinding;
import com.torvirel.adrenox.findmycar.views.CustomBottomSheetBehavior;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.adapters.ScheduleLinkRWAdapter;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.CalenderEventAlertButtonListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.DBEventsListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.FetchScheduledEvents;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderUtils;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.DateFormatUtils;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.viewmodel.EventActivityVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity for Displaying List of User's Calendar Events and actions
 * associated with the schedule
 */
public class CalenderEventActivity extends BaseActivity
        implements ScheduleLinkListener, ScheduleLinkRWAdapter.ScheduleLinkAdapterCallback,
        TitleBarView.OnSettingsIconClickListener,
        TitleBarView.OnNavigationIconClickListener, CalenderEventAlertButtonListener,
        DBEventsListener, SwipeRefreshLayout.OnRefreshListener,
        DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {

    /**
     * Request code for the calendar permission prompt; onPermissionsGranted here refetches without
     * comparing it.
     */
    public static final int REQUEST_PERMISSION_CODE_CALENDER = 8;

    public CustomBottomSheetBehavior bottomSheetBehavior;
    public View optionsBottomSheet;
    public ActivityCalenderEventBinding binding;
    public ScheduleLinkRWAdapter scheduleAdapter;
    /**
     * The day being shown, changed in place by CalendarNavClickListener and onDateSet; the field
     * is final but its value is not.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Same object given to scheduleAdapter in onCreate; it is cleared before reloads, never
     * replaced.
     */
    public final ArrayList<EventsTable> eventList = new ArrayList<>();
    public EventActivityVM eventActivityVM;
    /**
     * Formats the yyyy-MM-dd reminder date in onFetchEventList; it is assigned in onCreate, so it
     * is null before then.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Parses event date-times in isEventUpcoming; hh is the 12-hour field and a is the AM/PM
     * marker, so a value needs both to parse.
     */
    public final SimpleDateFormat dateTimeFormat
            = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * Built in onCreate and reused for every scheduled-event LiveData observed in
     * onFetchEventList.
     */
    public ViewUpdateObserver eventListObserver;
    /**
     * Row whose options sheet is open, or null; sendEvent, openJourneyPlanner and
     * RemoveEventClickListener check it before use.
     */
    public EventsTable selectedEvent;
    /**
     * Replaced by CalendarNavClickListener each time the day label is tapped.
     */
    public CustomDatePicker datePicker;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender_event);
        binding.setLifecycleOwner(this);

        binding.calenderTitleView.bindDataCal(R.drawable.ic_arrow_18,
                getString(R.string.calendar_events), true);

        // The view model must exist before onResume, since loadCalendarEvents and every later
        // fetch call through it.
        eventActivityVM = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, EventActivityVM.class);

        // When the screen is opened with an addToCarEventId extra, the event is read from the
        // device calendar. The add-to-car alert is shown for the first match, and nothing is shown
        // if the list is empty or the activity is finishing.
        String eventId = getIntent().getStringExtra("addToCarEventId");
        if (!TextUtils.isEmpty(eventId)) {
            CalenderUtils calenderUtils = new CalenderUtils();
            List<Event> list = calenderUtils.readCalendarEventById(this, eventId);
            if (!isFinishing() && list.size() > 0) {
                CalenderUtils.showAddToCarAlert(this, list.get(0), getString(R.string.yestext),
                        getString(R.string.notext), true, this);
            }
        }

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The first day shown is whatever date the calendar view holds when the layout is created.
        selectedCalendar.setTime(new Date(binding.calendarView.getDate()));
        binding.dayTextView.setText(DateFormatUtils.getPrettyDate(selectedCalendar.getTimeInMillis()));

        scheduleAdapter
                = new ScheduleLinkRWAdapter(eventList, this, this);
        binding.rvCalenderRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL,
                false));
        AlertViewHelper.setDefaultItemAnimator(binding.rvCalenderRecycler);
        binding.rvCalenderRecycler.setAdapter(scheduleAdapter);
        binding.refresh.setOnRefreshListener(this);

        // Indexes 0, 1 and 2 pick the date picker, the next day and the previous day in
        // CalendarNavClickListener.
        binding.dayTextView.setOnClickListener(new CalendarNavClickListener(this, 0));
        binding.calenderNextBtn.setOnClickListener(new CalendarNavClickListener(this, 1));
        binding.calenderPrevBtn.setOnClickListener(new CalendarNavClickListener(this, 2));
        eventListObserver = new ViewUpdateObserver(this, 16);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from settings or the journey planner refetches
        // the current day.
        loadCalendarEvents();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        // Any granted request code leads to a fetch for the current day.
        fetchEventsForDate(selectedCalendar);
    }

    /**
     * Method which makes the calendar request to fetch list of calendar events
     */
    public final void loadCalendarEvents() {
        // Cleared before the fetch, so stale rows are dropped even when the fetch has to wait for
        // permission.
        eventList.clear();
        binding.refresh.setRefreshing(false);
        try {
            boolean isCalEnabled = MahindraPreference.getInstance()
                    .getBoolean(MahindraApplication.getAppContext(), "calendar-sync");
            Calendar calendar = selectedCalendar;
            // With calendar sync on, both read and write calendar permission must be granted
            // first; otherwise the prompt is shown and the fetch runs later from
            // onPermissionsGranted. With sync off, no permission is checked.
            if (isCalEnabled) {
                if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    fetchEventsForDate(calendar);
                } else {
                    requestAppPermissions(new String[]{
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR},
                            R.string.main_permission_request,
                            REQUEST_PERMISSION_CODE_CALENDER);
                }
            } else {
                fetchEventsForDate(calendar);
            }
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the day as dd/MM/yyyy to the view model with this activity as listener; the result
     * comes back in onFetchEventList.
     */
    public final void fetchEventsForDate(Calendar calendar) {
        SimpleDateFormat df
                = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        eventActivityVM.fetchDateWiseSavedCalenderEvents(df.format(calendar.getTimeInMillis()), this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFetchEventList(List<EventsTable> eventsList) {
        // Closes any open options sheet first, since its selectedEvent came from the list being
        // replaced.
        closeOptions();
        // The reminder date uses selectedCalendar as it stands when this callback runs, in
        // yyyy-MM-dd rather than the dd/MM/yyyy sent by fetchEventsForDate.
        String currentDate = dateFormat.format(selectedCalendar.getTimeInMillis());
        showLoadingBar();
        FetchScheduledEvents eventRequestModel = new FetchScheduledEvents();
        eventRequestModel.setTodaysReminderDate(currentDate);
        // The returned LiveData is observed for this activity's lifecycle, so updates stop once
        // the activity is destroyed.
        eventActivityVM.fetchScheduledEvent(eventsList, eventRequestModel, this)
                .observe(this, eventListObserver);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPositiveButtonClick(Event event) {
        // Yes on the add-to-car alert: the stored record for the event's calendar id is fetched
        // and handed to an EventSaveObserver built with this activity, the event and 1.
        showLoadingBar();
        eventActivityVM.fetchRecordByCalId(event.getEventCalId())
                .observe(this, new EventSaveObserver(this, event, 1));
        closeOptions();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNegativeButtonClick(Event event) {
        /* Not used */
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAddClickListener() {
        Intent calenderIntent = new Intent(this, CalenderSettingActivity.class);
        startActivity(calenderIntent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccessResponse(Boolean isSynced) {
        hideLoadingBar();
        // Only a true result clears the list and refetches the current day; false only hides the
        // loading bar.
        if (isSynced) {
            eventList.clear();
            fetchEventsForDate(selectedCalendar);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailureResponse(String isSynced) {
        hideLoadingBar();
        // No error dialog is shown while the activity is finishing.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this,
                    isSynced,
                    true,
                    false,
                    EnumFailureType.NONE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onOptionClick(EventsTable event, int adapterPosition) {
        selectedEvent = event;
        // Send to car is offered only for an event with no scheduled id that is not in the past;
        // an event today with an empty scheduled id shows it, one with an id does not.
        if (TextUtils.isEmpty(selectedEvent.getScheduledEventId()) && isEventUpcoming()) {
            binding.layoutEventBottomSheet.tvSendToCar.setVisibility(View.VISIBLE);
            binding.layoutEventBottomSheet.setIsSendToCarLytVisible(true);
        } else {
            binding.layoutEventBottomSheet.tvSendToCar.setVisibility(View.GONE);
            binding.layoutEventBottomSheet.setIsSendToCarLytVisible(false);
        }
        // Past events also lose the journey-planner and add-to-car entries.
        if (!isEventUpcoming()) {
            binding.layoutEventBottomSheet.openJourneyPlanner.setVisibility(View.GONE);
            binding.layoutEventBottomSheet.vAddToCar.setVisibility(View.GONE);
        } else {
            binding.layoutEventBottomSheet.openJourneyPlanner.setVisibility(View.VISIBLE);
            binding.layoutEventBottomSheet.vAddToCar.setVisibility(View.VISIBLE);
        }

        // Dims and disables the page behind the sheet; hideOptionsBottomSheet restores alpha 1 and
        // clickability.
        binding.root.setAlpha(0.5f);
        binding.root.setClickable(false);
        optionsBottomSheet = findViewById(R.id.calander_options_bottomsheet);
        optionsBottomSheet.setVisibility(View.VISIBLE);
        // The cast requires the sheet's behaviour to be a CustomBottomSheetBehavior. It is
        // expanded, locked and made non-hideable, so the sheet closes only through this activity's
        // code.
        bottomSheetBehavior = (CustomBottomSheetBehavior)
                BottomSheetBehavior.from(optionsBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setLocked(true);
        bottomSheetBehavior.setHideable(false);
    }

    /**
     * Method which closes the options bottom sheet and clears the selected event
     */
    public void closeOptions() {
        hideOptionsBottomSheet();
    }

    /**
     * Method which Hides the bottom sheet and the calendar background
     */
    public final void hideOptionsBottomSheet() {
        binding.root.setAlpha(1f);
        binding.root.setClickable(true);
        // Before the first onOptionClick the sheet is null, so only the dimming is undone and
        // selectedEvent is left as it is.
        if (optionsBottomSheet != null) {
            optionsBottomSheet.setVisibility(View.GONE);
            selectedEvent = null;
        }
    }

    /**
     * Method which makes an check with the event date
     * weather the event is upcoming or not
     */
    public final boolean isEventUpcoming() {
        // Defaults to upcoming, so a blank or unparseable date-time counts as upcoming;
        // selectedEvent must not be null.
        boolean isEventUpcoming = true;
        if (!TextUtils.isEmpty(selectedEvent.getEventDateTime())) {
            try {
                Date date = dateTimeFormat.parse(selectedEvent.getEventDateTime());
                if (date != null) {
                    Calendar eventCal = Calendar.getInstance();
                    Calendar currentCal = Calendar.getInstance();
                    eventCal.setTimeInMillis(date.getTime());
                    // Compares whole days only: with today as day 41 of the year, day 40 gives
                    // false, while day 41 at any hour, even already passed, gives true.
                    if (eventCal.get(Calendar.YEAR) < currentCal.get(Calendar.YEAR)
                            || (eventCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)
                            && eventCal.get(Calendar.DAY_OF_YEAR) < currentCal.get(Calendar.DAY_OF_YEAR)))
                        isEventUpcoming = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isEventUpcoming;
    }

    /**
     * Method which passes the selected event
     * to register for Add to car
     * <p>
     * User will see a confirmation dialog
     * during the event registration
     */
    public void sendEvent() {
        if (selectedEvent != null) {
            // Copies the selected row into an Event for the add-to-car alert; this activity is the
            // alert's listener, so Yes arrives in onPositiveButtonClick.
            Event event = new Event();
            event.setNameOfEvent(selectedEvent.getEventName());
            event.setEventCalId(selectedEvent.getCalender_id());
            event.setStartDates(selectedEvent.getEventDateTime());
            event.setEventLocation(selectedEvent.getEventLocation());
            event.setEndDates(selectedEvent.getEndDates());
            CalenderUtils.showAddToCarAlert(CalenderEventActivity.this, event,
                    getString(R.string.yestext), getString(R.string.notext), true, this);
        }
    }

    public void openJourneyPlanner() {
        if (selectedEvent != null) {
            Intent calenderIntent = new Intent(this, JourneyPlannerCreateActivity.class);
            // The calendar id is sent as a string under the same addToCarEventId key that onCreate
            // here reads.
            calenderIntent.putExtra("addToCarEventId", selectedEvent.getCalender_id() + "");
            startActivity(calenderIntent);
        }
        // The sheet closes even when nothing was selected.
        closeOptions();
    }

    public void removeEvent() {
        // Builds a confirmation dialog that neither back nor an outside touch can cancel, so it
        // closes only through its buttons: Yes (index 0) removes selectedEvent and No (index 1)
        // just closes it.
        final Dialog alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.delete_confirmation_dialog);
        final Button btnYes = (Button) alertDialog.findViewById(R.id.btn_yes);
        final Button btnNo = (Button) alertDialog.findViewById(R.id.btn_no);
        TextView title = alertDialog.findViewById(R.id.tv_alert_primary_message);
        TextView subtitle = alertDialog.findViewById(R.id.tv_alert_secondary_message_one);
        // Only the primary message is used, so the secondary line is hidden.
        subtitle.setVisibility(View.GONE);
        title.setText(getString(R.string.event_remove_title));
        if (alertDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(alertDialog.getWindow(), Color.TRANSPARENT);
        }
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        btnYes.setOnClickListener(new RemoveEventClickListener(this, alertDialog, 0));
        btnNo.setOnClickListener(new RemoveEventClickListener(this, alertDialog, 1));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Sets the picked day at 00:00 with a zero-based month; set with five fields leaves
        // seconds and milliseconds as they were.
        selectedCalendar.set(year, month, dayOfMonth, 0, 0);
        // Shows the summary header again, which CalendarNavClickListener hid when it opened the
        // picker.
        binding.setIsSummaryHeaderLytVisible(true);
        binding.dayTextView.setText(DateFormatUtils.getPrettyDate(selectedCalendar.getTimeInMillis()));
        fetchEventsForDate(selectedCalendar);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A cancel keeps the old day but still refetches, because opening the picker hid the list.
        binding.setIsSummaryHeaderLytVisible(true);
        binding.dayTextView.setText(DateFormatUtils.getPrettyDate(selectedCalendar.getTimeInMillis()));
        fetchEventsForDate(selectedCalendar);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once; loadCalendarEvents also clears the list and reloads.
        binding.refresh.setRefreshing(false);
        loadCalendarEvents();
    }
}
