/*
 * Runs the screen for creating or editing a recurring to-do reminder that is tied either to a
 * clock time with a prior-notice choice or to a picked place with a radius. onViewCreated reads
 * the arguments, wires the view model, the field listeners and the saved-state days observer, then
 * pre-fills fields and locks the mode when an existing event was passed in. Date, time and days
 * pickers write display text into the fields, and each change re-runs the save-button check for
 * the active mode, which isTimeBasedButtonVisible tracks. saveRepeatEvent turns the field text
 * back into server formats, checks that the chosen weekdays fall inside the date range, and sends
 * either an update or a new save through the view model. The success callbacks show a confirmation
 * and post a delayed task that finishes the activity, and onDestroyView drops any such pending
 * task.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.FocusChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.databinding.FragmentRepeatTodoBinding;
import com.torvirel.adrenox.expensemanagement.views.ExpenseTimeSetListener;
import com.torvirel.adrenox.expensemanagement.views.ReminderDateSetListener;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklist;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment acting as the layout's presenter for click handlers, as the search-list item listener,
 * and as the listener for save and update responses. Its fields hold the form state between picker
 * callbacks and the final saveRepeatEvent call.
 */
public class RepeatTodoFragment extends EventReminderBaseFragment implements CommonSearchPlaceListAdapter.OnSearchedItemClickListener,OnSaveChecklistResponseListener, OnUpdateChecklistResponseListener {


    /**
     * Set in onViewCreated before initViews, which reads the current back-stack entry from it;
     * showDaysPicker also navigates through it.
     */
    private NavController mNavController;
    /**
     * Day names for the days picker: split from the stored event in edit mode, then replaced
     * whenever the recurrence-days live data delivers a new list.
     */
    List<String> mReminderDays = new ArrayList<>();
    /**
     * This initial instance is replaced in initViews by the live data for the "recurrence_days"
     * key of the current back-stack entry's saved state.
     */
    MutableLiveData<ArrayList<String>> mRecurrenceDaysLiveData = new MutableLiveData<>();
    final Observer<ArrayList<String>> recurrenceDaysObserver = new ViewUpdateObserver(this, 13);
    TextWatcher eventLocationTextWatcher = new EventLocationTextWatcher(this);
    private Dialog mCommonErrorDialog;
    private FragmentRepeatTodoBinding mBinding;
    private PickupreminderViewModel mViewModel;
    private Handler mHandler;
    private EvtetroAutoSuggest mSuggest;
    private Bundle mExtras;
    private String mVin;
    /**
     * Non-null only when an event arrives under "event_recurring"; saveRepeatEvent uses it to
     * choose an update request over a new save.
     */
    private UpdateRepeatChecklist mUpdateEvent;
    /**
     * Details of the event being edited; initPreFillData and the date and time pickers treat a
     * non-null value as edit mode.
     */
    private UpdateRepeatChecklistRequest mEvent;
    /**
     * Stored place name and address; onSearchedItemClick writes them here, while the place sent to
     * the server is read from tvSelectLocation.
     */
    private String mSearchedPlaceName = "";
    /**
     * Coordinates stored as "latitude,longitude" from joinWithSeparator; sent only for
     * location-based reminders and replaced with an empty string for time-based ones.
     */
    private String latLng = "";
    /**
     * The user date pattern gives a two-digit day, a month abbreviation and a four-digit year; the
     * server pattern is ISO-style year-month-day.
     */
    private String mDateFormatUser = "dd MMM yyyy";
    private String mDateFormatServer = "yyyy-MM-dd";
    private Calendar mCalenderStartDate;
    private Calendar mCalenderEndDate;
    private Calendar mCalenderTimer = Calendar.getInstance();
    /**
     * A picked 14:30 is shown with the user pattern as "02:30 PM" and sent with the server pattern
     * as "14:30:00".
     */
    private String mTimeFormatUser = "hh:mm aa";
    private String mTimeFormatServer = "HH:mm:ss";
    /**
     * Lower bound for the start-date picker; showDatePicker refreshes it to the current moment
     * only in create mode.
     */
    private long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    /**
     * Start date in milliseconds. It sets the end-date picker's minimum to one day later and is
     * the reference for the time checks in handleEventTimeSet and showTimePicker.
     */
    private long mChosenStartDate = Calendar.getInstance().getTimeInMillis();
    private ViewModelFactory viewModelFactory;
    private static final String SHOW_MAP_VIEW_STRING = "SHOW_MAP_VIEW";
    /**
     * Calendar.DAY_OF_WEEK numbers filled by getServerReminderDaysFormat during saveRepeatEvent;
     * cleared only in the branch where the date range does not cover them.
     */
    private List<Integer> selectedDays = new ArrayList<>();
    /**
     * Radius in kilometres: 2, 5 or 10 from the radius buttons; sent only in location mode.
     */
    private int radius = 2;
    /**
     * Minutes of prior notice: 15, 30 or 60 from the prior-time buttons; sent only in time mode.
     */
    private int priorTime = 15;
    /**
     * true means time-based mode. It selects which save button is shown, which validity check
     * runs, and which request fields are filled.
     */
    boolean isTimeBasedButtonVisible = true;

    /**
     * Builds a hyper-local auto-suggest query for the typed text and hands the results to
     * RepeatTodoLocationCallback; the built query is kept in mSuggest.
     */
    private void callAutoSuggestApi(String query) {
        mSuggest = EvtetroAutoSuggest.builder().
            query(query).hyperLocal(true).build();
        EvtetroAutosuggestManager manager = EvtetroAutosuggestManager.newInstance(mSuggest);
        manager.call(new RepeatTodoLocationCallback(this));
    }

    @SuppressLint("RestrictedApi")
    private void cancelAutocompleteCall() {
    }

    /**
     * Static bridge to handleEventTimeSet; i and i2 arrive there as the hour and the minute.
     */
    public static void onEventTimeSet(RepeatTodoFragment repeatTodoFragment, Calendar calendar, TimePicker timePicker, int i, int i2) {
        repeatTodoFragment.handleEventTimeSet(calendar, timePicker, i, i2);
    }

    /**
     * Parses a server-format date into a new Calendar and stores it as the start calendar when the
     * tag is "start_date"; any other tag stores the end calendar. On a parse error the stack trace
     * is logged and the stored calendar keeps its old value, which is null if it was never set.
     */
    private void getDate(String date, String tag) {
        try {
            // To get the date
            SimpleDateFormat sdf = new SimpleDateFormat(mDateFormatServer, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            if (tag.equals("start_date")) {
                mCalenderStartDate = calendar;
            } else {
                mCalenderEndDate = calendar;
            }

        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    private void getIntentData() {

        if (getArguments() != null) {
            mExtras = getArguments();
            mVin = mExtras.getString("vin");
            mUpdateEvent = mExtras.getParcelable("event_recurring");
            if (mUpdateEvent != null) {
                mEvent = mUpdateEvent.getReminderdetailsinfo();
            }
        }
    }

    // Day numbers follow Calendar.DAY_OF_WEEK (1 = Sunday .. 7 = Saturday)
    private String getServerReminderDaysFormat(String days) {
        String daysToServer = "";
        if (days.contains("Every Day")) {
            selectedDays.add(1);
            selectedDays.add(2);
            selectedDays.add(3);
            selectedDays.add(4);
            selectedDays.add(5);
            selectedDays.add(6);
            selectedDays.add(7);
            daysToServer = "Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday";
        } else {
            // Starts from the input so that separators and unmatched text carry through; each
            // later branch replaces within the result built so far.
            daysToServer = days;
            if (days.contains("Sun")) {
                daysToServer = days.replace("Sun", "Sunday");
                selectedDays.add(1);
            }
            if (days.contains("Mon")) {
                daysToServer = daysToServer.replace("Mon", "Monday");
                selectedDays.add(2);
            }
            if (days.contains("Tue")) {
                daysToServer = daysToServer.replace("Tue", "Tuesday");
                selectedDays.add(3);
            }
            if (days.contains("Wed")) {
                daysToServer = daysToServer.replace("Wed", "Wednesday");
                selectedDays.add(4);
            }
            if (days.contains("Thu")) {
                daysToServer = daysToServer.replace("Thu", "Thursday");
                selectedDays.add(5);
            }
            if (days.contains("Fri")) {
                daysToServer = daysToServer.replace("Fri", "Friday");
                selectedDays.add(6);
            }
            if (days.contains("Sat")) {
                daysToServer = daysToServer.replace("Sat", "Saturday");
                selectedDays.add(7);
            }
        }
        return daysToServer;
    }

    /**
     * Parses a server-format time into a new Calendar for mCalenderTimer. Only its hour, minute
     * and second come from the string; on a parse error the previous calendar stays.
     */
    private void getTime(String time) {
        try {
            // To get the time
            SimpleDateFormat sdf = new SimpleDateFormat(mTimeFormatServer, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(time));
            mCalenderTimer = calendar;
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Static bridge to handleEventNameFocusChanged; z is the has-focus flag.
     */
    public static void onEventNameFocusChanged(RepeatTodoFragment repeatTodoFragment, View view, boolean z) {
        repeatTodoFragment.handleEventNameFocusChanged(view, z);
    }

    /**
     * Static bridge that runs the post-update finish.
     */
    public static void finishAfterUpdate(RepeatTodoFragment repeatTodoFragment) {
        repeatTodoFragment.handleChecklistUpdateSuccess();
    }

    /**
     * Runs only in edit mode. It fills the binding and the stored place, loads the start, end and
     * time calendars, converts the stored dates for display, and sets the mode cards, buttons and
     * highlights from the stored event.
     */
    private void initPreFillData() {
        if (mEvent != null) {
            mBinding.setRepeatevent(mEvent);
            mSearchedPlaceName = mEvent.getPickuplocationName();
            latLng = mEvent.getLocation();
            // Spaces are stripped before splitting, so "Mon, Wed" becomes the list ["Mon", "Wed"];
            // Arrays.asList returns a fixed-size list.
            String mReminderString = mEvent.getReminderDays().replace(" ", "");
            mReminderDays = Arrays.asList(mReminderString.split(","));
            getDate(mEvent.getStartDate(), "start_date");
            getDate(mEvent.getEndDate(), "end_date");
            // Location-based events carry an empty notification time, so time parsing is skipped
            // and mCalenderTimer keeps the instant at which the fragment was created.
            if (!mEvent.getNotificationTime().equals("")) {
                getTime(mEvent.getNotificationTime());
                mBinding.etEventRemindAt.setTag(setServerTimeTag(mEvent.getNotificationTime()));
            }
            // Needs the start calendar parsed just above; this value is provisional and is
            // replaced further down from the stored start date.
            mChosenStartDate = mCalenderStartDate.getTimeInMillis();
            mBinding.etEventReurringDays.setText(PickupReminderUtils.shortDays(mReminderDays));
            String startDate = mEvent.getStartDate();
            String endDate = mEvent.getEndDate();

            // Locale.ENGLISH for display keeps the month abbreviation in the form that
            // saveRepeatEvent later parses with the same locale.
            SimpleDateFormat serverFormat = new SimpleDateFormat(mDateFormatServer, Locale.ENGLISH);
            SimpleDateFormat displayFormat = new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH);

            Date startDateObj = null;
            Date endDateObj = null;
            try {
                startDateObj = serverFormat.parse(startDate);
                endDateObj = serverFormat.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If parsing failed, the raw server string stays as the field text.
            if (startDateObj != null) {
                startDate = displayFormat.format(startDateObj);
            }
            if (endDateObj != null) {
                endDate = displayFormat.format(endDateObj);
            }

            mBinding.etEventStartDate.setText(startDate);
            // startDate now holds the display text ("dd MMM yyyy"); setServerDateTagLong parses
            // "yyyy-MM-dd", so it is given the stored start date.
            mChosenStartDate = setServerDateTagLong(mEvent.getStartDate());
            mBinding.etEventEndDate.setText(endDate);
            mBinding.etEventStartDate.setTag(setServerDateTag(mEvent.getStartDate()));
            mBinding.etEventEndDate.setTag(setServerDateTag(mEvent.getEndDate()));
            // A stored event with neither a place name nor a location is treated as time-based;
            // any place data makes it location-based.
            if (TextUtils.isEmpty(mEvent.getPickuplocationName()) && TextUtils.isEmpty(mEvent.getLocation())) {

                isTimeBasedButtonVisible = true;

                // Models for which isS237Model is true use a different pair of selected and
                // unselected drawables for the mode cards.
                if (Util.isS237Model()) {
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_selected_item_bg));
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_unselected_item_bg));
                } else {
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_calendar_selected_item_bg));
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_add_user_background));
                }

                mBinding.ivTimeBased.setImageResource(R.drawable.ic_todo_time_based_selected_40);
                mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                mBinding.ivLocationBased.setImageResource(R.drawable.ic_todo_location_based_unselected_40);
                mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));

                // Disabling the other mode's card keeps an edited event in the mode it was saved
                // with.
                mBinding.constLayoutLocationBased.setEnabled(false);

                mBinding.tvLocation.setVisibility(View.GONE);
                mBinding.tvSelectLocation.setVisibility(View.GONE);
                mBinding.viewLocation.setVisibility(View.GONE);

                mBinding.tvSetRadius.setVisibility(View.GONE);
                mBinding.constLayoutRadiusSelection.setVisibility(View.GONE);

                mBinding.etEventRemindAtLayout.setVisibility(View.VISIBLE);

                mBinding.tvSetPriorTime.setVisibility(View.VISIBLE);
                mBinding.constLayoutTimeSelection.setVisibility(View.VISIBLE);

                mBinding.eventSaveBtn.setVisibility(View.VISIBLE);
                mBinding.saveBtnLocBased.setVisibility(View.GONE);


                String timeFromServer = mEvent.getNotificationTime(); // Example: "14:30:00"

                SimpleDateFormat serverTimeFormat = new SimpleDateFormat(mTimeFormatServer, Locale.ENGLISH);
                SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

                Date parsedTime = null;
                try {
                    parsedTime = serverTimeFormat.parse(timeFromServer);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String formattedTime = timeFromServer; // fallback
                if (parsedTime != null) {
                    formattedTime = displayTimeFormat.format(parsedTime);
                }

                mBinding.etEventRemindAt.setText(formattedTime);

                // A stored prior time of 15 or 30 highlights that button; any other value, 60
                // included, highlights the one-hour button.
                priorTime = mEvent.getPriorTime();
                if (priorTime == 15) {

                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv15Mins);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv15Mins);
                    }


                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
                } else if (priorTime == 30) {

                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv30Mins);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv30Mins);
                    }

                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
                } else {

                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv1Hr);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv1Hr);
                    }

                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
                }
            } else {

                // Location-based branch: it mirrors the time-based layout, showing the place and
                // radius controls and the location save button.
                isTimeBasedButtonVisible = false;

                if (Util.isS237Model()) {
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_selected_item_bg));
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_unselected_item_bg));

                } else {
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_calendar_selected_item_bg));
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_add_user_background));
                }
                mBinding.ivLocationBased.setImageResource(R.drawable.ic_todo_location_based_selected);
                mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                mBinding.ivTimeBased.setImageResource(R.drawable.ic_todo_time_based_unselected);
                mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));

                mBinding.constLayoutTimeBased.setEnabled(false);

                mBinding.tvLocation.setVisibility(View.VISIBLE);
                mBinding.tvSelectLocation.setVisibility(View.VISIBLE);
                mBinding.viewLocation.setVisibility(View.VISIBLE);

                mBinding.tvSetRadius.setVisibility(View.VISIBLE);
                mBinding.constLayoutRadiusSelection.setVisibility(View.VISIBLE);

                mBinding.etEventRemindAtLayout.setVisibility(View.GONE);

                mBinding.tvSetPriorTime.setVisibility(View.GONE);
                mBinding.constLayoutTimeSelection.setVisibility(View.GONE);

                mBinding.eventSaveBtn.setVisibility(View.GONE);
                mBinding.saveBtnLocBased.setVisibility(View.VISIBLE);

                // Shows the stored place name, which setSaveBtnLocationBased and saveRepeatEvent
                // later read back from this view.
                mBinding.tvSelectLocation.setText(mEvent.getPickuplocationName());

                // A stored radius of 2 or 5 highlights that button; any other value highlights 10
                // km.
                radius = mEvent.getRadius();

                if (radius == 2) {
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv2Km);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv2Km);
                    }
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);

                } else if (radius == 5) {
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv5Km);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv5Km);
                    }
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);
                } else {
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv10Km);
                    } else {
                        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv10Km);
                    }
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
                    AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
                }


            }

        }
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, which is the main thread
     * here because onViewCreated calls this. The dialog is created once and reused by
     * showCommonErrorDialog.
     */
    private void initReferences() {
        mHandler = new Handler();
        mCommonErrorDialog = new Dialog(requireActivity());
    }

    /**
     * Builds the view model, exposes this fragment to the layout as its presenter, and attaches
     * the days observer and the event-name listeners.
     */
    private void initViews() {

        mViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();

        if (Util.isS237Model()) {
            mBinding.constLayoutTimeBased.setBackgroundResource(R.drawable.ra_selected_item_bg);
            mBinding.constLayoutLocationBased.setBackgroundResource(R.drawable.ra_unselected_item_bg);
        }

        // Values set under "recurrence_days" in this back-stack entry's saved state reach the
        // observer; mNavController must already be set, which onViewCreated ensures.
        mRecurrenceDaysLiveData = mNavController.getCurrentBackStackEntry().getSavedStateHandle().getLiveData("recurrence_days");
        mRecurrenceDaysLiveData.observe(getViewLifecycleOwner(), recurrenceDaysObserver);
        // The event name passes Util.EFilter and is capped at 25 characters.
        mBinding.etEventName.setFilters(new InputFilter[]{Util.EFilter, new InputFilter.LengthFilter(25)});
        mBinding.etEventName.addTextChangedListener(new EventNameTextWatcher3(this));
        mBinding.etEventName.setOnFocusChangeListener(new FocusChangeDispatcher(this, 7));

    }

    /**
     * Static bridge to handleRecurrenceDaysChanged with the new day list.
     */
    public static void onRecurrenceDaysChanged(RepeatTodoFragment repeatTodoFragment, ArrayList arrayList) {
        repeatTodoFragment.handleRecurrenceDaysChanged(arrayList);
    }

    // RepeatTodoTask's entry points: 0 is posted after a save, 1 after an update.
    public static void runPostedUpdate(RepeatTodoFragment repeatTodoFragment) {
        finishAfterSave(repeatTodoFragment);
    }

    public static void runPostedRefresh(RepeatTodoFragment repeatTodoFragment) {
        finishAfterUpdate(repeatTodoFragment);
    }

    public static void finishAfterSave(RepeatTodoFragment repeatTodoFragment) {
        repeatTodoFragment.handleChecklistSaveSuccess();
    }


    /**
     * Static bridge to handleDatePicked; i, i2 and i3 arrive as year, month and day, and str says
     * which date field the picker fills.
     */
    public static void onEventDateSet(RepeatTodoFragment repeatTodoFragment, Calendar calendar, String str, DatePicker datePicker, int i, int i2, int i3) {
        repeatTodoFragment.handleDatePicked(calendar, str, datePicker, i, i2, i3);
    }

    /**
     * The chosen time is checked against the chosen start date, not against today. eventTimeCal is
     * today at the picked hour and minute. The first branch rejects a start date on an earlier day.
     */
    private void handleEventTimeSet(Calendar myCalendar, TimePicker view, int hour, int minute) {

        // myCalendar is the calendar held by the time-set listener; only its time of day is
        // replaced, so the formatted text and tag carry the picked hour and minute.
        myCalendar.set(Calendar.HOUR_OF_DAY, hour);
        myCalendar.set(Calendar.MINUTE, minute);
        myCalendar.set(Calendar.SECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mChosenStartDate);

        Calendar eventTimeCal = Calendar.getInstance();
        eventTimeCal.set(Calendar.HOUR_OF_DAY, hour);
        eventTimeCal.set(Calendar.MINUTE, minute);
        eventTimeCal.set(Calendar.SECOND, 0);

        // mChosenStartDate keeps the time of day at which the start was picked, so on the same day
        // the time must not be earlier than that moment. For example, a start picked today at
        // 10:05 rejects 09:00 and accepts 11:00. A start on a later day falls through to the last
        // branch and accepts any time. In edit mode the start is midnight, so any time on that day
        // passes.
        if (!PickupReminderUtils.isSameDate(eventTimeCal.getTimeInMillis(), calendar.getTimeInMillis()) && eventTimeCal.after(calendar)) {
            mBinding.etEventRemindAt.setText("");
            mBinding.etEventRemindAt.setTag("");
            Toast.makeText(getContext(), getString(R.string.time_error), Toast.LENGTH_SHORT).show();
        } else if (PickupReminderUtils.isSameDate(eventTimeCal.getTimeInMillis(), calendar.getTimeInMillis())) {
            if (eventTimeCal.getTimeInMillis() < calendar.getTimeInMillis()) {
                mBinding.etEventRemindAt.setText("");
                mBinding.etEventRemindAt.setTag("");
                Toast.makeText(getContext(), getString(R.string.time_error), Toast.LENGTH_SHORT).show();
            } else {
                // The field shows "hh:mm aa", for example "02:30 PM", and the tag holds
                // "HH:mm:ss", for example "14:30:00".
                mBinding.etEventRemindAt.setText(new SimpleDateFormat(mTimeFormatUser, Locale.ENGLISH).format(myCalendar.getTime()));
                mBinding.etEventRemindAt.setTag(DateFormat.format(mTimeFormatServer, myCalendar.getTimeInMillis()));
            }
        } else {
            mBinding.etEventRemindAt.setText(new SimpleDateFormat(mTimeFormatUser, Locale.ENGLISH).format(myCalendar.getTime()));
            mBinding.etEventRemindAt.setTag(DateFormat.format(mTimeFormatServer, myCalendar.getTimeInMillis()));
        }
        // Only the time-mode save button is rechecked, since a remind-at time exists only in that
        // mode.
        setSaveBtnState();
    }

    /**
     * Validation runs only when focus leaves the field: an empty name shows the error and a
     * non-empty one clears it.
     */
    private void handleEventNameFocusChanged(View view, boolean z) {
        if (!z) {
            if (TextUtils.isEmpty(mBinding.etEventName.getText())) {
                mBinding.etEventNameLayout.setError(getString(R.string.event_cannot_empty));
            } else {
                mBinding.etEventNameLayout.setError(null);
            }
        }

    }

    /**
     * Stores the new day list and shows either the every-day text, when seven short names come
     * back, or the names joined with ", ". For example, "[Mon, Wed]" becomes "Mon, Wed", which
     * getServerReminderDaysFormat later expands. requireNonNull throws if the helper returns null.
     */
    private void handleRecurrenceDaysChanged(ArrayList arrayList) {
        mReminderDays = arrayList;

        List<String> shortWeekdays = PickupReminderUtils.getShortWeekdays(arrayList);
        String trim = Objects.requireNonNull(shortWeekdays).toString().replace("[", "").replace("]", "");
        if (shortWeekdays.size() == 7) {
            mBinding.etEventReurringDays.setText(getString(R.string.everydayText));
        } else {
            mBinding.etEventReurringDays.setText(trim);
        }

        if (isTimeBasedButtonVisible) {
            setSaveBtnState();
        } else {
            setSaveBtnLocationBased();
        }

    }

    /**
     * Finishing the host activity closes the whole reminder flow, not just this fragment.
     */
    private void handleChecklistSaveSuccess() {
        requireActivity().finish();
    }

    private void handleChecklistUpdateSuccess() {
        requireActivity().finish();
    }

    /**
     * c.set changes only year, month and day, so the stored millis keep the time of day at which
     * the picker was opened. Picking a start date clears the end date text, so the end date has to
     * be picked again against the new minimum.
     */
    private void handleDatePicked(Calendar c, String str, DatePicker view, int year, int month, int day) {
        c.set(year, month, day);
        if (str.equals("start_date")) {
            mChosenStartDate = c.getTimeInMillis();
            mBinding.etEventStartDate.setText(new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH).format(c.getTime()));
            mBinding.etEventStartDate.setTag(DateFormat.format(mDateFormatServer, c.getTimeInMillis()));
            mBinding.etEventEndDate.setText("");
            if (isTimeBasedButtonVisible) {
                setSaveBtnState();
            } else {
                setSaveBtnLocationBased();
            }
        } else {
            mBinding.etEventEndDate.setText(new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH).format(c.getTime()));
            mBinding.etEventEndDate.setTag(DateFormat.format(mDateFormatServer, c.getTimeInMillis()));
            if (isTimeBasedButtonVisible) {
                setSaveBtnState();
            } else {
                setSaveBtnLocationBased();
            }
        }
    }

    private void resetTextChangeListener() {
    }

    /**
     * Location mode needs a name, both dates, a place and recurrence days; otherwise the button is
     * disabled and drawn at half opacity.
     */
    final void setSaveBtnLocationBased() {
        if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventStartDate.getText()) && !TextUtils.isEmpty(mBinding.etEventEndDate.getText()) && !TextUtils.isEmpty(mBinding.tvSelectLocation.getText()) && !TextUtils.isEmpty(mBinding.etEventReurringDays.getText())) {
            mBinding.saveBtnLocBased.setEnabled(true);
            mBinding.saveBtnLocBased.setAlpha(1F);
        } else {
            mBinding.saveBtnLocBased.setEnabled(false);
            mBinding.saveBtnLocBased.setAlpha(0.5F);
        }
    }

    /**
     * Time mode needs a name, both dates, a remind-at time and recurrence days; otherwise the
     * button is disabled and drawn at half opacity.
     */
    final void setSaveBtnState() {

        if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventStartDate.getText()) && !TextUtils.isEmpty(mBinding.etEventEndDate.getText()) && !TextUtils.isEmpty(mBinding.etEventRemindAt.getText()) && !TextUtils.isEmpty(mBinding.etEventReurringDays.getText())) {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1F);
        } else {
            mBinding.eventSaveBtn.setEnabled(false);
            mBinding.eventSaveBtn.setAlpha(0.5F);
        }
    }

    /**
     * Parses the text with the user date pattern and reformats it with the server pattern. If
     * parsing fails, the calendar keeps the current moment, so the result is today's date in
     * server form.
     */
    private String setServerDateTag(String reminderDate) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat(mDateFormatUser, Locale.getDefault());
        try {
            calendar.setTime(format2.parse(reminderDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(DateFormat.format(mDateFormatServer, calendar.getTimeInMillis()));

    }

    /**
     * Returns the millis of the parsed server date at midnight in the default time zone; on a
     * parse error it returns the current moment.
     */
    private Long setServerDateTagLong(String reminderDate) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat(mDateFormatServer, Locale.getDefault());
        try {
            calendar.setTime(format2.parse(reminderDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }


    /**
     * Parses the text with the user time pattern and returns it as "HH:mm:ss"; on a parse error
     * the calendar keeps the current moment, so the current time is returned.
     */
    private String setServerTimeTag(String reminderDate) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat(mTimeFormatUser, Locale.getDefault());
        try {
            calendar.setTime(format2.parse(reminderDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(DateFormat.format(mTimeFormatServer, calendar.getTimeInMillis()));

    }


    /**
     * Shows the generic error only while the activity is not finishing and the shared dialog is
     * not already on screen; any exception thrown while showing it is logged.
     */
    final void showCommonErrorDialog() {
        if (!requireActivity().isFinishing()) {
            if (mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
                try {
                    CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "", getResources().getString(R.string.something_went_wrong), getResources().getString(R.string.please_try_after_some_time_msg), false, true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Hides the loader, then shows an API failure's reason text as it is. Other reasons are looked
     * up in ErrorCodeUtil, and only a two-part result is shown, with the parts joined. A null
     * reason or any other lookup result shows the generic REQUEST_FAILED dialog.
     */
    private void showCommonFailure(String reason, boolean isApiFailure) {
        hideLoadingBar();
        if (reason != null) {
            if (isApiFailure) {
                String errorMessage = reason;
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMessage, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorlist = ErrorCodeUtil.getErrorMessage(reason);
                if (errorlist != null && errorlist.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorlist.get(0) + errorlist.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * The first calendar sets the dialog's starting hour and minute; the second goes to the
     * time-set listener and becomes the calendar written in handleEventTimeSet.
     */
    @NotNull
    public CustomTimePickerDialog getEventTimePickerDialog(Calendar calendar, Calendar calendar2, Context context) {
        return new CustomTimePickerDialog(context, new ExpenseTimeSetListener(this, calendar2, 3), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
    }

    /**
     * Stores a 10 km radius and highlights its button, resetting the 5 km and 2 km buttons; the
     * other radius and prior-time handlers follow the same pattern.
     */
    public void on10KmClick() {

        radius = 10;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv10Km);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv10Km);
        }
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);


    }

    /**
     * Sets 15 minutes of prior notice and highlights only that button.
     */
    public void on15MinsClick() {

        priorTime = 15;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv15Mins);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv15Mins);
        }
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);

    }

    /**
     * Sets 60 minutes of prior notice and highlights only the one-hour button.
     */
    public void on1HrClick() {
        priorTime = 60;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv1Hr);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv1Hr);
        }
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);

    }

    /**
     * Sets a 2 km radius and highlights only that button.
     */
    public void on2KmClick() {

        radius = 2;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv2Km);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv2Km);
        }
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);

    }

    /**
     * Sets 30 minutes of prior notice and highlights only that button.
     */
    public void on30MinsClick() {

        priorTime = 30;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv30Mins);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv30Mins);
        }

        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
        
    }

    /**
     * Sets a 5 km radius and highlights only that button.
     */
    public void on5KmClick() {

        radius = 5;

        if (Util.isS237Model()) {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv5Km);
        } else {
            AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv5Km);
        }
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
        AlertViewHelper.setRepeatTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);
    }

    /**
     * Accepts any request code; a result code of 1 with data carries a WayPointsData under
     * "placeObject". Its name fills the place field, its coordinates become latLng as
     * "latitude,longitude", and the location save button is rechecked.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == 1 && intent != null) {
            WayPointsData wayPointsData = (WayPointsData) intent.getSerializableExtra("placeObject");
            String placeName = wayPointsData.getPlaceName();
            wayPointsData.getAddress();
            latLng = AlertViewHelper.joinWithSeparator(wayPointsData.getLatitude(), ",", wayPointsData.getLongitude());
            mBinding.tvSelectLocation.setText(placeName);
            setSaveBtnLocationBased();

        }
    }

    /**
     * Save and update failures share the same handling through showCommonFailure.
     */
    @Override
    public void onChecklistSaveFailure(String reason, boolean isApiFailure) {
        showCommonFailure(reason, isApiFailure);
    }

    @Override
    public void onChecklistSaveSuccess() {
        // An answer that comes after the person went back finds no screen to show it on.
        if (!isAdded()) {
            return;
        }
        // The loader is hidden, the done alert is shown, and 2100 ms later task 0 finishes the
        // activity; onDestroyView drops the task if the view goes first.
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_done), "", true, false, "", true);
        mHandler.postDelayed(new RepeatTodoTask(this, 0), 2100);
    }

    /**
     * Same failure handling as for a save.
     */
    @Override
    public void onChecklistUpdateFailure(String reason, boolean isApiFailure) {
        showCommonFailure(reason, isApiFailure);
    }

    @Override
    public void onChecklistUpdateSuccess() {
        // An answer that comes after the person went back finds no screen to show it on.
        if (!isAdded()) {
            return;
        }
        // Mirrors the save path with the updated message and task 1.
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_updated), "", true, false, "", true);
        mHandler.postDelayed(new RepeatTodoTask(this, 1), 2100);

    }

    /**
     * The factory is fetched here, before the view exists, because initPreFillData and the button
     * handlers use it for drawables and colours.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
    }

    /**
     * The data-binding layout is inflated without attaching it to the parent; the binding is kept
     * for every later view access.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_repeat_todo, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removing every pending callback stops a posted finish task from running after the view
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Switches to location mode and rechecks the location save button first; the rest only swaps
     * the visible controls and the card styling.
     */
    public void onLocationBasedClick() {

        isTimeBasedButtonVisible = false;

        setSaveBtnLocationBased();

        if (Util.isS237Model()) {
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_selected_item_bg));
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_unselected_item_bg));
        } else {
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_calendar_selected_item_bg));
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_add_user_background));
        }

        mBinding.ivLocationBased.setImageResource(R.drawable.ic_todo_location_based_selected_new);
        mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
        mBinding.ivTimeBased.setImageResource(R.drawable.ic_todo_time_based_unselected);
        mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));

        mBinding.tvLocation.setVisibility(View.VISIBLE);
        mBinding.tvSelectLocation.setVisibility(View.VISIBLE);
        mBinding.viewLocation.setVisibility(View.VISIBLE);

        mBinding.tvSetRadius.setVisibility(View.VISIBLE);
        mBinding.constLayoutRadiusSelection.setVisibility(View.VISIBLE);

        mBinding.etEventRemindAtLayout.setVisibility(View.GONE);

        mBinding.tvSetPriorTime.setVisibility(View.GONE);
        mBinding.constLayoutTimeSelection.setVisibility(View.GONE);

        mBinding.eventSaveBtn.setVisibility(View.GONE);
        mBinding.saveBtnLocBased.setVisibility(View.VISIBLE);

    }

    /**
     * Opens place search with the map shown and points of interest hidden, under request code 1;
     * the pick comes back in onActivityResult.
     */
    public void onLocationClick() {
        Intent startIntent = new Intent(getActivity(), SearchPlaceAndPoiActivity.class);
        startIntent.putExtra("way_point_search_type", 1);
        startIntent.putExtra(SHOW_MAP_VIEW_STRING, true);
        startIntent.putExtra("show_poi", false);
        startActivityForResult(startIntent, 1);
    }


    /**
     * Stores the combined name and address and the coordinates; the place field on screen is not
     * changed here.
     */
    @Override
    public void onSearchedItemClick(String placeName, double lat, double lon, String placeAddress) {
        hideKeyboard();
        mSearchedPlaceName = placeName + ", " + placeAddress;
        latLng = AlertViewHelper.joinWithSeparator(lat, ",", lon);

    }


    /**
     * Switches to time mode and rechecks the time save button, then shows the time and
     * prior-notice controls and hides the location ones.
     */
    public void onTimeBasedClick() {

        isTimeBasedButtonVisible = true;
        setSaveBtnState();

        if (Util.isS237Model()) {
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_selected_item_bg));
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_unselected_item_bg));
        } else {
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_calendar_selected_item_bg));
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext(), R.drawable.ra_add_user_background));
        }

        mBinding.ivTimeBased.setImageResource(R.drawable.ic_todo_time_based_selected_40);
        mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
        mBinding.ivLocationBased.setImageResource(R.drawable.ic_todo_location_based_unselected_40);
        mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));

        mBinding.tvLocation.setVisibility(View.GONE);
        mBinding.tvSelectLocation.setVisibility(View.GONE);
        mBinding.viewLocation.setVisibility(View.GONE);

        mBinding.tvSetRadius.setVisibility(View.GONE);
        mBinding.constLayoutRadiusSelection.setVisibility(View.GONE);

        mBinding.etEventRemindAtLayout.setVisibility(View.VISIBLE);

        mBinding.tvSetPriorTime.setVisibility(View.VISIBLE);
        mBinding.constLayoutTimeSelection.setVisibility(View.VISIBLE);

        mBinding.eventSaveBtn.setVisibility(View.VISIBLE);
        mBinding.saveBtnLocBased.setVisibility(View.GONE);

    }

    /**
     * Order matters: the nav controller must exist before initViews reads its back-stack entry,
     * the arguments must be read before initPreFillData checks mEvent, and the handler must exist
     * before any response arrives.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavController = Navigation.findNavController(view);
        getIntentData();
        initReferences();
        initViews();
        initPreFillData();

    }

    /**
     * Reads the form, builds server-format values, checks the days against the date range, shows
     * the loader, and sends an update when editing or a new save otherwise. The outer catch ends
     * the method on any exception.
     */
    public void saveRepeatEvent() {
        try {

            // In location mode without a place, the method only rechecks the button and stops.
            if (!isTimeBasedButtonVisible && mBinding.tvSelectLocation.getText().toString().trim().isEmpty()) {
                setSaveBtnLocationBased();
                return;
            }

            String ServerStartDate = "", ServerEndDate = "", notificationTime = "";
            assert mBinding.etEventStartDate.getText() != null;
            String sDate = mBinding.etEventStartDate.getText().toString();
            assert mBinding.etEventEndDate.getText() != null;
            String eDate = mBinding.etEventEndDate.getText().toString();
            SimpleDateFormat form = new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH);
            SimpleDateFormat postFormater = new SimpleDateFormat(mDateFormatServer, Locale.ENGLISH);

            Date sDateObjekt = null;
            Date eDateObjekt = null;
            try {
                // The abbreviation "Sept" is shortened to "Sep" so the ENGLISH "MMM" parser can
                // read the month.
                if (sDate.contains("Sept")) {
                    sDate = sDate.replace("Sept", "Sep");
                }
                if (eDate.contains("Sept")) {
                    eDate = eDate.replace("Sept", "Sep");
                }

                sDateObjekt = form.parse(sDate);
                eDateObjekt = form.parse(eDate);


            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A date that failed to parse leaves its server string empty.
            if (sDateObjekt != null) {
                ServerStartDate = postFormater.format(sDateObjekt);
            }
            if (eDateObjekt != null) {
                ServerEndDate = postFormater.format(eDateObjekt);
            }

            // Only time mode has a remind-at time: the shown "02:30 PM" is parsed as "hh:mm a" and
            // sent as "14:30:00".
            if (isTimeBasedButtonVisible) {
                assert mBinding.etEventRemindAt.getText() != null;
                String sremindTime = mBinding.etEventRemindAt.getText().toString();
                SimpleDateFormat timeform = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                SimpleDateFormat spostFormater = new SimpleDateFormat(mTimeFormatServer, Locale.ENGLISH);

                Date SremindTime = null;
                try {
                    SremindTime = timeform.parse(sremindTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (SremindTime != null) {
                    notificationTime = spostFormater.format(SremindTime);
                }
            }

            assert mBinding.etEventReurringDays.getText() != null;
            String recurrencedays = mBinding.etEventReurringDays.getText().toString();
            // Besides returning full day names, this call appends the chosen day numbers to
            // selectedDays for the range check below.
            String serverRecurrenceDays = getServerReminderDaysFormat(recurrencedays);
            List<Date> listStartToEndDate = new ArrayList<>();
            // Lists every date from start to end inclusive: a start on a Monday and an end on a
            // Wednesday give three dates. If the start is not before the end, the loop adds
            // nothing and only the end date is listed.
            if (sDateObjekt != null && eDateObjekt != null) {
                while (sDateObjekt.before(eDateObjekt)) {
                    listStartToEndDate.add(sDateObjekt);
                    Calendar calStart = Calendar.getInstance();
                    calStart.setTime(sDateObjekt);
                    calStart.add(Calendar.DAY_OF_MONTH, 1);
                    sDateObjekt = calStart.getTime();
                }
                listStartToEndDate.add(eDateObjekt);
            }

            // Weekdays actually covered by the chosen date range
            List<Integer> newSelectedDays = new ArrayList<>();

            // Consecutive dates give a new weekday each day, so after seven entries every weekday
            // has appeared and the loop stops.
            for (int i = 0; i < listStartToEndDate.size(); i++) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(listStartToEndDate.get(i));
                newSelectedDays.add(cal.get(Calendar.DAY_OF_WEEK));
                if (newSelectedDays.size() == 7) {
                    break;
                }
            }

            // Every chosen weekday must fall inside the range. For example, a Monday-to-Wednesday
            // range gives 2, 3 and 4, so chosen days "Mon, Fri" (2 and 6) fail because 6 is
            // missing; the lists are then cleared and nothing is sent.
            if (!newSelectedDays.containsAll(selectedDays)) {
                Toast.makeText(getContext(), "Select appropriate days", Toast.LENGTH_SHORT).show();
                listStartToEndDate.clear();
                newSelectedDays.clear();
                selectedDays.clear();
                return;
            }

            // The loader shown here is hidden by the success callbacks or by showCommonFailure.
            showLoadingBar();
            // An update keeps the original reminder type, occurrence date and event id from the
            // passed-in event; only the edited fields come from the form.
            if (mUpdateEvent != null) {
                UpdateRepeatChecklistRequest updateRepeatEvent = new UpdateRepeatChecklistRequest();
                updateRepeatEvent.setVin(mVin);
                assert mBinding.etEventName.getText() != null;
                updateRepeatEvent.setReminderEventName(mBinding.etEventName.getText().toString());
                updateRepeatEvent.setStartDate(ServerStartDate);
                updateRepeatEvent.setEndDate(ServerEndDate);

                // Time mode blanks the place fields and sends radius 0; location mode blanks the
                // notification time and sends prior time 0.
                if (isTimeBasedButtonVisible) {
                    updateRepeatEvent.setPickuplocationName("");
                    updateRepeatEvent.setLocation("");
                    updateRepeatEvent.setRadius(0);
                    updateRepeatEvent.setNotificationTime(notificationTime);
                    updateRepeatEvent.setPriorTime(priorTime);
                } else {
                    updateRepeatEvent.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
                    updateRepeatEvent.setLocation(latLng);
                    updateRepeatEvent.setRadius(radius);
                    updateRepeatEvent.setNotificationTime("");
                    updateRepeatEvent.setPriorTime(0);
                }
                updateRepeatEvent.setReminderType(mUpdateEvent.getReminderdetailsinfo().getReminderType());
                updateRepeatEvent.setReminderDays(serverRecurrenceDays);
                updateRepeatEvent.setOccurenceDate(mUpdateEvent.getReminderdetailsinfo().getOccurenceDate());
                updateRepeatEvent.setPickupReminderEventId(mUpdateEvent.getReminderdetailsinfo().getPickupReminderEventId());

                UpdateRepeatChecklist updateRepeatChecklist = new UpdateRepeatChecklist();
                updateRepeatChecklist.setReminderdetailsinfo(updateRepeatEvent);

                mViewModel.updateRepeatChecklist(updateRepeatChecklist, this);
            } else {
                SaveRepeatChecklistRequest saveRepeatChecklistRequest = new SaveRepeatChecklistRequest();
                saveRepeatChecklistRequest.setVin(mVin);
                assert mBinding.etEventName.getText() != null;
                saveRepeatChecklistRequest.setReminderEventName(mBinding.etEventName.getText().toString());
                saveRepeatChecklistRequest.setStartDate(ServerStartDate);
                saveRepeatChecklistRequest.setEndDate(ServerEndDate);

                if (isTimeBasedButtonVisible) {
                    saveRepeatChecklistRequest.setPickuplocationName("");
                    saveRepeatChecklistRequest.setLocation("");
                    saveRepeatChecklistRequest.setRadius(0);
                    saveRepeatChecklistRequest.setNotificationTime(notificationTime);
                    saveRepeatChecklistRequest.setPriorTime(priorTime);

                } else {
                    saveRepeatChecklistRequest.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
                    saveRepeatChecklistRequest.setLocation(latLng);
                    saveRepeatChecklistRequest.setRadius(radius);
                    saveRepeatChecklistRequest.setNotificationTime("");
                    saveRepeatChecklistRequest.setPriorTime(0);
                }
                // New reminders from this screen are always sent with the type "Recurring".
                saveRepeatChecklistRequest.setReminderType("Recurring");
                saveRepeatChecklistRequest.setReminderDays(serverRecurrenceDays);
                mViewModel.saveRepeatChecklist(saveRepeatChecklistRequest, this);
            }
        } catch (Exception e) {

        }
    }

    public void setDataToRecyclerView(ArrayList<ELocation> searchedPlacesArrayList) {
        new CommonSearchPlaceListAdapter(searchedPlacesArrayList, this);
    }

    /**
     * Opens a date picker for the given field. In create mode the start picker opens on today, and
     * the end picker opens on the start date plus one day, which is also its minimum. In edit mode
     * the pickers open on the stored calendars and the end minimum is still the start plus one
     * day. Both pickers allow up to three months from now.
     */
    public void showDatePicker(String datetype) {

        hideKeyboard();

        Calendar defaultCal = Calendar.getInstance();
        // Stays 0 unless an end date is requested; it is used only as the end picker's minimum.
        long MinDate = 0;

        if (mEvent == null) {

            if (datetype.equals("end_date")) {
                defaultCal.setTimeInMillis(mChosenStartDate);
                defaultCal.add(Calendar.DATE, 1);
                MinDate = defaultCal.getTimeInMillis();
            } else {
                mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
            }

        } else {
            if (datetype.equals("start_date")) {
                defaultCal = mCalenderStartDate;
            } else {
                defaultCal = mCalenderEndDate;
            }

            if (datetype.equals("end_date")) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(mChosenStartDate);
                calendar2.add(Calendar.DATE, 1);
                MinDate = calendar2.getTimeInMillis();
            }
        }

        Calendar newCalendar = Calendar.getInstance();
        Calendar maxTime = Calendar.getInstance();
        // Upper bound for both pickers: three months from the current moment.
        maxTime.add(Calendar.MONTH, 3);

        // newCalendar goes to the date-set listener, and handleDatePicked sets the picked day on
        // it.
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(requireActivity(), new ReminderDateSetListener(this, newCalendar, datetype, 4), defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DAY_OF_MONTH));
        DatePicker mDatePicker = fromDatePickerDialog.getDatePicker();
        // The start picker's minimum is mCurrentDateInMS, which in edit mode keeps the value it
        // was given when the fragment was created.
        if (datetype.equals("start_date")) {
            mDatePicker.setMinDate(mCurrentDateInMS);
        } else {
            mDatePicker.setMinDate(MinDate);
        }
        mDatePicker.setMaxDate(maxTime.getTimeInMillis());

        fromDatePickerDialog.show();

    }

    /**
     * Passes the current day names as a string array under "recurrence_days" when navigating to
     * the days picker.
     */
    public void showDaysPicker() {
        String[] daysArray = new String[mReminderDays.size()];
        daysArray = mReminderDays.toArray(daysArray);

        Bundle bundle = new Bundle();
        bundle.putStringArray("recurrence_days", daysArray);
        mNavController.navigate(R.id.daysPickerFragment, bundle);
    }

    /**
     * Opens the end picker only once a start date has text. The datetype comes from the end_date
     * string resource, and showDatePicker compares it with "end_date" and "start_date".
     */
    public void showEndDatePicker() {
        String st_date = mBinding.etEventStartDate.getText().toString();
        if (st_date.length() != 0 || !st_date.equals("")) {
            showDatePicker(getResources().getString(R.string.end_date));
        }

    }

    /**
     * Chooses the picker's starting time and, when the start date is today, its minimum. Create
     * mode rounds the current minute down to a quarter hour and adds 30, so 10:07 becomes 10:30;
     * edit mode starts from mCalenderTimer and changes that calendar in place.
     */
    public void showTimePicker() {

        hideKeyboard();

        Calendar defaultCal;
        if (mEvent != null) {
            defaultCal = mCalenderTimer;
        } else {
            defaultCal = Calendar.getInstance();
        }
        // This fresh calendar becomes the listener's calendar, so handleEventTimeSet writes onto
        // today's date.
        Calendar defaultCal2 = Calendar.getInstance();
        if (mEvent == null) {
            defaultCal.set(Calendar.MINUTE, defaultCal.get(Calendar.MINUTE) - (defaultCal.get(Calendar.MINUTE) % 15) + 30);
        }

        Calendar system_cal = Calendar.getInstance();
        // For a start date of today, both the default and the minimum become now rounded down to a
        // quarter hour plus 30 minutes; 10:52 gives 10:45 plus 30, which the lenient Calendar
        // rolls over to 11:15.
        if (PickupReminderUtils.isSameDate(mChosenStartDate, system_cal.getTimeInMillis())) {
            system_cal.set(Calendar.MINUTE, system_cal.get(Calendar.MINUTE) - (system_cal.get(Calendar.MINUTE) % 15) + 30);
            defaultCal.setTimeInMillis(system_cal.getTimeInMillis());
        }

        CustomTimePickerDialog timePickerDialog = getEventTimePickerDialog(defaultCal, defaultCal2, requireActivity());

        if (PickupReminderUtils.isSameDate(mChosenStartDate, system_cal.getTimeInMillis())) {
            timePickerDialog.setMin(system_cal.get(Calendar.HOUR_OF_DAY), system_cal.get(Calendar.MINUTE));
        }

        timePickerDialog.show();

    }


}
