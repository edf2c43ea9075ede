/*
 * Lets the user create or edit a one-time pickup reminder (event name, pickup location, event
 * date-time and remind-at date-time) and sends it to the view model as a save or an update.
 * onViewCreated reads the arguments, creates the handler and error dialog, wires the binding and,
 * when an existing event was passed, prefills the fields. The event picker chain (date dialog,
 * then time dialog) sets mEventDate and mChoosenDateTime, which then bound the reminder picker
 * chain. Each chain ends by storing display text plus a server-format tag on its field and
 * rechecking the save button. Save and update replies arrive through the listener methods, which
 * show an alert and finish the activity after a delay.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.FragmentOneTimeReminderBinding;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class OneTimeReminderFragment extends EventReminderBaseFragment implements OnPickupReminderSaveResponseListener, OnPickupReminderUpdateResponse, CommonSearchPlaceListAdapter.OnSearchedItemClickListener {
    private static final String TAG = "OneTimeReminderFragment";
    TextWatcher eventLocationTextWatcher = new LocationTextWatcher(this);
    /**
     * Display pattern written into the date fields: 12-hour clock with an AM/PM marker, parsed
     * back with Locale.ENGLISH when prefilling.
     */
    final private String mFormatUser = "dd MMM yyyy hh:mm aa";
    /**
     * Pattern for the view tags that saveOneTimeEvent sends: 24-hour clock with seconds.
     */
    final private String mFormatServer = "yyyy-MM-dd HH:mm:ss";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, used to step back whole days from the event time when
     * bounding the reminder date picker.
     */
    final private long mOneDayinMilliseconds = 86400000;
    /**
     * Captured once when the fragment is constructed and used as the earliest date in the event
     * date picker.
     */
    final private long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    /**
     * Event time in milliseconds, defaulting to construction time until an event time is picked or
     * prefilled; it is the latest date the reminder date picker allows.
     */
    private long mChoosenDateTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Fixed at construction; handleReminderDateSet compares its day-of-month with the picked
     * reminder day to decide whether to start from the current time or from midnight.
     */
    private final Calendar mTodaysDateTime = Calendar.getInstance();
    FragmentOneTimeReminderBinding mBinding;
    private SaveReminderRequest mEvent;
    private String mVin;
    /**
     * Initial date and time for the event pickers: the parsed departure time when editing,
     * otherwise reset to the rounded current time each time showDateTimePicker opens.
     */
    private Calendar mCalender;
    /**
     * Event time in milliseconds, kept alongside mChoosenDateTime and read by
     * handleReminderDateSet to build the event's calendar.
     */
    private long mEventDate;
    private PickupreminderViewModel mViewModel;
    private Bundle mExtras;
    private EvtetroAutoSuggest mSuggest;
    private Dialog mCommonErrorDialog;
    private UpdateReminderRequest mUpdateEvent;
    private String mSearchedPlaceName = "";
    private Handler mHandler;
    /**
     * Pickup coordinates as a "lat,lng" string, for example "12.97,77.59", sent unchanged as the
     * request's location coordinates.
     */
    private String latLng;
    private static final String SHOW_MAP_VIEW_STRING = "SHOW_MAP_VIEW";


    public OneTimeReminderFragment() {
        latLng = "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding so the generated binding exposes the layout's fields and
        // the presenter variable set in initViews.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_time_reminder, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending delayed finish posted after a successful save or update, so it cannot
        // call requireActivity() once the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: arguments must be read before initPrefillData can use mEvent, and the
        // handler and dialog must exist before any API reply arrives.
        getIntentData();
        initReferences();
        initViews();
        initPrefillData();
        // The callback is enabled and its body is empty, so system back presses go to it and
        // nothing happens.
        requireActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });

    }

    private void getIntentData() {
        if (getArguments() != null) {
            mExtras = getArguments();
            mVin = mExtras.getString("vin");
            // When this parcelable is present the fragment works in edit mode: mEvent holds the
            // stored details, and saveOneTimeEvent sends an update that reuses the stored event
            // id.
            mUpdateEvent = mExtras.getParcelable("event_one_time");
            if (mUpdateEvent != null) {
                mEvent = mUpdateEvent.getReminderdetailsinfo();
            }
        }
    }


    private void initReferences() {
        mHandler = new Handler();
        mCommonErrorDialog = new Dialog(requireActivity());
    }

    private void initViews() {
        // The view model comes from the application's shared factory, scoped to this fragment.
        mViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);
        // Exposes this fragment to the layout as its presenter, so the layout's bindings can call
        // its public methods.
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);
        // Applies the bound values at once, before the prefill and listeners below touch the
        // views.
        mBinding.executePendingBindings();

        if (Util.isS237Model() || Util.isS220_W502Model())
            mBinding.oneTimeReminderLayout.setBackgroundResource(R.color.transparent);

        // Apply the app's input filter and limit the event name to 25 characters.
        mBinding.etEventName.setFilters(new InputFilter[]{Util.EFilter, new InputFilter.LengthFilter(25)});
        mBinding.etEventName.addTextChangedListener(new EventNameTextWatcher(this));

        // On losing focus, an empty event name shows an error and a non-empty one clears it; while
        // focused, no check runs.
        mBinding.etEventName.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (TextUtils.isEmpty(mBinding.etEventName.getText())) {
                    mBinding.etEventNameLayout.setError(getString(R.string.event_cannot_empty));
                } else {
                    mBinding.etEventNameLayout.setError(null);
                }
            }
        });

    }

    private void initPrefillData() {
        if (mEvent != null) {
            mBinding.setOnetimeevent(mEvent);
            // saveOneTimeEvent reads the server-format tags, not the text, so the stored
            // user-format times are converted here. Without this, an edit that does not re-pick
            // both times would have no tags to send.
            mBinding.etEventDateTime.setTag(setServerDateTag(mEvent.getDepartureTime()));
            mBinding.etEventRemindAt.setTag(setServerDateTag(mEvent.getReminderNotificationTime()));
            mSearchedPlaceName = mEvent.getPickuplocationName();
            latLng = mEvent.getPickuplocationCoordinates();
            // Both event-time fields are set from the stored departure time, so the reminder
            // picker is bounded correctly even if the user does not re-pick the event time.
            mChoosenDateTime = getCurrentTimeFromUpdate(mEvent.getDepartureTime());
            mEventDate = getCurrentTimeFromUpdate(mEvent.getDepartureTime());
            setEventDate(mEvent.getDepartureTime());
            mBinding.tvSelectLocation.setText(mEvent.getPickuplocationName());
        }
    }


    private void setEventDate(String time) {
        // The lists write the stored text in English ("05 Sep 2025 06:05 PM"), so it is read in English.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure mCalender keeps its previous value, and the exception is only
            // printed.
            Date date = format.parse(time);
            calendar.setTime(date);
            mCalender = calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a user-format time string into milliseconds; if parsing fails, the current time is
     * returned instead.
     */
    private Long getCurrentTimeFromUpdate(String time) {
        SimpleDateFormat format = new SimpleDateFormat(mFormatUser, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = format.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }

    public void onLocationClick() {
        // Opens the place search screen with request code 1 and map view on, POI results off; the
        // chosen place returns through onActivityResult.
        Intent intent = new Intent(getActivity(), SearchPlaceAndPoiActivity.class);
        intent.putExtra("way_point_search_type", 1);
        intent.putExtra(SHOW_MAP_VIEW_STRING, true);
        intent.putExtra("show_poi", false);
        startActivityForResult(intent, 1);
    }

    /*
       *   Date and Time Selection
       *  ################################# Event Date ################################
       * */

    public void showDateTimePicker() {
        try {
            hideKeyboard();
            Calendar currentDateTime = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            Calendar monthAfter = Calendar.getInstance();
            // The event date picker allows dates from construction time up to three months from
            // now.
            monthAfter.add(Calendar.MONTH, 3);
            // Round down to the quarter hour, then move 30 minutes ahead
            int mins = currentDateTime.get(Calendar.MINUTE);
            // Example: at 10:07, 7 - 7 % 15 = 0, so the minute becomes 30 and the time is 10:30.
            // At 10:50 the minute becomes 45 + 30 = 75, which the lenient Calendar rolls over to
            // 11:15.
            mins -= mins % 15;
            currentDateTime.set(Calendar.MINUTE, mins + 30);

            // Create flow
            if (mEvent == null) {
                mCalender = currentDateTime;
            }


            // The listener passes today as the calendar to receive the picked date, so the picked
            // day starts with the current time of day; currentDateTime is the rounded time used as
            // the minimum when today is chosen.
            DatePickerDialog datePicker = new DatePickerDialog(requireActivity(), (view, year, month, day) -> handleEventDateSet(today, currentDateTime, view, year, month, day), mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH));
            datePicker.getDatePicker().setMinDate(mCurrentDateInMS);

            datePicker.getDatePicker().setMaxDate(monthAfter.getTimeInMillis());
            // Any exception while building or showing the dialog is caught and dropped without a
            // message.
            datePicker.show();
        } catch (Exception e) {
        }
    }

    // Entry points for the shared ReminderDateSetListener: the event date and the remind-at date.
    public void onEndDateSet(Calendar selectedDate, Calendar currentDateTime, DatePicker datePicker, int year, int month, int day) {
        handleEventDateSet(selectedDate, currentDateTime, datePicker, year, month, day);
    }

    public void onReminderDateSet(Calendar currentDateTime, Context context, DatePicker datePicker, int year, int month, int day) {
        handleReminderDateSet(currentDateTime, context, datePicker, year, month, day);
    }

    private void handleEventDateSet(Calendar selectedDate, Calendar currentDateTime, DatePicker datePicker, int year, int month, int day) {
        // Only year, month and day change, so selectedDate keeps the current clock time until the
        // time picker overwrites the hour and minute.
        selectedDate.set(year, month, day);
        CustomTimePickerDialog timePickerDialog = getEventTimePickerDialog(mCalender, selectedDate, requireActivity());
        // For a future day the time picker opens at mCalender's time with no lower bound; for
        // today it opens at the rounded time and disallows anything earlier.
        if (DateUtils.isToday(selectedDate.getTimeInMillis())) {
            timePickerDialog = getEventTimePickerDialog(currentDateTime, selectedDate, requireActivity());
            timePickerDialog.setMin(currentDateTime.get(Calendar.HOUR_OF_DAY), currentDateTime.get(Calendar.MINUTE));
        }
        timePickerDialog.show();
    }

    @NotNull
    private CustomTimePickerDialog getEventTimePickerDialog(Calendar calendar, Calendar currentDateTime, Context applicationContext) {
        return new CustomTimePickerDialog(applicationContext, (timePicker, hour, minute) -> handleEventTimeSet(currentDateTime, timePicker, hour, minute), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
    }

    // OneTimeTimeSetListener's entry points: 0 is the event time, any other the reminder time.
    static void handleDialogTimeSet(OneTimeReminderFragment fragment, Calendar calendar, TimePicker timePicker, int hour, int minute) {
        fragment.handleEventTimeSet(calendar, timePicker, hour, minute);
    }

    static void handleAlternateTimeSet(OneTimeReminderFragment fragment, Calendar calendar, TimePicker timePicker, int hour, int minute) {
        fragment.handleReminderTimeSet(calendar, timePicker, hour, minute);
    }

    private void handleEventTimeSet(Calendar currentDateTime, TimePicker timePicker, int hour, int minute) {
        // The seconds are zeroed so that both the tag and the display text fall on the picked
        // minute.
        currentDateTime.set(Calendar.HOUR_OF_DAY, hour);
        currentDateTime.set(Calendar.MINUTE, minute);
        currentDateTime.set(Calendar.SECOND, 0);
        mEventDate = currentDateTime.getTimeInMillis();
        mBinding.etEventDateTime.setText(android.text.format.DateFormat.format(mFormatUser, currentDateTime.getTimeInMillis()));
        // Changing the event time clears the remind-at text, because the earlier reminder may fall
        // outside the new bounds; the save button stays disabled until a reminder is picked again.
        mBinding.etEventRemindAt.setText("");
        mChoosenDateTime = currentDateTime.getTimeInMillis();
        mBinding.etEventDateTime.setTag(android.text.format.DateFormat.format(mFormatServer, currentDateTime.getTimeInMillis()));
        setSaveBtnState();
    }
    /*
    *  ################################# Event Date ################################ end
    * */


    /*
     *   Date and Time Selection
     *  ################################# Remind At Date Time ################################
     * */

    public void showReminderDateTimePicker() {
        hideKeyboard();
        Calendar currentDateTime = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        long minDate = today.getTimeInMillis();
        // PickupReminderUtils.daysInBtween returns a String that is parsed here; a non-numeric
        // result would throw NumberFormatException.
        int dayDiff = Integer.parseInt(PickupReminderUtils.daysInBtween(currentDateTime.getTimeInMillis(), mChoosenDateTime));

        // The earliest reminder date is the event time minus at most 6 days. Example: an event 10
        // days away gives min(10, 6) = 6, so the minimum is 6 days before the event; an event 2
        // days away gives 2 days before. When the day difference is 0 or less, the minimum stays
        // at now.
        if (dayDiff > 0) {
            int min = Math.min(dayDiff, 6);
            minDate = mChoosenDateTime - (min * mOneDayinMilliseconds);
        }

        DatePickerDialog datePicker = getReminderDatePickerDialog(today, currentDateTime, requireActivity());
        datePicker.getDatePicker().setMinDate(minDate);
        // The reminder date can be no later than the event time.
        datePicker.getDatePicker().setMaxDate(mChoosenDateTime);
        datePicker.show();
    }

    @NotNull
    private DatePickerDialog getReminderDatePickerDialog(Calendar today, Calendar currentDateTime, Context applicationContext) {
        // The dialog opens on today's date, and the listener writes the picked day into today
        // rather than into currentDateTime.
        return new DatePickerDialog(applicationContext, (view, year, month, day) -> handleReminderDateSet(today, applicationContext, view, year, month, day), currentDateTime.get(Calendar.YEAR), currentDateTime.get(Calendar.MONTH), currentDateTime.get(Calendar.DAY_OF_MONTH));
    }

    private void handleReminderDateSet(Calendar currentDateTime, Context context, DatePicker datePicker, int year, int month, int day) {
        long eventDate = mEventDate;
        Calendar eventCalendar = (Calendar.getInstance());
        eventCalendar.setTimeInMillis(eventDate);

        currentDateTime.set(year, month, day);
        // The match is made on the day-of-month field alone. On a matching day the start time is
        // the next quarter hour (10:07 becomes 10:15); on any other day it is midnight.
        if (mTodaysDateTime.get(Calendar.DATE) == currentDateTime.get(Calendar.DATE)) {
            int mins = currentDateTime.get(Calendar.MINUTE);
            mins -= mins % 15;
            currentDateTime.set(Calendar.MINUTE, mins + 15);
        } else {
            currentDateTime.set(year, month, day, 0, 0);
        }
        Calendar reminderDateMaxCalendar = Calendar.getInstance();
        reminderDateMaxCalendar.setTimeInMillis(currentDateTime.getTimeInMillis());
        // Time shown when the time picker opens
        Calendar reminderDateInitialCalendar = reminderDateMaxCalendar;

        // When the reminder falls on the event's day, the gap is checked against the event time.
        // If isMoreThan15Min fails, an error is shown, the field is cleared, and no time picker
        // opens.
        if (eventCalendar.get(Calendar.DATE) == currentDateTime.get(Calendar.DATE)) {
            boolean isMore15 = PickupReminderUtils.isMoreThan15Min(mChoosenDateTime, currentDateTime.getTimeInMillis());
            if (!isMore15) {
                mBinding.etEventRemindAtLayout.setError(getString(R.string.reminder_error_15_min));
                mBinding.etEventRemindAt.setText("");
                return;
            } else {
                // The time picker's upper bound and starting time come from PickupReminderUtils.
                // Only when the gap also passes isMoreThan30Min does the start move to its default
                // reminder time.
                reminderDateMaxCalendar = PickupReminderUtils.getRemindAtMaxDateTime(eventDate, currentDateTime.getTimeInMillis());
                reminderDateInitialCalendar = reminderDateMaxCalendar;
                boolean isMore30 = PickupReminderUtils.isMoreThan30Min(mChoosenDateTime, currentDateTime.getTimeInMillis());
                if (isMore30) {
                    reminderDateInitialCalendar = PickupReminderUtils.getRemindAtDefaultDateTime(eventDate, currentDateTime.getTimeInMillis());
                }
            }
        }

        CustomTimePickerDialog customTimePickerDialog = getReminderDateCustomTimePickerDialog(currentDateTime, context, reminderDateInitialCalendar);
        if (eventCalendar.get(Calendar.DATE) == currentDateTime.get(Calendar.DATE)) {
            // An upper bound is set only when the reminder is on the event's day; on earlier days
            // any time is allowed, subject to the lower bound below.
            customTimePickerDialog.setMax(reminderDateMaxCalendar.get(Calendar.HOUR_OF_DAY), reminderDateMaxCalendar.get(Calendar.MINUTE));

            // When the event day is today and still falls within the window, the lower bound is
            // set to the next quarter hour from the current time.
            if (PickupReminderUtils.isMoreThan15Min(mChoosenDateTime, currentDateTime.getTimeInMillis()) && PickupReminderUtils.isToday(mChoosenDateTime)) {
                // A fresh Calendar is used, so the minimum follows the time at this moment,
                // rounded to the next quarter hour.
                Calendar currentHour = Calendar.getInstance();
                int minutes = currentHour.get(Calendar.MINUTE);
                minutes -= minutes % 15;
                currentHour.set(Calendar.MINUTE, minutes + 15);
                customTimePickerDialog.setMin(currentHour.get(Calendar.HOUR_OF_DAY), currentHour.get(Calendar.MINUTE));


            }
        } else {
            // On a day before the event, the lower bound applies only if that day is today.
            if (PickupReminderUtils.isToday(currentDateTime.getTimeInMillis())) {
                Calendar currentHour = Calendar.getInstance();
                int minutes = currentHour.get(Calendar.MINUTE);
                minutes -= minutes % 15;
                currentHour.set(Calendar.MINUTE, minutes + 15);
                customTimePickerDialog.setMin(currentHour.get(Calendar.HOUR_OF_DAY), currentHour.get(Calendar.MINUTE));
            }

        }
        customTimePickerDialog.show();

    }

    @NotNull
    private CustomTimePickerDialog getReminderDateCustomTimePickerDialog(Calendar currentDateTime, Context applicationContext, Calendar reminderDateInitialCalendar) {
        return new CustomTimePickerDialog(applicationContext, (timePicker, hour, minute) -> handleReminderTimeSet(currentDateTime, timePicker, hour, minute), reminderDateInitialCalendar.get(Calendar.HOUR_OF_DAY), reminderDateInitialCalendar.get(Calendar.MINUTE), false);
    }

    private void handleReminderTimeSet(Calendar currentDateTime, TimePicker timePicker, int hour, int minute) {
        currentDateTime.set(Calendar.HOUR_OF_DAY, hour);
        currentDateTime.set(Calendar.MINUTE, minute);
        currentDateTime.set(Calendar.SECOND, 0);
        // The reminder is stored the same way as the event time: the display text in user format
        // and the tag in server format for the request.
        mBinding.etEventRemindAt.setText(android.text.format.DateFormat.format(mFormatUser, currentDateTime.getTimeInMillis()));
        mBinding.etEventRemindAtLayout.setError(null);
        mBinding.etEventRemindAt.setTag(android.text.format.DateFormat.format(mFormatServer, currentDateTime.getTimeInMillis()));
        setSaveBtnState();
    }
    /*
     *  ################################# Remind At Date Time ################################ end
     * */

    public void saveOneTimeEvent() {
        // Without a location the request is not built; the button state is recomputed, which
        // disables it.
        if (mBinding.tvSelectLocation.getText().toString().trim().isEmpty()) {
            setSaveBtnState();
            return;
        }

        showLoadingBar();
        SaveReminderRequest event = new SaveReminderRequest();
        event.setVin(mVin);
        event.setReminderEventName(mBinding.etEventName.getText().toString());
        event.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
        event.setPickuplocationCoordinates(latLng);
        // The tags set by the pickers or by initPrefillData carry the server-format times.
        event.setDepartureTime(mBinding.etEventDateTime.getTag().toString());
        event.setReminderNotificationTime(mBinding.etEventRemindAt.getTag().toString());
        if (mUpdateEvent != null) {
            // An update reuses the stored event id and sends the freshly built details wrapped in
            // an UpdateReminderRequest; without a passed event, the details go out as a new save.
            event.setPickupReminderEventId(mUpdateEvent.getReminderdetailsinfo().getPickupReminderEventId());
            UpdateReminderRequest request = new UpdateReminderRequest();
            request.setReminderdetailsinfo(event);
            mViewModel.updateReminder(request, this);
        } else mViewModel.savePickupReminder(event, this);
    }

    @Override
    public void onSaveReminderApiSuccess(SaveReminderResponse response) {
        hideLoadingBar();
        // The activity is closed 2.1 s after the confirmation alert through mHandler;
        // onDestroyView cancels that call if the view goes first.
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.event_save_done), "", true, false, "", true);
        mHandler.postDelayed(() -> finishActivityAfterSave(), 2100);
    }

    @Override
    public void onUpdateApiSuccess(UpdateEventResponse response) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.event_updated), "", true, false, "", true);
        mHandler.postDelayed(() -> finishActivityAfterUpdate(), 2100);
    }

    @Override
    public void onSaveApiFailure(String error) {
        apiFailure(error);
    }

    @Override
    public void onUpdateApiFailed(String error) {
        apiFailure(error);
    }

    private void apiFailure(String error) {
        hideLoadingBar();
        // The error is shown in the one shared dialog, and only when it is not already showing, so
        // repeated failures do not stack dialogs; nothing is shown if the activity is finishing.
        if (!requireActivity().isFinishing() && mCommonErrorDialog != null && !mCommonErrorDialog.isShowing())
            CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "", error, "", false, true, true);
    }

    private void showCommonErrorDialog() {
        // This uses the same guard as apiFailure but shows the generic try-again text; any
        // exception from showing the dialog is printed.
        if (!requireActivity().isFinishing() && mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
            try {
                CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "", getResources().getString(R.string.something_went_wrong), getResources().getString(R.string.please_try_after_some_time_msg), false, true, true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Navigation Methods
    // OneTimeReminderTask's entry points: 0 finishes after a save, 1 after an update.
    static void runItemStatusUpdate(OneTimeReminderFragment fragment) {
        fragment.finishActivityAfterSave();
    }

    static void runItemStatusRefresh(OneTimeReminderFragment fragment) {
        fragment.finishActivityAfterUpdate();
    }

    /**
     * Save and update both finish the hosting activity; they are kept as separate methods so each
     * entry point above has its own target.
     */
    private void finishActivityAfterSave() {
        requireActivity().finish();
    }

    private void finishActivityAfterUpdate() {
        requireActivity().finish();
    }

    public void setDataToRecyclerView(ArrayList<ELocation> placeList) {
        new CommonSearchPlaceListAdapter(placeList, this);
    }

    @Override
    public void onSearchedItemClick(String placeName, double latitude, double longitude, String formattedAddress) {
        hideKeyboard();
        // The stored name joins the place name and the address with a comma, for example "Station,
        // Main Road", and the coordinates become a "lat,lng" string.
        mSearchedPlaceName = placeName + ", " + formattedAddress;
        latLng = latitude + "," + longitude;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's result is accepted by resultCode 1 alone, and requestCode is not
        // checked. The location text shows only the place name, while the coordinates go into
        // latLng for the request.
        if (resultCode == 1 && data != null) {
            WayPointsData point = (WayPointsData) data.getSerializableExtra("placeObject");
            if (point != null) {
                String placeName = point.getPlaceName();
                point.getAddress();
                latLng = point.getLatitude() + "," + point.getLongitude();
                mBinding.tvSelectLocation.setText(placeName);
                setSaveBtnState();
            }
        }
    }

    /**
     * Converts a user-format time to the server format; if parsing fails, the current time is
     * returned in server format.
     */
    private String setServerDateTag(String time) {
        SimpleDateFormat format = new SimpleDateFormat(mFormatUser, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = format.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return android.text.format.DateFormat.format(mFormatServer, calendar.getTimeInMillis()).toString();
    }

    final void setSaveBtnState() {
        // Save is enabled only when all four fields (name, event time, location and remind-at)
        // have text; otherwise it is disabled and dimmed to half opacity.
        if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventDateTime.getText()) && !TextUtils.isEmpty(mBinding.tvSelectLocation.getText()) && !TextUtils.isEmpty(mBinding.etEventRemindAt.getText())) {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1);
        } else {
            mBinding.eventSaveBtn.setEnabled(false);
            mBinding.eventSaveBtn.setAlpha(0.5f);
        }
    }
}
