/*
 * Runs the screen that creates or edits a recurring pickup reminder with a name, start and end
 * date, reminder time, weekdays and a pickup location. The fragment arguments set the mode: an
 * "event_recurring" parcel fills every field and leaves mEvent non-null, which the date and time
 * pickers check to decide where they open. Each picker writes a readable text and a server-format
 * tag into its field. Saving reads the tags, checks that the chosen weekdays occur inside the date
 * range, and sends a save or an update through the view model with this fragment as the listener.
 * A success shows an alert and finishes the activity after a delay, and a failure shows the
 * returned message.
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
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.FragmentRepeatReminderBinding;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the binding presenter, the result listener for both save and update calls, and the
 * click target for searched places.
 */
public class RepeatReminderFragment extends EventReminderBaseFragment implements CommonSearchPlaceListAdapter.OnSearchedItemClickListener,
        OnPickupReminderSaveResponseListener, OnPickupReminderUpdateResponse {
    FragmentRepeatReminderBinding mBinding;
    /**
     * The watcher gets this fragment so it can reach the fragment's state.
     */
    TextWatcher eventLocationTextWatcher = new LocationTextWatcher2(this);
    private PickupreminderViewModel mViewModel;
    /**
     * Holds the stored reminder time in edit mode; showTimePicker opens at it and may overwrite
     * it.
     */
    private Calendar mCalenderTimer;
    /**
     * Hold the stored start and end dates in edit mode, filled by setEventDate, so the date picker
     * opens on them.
     */
    private Calendar mCalenderStartDate;
    private Calendar mCalenderEndDate;
    private NavController mNavController;
    /**
     * Shown date and time formats; the text fields display these.
     */
    private String mSearchedPlaceName = "";
    private SaveRepeatReminderRequest mEvent;
    private UpdateRepeatReminderRequest mUpdateEvent;
    private long mEventDate;
    private String mVin;
    private EvtetroAutoSuggest mSuggest;
    private String mDateFormatUser = "dd MMM yyyy";
    /**
     * Formats written into the field tags and sent in the request, for example "yyyy-MM-dd" and
     * "HH:mm:ss".
     */
    private String mDateFormatServer = "yyyy-MM-dd";
    private String mTimeFormatUser = "hh:mm aa";
    private String mTimeFormatServer = "HH:mm:ss";
    /**
     * Lower bound for the start-date picker; refreshed to the current time each time a new event
     * opens it.
     */
    private long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    /**
     * Epoch millis of the chosen start date; it sets the end date's minimum and tells the time
     * picker whether the start is today.
     */
    private long mChoosenStartDate;
    /**
     * Day values as the days picker returns them; joined with commas into the request.
     */
    List<String> mReminderDays = new ArrayList<>();
    /**
     * Replaced in initViews by the saved-state LiveData of this screen's back-stack entry.
     */
    MutableLiveData<ArrayList<String>> mRecurrenceDaysLiveData = new MutableLiveData<>();
    final Observer<ArrayList<String>> recurrenceDaysObserver = days -> updateRecurrenceDays(days);
    private Handler mHandler;
    private Bundle mExtras;
    private Dialog mCommonErrorDialog;
    private static final String SHOW_MAP_VIEW_STRING = "SHOW_MAP_VIEW";
    private long mChoosenDateTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Calendar.DAY_OF_WEEK numbers (1 for Sunday to 7 for Saturday) read back from the shown
     * weekday text at save time.
     */
    private List<Integer> selectedDays=new ArrayList<>();
    /**
     * Pickup coordinates as "latitude,longitude", set by a place result or by prefill.
     */
    private String latLng = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repeat_reminder,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops any close that a save or update success posted, so finish() is not called after
        // the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is needed first: initViews reads its current back-stack entry and
        // showDaysPicker navigates with it.
        mNavController = Navigation.findNavController(view);
        // The order matters: arguments set mEvent, initViews builds the binding and view model,
        // and only then can prefill write into the binding.
        getIntentData();
        initReferences();
        initViews();
        initPrefillData();
    }

    /**
     * An "event_recurring" parcel switches the screen into edit mode; without one, mEvent stays
     * null and a new reminder is made.
     */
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

    private void initReferences() {
        mHandler = new Handler();
        mCommonErrorDialog = new Dialog(requireActivity());
    }

    private void initViews() {
        // The view model comes from the application's factory and carries the save and update
        // calls.
        mViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this,
                PickupreminderViewModel.class);
        // Hands this fragment to the binding as its presenter; executePendingBindings applies that
        // at once.
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // The days picker's result arrives under "recurrence_days" in this entry's saved state,
        // and the observer is tied to the view lifecycle so it stops with the view.
        NavBackStackEntry mNavBackStackEntry = mNavController.getCurrentBackStackEntry();
        SavedStateHandle mSavedStateHandle = mNavBackStackEntry.getSavedStateHandle();
        mRecurrenceDaysLiveData = mSavedStateHandle.getLiveData("recurrence_days");
        mRecurrenceDaysLiveData.observe(getViewLifecycleOwner(), recurrenceDaysObserver);
        // Util.EFilter runs first and the 25-character limit second; each typed change passes
        // both.
        InputFilter filterAlphaNumWithSpace = Util.EFilter;
        int noOfChars = 25;
        InputFilter maxLenFilter = new InputFilter.LengthFilter(noOfChars);
        mBinding.etEventName.setFilters(new InputFilter[]{filterAlphaNumWithSpace, maxLenFilter});
        mBinding.etEventName.addTextChangedListener(new EventNameTextWatcher2(this));
        // Checks the name only when focus leaves the field.
        mBinding.etEventName.setOnFocusChangeListener((view, hasFocus) -> validateEventName(view, hasFocus));
    }

    /**
     * Stored dates and times come in the shown formats, so each one is turned into a server-format
     * tag as well as a Calendar for the pickers.
     */
    private void initPrefillData() {
        if(mEvent != null){
            mBinding.setRepeatevent(mEvent);
            mBinding.etEventStartDate.setTag(setServerDateTag(mEvent.getStartDate()));
            // Midnight of the stored start day, since the parsed text carries no time.
            mChoosenStartDate = setServerDateTagLong(mEvent.getStartDate());
            mBinding.etEventEndDate.setTag(setServerDateTag(mEvent.getEndDate()));
            mBinding.etEventRemindAt.setTag(setServerTimeTag(mEvent.getNotificationTime()));
            // The stored days are a comma-separated string, split back into the list that
            // showDaysPicker and save use.
            mReminderDays = Arrays.asList(mEvent.getReminderDays().split(","));
            mSearchedPlaceName = mEvent.getPickuplocationName();
            latLng = mEvent.getPickuplocationCoordinates();
            setEventDate(mEvent.getStartDate(), "start_date");
            setEventDate(mEvent.getEndDate(), "end_date");
            setEventTime(mEvent.getNotificationTime());
            mBinding.tvSelectLocation.setText(mEvent.getPickuplocationName());
        }
    }

    /**
     * An empty name sets the layout's error text; any other name clears it.
     */
    private void validateEventName(View editText, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(mBinding.etEventName.getText())) {
                mBinding.etEventNameLayout.setError(getString(R.string.event_cannot_empty));
            } else {
                mBinding.etEventNameLayout.setError(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not requestCode; a result of 1 with data carries the place
        // under "placeObject".
        if (resultCode == 1) {
            if (data != null) {

                WayPointsData wayPointsData = (WayPointsData)
                        data.getSerializableExtra("placeObject");

                String locationName = wayPointsData.getPlaceName();
                String placeAddress = wayPointsData.getAddress();

                // Coordinates are joined with a comma, the same form the prefill reads from the
                // stored event.
                latLng = AlertViewHelper.
                        joinWithSeparator(wayPointsData.getLatitude(),
                                ",", wayPointsData.getLongitude());
                mBinding.tvSelectLocation.setText(locationName);
                // A new location can be the last missing field, so the button state is checked
                // again.
                setSaveBtnState();
            }
        }

    }
    public void setDataToRecyclerView(ArrayList<ELocation> eLocationArrayList) {
        CommonSearchPlaceListAdapter adapter = new CommonSearchPlaceListAdapter(eLocationArrayList, this);
    }

    public void showDatePicker(String dateType) {
        hideKeyboard();
        // A date type ("start_date" or "end_date") holds no month name, so this leaves it as it is.
        if (dateType.contains("Sep")) {
            dateType = dateType.replace("Sep", "Sept");
        }
        // For a new event the picker opens today for the start and one day after the chosen start
        // for the end.
        Calendar mCalenderInstance = Calendar.getInstance();
        long min = 0;
        if(mEvent == null){
            // A start chosen on a Tuesday makes the end picker open on, and allow nothing before,
            // the Wednesday after it.
            if (dateType.equals("end_date")) {
                mCalenderInstance.setTimeInMillis(mChoosenStartDate);
                mCalenderInstance.add(Calendar.DAY_OF_MONTH, 1);
                min = mCalenderInstance.getTimeInMillis();
            } else {
                mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
            }
        }else{
            // In edit mode the picker opens on the stored start or end date instead of today.
            mCalenderInstance = dateType.equals("start_date") ? mCalenderStartDate : mCalenderEndDate;
            if (dateType.equals("end_date")) {
                Calendar mEndCalender = Calendar.getInstance();
                // The start as now chosen: a start moved later raises the end's minimum too.
                mEndCalender.setTimeInMillis(mChoosenStartDate);
                mEndCalender.add(Calendar.DAY_OF_MONTH, 1);
                min = mEndCalender.getTimeInMillis();
            }
        }
        final String selectedDateType = dateType;
        // Fresh calendar that applyDate fills with the picked day; its time of day stays the
        // moment the dialog was built.
        Calendar mMaxCalenderDate = Calendar.getInstance();
        Calendar mMaxInstance = Calendar.getInstance();
        // Both dates are limited to three months ahead of now, so a picker opened on a 5th allows
        // days up to the 5th three months later.
        mMaxInstance.add(Calendar.MONTH, 3);
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(),
                (datePicker, year, month, dayOfMonth) ->
                        applyDate(mMaxCalenderDate, selectedDateType, datePicker, year, month, dayOfMonth),
                mCalenderInstance.get(Calendar.YEAR),
                mCalenderInstance.get(Calendar.MONTH),
                mCalenderInstance.get(Calendar.DAY_OF_MONTH));
        DatePicker pickePicker = dialog.getDatePicker();
        // The start may not be before mCurrentDateInMS, and the end may not be before the minimum
        // worked out above.
        pickePicker.setMinDate(dateType.equals("start_date") ?
                mCurrentDateInMS : min);
        pickePicker.setMaxDate(mMaxInstance.getTimeInMillis());

        dialog.show();
        setSaveBtnState();
    }
    /**
     * Sends the current days as a String array under "recurrence_days"; the answer returns through
     * the same key in this screen's saved state.
     */
    public void showDaysPicker() {
        String[] mDaysArray = new String[mReminderDays.size()];
        mDaysArray = mReminderDays.toArray(mDaysArray);
        Bundle mBundle = new Bundle();
        mBundle.putStringArray("recurrence_days", mDaysArray);
        mNavController.navigate(R.id.daysPickerFragment, mBundle);
    }

    /**
     * The end picker is opened only through showDatePicker, which holds the end-date rules.
     */
    public void showEndDatePicker() {
        String mStartDate = mBinding.etEventStartDate.getText().toString();
        if (mStartDate.length() != 0 || !mStartDate.equals("")) {
            showDatePicker(getResources().getString(R.string.end_date));
        }
    }

    /**
     * The dialog's time lands on today's calendar mCalEnd, which applyEventTime then checks
     * against the start date.
     */
    public void showTimePicker() {
        hideKeyboard();
        Calendar mCalEnd = Calendar.getInstance();
        // In edit mode mLastValidHour is the mCalenderTimer object itself, so the changes below
        // also change that field.
        Calendar mLastValidHour = mEvent != null ? mCalenderTimer : Calendar.getInstance();
        if(mEvent == null){
            // Rounds down to a quarter hour and adds 30 minutes: 10:07 gives 10:30, and 10:50
            // gives 45 plus 30 = 75 minutes, which the lenient Calendar turns into 11:15.
            int minutes = mLastValidHour.get(Calendar.MINUTE);
            int diff = minutes % 15;
            mLastValidHour.set(Calendar.MINUTE, minutes - diff + 30);
        }

        Calendar mCurrentTime = Calendar.getInstance();
        // When the start is today, the picker opens at the current time rounded the same way.
        if (PickupReminderUtils.isSameDate(mChoosenStartDate, mCurrentTime.getTimeInMillis())) {
            int mCurrentMinutes = mCurrentTime.get(Calendar.MINUTE);
            int mCurrentMinutesDiff = mCurrentMinutes % 15;
            mCurrentTime.set(Calendar.MINUTE,
                    mCurrentMinutes - mCurrentMinutesDiff + 30);
            mLastValidHour.setTimeInMillis(mCurrentTime.getTimeInMillis());
        }

        CustomTimePickerDialog dialog = getEventTimePickerDialog(mLastValidHour, mCalEnd,
                requireActivity());

        // The same rounded current hour and minute are given to the dialog's setMin only for a
        // start that is today.
        if (PickupReminderUtils.isSameDate(mChoosenStartDate, mCurrentTime.getTimeInMillis())) {
            dialog.setMin(mCurrentTime.get(Calendar.HOUR_OF_DAY),
                    mCurrentTime.get(Calendar.MINUTE));
        }
        dialog.show();
    }

    /**
     * Opens at the hour and minute of calendar and sends the picked values with calEnd to
     * applyEventTime.
     */
    @NotNull
    public CustomTimePickerDialog getEventTimePickerDialog(Calendar calendar,
                                                           Calendar calEnd, Context context) {
        CustomTimePickerDialog customTimePickerDialog = new CustomTimePickerDialog(context,
                (view, hourOfDay, minute) -> applyEventTime(calEnd, view, hourOfDay, minute),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), false);
        return customTimePickerDialog;
    }


    /**
     * Builds and sends the reminder only when the chosen weekdays all fall inside the date range;
     * otherwise it shows a toast and sends nothing.
     */
    public void saveRepeatEvent() {
        // A blank location stops the save and only refreshes the button state.
        if (mBinding.tvSelectLocation.getText().toString().trim().isEmpty()) {
            setSaveBtnState();
            return;
        }
        // The dates are read from the field tags in the server format, not from the shown text.
        SimpleDateFormat dateFormat = new SimpleDateFormat(mDateFormatServer,
                Locale.ENGLISH);
        // A tag that does not parse leaves its date null; a null start then ends in a
        // NullPointerException at requireNonNull in the loop.
        Date sdate1 = null, sdate2 = null;
        try {
            sdate1 = dateFormat.parse(mBinding.etEventStartDate.getTag().toString());
            sdate2 = dateFormat.parse(mBinding.etEventEndDate.getTag().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The shown weekday text is turned into day numbers in selectedDays for the check below.
        String reDays= Objects.requireNonNull(mBinding.etEventReurringDays.getText()).toString();
        getServerReminderDaysFormat(reDays);

        List<Date> dates = new ArrayList<>();
        List<Integer> day_List = new ArrayList<>();
        //Loop until start and end date are same
        while (Objects.requireNonNull(sdate1).before(sdate2)) {
            dates.add(sdate1);
            //Increment a day
            Calendar c = Calendar.getInstance();
            c.setTime(sdate1);
            c.add(Calendar.DATE, 1);
            sdate1 = c.getTime();
        }
        //Add end date manually to the list
        dates.add(sdate2);
        // Collect the weekdays covered by the range (at most one full week)
        for(int i = 0; i < dates.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(dates.get(i));
            // DAY_OF_WEEK gives 1 for Sunday to 7 for Saturday, the same numbers
            // getServerReminderDaysFormat uses.
            day_List.add(c.get(Calendar.DAY_OF_WEEK));
           if(day_List.size()==7){
                break;
            }
        }
        // A range from a Monday to the Wednesday after gives days 2, 3 and 4, so picking Friday
        // (6) fails here and the lists are cleared.
        if(!day_List.containsAll(selectedDays)) {
            Toast.makeText(getContext(),"Select appropriate days",Toast.LENGTH_SHORT).show();
            dates.clear();
            day_List.clear();
            selectedDays.clear();
        }
        else {

            showLoadingBar();
            SaveRepeatReminderRequest event = new SaveRepeatReminderRequest();
            event.setVin(mVin);
            event.setReminderEventName(mBinding.etEventName.getText().toString());
            event.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
            event.setPickuplocationCoordinates(latLng);
            // Dates and time are sent as their server-format tags, for example "2025-09-05" and
            // "18:05:00".
            event.setStartDate(mBinding.etEventStartDate.getTag().toString());
            event.setEndDate(mBinding.etEventEndDate.getTag().toString());
            event.setNotificationTime(mBinding.etEventRemindAt.getTag().toString());
            event.setReminderType("Recurring");
            // Days are sent from mReminderDays, the picker's own values, not from the shown
            // labels.
            event.setReminderDays(TextUtils.join(",", mReminderDays));
            // In edit mode the new details take the stored event id and go out wrapped in an
            // update request; otherwise a plain save is sent.
            if (mUpdateEvent != null) {
                event.setPickupReminderEventId(mUpdateEvent.getReminderdetailsinfo().getPickupReminderEventId());
                UpdateRepeatReminderRequest request = new UpdateRepeatReminderRequest();
                request.setReminderdetailsinfo(event);
                mViewModel.updateRepeatReminder(request, this);
            } else {
                mViewModel.saveRepeatReminder(event, this);
            }
        }
    }
    @Override
    public void onSaveReminderApiSuccess(SaveReminderResponse eventResponse) {
        // An answer that comes after the person went back finds no screen to show it on.
        if (!isAdded()) {
            return;
        }
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.event_save_done),
                "", true, false, "", true);
        final Runnable r = () -> closeAfterSave();
        // The activity finishes 2.1 seconds after the alert appears; onDestroyView removes this
        // close if the view goes first.
        mHandler.postDelayed(r,2100L);
    }

    @Override
    public void onSaveApiFailure(String msg) {
        commonApiFailure(msg);
    }

    @Override
    public void onUpdateApiSuccess(UpdateEventResponse getUpdate) {
        // An answer that comes after the person went back finds no screen to show it on.
        if (!isAdded()) {
            return;
        }
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.event_updated),
                "", true, false, "", true);
        final Runnable r = () -> closeAfterUpdate();
        mHandler.postDelayed(r,2100L);
    }

    @Override
    public void onUpdateApiFailed(String msg) {
        commonApiFailure(msg);
    }

    private void showCommonErrorDialog() {
        if (!requireActivity().isFinishing()) {
            if ((mCommonErrorDialog != null) && !mCommonErrorDialog.isShowing()) {
                try {
                    CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog,
                            "",
                            getResources().getString(R.string.something_went_wrong),
                            getResources().getString(R.string.please_try_after_some_time_msg),
                            false, true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
    /**
     * Both save and update failures come here and show the message returned by the call.
     */
    private void commonApiFailure(String msg) {
        // An answer that comes after the person went back finds no screen to show it on.
        if (!isAdded()) {
            return;
        }
        hideLoadingBar();
        // The one reused dialog is shown only when it is not already on screen, so a second
        // failure while it is open adds nothing.
        if (!requireActivity().isFinishing() &&
                mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
            CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "",
                    msg, "", false, true, true);
        }
    }

    /**
     * Runs for each value the days picker leaves under "recurrence_days"; it stores the days and
     * shows their short labels.
     */
    public void updateRecurrenceDays(ArrayList<String> days) {
        mReminderDays = days;
        List<String> labeledDays = PickupReminderUtils.getShortWeekdays(days);
        // The list's toString gives "[A, B]", and removing the brackets leaves "A, B".
        String displayStr = Objects.requireNonNull(labeledDays).toString().replace("[", "")
                .replace("]", "");
        // Seven labels mean every day is chosen, so a single word is shown in place of the list.
        if (labeledDays.size() == 7) {
            mBinding.etEventReurringDays.setText(getString(R.string.everydayText));
        } else {
            mBinding.etEventReurringDays.setText(displayStr);
        }
        setSaveBtnState();
    }

    // RepeatReminderTask's entry points: 0 closes after a save, 1 after an update.
    static void runPostedUpdate(RepeatReminderFragment fragment) {
        fragment.closeAfterSave();
    }

    static void runPostedRefresh(RepeatReminderFragment fragment) {
        fragment.closeAfterUpdate();
    }

    /**
     * Both success paths end the whole activity, not only this fragment.
     */
    private void closeAfterSave() {
        requireActivity().finish();
    }

    private void closeAfterUpdate() {
        requireActivity().finish();
    }

    // Entry points for the shared date/time listeners in expensemanagement.views.
    public void onDatePicked(Calendar calendar, String dateType, DatePicker datePicker, int year, int month, int dayOfMonth) {
        applyDate(calendar, dateType, datePicker, year, month, dayOfMonth);
    }

    public void onEventTimeSet(Calendar eventTime, TimePicker view, int hourOfDay, int minute) {
        applyEventTime(eventTime, view, hourOfDay, minute);
    }

    /**
     * Sets the shown text and the server tag of the chosen field; a new start also clears the
     * reminder time and end date, since both depend on the start.
     */
    private void applyDate(Calendar calendar, String dateType, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Only the date changes here; the time of day stays from when the calendar was created.
        calendar.set(year, month, dayOfMonth);
        if (dateType.equals("start_date")) {
            // This value sets the end date's minimum and decides if the time picker treats the
            // start as today.
            mChoosenStartDate = calendar.getTimeInMillis();
            mBinding.etEventStartDate.setText
                    (DateFormat.format(mDateFormatUser, calendar.getTimeInMillis()));
            mBinding.etEventStartDate.setTag
                    (DateFormat.format(mDateFormatServer, calendar.getTimeInMillis()));
            // Only the shown text is cleared; the earlier tags stay, but the empty text keeps the
            // save button off.
            mBinding.etEventRemindAt.setText("");
            mBinding.etEventEndDate.setText("");
        } else {
            mBinding.etEventEndDate.setText(DateFormat.format(mDateFormatUser,
                    calendar.getTimeInMillis()));
            mBinding.etEventEndDate.setTag(
                    DateFormat.format(mDateFormatServer, calendar.getTimeInMillis()));
        }
    }

    /**
     * Accepts the time only if the start date at that time is not before now, and otherwise clears
     * the field and shows a toast.
     */
    private void applyEventTime(Calendar eventTime, TimePicker view, int hourOfDay, int minute) {
        eventTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        eventTime.set(Calendar.MINUTE, minute);
        eventTime.set(Calendar.SECOND, 0);

        // The check uses the start day with the picked time, not today: with the start today at
        // 11:20, 10:30 is refused and 12:00 is kept.
        Calendar selectedTime = Calendar.getInstance();
        Calendar mSelectedTime = Calendar.getInstance();
        mSelectedTime.setTimeInMillis(mChoosenStartDate);
        mSelectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mSelectedTime.set(Calendar.MINUTE, minute);
        mSelectedTime.set(Calendar.SECOND, 0);
        // The start date lies on a day before today
        if (!PickupReminderUtils.isSameDate(mSelectedTime.getTimeInMillis(), selectedTime.getTimeInMillis())
                && mSelectedTime.getTimeInMillis() < selectedTime.getTimeInMillis()) {
            mBinding.etEventRemindAt.setText("");
            mBinding.etEventRemindAt.setTag("");
            Toast.makeText(getContext(), getString(R.string.time_error), Toast.LENGTH_SHORT).show();
        } else if (PickupReminderUtils.isSameDate(mSelectedTime.getTimeInMillis(),
                selectedTime.getTimeInMillis()) &&
                (mSelectedTime.getTimeInMillis() < selectedTime.getTimeInMillis())) {
            mBinding.etEventRemindAt.setText("");
            mBinding.etEventRemindAt.setTag("");
            Toast.makeText(getContext(), getString(R.string.time_error), Toast.LENGTH_SHORT).show();
        } else {
            // An accepted time shows as "hh:mm aa" and is tagged as "HH:mm:ss", for example "06:05
            // PM" and "18:05:00".
            mEventDate = eventTime.getTimeInMillis();
            mBinding.etEventRemindAt.setText(DateFormat.format(mTimeFormatUser,
                    eventTime.getTimeInMillis()));
            mChoosenDateTime = eventTime.getTimeInMillis();
            mBinding.etEventRemindAt.setTag(DateFormat.format(mTimeFormatServer,
                    eventTime.getTimeInMillis()));
            setSaveBtnState();
        }
    }
    /**
     * The button is on only when all six fields have text, and it is dimmed to half opacity when
     * off.
     */
    final void setSaveBtnState() {
        if (TextUtils.isEmpty(mBinding.etEventName.getText()) ||
                TextUtils.isEmpty(mBinding.etEventStartDate.getText()) ||
                TextUtils.isEmpty(mBinding.etEventEndDate.getText()) ||
                TextUtils.isEmpty(mBinding.tvSelectLocation.getText()) ||
                TextUtils.isEmpty(mBinding.etEventRemindAt.getText()) ||
                TextUtils.isEmpty(mBinding.etEventReurringDays.getText())) {
            mBinding.eventSaveBtn.setEnabled(false);
            mBinding.eventSaveBtn.setAlpha(0.5f);
        } else {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1);
        }
    }
    /**
     * A text that does not parse leaves the matching Calendar field unchanged.
     */
    private void setEventDate(String eventStartDate, String eventDate) {
        try {
            // The lists write the stored text in English ("05 Sep 2025"), so it is read in English.
            SimpleDateFormat mFormat = new SimpleDateFormat(mDateFormatUser,
                    Locale.ENGLISH);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mFormat.parse(eventStartDate));
            if (eventDate.equals("start_date")) {
                mCalenderStartDate = mCal;
            } else {
                mCalenderEndDate = mCal;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * A time-only pattern leaves the date at the epoch day, so only the hour and minute of
     * mCalenderTimer carry meaning.
     */
    private void setEventTime(String eventTime) {
        try {
            // The lists write the stored time in English ("06:05 PM"), so it is read in English.
            SimpleDateFormat mFormat = new SimpleDateFormat(mTimeFormatUser,
                    Locale.ENGLISH);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mFormat.parse(eventTime));
            mCalenderTimer = mCal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Turns a shown date such as "dd MMM yyyy" into "yyyy-MM-dd"; if parsing fails, the calendar
     * keeps the current time, so today's date comes back.
     */
    private String setServerDateTag(String dateTag) {
        SimpleDateFormat mFormat = new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH);
        Calendar mCal = Calendar.getInstance();
        try {
            mCal.setTime(mFormat.parse(dateTag));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateFormat.format(mDateFormatServer, mCal.getTimeInMillis()).toString();
    }

    /**
     * Same parse as setServerDateTag, but returns epoch millis at midnight of that day.
     */
    private Long setServerDateTagLong(String dateTag) {
        SimpleDateFormat mFormat = new SimpleDateFormat(mDateFormatUser, Locale.ENGLISH);
        Calendar mCal = Calendar.getInstance();
        try {
            mCal.setTime(mFormat.parse(dateTag));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mCal.getTimeInMillis();
    }

    /**
     * Turns "06:05 PM" into "18:05:00"; a text that does not parse gives the current time.
     */
    private String setServerTimeTag(String timeTag) {
        SimpleDateFormat mFormat = new SimpleDateFormat(mTimeFormatUser, Locale.ENGLISH);
        Calendar mCal = Calendar.getInstance();
        try {
            mCal.setTime(mFormat.parse(timeTag));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return DateFormat.format(mTimeFormatServer, mCal.getTimeInMillis()).toString();
    }

    /**
     * The search screen is opened with request code 1; its place comes back through
     * onActivityResult.
     */
    public void onLocationClick() {
        Intent rideType = new Intent(getActivity(), SearchPlaceAndPoiActivity.class);
        rideType.putExtra("way_point_search_type", 1);
        rideType.putExtra(SHOW_MAP_VIEW_STRING, true);
        rideType.putExtra("show_poi",false);
        startActivityForResult(rideType, 1);
    }

    @Override
    public void onSearchedItemClick(String placeName, double latitude, double longitude, String address) {
        hideKeyboard();
        mSearchedPlaceName = placeName+", "+address;
        latLng = AlertViewHelper.joinWithSeparator(latitude, ",", longitude);
    }
    /**
     * Each check is a substring test on the shown text, so "Mon, Wed" adds 2 and 4 to
     * selectedDays.
     */
    private void getServerReminderDaysFormat(String reminderDays) {
        if(reminderDays.contains("Sun")){
            selectedDays.add(1);
        }
        if(reminderDays.contains("Mon")){
            selectedDays.add(2);
        }
        if(reminderDays.contains("Tue")){
            selectedDays.add(3);
        }
        if(reminderDays.contains("Wed")){
            selectedDays.add(4);
        }
        if(reminderDays.contains("Thu")){
            selectedDays.add(5);
        }
        if(reminderDays.contains("Fri")){
            selectedDays.add(6);
        }
        if(reminderDays.contains("Sat")){
            selectedDays.add(7);
        }
    }

}
