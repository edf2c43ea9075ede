/*
 * Creates a pickup reminder, or edits one passed in the launching intent, by collecting an event
 * name, a location chosen from place suggestions, an event date and time, a reminder time and
 * optional weekly recurrence with an end date. Each date field shows a display-format text, and
 * its view tag carries the same moment in server format; SaveEvent reads those tags to build a
 * SaveReminderRequest. Picker callbacks chain a date picker into a time picker and share state
 * through mChoosenDateTime, mEventDate, mEndDate and mCalender, so the event time has to be set
 * before the reminder, end date or recurrence. The request goes to the view model's update call
 * when an existing event was passed, otherwise to its save call, and both success callbacks show a
 * success screen and then leave.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityAddPickupreminderBinding;
import com.torvirel.adrenox.pickupreminder.fragments.SelectPickupDaysFragment;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupSelectDaysListener;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.pickupreminder.utils.DaysComparator;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the listener for save and update results, title-bar back taps, suggestion taps and the
 * recurring-days dialog, so all of those call straight back into this activity.
 */
public class AddPickupreminderActivity extends BaseActivity implements OnPickupReminderSaveResponseListener, TitleBarView.OnNavigationIconClickListener,
        CommonSearchPlaceListAdapter.OnSearchedItemClickListener, OnPickupReminderUpdateResponse, OnPickupSelectDaysListener {
    private static final String TAG = "PICKUP";
    PickupreminderViewModel mReminderViewModel;
    /**
     * Full day names chosen for recurrence; joined with commas on save and split on commas when
     * prefilling an existing event.
     */
    List<String> mReminderDays = new ArrayList<>();
    ActivityAddPickupreminderBinding mBinding;
    private Dialog mDialog;
    /**
     * Captured once when the activity is constructed and used as the earliest date the event date
     * picker allows.
     */
    private final long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    /**
     * Event date and time in epoch milliseconds. It is the reminder picker's upper bound, the end
     * date picker's minimum and the event date handed to the days dialog. It starts at
     * construction time and is replaced when an event time is picked or prefilled.
     */
    private long mChoosenDateTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Display pattern written into the text fields; getCurrentTimeFromUpdate and setServerDateTag
     * parse the same pattern back.
     */
    private final String mFormatUser = "dd MMM yyyy hh:mm aa";
    /**
     * Pattern stored in the field tags and sent in requests; a display time of 07:30 PM appears as
     * 19:30:00 in its time part.
     */
    private final String mFormatServer = "yyyy-MM-dd HH:mm:ss";
    /**
     * Location text last accepted from a suggestion tap or from prefill; SaveEvent rejects the
     * location field unless its trimmed text matches this, ignoring case.
     */
    private String mSearchedPlaceName = "";
    private Dialog mCommonErrorDialog;
    private String mVin;
    /**
     * Event moment in milliseconds, set together with mChoosenDateTime; the end and reminder
     * handlers compare its day of month with the day being picked.
     */
    private long mEventDate;
    /**
     * Recurrence end date in milliseconds from the days dialog or from prefill; 0 means none, and
     * applyEventTime resets it to 0.
     */
    private long mEndDate;
    /**
     * Non-null only when editing; its event id turns the save into an update.
     */
    private UpdateReminderRequest mUpdateEvent;
    /**
     * Reminder details of the event being edited, read to prefill the form.
     */
    private SaveReminderRequest mEvent;
    /**
     * Calendar the event date picker opens on; its time also becomes the minimum when the same day
     * is picked. Prefill sets it from the stored start, and otherwise showDateTimePicker sets it
     * to a rounded current time.
     */
    private Calendar mCalender;
    private final String mFormatEndText = "dd MMM yyyy";
    Handler mHandler;
    private EvtetroAutoSuggest mSuggest;
    private Bundle mExtras;
    /**
     * Coordinates of the last tapped suggestion.
     */
    private double mLatitudeDestination, mLongitudeDestination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_pickupreminder);
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);
        // Order matters here. Intent data must be read before prefill so mEvent is known. Prefill
        // runs before the listeners are attached, so its setText and setChecked calls neither
        // start a place search nor open the days dialog.
        getIntentData();
        mCommonErrorDialog = new Dialog(this);
        // Title for a new event; initPrefillData replaces it with the update title when an event
        // was passed.
        mBinding.addPickUpReminderTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.add_event_tag),
                false);
        mReminderViewModel = MahindraApplication.getInstance()
                .getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);
        initReferences();
        initPrefillData();
        initTextListeners();
        initviews();
    }

    /**
     * Reads the VIN and an optional parcelable event from the intent extras. With no extras, mVin,
     * mUpdateEvent and mEvent all stay null and the screen works in add mode.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            mExtras = getIntent().getExtras();
            mVin = mExtras.getString("vin");
            mUpdateEvent = mExtras.getParcelable("event");
            if (mUpdateEvent != null) {
                mEvent = mUpdateEvent.getReminderdetailsinfo();
            }
        }
    }

    private void initviews() {
    }

    private void initReferences() {
        // The suggestion list starts hidden and becomes visible only when setDataToRecyclerView
        // receives results.
        mBinding.recyclerViewEtEventLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerViewEtEventLocation.setVisibility(View.GONE);
        mHandler = new Handler();
    }

    /**
     * Fills the form from mEvent when editing. A recurring event takes its date from the start
     * time, checks the recurring box, restores the days and shows the end date. Any other event
     * that has a departure time uses that instead. For each date the text keeps the stored display
     * string, the tag gets the server form, and mCalender is set so the date picker opens on it.
     */
    private void initPrefillData() {
        if (mEvent != null) {
            mBinding.addPickUpReminderTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.update_event_tag),
                    false);
            mBinding.etEventName.setText(mEvent.getReminderEventName());
            mBinding.etEventLocation.setText(mEvent.getPickuplocationName());
            mSearchedPlaceName = mEvent.getPickuplocationName();
            mBinding.etEventRemindAt.setText(mEvent.getReminderNotificationTime());
            mBinding.etEventRemindAt.setTag(setServerDateTag(mEvent.getReminderNotificationTime()));
            if (mEvent.getReminderType() != null && mEvent.getReminderType().equalsIgnoreCase("Recurring")) {
                mBinding.etEventDateTime.setText(mEvent.getStartDateTime());
                mChoosenDateTime = getCurrentTimeFromUpdate(mEvent.getStartDateTime());
                mEventDate = getCurrentTimeFromUpdate(mEvent.getStartDateTime());
                mBinding.etEventDateTime.setTag(setServerDateTag(mEvent.getStartDateTime()));
                mBinding.eventRecurring.setChecked(true);
                // Arrays.asList returns a fixed-size list, so getSmallDays can sort it in place
                // but nothing can add to it.
                mReminderDays = Arrays.asList(mEvent.getReminderDays().split(","));
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());
                Date date = null;
                try {
                    // The end date is optional; when it is missing or fails to parse, the until
                    // text stays empty and mEndDate stays 0.
                    if (mEvent.getEndtDateTime() != null) {
                        date = dateFormat.parse(mEvent.getEndtDateTime());
                        String endDate = "until " + DateFormat.format("dd MMM yyyy", date.getTime()).toString();
                        // Shows the sorted three-letter day names without the list brackets, then
                        // a line break and the until date; an entry Monday is shown as Mon.
                        mBinding.eventRecurringTextUntil.setText(getSmallDays(mReminderDays).toString().replace("[", "").replace("]", "") + "\n" + endDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    mEndDate = date.getTime();
                }
                setEventDate(mEvent.getStartDateTime());
            } else if (mEvent.getDepartureTime() != null) {
                mBinding.etEventDateTime.setText(mEvent.getDepartureTime());
                mChoosenDateTime = getCurrentTimeFromUpdate(mEvent.getDepartureTime());
                mEventDate = getCurrentTimeFromUpdate(mEvent.getDepartureTime());
                mBinding.etEventDateTime.setTag(setServerDateTag(mEvent.getDepartureTime()));
                setEventDate(mEvent.getDepartureTime());
            }
        }
    }

    /**
     * Parses a display-format string into epoch milliseconds. If parsing fails, the stack trace is
     * printed and the current time is returned instead.
     */
    private Long getCurrentTimeFromUpdate(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mFormatUser, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }

    private void initTextListeners() {
        // Checking the box needs an event date, detected through the tag that applyEventTime or
        // prefill sets. Without one the box is unchecked again, which re-enters this listener on
        // the false branch. With a date it opens the days dialog with a copy of the current days,
        // the end date and the event time, and the dialog answers through onDaysSelected or
        // onDismissed.
        mBinding.eventRecurring.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mBinding.etEventDateTime.getTag() != null) {
                    mBinding.etEventDateTimeLayout.setError(null);
                    ArrayList<String> mList = new ArrayList<>(mReminderDays);
                    SelectPickupDaysFragment selectPickupDaysFragment = SelectPickupDaysFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("dayList", mList);
                    bundle.putLong("endDate", mEndDate);
                    bundle.putLong("eventDate", mChoosenDateTime);
                    selectPickupDaysFragment.setArguments(bundle);
                    selectPickupDaysFragment.show(getSupportFragmentManager(), "Pickup_SelectDays");
                    setSaveBtnState();
                } else {
                    mBinding.eventRecurring.setChecked(false);
                    mBinding.etEventDateTimeLayout.setError(getString(R.string.event_cannot_empty));
                }
            } else {
                setSaveBtnState();
            }
        });
        mBinding.etEventName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a name clears its error and re-evaluates the save button.
                mBinding.etEventNameLayout.setError(null);
                setSaveBtnState();
            }
        });

        // Kept separate from textWatcher so it still runs while resetTextChangeListener has the
        // search watcher detached.
        mBinding.etEventLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.etEventLocationLayout.setError(null);
                setSaveBtnState();
            }
        });
        // The search watcher is added second; it is the one resetTextChangeListener removes and
        // adds back around programmatic text.
        mBinding.etEventLocation.addTextChangedListener(textWatcher);
        // Focusing the name hides the suggestion list; leaving the field empty shows the
        // empty-field error.
        mBinding.etEventName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.recyclerViewEtEventLocation.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(mBinding.etEventName.getText())) {
                    mBinding.etEventNameLayout.setError(getString(R.string.event_cannot_empty));
                } else {
                    mBinding.etEventNameLayout.setError(null);
                }
            }
        });
        // The error appears only when focus leaves an empty location; every other focus change
        // clears it.
        mBinding.etEventLocation.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && TextUtils.isEmpty(mBinding.etEventLocation.getText())) {
                mBinding.etEventLocationLayout.setError(getString(R.string.event_cannot_empty));
            } else {
                mBinding.etEventLocationLayout.setError(null);
            }
        });
        // The reminder picker needs the event date text first because its range is built from
        // mChoosenDateTime.
        mBinding.etEventRemindAt.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etEventDateTime.getText())) {
                mBinding.etEventRemindAtLayout.setError(getString(R.string.event_date_first));
            } else {
                showReminderDateTimePicker();
                mBinding.etEventRemindAtLayout.setError(null);
            }
        });

        // The end date picker also needs the event date, since mChoosenDateTime is its minimum.
        mBinding.etEventEndDate.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etEventDateTime.getText())) {
                mBinding.tEventEndDateLayout.setError(getString(R.string.event_date_first));
            } else {
                showEndDateTimePicker();
                mBinding.tEventEndDateLayout.setError(null);
            }
        });
    }

    /**
     * Created during field initialization with this activity. Holding one instance lets the same
     * watcher be detached and reattached.
     */
    TextWatcher textWatcher = new LocationSearchTextWatcher(this);

    /**
     * Hides the loading bar and shows the message in the shared error dialog. Nothing is shown
     * while the activity is finishing or when the dialog is already open, so repeated failures do
     * not stack dialogs.
     */
    private void commonAPIFailMethod(String msg) {
        hideLoadingBar();
        if (!isFinishing()) {
            if (mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
                CommonAlert.showCommonAlertWithDialog(this, mCommonErrorDialog, "", msg,
                        "", false, true, true);
            }
        }
    }

    /**
     * Sorts the given list in place with DaysComparator, so the caller's list is reordered too,
     * then keeps the first three characters of each entry; Monday becomes Mon. Each entry needs at
     * least three characters or substring throws StringIndexOutOfBoundsException, and an empty
     * list gives an empty result.
     */
    private List<String> getSmallDays(List<String> reminderDays) {
        Collections.sort(reminderDays, new DaysComparator());
        List<String> smallDays = new ArrayList<>();
        for (String reminderDay : reminderDays) {
            smallDays.add(reminderDay.substring(0, 3));
        }
        return smallDays;
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onDaysSelected(List<String> reminderDays, long mEndDate) {
        String endDate = "until " + DateFormat.format("dd MMM yyyy", mEndDate).toString();
        mBinding.eventRecurringTextUntil.setText(getSmallDays(reminderDays).toString().replace("[", "").replace("]", "") + "\n" + endDate);
        this.mReminderDays = reminderDays;
        mBinding.etEventEndDate.setTag(DateFormat.format(mFormatServer, mEndDate).toString());
        this.mEndDate = mEndDate;
    }

    @Override
    public void onDismissed() {
        // The days dialog closed without a choice, so recurrence is turned off and the until text
        // is cleared.
        mBinding.eventRecurringText.setText(R.string.even_remind_recurring);
        mBinding.eventRecurringTextUntil.setText("");
        mBinding.eventRecurring.setChecked(false);
    }

    @Override
    public void onUpdateApiSuccess(UpdateEventResponse updateEventResponse) {
        // Shares its success flow with onSaveReminderApiSuccess: the success screen stays up for
        // one second, then savereminderAction closes it and leaves.
        hideLoadingBar();
        showFullscreenDialog();
        new Handler().postDelayed(() -> savereminderAction(), 1000);
    }

    @Override
    public void onUpdateApiFailed(String getApiErrorMsg) {
        commonAPIFailMethod(getApiErrorMsg);
    }

    @Override
    public void onSearchedItemClick(String destinationName, double latitude, double longitude, String placeAddress) {
        // Stores the picked place as name, comma, address, and rewrites the field without
        // triggering a new search.
        hideKeyboard();
        mBinding.recyclerViewEtEventLocation.setVisibility(View.GONE);
        mSearchedPlaceName = destinationName + ", " + placeAddress;
        mLatitudeDestination = latitude;
        mLongitudeDestination = longitude;
        resetTextChangeListener();
    }

    /**
     * The search watcher is detached while setText runs so the programmatic text does not start
     * another suggestion request, then attached again. Focus is cleared before the text changes.
     */
    private void resetTextChangeListener() {
        if (textWatcher != null) {
            mBinding.etEventLocation.removeTextChangedListener(textWatcher);
            mBinding.etEventLocation.clearFocus();
            mBinding.etEventLocation.setText(mSearchedPlaceName.trim());
            mBinding.etEventLocation.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Each call makes a fresh adapter with this activity as its click listener, so a tapped row
     * reaches onSearchedItemClick.
     */
    public void setDataToRecyclerView(ArrayList<ELocation> suggestedLocationList) {
        mBinding.recyclerViewEtEventLocation.setVisibility(View.VISIBLE);
        CommonSearchPlaceListAdapter adapter = new CommonSearchPlaceListAdapter(suggestedLocationList, this);
        mBinding.recyclerViewEtEventLocation.setAdapter(adapter);
    }

    /**
     * Event date picker limited to the range from construction time to three months ahead.
     */
    public void showDateTimePicker() {
        hideKeyboard();
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        final Calendar mBookingMaxCalendar = Calendar.getInstance();
        mBookingMaxCalendar.add(Calendar.MONTH, 3);
        // Rounds the current minute up to the next quarter hour and adds 15 more. At 10:07 this
        // gives (7+15)/15*15 = 15, plus 15, so 10:30. At 10:50 the value is 75 and the lenient
        // Calendar rolls it over to 11:15.
        int roundedMinute = (currentDate.get(Calendar.MINUTE) + 15) / 15 * 15;
        currentDate.set(Calendar.MINUTE, roundedMinute + 15);
        // When editing, mCalender keeps the stored start set by setEventDate, so the picker opens
        // on the event's own date.
        if (mEvent == null) {
            mCalender = currentDate;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> applyEventDate(date, year, monthOfYear, dayOfMonth), mCalender.get(YEAR), mCalender.get(MONTH), mCalender.get(DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(mCurrentDateInMS);
        datePicker.setMaxDate(mBookingMaxCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * End date picker opens on today, with the event moment as its earliest selectable date.
     */
    public void showEndDateTimePicker() {
        hideKeyboard();
        final Calendar currentDate = Calendar.getInstance();
        DatePickerDialog datePickerDialog = getEndTimeDatePickerDialog(Calendar.getInstance(), currentDate, this);
        datePickerDialog.getDatePicker().setMinDate(mChoosenDateTime);
        datePickerDialog.show();
    }

    @NotNull
    private DatePickerDialog getEndTimeDatePickerDialog(Calendar endDate, Calendar currentDate, Context context) {

        // The date callback carries endDate into applyEndDate, which opens the matching time
        // picker.
        return new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> applyEndDate(endDate, context, year, monthOfYear, dayOfMonth), currentDate.get(YEAR), currentDate.get(MONTH), currentDate.get(DAY_OF_MONTH));
    }

    @NotNull
    private CustomTimePickerDialog getEventTimePickerDialog(Calendar currentDate, Calendar date, Context context) {
        // The time picker starts at currentDate's time; applyEventTime receives the date Calendar
        // to write into.
        return new CustomTimePickerDialog(context, (timePicker, hourOfDay, minute) -> applyEventTime(date, hourOfDay, minute), currentDate.get(HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false);
    }

    /**
     * The reminder date range ends at the event moment and starts up to six days before it. days
     * is the value daysInBtween returns for now and the event, capped at six: a result of 10 sets
     * the minimum six days before the event, and zero or less leaves the minimum at the event
     * itself.
     */
    public void showReminderDateTimePicker() {
        hideKeyboard();
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        long minDate = mChoosenDateTime;
        // Integer.parseInt throws NumberFormatException if daysInBtween returns non-numeric text.
        int days = Integer.parseInt(PickupReminderUtils.daysInBtween(currentDate.getTimeInMillis(), mChoosenDateTime));
        if (days > 0) {
            days = Math.min(days, 6);
            // days is cast to long, so the product is computed in long; six days gives 518,400,000
            // ms.
            long timeDifferenceInMS = 1000 * 60 * 60 * 24 * (long) days;
            minDate = minDate - timeDifferenceInMS;
        }

        DatePickerDialog datePickerDialog = getReminderDatePickerDialog(date, currentDate, this);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(minDate);
        datePicker.setMaxDate(mChoosenDateTime);
        datePickerDialog.show();
    }

    @NotNull
    private DatePickerDialog getReminderDatePickerDialog(Calendar date, Calendar currentDate, Context context) {
        // The picker opens on today; applyReminderDate receives the date Calendar.
        return new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> applyReminderDate(date, context, year, monthOfYear, dayOfMonth), currentDate.get(YEAR), currentDate.get(MONTH), currentDate.get(DAY_OF_MONTH));
    }

    @NotNull
    private CustomTimePickerDialog getReminderDateCustomTimePickerDialog(Calendar date, Context context, Calendar currentDate1) {
        // The time picker opens at currentDate1's time, and applyReminderTime writes the choice
        // into date.
        return new CustomTimePickerDialog(context, (timePicker, hourOfDay, minute) -> applyReminderTime(date, hourOfDay, minute), currentDate1.get(HOUR_OF_DAY), currentDate1.get(Calendar.MINUTE), false);
    }

    @NotNull
    private CustomTimePickerDialog getEndDateTimePickerDialog(Calendar endDate, Context context) {
        // Opens at the rounded time applyEndDate put into endDate.
        return new CustomTimePickerDialog(context, (timePicker, hourOfDay, minute1) -> applyEndTime(endDate, hourOfDay, minute1), endDate.get(HOUR_OF_DAY), endDate.get(Calendar.MINUTE), false);
    }

    // The picker dialogs' handlers; DatePickerListener and TimePickerListener reach them through
    // the static entry points below.
    private void applyEventDate(Calendar date, int year, int monthOfYear, int dayOfMonth) {
        // Writes the picked day into date and opens the time picker. When the day matches
        // mCalender's date, times before mCalender's time are blocked; for a new event that is the
        // rounded time from showDateTimePicker.
        date.set(year, monthOfYear, dayOfMonth);
        CustomTimePickerDialog mTimePickerDialog = getEventTimePickerDialog(mCalender, date, AddPickupreminderActivity.this);
        if (PickupReminderUtils.isSameDate(mCalender.getTimeInMillis(), date.getTimeInMillis())) {
            mTimePickerDialog.setMin(mCalender.get(HOUR_OF_DAY), mCalender.get(MINUTE));
        }
        mTimePickerDialog.show();
    
    }

    private void applyEndDate(Calendar endDate, Context context, int year, int monthOfYear, int dayOfMonth) {
        endDate.set(year, monthOfYear, dayOfMonth);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mEventDate);
        // endDate holds the time at which the picker was opened; its minute is rounded as in
        // showDateTimePicker, so 10:07 becomes 10:30.
        int roundedMinute = (endDate.get(Calendar.MINUTE) + 15) / 15 * 15;
        endDate.set(Calendar.MINUTE, roundedMinute + 15);
        CustomTimePickerDialog customTimePickerDialog = getEndDateTimePickerDialog(endDate, context);
        // Only the day of month is compared with the event's. On a match, the earliest time is now
        // rounded down to the quarter hour plus 30 minutes: 10:52 gives 52 - 7 + 30 = 75, so
        // 11:15.
        if (mCalendar.get(DAY_OF_MONTH) == endDate.get(Calendar.DAY_OF_MONTH)) {
            Calendar currentD = Calendar.getInstance();
            int current = currentD.get(Calendar.MINUTE);
            currentD.set(Calendar.MINUTE, current - current % 15 + 30);
            customTimePickerDialog.setMin(currentD.get(HOUR_OF_DAY), currentD.get(Calendar.MINUTE));
        }

        customTimePickerDialog.show();
    
    }

    private void applyEventTime(Calendar date, int hourOfDay, int minute) {
        // A new event time clears everything derived from the old one: reminder, end date,
        // recurrence and mEndDate. Unchecking the box fires its listener, which re-evaluates the
        // save button.
        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        mEventDate = date.getTimeInMillis();
        mBinding.etEventDateTime.setText(DateFormat.format(mFormatUser, date.getTimeInMillis()));
        mBinding.etEventRemindAt.setText("");
        mBinding.etEventEndDate.setText("");
        mBinding.eventRecurring.setChecked(false);
        mBinding.eventRecurringText.setText(R.string.event_text_recurring);
        mBinding.eventRecurringTextUntil.setText("");
        mEndDate = 0;
        mBinding.etEventDateTimeLayout.setError(null);
        // mChoosenDateTime and mEventDate get the same moment, with seconds zeroed.
        mChoosenDateTime = date.getTimeInMillis();
        mBinding.etEventDateTime.setTag(DateFormat.format(mFormatServer, date.getTimeInMillis()));
        setSaveBtnState();
        // Recurrence cannot be turned on for an event that is today.
        mBinding.eventRecurring.setEnabled(!PickupReminderUtils.isToday(mEventDate));
    
    }

    private void applyReminderDate(Calendar date, Context context, int year, int monthOfYear, int dayOfMonth) {
        // Opens the reminder time picker for the chosen day. date starts with the current time,
        // rounded as in showDateTimePicker.
        date.set(year, monthOfYear, dayOfMonth);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mEventDate);
        int roundedMinute = (date.get(Calendar.MINUTE) + 15) / 15 * 15;
        date.set(Calendar.MINUTE, roundedMinute + 15);
        // date1 is the time the picker opens with, date2 the latest time allowed on the event day
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(date.getTimeInMillis());
        Calendar date2;
        // On the event's day of month, if isMoreThan15Min reports false for the event and this
        // rounded time, the field is cleared with an error and no time picker opens.
        if (mCalendar.get(DAY_OF_MONTH) == date.get(DAY_OF_MONTH)) {
            if (!PickupReminderUtils.isMoreThan15Min(mChoosenDateTime, date.getTimeInMillis())) {
                mBinding.etEventRemindAtLayout.setError(getString(R.string.reminder_error_15_min));
                mBinding.etEventRemindAt.setText("");
                return;
            }
            // The Calendar from getRemindAtMaxDateTime becomes the picker's cap. When
            // isMoreThan30Min holds, the picker opens at getRemindAtDefaultDateTime's time
            // instead, but the cap stays.
            date1 = PickupReminderUtils.getRemindAtMaxDateTime(mEventDate, date.getTimeInMillis());
            date2 = date1;
            if (PickupReminderUtils.isMoreThan30Min(mChoosenDateTime, date.getTimeInMillis())) {
                Calendar remind = PickupReminderUtils.getRemindAtDefaultDateTime(mEventDate, date.getTimeInMillis());
                date1 = remind;
            }
        } else {
            // On any other day date2 is assigned but no cap is applied, because setMax runs only
            // on the event day.
            date2 = date;
        }
        CustomTimePickerDialog mTimePickerDialog = getReminderDateCustomTimePickerDialog(date, context, date1);
        if (mCalendar.get(DAY_OF_MONTH) == date.get(DAY_OF_MONTH)) {
            mTimePickerDialog.setMax(date2.get(HOUR_OF_DAY), date2.get(Calendar.MINUTE));
            // When the event is today, the earliest reminder time is now rounded down to the
            // quarter hour plus 30 minutes.
            if (PickupReminderUtils.isMoreThan15Min(mChoosenDateTime, date.getTimeInMillis()) && PickupReminderUtils.isToday(mChoosenDateTime)) {
                Calendar mCalendarMin = Calendar.getInstance();
                int current = mCalendarMin.get(Calendar.MINUTE);
                mCalendarMin.set(Calendar.MINUTE, current - current % 15 + 30);
                mTimePickerDialog.setMin(mCalendarMin.get(HOUR_OF_DAY), mCalendarMin.get(Calendar.MINUTE));
            }
        } else if (PickupReminderUtils.isToday(date.getTimeInMillis())) {
            Calendar mCalendarMin = Calendar.getInstance();
            int current = (mCalendarMin.get(Calendar.MINUTE) + 15) / 15 * 15;
            mCalendarMin.set(Calendar.MINUTE, current + 15);
            mTimePickerDialog.setMin(mCalendarMin.get(HOUR_OF_DAY), mCalendarMin.get(Calendar.MINUTE));
        }
        mTimePickerDialog.show();
    
    }

    private void applyReminderTime(Calendar date, int hourOfDay, int minute) {
        // Seconds are zeroed. The text gets the display form and the tag the server form that
        // SaveEvent sends.
        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        mBinding.etEventRemindAt.setText(DateFormat.format(mFormatUser, date.getTimeInMillis()));
        mBinding.etEventRemindAtLayout.setError(null);
        mBinding.etEventRemindAt.setTag(DateFormat.format(mFormatServer, date.getTimeInMillis()));
        setSaveBtnState();
    
    }

    private void applyEndTime(Calendar endDate, int hourOfDay, int minute1) {
        // Stores the end moment in both forms; seconds keep whatever the Calendar held.
        endDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
        endDate.set(Calendar.MINUTE, minute1);
        mBinding.etEventEndDate.setText(DateFormat.format(mFormatUser, endDate.getTimeInMillis()));
        mBinding.etEventEndDate.setTag(DateFormat.format(mFormatServer, endDate.getTimeInMillis()));
        setSaveBtnState();
    
    }

    static void onEventDateSet(AddPickupreminderActivity activity, Calendar calendar, Context context, DatePicker datePicker, int year, int month, int day) {
        activity.applyEventDate(calendar, year, month, day);
    }

    static void onEndDateSet(AddPickupreminderActivity activity, Calendar calendar, Context context, DatePicker datePicker, int year, int month, int day) {
        activity.applyEndDate(calendar, context, year, month, day);
    }

    static void onReminderDateSet(AddPickupreminderActivity activity, Calendar calendar, Context context, DatePicker datePicker, int year, int month, int day) {
        activity.applyReminderDate(calendar, context, year, month, day);
    }

    static void onEventTimeSet(AddPickupreminderActivity activity, Calendar calendar, TimePicker timePicker, int hourOfDay, int minute) {
        activity.applyEventTime(calendar, hourOfDay, minute);
    }

    static void onEndTimeSet(AddPickupreminderActivity activity, Calendar calendar, TimePicker timePicker, int hourOfDay, int minute) {
        activity.applyEndTime(calendar, hourOfDay, minute);
    }

    static void onReminderTimeSet(AddPickupreminderActivity activity, Calendar calendar, TimePicker timePicker, int hourOfDay, int minute) {
        activity.applyReminderTime(calendar, hourOfDay, minute);
    }

    /**
     * Parses the stored start in the display pattern into mCalender; on a parse failure mCalender
     * keeps its previous value.
     */
    private void setEventDate(String startDateTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());
            Calendar calender = Calendar.getInstance();
            Date date = dateFormat.parse(startDateTime);
            calender.setTime(date);
            mCalender = calender;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a location that no longer matches the accepted place text, clearing the field and
     * showing an error. Otherwise it builds the request from the field tags and texts, sends it
     * through the view model and waits for the success or failure callback.
     */
    public void SaveEvent() {
        if (!mBinding.etEventLocation.getText().toString().trim().equalsIgnoreCase(mSearchedPlaceName)) {
            mBinding.etEventLocation.setText("");
            mBinding.etEventLocationLayout.setError(getString(R.string.event_error_invalid_location));
            setSaveBtnState();
            return;
        }
        SaveReminderRequest saveEvent = new SaveReminderRequest();
        saveEvent.setPickuplocationName("" + mBinding.etEventLocation.getText());
        // The departure time comes from the tag, so it is already in server format.
        saveEvent.setDepartureTime("" + mBinding.etEventDateTime.getTag());
        saveEvent.setVin(mVin);
        saveEvent.setReminderEventName("" + mBinding.etEventName.getText());
        saveEvent.setReminderNotificationTime("" + mBinding.etEventRemindAt.getTag());
        // Recurring requests send the start time instead of a departure time, plus the optional
        // end date and the comma-joined days. One-off requests leave the reminder type unset.
        if (mBinding.eventRecurring.isChecked()) {
            saveEvent.setReminderType("Recurring");
            saveEvent.setStartDateTime(mBinding.etEventDateTime.getTag().toString());
            saveEvent.setDepartureTime(null);
            if (mBinding.etEventEndDate.getTag() != null) {
                saveEvent.setEndtDateTime(mBinding.etEventEndDate.getTag().toString());
            }
            saveEvent.setReminderDays(TextUtils.join(",", mReminderDays));
        }

        showLoadingBar();
        // Editing wraps the same details with the existing event id and calls update, which
        // answers through onUpdateApiSuccess or onUpdateApiFailed.
        if (mUpdateEvent != null) {
            UpdateReminderRequest updateSaveEvent = new UpdateReminderRequest();
            updateSaveEvent.setEventId(mUpdateEvent.getEventId());
            updateSaveEvent.setReminderdetailsinfo(saveEvent);
            mReminderViewModel.updateReminder(updateSaveEvent, this);
        } else {
            mReminderViewModel.savePickupReminder(saveEvent, this);
        }
    }

    @Override
    public void onSaveReminderApiSuccess(SaveReminderResponse saveReminderResponse) {
        // Hides the loading bar, shows the success screen and leaves after one second, the same as
        // an update.
        hideLoadingBar();
        showFullscreenDialog();
        new Handler().postDelayed(() -> savereminderAction(), 1000);
    }

    /**
     * Enables the save button at full opacity when the name, event date, location and reminder
     * fields are all non-empty, whether or not recurrence is checked. Otherwise the button is
     * disabled and drawn half transparent.
     */
    final void setSaveBtnState() {
        if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventDateTime.getText())
                && !TextUtils.isEmpty(mBinding.etEventLocation.getText()) &&
                !TextUtils.isEmpty(mBinding.etEventRemindAt.getText()) && !mBinding.eventRecurring.isChecked()) {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1.0f);
        } else if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventDateTime.getText())
                && !TextUtils.isEmpty(mBinding.etEventLocation.getText()) && !TextUtils.isEmpty(mBinding.etEventRemindAt.getText())
                && mBinding.eventRecurring.isChecked()) {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1.0f);
        } else {
            mBinding.eventSaveBtn.setEnabled(false);
            mBinding.eventSaveBtn.setAlpha(0.5f);
        }
    }

    @Override
    public void onSaveApiFailure(String getApiErrorMsg) {
        commonAPIFailMethod(getApiErrorMsg);
    }

    /**
     * Runs one second after a successful save or update: closes the success screen, shows a long
     * toast and goes back through the back-press dispatcher.
     */
    private void savereminderAction() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        Toast toast = Toast.makeText(this, getString(R.string.saved_successfully), Toast.LENGTH_LONG);
        // getView can return null, so the tint is applied only when a view exists.
        View view = toast.getView();
        if (view != null) {
            view.getBackground().setTintList(ContextCompat.getColorStateList(this, R.color.white));
        }
        toast.show();
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void showFullscreenDialog() {
        // Full-screen translucent dialog with the success layout, with the blur flag cleared.
        // mDialog keeps it so savereminderAction can dismiss it.
        mDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_success_screen);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams winDowLayoutParams = window.getAttributes();
        winDowLayoutParams.gravity = Gravity.CENTER;
        winDowLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(winDowLayoutParams);
        mDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.show();
    }

    /**
     * Converts a display-format time to server format, so 07:30 PM becomes 19:30:00 in the time
     * part. A parse failure yields the current time in server format.
     */
    private String setServerDateTag(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mFormatUser, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(timeStamp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateFormat.format(mFormatServer, calendar.getTimeInMillis()).toString();
    }

    final void callAutoSuggestApi(final String keyword) {
        // Builds a hyperlocal suggestion query for the keyword; the result goes to an
        // AutoSuggestResponseCallback that holds this activity.
        mSuggest = EvtetroAutoSuggest.builder()
                .query(keyword)
                .hyperLocal(true)
                .build();
        EvtetroAutosuggestManager.newInstance(mSuggest).call(new AutoSuggestResponseCallback(this));
    }

    final void showCommonErrorDialog() {
        // Generic error alert, shown only while the activity is not finishing and the dialog is
        // not already open; any exception thrown while showing it is ignored.
        if (!isFinishing()) {
            if (mCommonErrorDialog != null) {
                if (!mCommonErrorDialog.isShowing()) {
                    try {
                        CommonAlert.showCommonAlertWithDialog(this, mCommonErrorDialog, "", getResources().getString(R.string.something_went_wrong),
                                getResources().getString(R.string.please_try_after_some_time_msg), false, true, true);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    final void cancelAutocompleteCall() {

    }
}
