/*
 * Lets the user create or edit a one-time to-do reminder in one of two modes: time-based (a date,
 * a remind-at time and a prior time of 15, 30 or 60 minutes) or location-based (a date, a place
 * picked on a search screen and a radius of 2, 5 or 10 km). onViewCreated reads the arguments,
 * builds the handler and dialog, binds the layout and, when an existing event was passed in,
 * pre-fills every field and locks the mode. The two mode handlers swap which view group and which
 * save button is visible, and isTimeBasedButtonVisible records the active mode. saveOneTimeEvent
 * validates the input, builds a server date string and sends a save or update request through the
 * view model. The success callbacks show an alert and finish the activity 2.1 seconds later
 * through mHandler.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.databinding.FragmentOneTimeTodoBinding;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class OneTimeTodoFragment extends EventReminderBaseFragment implements OnSaveChecklistResponseListener, OnUpdateChecklistResponseListener, CommonSearchPlaceListAdapter.OnSearchedItemClickListener {

    /**
     * Extra key sent to the place search screen in onLocationClick, set to true so that screen is
     * asked for its map view.
     */
    private static final String SHOW_MAP_VIEW_STRING = "SHOW_MAP_VIEW";
    /**
     * Built in initReferences against the host activity and reused by showCommonErrorDialog, which
     * only shows it when it is not already showing.
     */
    private Dialog mCommonErrorDialog;
    private Bundle mExtras;
    private FragmentOneTimeTodoBinding mBinding;
    /**
     * Created in initViews from the shared factory. Both the save and the update request go
     * through it, with this fragment as the result listener.
     */
    private PickupreminderViewModel mViewModel;
    /**
     * Created in initReferences. It only carries the delayed close posted by the two success
     * callbacks, and onDestroyView clears everything queued on it.
     */
    private Handler mHandler;
    /**
     * Supplies the date picker's starting year, month and day. getDate sets it from an existing
     * event's departure time; otherwise showDateTimePicker sets it to now rounded forward.
     */
    private Calendar mCalender;
    /**
     * Value of the "vin" argument, copied unchanged into both the save and the update request.
     */
    private String mVin;
    /**
     * Assigned in onCreate, which runs before onViewCreated, so it is ready for initPreFillData
     * and for every click handler that resolves drawables and colours through it.
     */
    private ViewModelFactory viewModelFactory;
    /**
     * Non-null only when editing. It sends saveOneTimeEvent down the update path and supplies the
     * pickup reminder event id for that request.
     */
    private UpdateOneTimeCheckList mUpdateEvent;
    /**
     * Millis of the picked event date. showReminderDateTimePicker compares its year and
     * day-of-year with today to decide whether the earliest allowed time applies.
     */
    private long mEventDate;
    /**
     * Radius in km, one of 2, 5 or 10 when set by a tile. It is sent only in location mode;
     * time-based requests send 0.
     */
    private int radius = 2;//Preloaded values
    /**
     * Minutes before the remind-at time, 15, 30 or 60 from the tiles. It is sent only in time
     * mode, and saveOneTimeEvent subtracts 60 for any value other than 15 or 30.
     */
    private int priorTime = 15;//Preloaded values
    /**
     * True means time-based mode and false means location-based mode. It decides which save-button
     * check runs, which validation runs, and which fields are filled or blanked in the request.
     */
    boolean isTimeBasedButtonVisible =true;
    TextWatcher eventLocationTextWatcher = new ActivityKeyListener(this);
    /**
     * Filled from an existing event's location name or, in onSearchedItemClick, as "name,
     * address". The request itself takes the location name from tvSelectLocation's text.
     */
    private String mSearchedPlaceName = "";
    /**
     * Location sent in location mode as a latitude and longitude joined by a comma. It comes from
     * the edited event, the search screen result or onSearchedItemClick.
     */
    private String latLng = "";
    private EvtetroAutoSuggest mSuggest;
    /**
     * Date pattern shown to the user, e.g. "07 Mar" style day and short month; saveOneTimeEvent
     * parses the date field back with the same pattern.
     */
    private final String mFormatUser = "dd MMM yyyy";
    /**
     * Twelve-hour time pattern with an AM/PM marker, used for the remind-at text; 18:05 is shown
     * as "06:05 PM".
     */
    private final String mFormatUserTime = "hh:mm a";
    /**
     * Twenty-four-hour pattern with seconds. It is used for the tags on the date and remind-at
     * fields and for the departure time sent to the server.
     */
    private final String mFormatServer = "yyyy-MM-dd HH:mm:ss";
    /**
     * Captured once when the fragment is constructed and used as the date picker's minimum, so
     * days before that moment cannot be picked.
     */
    private final long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    private long mChosenDateTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Details of the event being edited, taken from mUpdateEvent. When it is non-null,
     * initPreFillData fills the form and showDateTimePicker keeps mCalender at the event's date.
     */
    private UpdateOneTimeChecklistRequest mEvent;

    public OneTimeTodoFragment() {
        // Required empty public constructor
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default locale and returns epoch millis. Because
     * DateFormat.parse(String) ignores trailing text, a value that ends in ":ss" still parses. If
     * parsing fails, the calendar was never changed, so the current time is returned.
     */
    private Long getCurrentTimeFromUpdate(String dateTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            Date date = df.parse(dateTime);
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cal.getTimeInMillis();
    }

    /**
     * Same parse as getCurrentTimeFromUpdate, but it stores the result in mCalender. On a
     * ParseException mCalender keeps its previous value, which may still be null.
     */
    private void getDate(String dateTime){
        try {
            Calendar cal = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date date = df.parse(dateTime);
            cal.setTime(date);
            mCalender = cal;

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the "vin" and "event_one_time" arguments. mEvent is derived only when the parcelable
     * is present, and it is left null when there are no arguments at all.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            mExtras = getArguments();
            mVin = mExtras.getString("vin");
            mUpdateEvent = mExtras.getParcelable("event_one_time");
            if (mUpdateEvent != null) {
                mEvent= mUpdateEvent.getReminderdetailsinfo();
            }
        }
    }

    /**
     * Runs only when editing. It binds the event to the layout, restores the place, the location
     * and the calendar, and shows the departure date as "dd MMM yyyy". It then rebuilds whichever
     * mode the stored event used, including its remind-at time and prior-time tile or its location
     * and radius tile.
     */
    private void initPreFillData() {
        if (mEvent != null) {
            mBinding.setOnetimeevent(mEvent);
            mSearchedPlaceName = mEvent.getPickuplocationName();
            latLng = mEvent.getLocation();
            getDate(mEvent.getDepartureTime());
            mChosenDateTime = getCurrentTimeFromUpdate(mEvent.getDepartureTime());
            mEventDate = getCurrentTimeFromUpdate(mEvent.getDepartureTime());

            String inputDateStr=mEvent.getDepartureTime();
            // The departure time must hold a date and a time separated by a space. parts[0] is the
            // date, and parts[1] is read later only in the time-based branch.
            String[] parts = inputDateStr.split(" ");
            String datePart = parts[0];
            Date date=null;
            @SuppressLint("SimpleDateFormat") DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            @SuppressLint("SimpleDateFormat") DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            try {
                date = inputFormat.parse(datePart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If the date part does not parse, the raw server text is shown instead of the
            // reformatted date.
            String formattedDate = "";
            if (date != null ) {
                formattedDate = outputFormat.format(date);

            } else {
                formattedDate=datePart;
            }
            mBinding.etEventDateTime.setText(formattedDate);
            // The mode is inferred from the stored event: when both the location name and the
            // location are empty it is time-based, otherwise it is location-based. An event that
            // has only a location name still opens in location mode.
            if(TextUtils.isEmpty(mEvent.getPickuplocationName()) && TextUtils.isEmpty(mEvent.getLocation())){
                //Handle Timebased selections
                isTimeBasedButtonVisible=true;
                // Util.isS237Model selects a different pair of tile backgrounds. The icons and
                // text colours set below are the same for both branches.
                if(Util.isS237Model()){
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_selected_item_bg));
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_unselected_item_bg));
                }
                else{
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() ,  R.drawable.ra_calendar_selected_item_bg));
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_add_user_background));
                }
                mBinding.ivTimeBased.setImageResource( R.drawable.ic_todo_time_based_selected_40);
                mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorWhiteF6F6F6));
                mBinding.ivLocationBased.setImageResource( R.drawable.ic_todo_location_based_unselected_40);
                mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorGrey999999));
                // The location tile is disabled here, so an edited time-based event stays in time
                // mode.
                mBinding.constLayoutLocationBased.setEnabled(false);
                mBinding.tvLocation.setVisibility(View.GONE);
                mBinding.tvSelectLocation.setVisibility(View.GONE);
                mBinding.viewLocation.setVisibility(View.GONE);
                mBinding.tvSetRadius.setVisibility(View.GONE);
                mBinding.constLayoutRadiusSelection.setVisibility(View.GONE);
                //Layout visible for timebased
                mBinding.etEventRemindAtLayout.setVisibility(View.VISIBLE);
                mBinding.tvSetPriorTime.setVisibility(View.VISIBLE);
                mBinding.constLayoutTimeSelection.setVisibility(View.VISIBLE);
                mBinding.eventSaveBtn.setVisibility(View.VISIBLE);
                mBinding.saveBntLocBased.setVisibility(View.GONE);


                // Reformats the stored "HH:mm" time to twelve-hour form, e.g. "14:30" becomes
                // "02:30 PM". A trailing ":ss" is ignored by parse, and on failure the raw text is
                // shown.
                String inputTime = parts[1];
                DateFormat inputTimeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                @SuppressLint("SimpleDateFormat") DateFormat outputTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                Date time = null;
                try {
                    time = inputTimeFormat.parse(inputTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String formattedTime = "";
                if (time != null ) {
                    formattedTime = outputTimeFormat.format(time);

                } else {
                    formattedTime=inputTime;
                }
                mBinding.etEventRemindAt.setText(formattedTime);

                // The stored prior time is kept as it is. Only 15 and 30 get their own tile, and
                // any other value highlights the 1 hr tile.
                int prior_time=mEvent.getPriorTime();
                priorTime=prior_time;
                if(priorTime == 15){
                    //set 15 mins selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv15Mins);
                    }else{


                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv15Mins);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
                }else if (priorTime == 30){
                    //set 30 mins selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv30Mins);

                    }else{

                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv30Mins);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
                }
                else{
                    //set 60 mins selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv1Hr);

                    }else{


                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv1Hr);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
                }

            }
            else{
                //Handle locationbased selections
                isTimeBasedButtonVisible=false;
                if(Util.isS237Model()){
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_selected_item_bg));
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_unselected_item_bg));
                }
                else{
                    mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() ,  R.drawable.ra_calendar_selected_item_bg));
                    mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_add_user_background));
                }
                mBinding.ivLocationBased.setImageResource( R.drawable.ic_todo_location_based_selected_new);
                mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorWhiteF6F6F6));
                mBinding.ivTimeBased.setImageResource( R.drawable.ic_todo_time_based_unselected);
                mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorGrey999999));
                // The time tile is disabled here, so an edited location-based event stays in
                // location mode.
                mBinding.constLayoutTimeBased.setEnabled(false);
                //Other Layout gone for location based
                mBinding.tvLocation.setVisibility(View.VISIBLE);
                mBinding.tvSelectLocation.setVisibility(View.VISIBLE);
                mBinding.viewLocation.setVisibility(View.VISIBLE);
                mBinding.tvSetRadius.setVisibility(View.VISIBLE);
                mBinding.constLayoutRadiusSelection.setVisibility(View.VISIBLE);
                mBinding.etEventRemindAtLayout.setVisibility(View.GONE);
                mBinding.tvSetPriorTime.setVisibility(View.GONE);
                mBinding.constLayoutTimeSelection.setVisibility(View.GONE);
                mBinding.eventSaveBtn.setVisibility(View.GONE);
                mBinding.saveBntLocBased.setVisibility(View.VISIBLE);
                //set locatioSelected
                mBinding.tvSelectLocation.setText(mEvent.getPickuplocationName());
                //Set radius data
                int radius_new=mEvent.getRadius();
                radius=radius_new;
                if(radius==2){
                    //set 2Km selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv2Km);

                    }else{


                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv2Km);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);

                }
                else if (radius ==5){
                    //set 5Km selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv5Km);

                    }else{

                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv5Km);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);
                }
                else{
                    //set 10Km selected
                    if(Util.isS237Model()){
                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv10Km);

                    }else{

                        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv10Km);
                    }
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
                    AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
                }
            }

        }
    }

    // Entry point for the shared ExpenseTimeSetListener: sets the remind-at time the same way as
    // this fragment's own time picker.
    public void onReminderTimeSet(Calendar cal, TimePicker view, int hourOfDay, int minute) {
        // Seconds are zeroed so the server tag ends in ":00". The visible text uses the
        // twelve-hour pattern while the tag holds the full server string, and the save button is
        // then rechecked for time mode.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        mBinding.etEventRemindAt.setText(new SimpleDateFormat(mFormatUserTime, Locale.ENGLISH).format(cal.getTime()));
        mBinding.etEventRemindAt.setTag(android.text.format.DateFormat.format(mFormatServer, cal.getTimeInMillis()));
        setSaveBtnState();
    }

    /**
     * Opens the time dialog at mCalendarPicked's hour and minute. On selection it writes the hour
     * and minute into cal, updates the remind-at text and tag, and rechecks the time-mode save
     * button.
     */
    @NotNull
    private CustomTimePickerDialog getReminderDateCustomTimePickerDialog(Calendar cal, Context mContext, Calendar mCalendarPicked) {
        return new CustomTimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0);
            mBinding.etEventRemindAt.setText(new SimpleDateFormat(mFormatUserTime, Locale.ENGLISH).format(cal.getTime()));
            mBinding.etEventRemindAt.setTag(android.text.format.DateFormat.format(mFormatServer, cal.getTimeInMillis()));
            setSaveBtnState();
        }, mCalendarPicked.get(Calendar.HOUR_OF_DAY), mCalendarPicked.get(Calendar.MINUTE), false);
    }

    private void initReferences() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because this runs from onViewCreated.
        mHandler = new Handler();
        // The dialog is created against the host activity, so requireActivity must succeed, which
        // is why this runs from onViewCreated.
        mCommonErrorDialog = new Dialog(requireActivity());
    }

    private void initViews() {
        //Create view model
        ViewModelFactory viewModelFactoryInstance = MahindraApplication.getInstance().getViewModelFactoryInstance();
        mViewModel = viewModelFactoryInstance.createViewModel(this, PickupreminderViewModel.class);

        // Exposes this fragment to the layout as its presenter. The public no-argument methods
        // below are the handlers that layout can reach.
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();

        // Only the S237 branch changes the default tile backgrounds here. In both cases time-based
        // is the starting mode, matching isTimeBasedButtonVisible's initial true.
        if (Util.isS237Model()) {
            mBinding.constLayoutTimeBased.setBackgroundResource(R.drawable.ra_selected_item_bg);///default selected is timbased
            mBinding.constLayoutLocationBased.setBackgroundResource(R.drawable.ra_unselected_item_bg);
        }
        // The event name passes Util.EFilter and is capped at 25 characters.
        mBinding.etEventName.setFilters(new InputFilter[]{Util.EFilter, new InputFilter.LengthFilter(25)});

        mBinding.etEventName.addTextChangedListener(new NoOpDialogClickListener(this));

        // The name is checked only when the field loses focus, not on every keystroke.
        mBinding.etEventName.setOnFocusChangeListener((view, hasFocus) -> validateEventName(view, hasFocus));
    }

    /**
     * An empty name shows the "cannot be empty" error on the layout and a non-empty name clears
     * it. Nothing happens while the field has focus.
     */
    private void validateEventName(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(mBinding.etEventName.getText())) {
                mBinding.etEventNameLayout.setError(getString(R.string.event_cannot_empty));
            } else {
                mBinding.etEventNameLayout.setError(null);
            }
        }
    }

    // OneTimeTodoTask's entry points: 0 closes after a save, 1 after an update.
    static void runUpdateTodoReminder(OneTimeTodoFragment fragment) {
        // Both static routes end in finishing the host activity.
        fragment.closeAfterSave();
    }

    static void runFinish(OneTimeTodoFragment fragment) {
        fragment.closeAfterUpdate();
    }

    /**
     * Both close methods finish the host activity. requireActivity throws if the fragment is
     * detached, which is why the delayed calls are cleared in onDestroyView.
     */
    private void closeAfterSave() {
        requireActivity().finish();
    }

    private void closeAfterUpdate() {
        requireActivity().finish();
    }

    final void setSaveBtnLocationBased() {
        // Location-mode check: the name, the date and the selected location text must all be
        // non-empty. Otherwise the button is disabled and dimmed to half opacity.
        if (!TextUtils.isEmpty(mBinding.etEventName.getText()) && !TextUtils.isEmpty(mBinding.etEventDateTime.getText()) && !TextUtils.isEmpty(mBinding.tvSelectLocation.getText())) {
            mBinding.saveBntLocBased.setEnabled(true);
            mBinding.saveBntLocBased.setAlpha(1.0f);
        } else {
            mBinding.saveBntLocBased.setEnabled(false);
            mBinding.saveBntLocBased.setAlpha(0.5f);
        }
    }
    final void setSaveBtnState() {
        // Time-mode check: the name, the date and the remind-at text must all be non-empty.
        // Clearing the remind-at text after a date change therefore disables saving until a new
        // time is chosen.
        if (!TextUtils.isEmpty(mBinding.etEventName.getText())
                && !TextUtils.isEmpty(mBinding.etEventDateTime.getText())
                && !TextUtils.isEmpty(mBinding.etEventRemindAt.getText())) {
            mBinding.eventSaveBtn.setEnabled(true);
            mBinding.eventSaveBtn.setAlpha(1.0f);
        } else {
            mBinding.eventSaveBtn.setEnabled(false);
            mBinding.eventSaveBtn.setAlpha(0.5f);
        }
    }

    private void showCommonErrorDialog() {
        // Skips showing when the activity is finishing, the dialog is missing, or it is already
        // visible. Any exception from the alert helper is caught and only printed.
        if (!requireActivity().isFinishing() && mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
            try {
                CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "", getResources().getString(R.string.something_went_wrong), getResources().getString(R.string.please_try_after_some_time_msg), false, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showCommonFailure(String errorMessage, boolean showRawErrorMessage) {
        // The loading bar is hidden before any alert so a failed request never leaves it spinning.
        hideLoadingBar();
        if (errorMessage != null) {
            // With the raw flag set the server message is shown as is. Otherwise ErrorCodeUtil
            // must return exactly two parts, which are joined with no separator; any other result
            // falls back to the generic request-failed alert.
            if (showRawErrorMessage) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMessage, true, false, EnumFailureType.NONE);
            } else {
                List<String> message_list = ErrorCodeUtil.getErrorMessage(errorMessage);
                if (message_list != null && message_list.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), message_list.get(0) + message_list.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * Each radius and prior-time handler stores its value, then highlights its own tile and resets
     * the other two. The highlighted background depends on Util.isS237Model.
     */
    public void on10KmClick() {
        radius=10;
        //Set 10Km selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv10Km);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv10Km);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
    }

    /**
     * Sets a prior time of 15 minutes. saveOneTimeEvent later subtracts this from the remind-at
     * time.
     */
    public void on15MinsClick() {
        priorTime = 15;
        //Set 15 min Priortime selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv15Mins);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv15Mins);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
    }

    /**
     * Sets a prior time of 60 minutes, which is also what saveOneTimeEvent uses for any value
     * other than 15 or 30.
     */
    public void on1HrClick() {
        priorTime =60;
        //Set 1hr min priortime selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv1Hr);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv1Hr);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv30Mins);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
    }

    /**
     * Sets a radius of 2 km, the same as the field's default.
     */
    public void on2KmClick() {
        radius=2;
        //Set 2Km radius selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv2Km);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv2Km);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv5Km);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);
    }

    /**
     * Sets a prior time of 30 minutes.
     */
    public void on30MinsClick() {
        priorTime=30;
        //Set 30 min Priortime selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv30Mins);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv30Mins);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv15Mins);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv1Hr);
    }

    /**
     * Sets a radius of 5 km.
     */
    public void on5KmClick() {
        radius=5;
        //Set 5 Km radius selected
        if(Util.isS237Model()){
            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg_ev, mBinding.tv5Km);
        }else{

            AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_calendar_selected_item_bg, mBinding.tv5Km);
        }
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv2Km);
        AlertViewHelper.setOneTimeTodoBackground(this, viewModelFactory, R.drawable.ra_add_user_background, mBinding.tv10Km);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked against 1; the request code is not read. A missing data
        // intent or a missing "placeObject" extra leaves the form unchanged.
        if (resultCode == 1 && data != null) {
            //Set placename localname and city name
            WayPointsData eLocation = (WayPointsData) data.getSerializableExtra("placeObject");
            if (eLocation != null) {
                String localname = eLocation.getPlaceName();
                String cityname = eLocation.getAddress();
                // The coordinates are joined as "latitude,longitude". The place name becomes the
                // visible location, and the save button is rechecked because the location text is
                // part of the location-mode check.
                String lat_log = AlertViewHelper.joinWithSeparator(eLocation.getLatitude() , "," , eLocation.getLongitude());
                //Set final name to tvSelectLocation
                mBinding.tvSelectLocation.setText(localname);
                latLng = lat_log;
                setSaveBtnLocationBased();
            }
        }

    }


    @Override
    public void onChecklistSaveFailure(String errorMessage, boolean showRawErrorMessage) {
        showCommonFailure(errorMessage, showRawErrorMessage);
    }

    @Override
    public void onChecklistSaveSuccess() {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_done), "", true, false, "", true);
        // The 2.1 second delay lets the confirmation alert stay visible before the activity
        // finishes. It is posted on mHandler, which drops it when the view is destroyed.
        mHandler.postDelayed(() -> closeAfterSave(), 2100);
    }

    @Override
    public void onChecklistUpdateFailure(String errorMessage, boolean showRawErrorMessage) {
        showCommonFailure(errorMessage, showRawErrorMessage);
    }

    @Override
    public void onChecklistUpdateSuccess() {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_updated), "", true, false, "", true);
        mHandler.postDelayed(() -> closeAfterUpdate(), 2100);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is fetched before the view exists because initPreFillData and every click
        // handler use it to resolve drawables and colours.
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_time_todo, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback, including the delayed close, so finish
        // never runs after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    public void onLocationBasedClick() {
        // The mode flag is set and the location-mode save check runs before the views are
        // switched.
        isTimeBasedButtonVisible=false;
        setSaveBtnLocationBased();
        if(Util.isS237Model()){
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_selected_item_bg));
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_unselected_item_bg));
        }
        else{
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() ,  R.drawable.ra_calendar_selected_item_bg));
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_add_user_background));
        }
        mBinding.ivLocationBased.setImageResource( R.drawable.ic_todo_location_based_selected_new);
        mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorWhiteF6F6F6));
        mBinding.ivTimeBased.setImageResource( R.drawable.ic_todo_time_based_unselected);
        mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorGrey999999));
        //Other Layout gone for location based
        mBinding.tvLocation.setVisibility(View.VISIBLE);
        mBinding.tvSelectLocation.setVisibility(View.VISIBLE);
        mBinding.viewLocation.setVisibility(View.VISIBLE);
        mBinding.tvSetRadius.setVisibility(View.VISIBLE);
        mBinding.constLayoutRadiusSelection.setVisibility(View.VISIBLE);
        mBinding.etEventRemindAtLayout.setVisibility(View.GONE);
        mBinding.tvSetPriorTime.setVisibility(View.GONE);
        mBinding.constLayoutTimeSelection.setVisibility(View.GONE);
        mBinding.eventSaveBtn.setVisibility(View.GONE);
        mBinding.saveBntLocBased.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the place search screen with request code 1. Its result comes back in
     * onActivityResult, where result code 1 carries the chosen place.
     */
    public void onLocationClick() {
        //Open the place search screen
        Intent intent = new Intent(getActivity() , SearchPlaceAndPoiActivity.class);
        intent.putExtra("way_point_search_type", 1);
        intent.putExtra(SHOW_MAP_VIEW_STRING, true);
        intent.putExtra("show_poi" , false);
        startActivityForResult(intent,1);
    }
    @Override
    public void onSearchedItemClick(String eLocationPlaceName, double latitude, double longitude, String eLocationAddress) {
        // Stores "name, address" and the joined coordinates. It does not change tvSelectLocation,
        // whose text is what the request sends as the location name.
        hideKeyboard();
        mSearchedPlaceName = eLocationPlaceName + ", " + eLocationAddress;
        latLng = AlertViewHelper.joinWithSeparator(latitude , "," , longitude);
    }

    public void onTimeBasedClick() {
        // The mode flag is set and the time-mode save check runs before the location views are
        // hidden and the time views shown.
        isTimeBasedButtonVisible=true;
        setSaveBtnState();
        if(Util.isS237Model()){
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_selected_item_bg));
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_unselected_item_bg));
        }
        else{
            mBinding.constLayoutTimeBased.setBackground(viewModelFactory.getDrawableResource(requireContext() ,  R.drawable.ra_calendar_selected_item_bg));
            mBinding.constLayoutLocationBased.setBackground(viewModelFactory.getDrawableResource(requireContext() , R.drawable.ra_add_user_background));
        }
        mBinding.ivTimeBased.setImageResource( R.drawable.ic_todo_time_based_selected_40);
        mBinding.tvTimeBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorWhiteF6F6F6));
        mBinding.ivLocationBased.setImageResource( R.drawable.ic_todo_location_based_unselected_40);
        mBinding.tvLocationBased.setTextColor(viewModelFactory.getColorResource(requireContext() ,  R.color.colorGrey999999));
        //Location layout gone for time based
        mBinding.tvLocation.setVisibility(View.GONE);
        mBinding.tvSelectLocation.setVisibility(View.GONE);
        mBinding.viewLocation.setVisibility(View.GONE);
        mBinding.tvSetRadius.setVisibility(View.GONE);
        mBinding.constLayoutRadiusSelection.setVisibility(View.GONE);
        mBinding.etEventRemindAtLayout.setVisibility(View.VISIBLE);
        mBinding.tvSetPriorTime.setVisibility(View.VISIBLE);
        mBinding.constLayoutTimeSelection.setVisibility(View.VISIBLE);
        mBinding.eventSaveBtn.setVisibility(View.VISIBLE);
        mBinding.saveBntLocBased.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: arguments first so mEvent exists, then the handler and dialog, then
        // the binding setup, and last the pre-fill, which needs all three.
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initReferences();
        initViews();
        initPreFillData();
    }
    /**
     * Validates the form and submits it. A location-mode form with no location stops early. A
     * time-mode form whose date is today must leave at least three minutes before the reminder
     * fires. The date and time are then converted to the server format and sent as an update when
     * editing, or as a new save otherwise.
     */
    public void saveOneTimeEvent() {

        // Location based: keep the save button disabled while no location has been selected
        boolean isLocationMissing = !isTimeBasedButtonVisible && (mBinding.tvSelectLocation.getText().toString().trim().isEmpty());
        if (isLocationMissing) {
            setSaveBtnLocationBased();
            return;
        }

        /////Compare eventfromDate and currentdate with currenttime
        if (isTimeBasedButtonVisible) {

            // The prior-time check applies only to a date equal to today; a later day skips
            // straight to submission.
            final String eventDate = Objects.requireNonNull(mBinding.etEventDateTime.getText()).toString();
            final String format = "dd MMM yyyy";
            final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            // Today's text from AlertViewHelper.formatCurrentDate is parsed with the same
            // date-only pattern. Because both parsed Dates fall at midnight, equals compares them
            // by day.
            final String currentTime = AlertViewHelper.formatCurrentDate(sdf);
            Date selectedDate = null;
            Date toDay = null;
            try {
                // The dd MMM yyyy text may hold September as "Sept". The ENGLISH parser only
                // accepts "Sep".
                final String finalDate = eventDate.contains("Sept") ? eventDate.replace("Sept", "Sep") : eventDate;
                toDay = sdf.parse(currentTime);
                selectedDate = sdf.parse(finalDate);
            } catch (final ParseException e) {
                e.printStackTrace();
            }

            // If either parse failed, toDay is null or the dates differ, and the check is skipped.
            final boolean pickedDateEqualsToCurrentDate = toDay != null && toDay.equals(selectedDate);
            if (pickedDateEqualsToCurrentDate) {

                final DateFormat currentTimedf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                final long currentdateInMS = System.currentTimeMillis();
                // Three minutes of slack are added to now before comparing, so a reminder that
                // fires within three minutes is refused.
                final long threeMinutesExtra = TimeUnit.MINUTES.toMillis(3);

                // Formatting to "HH:mm:ss" and parsing back drops the date. Both sides of the
                // later comparison then become times of day on the same base day.
                String currentTimeInJourney = currentTimedf.format(new Date(currentdateInMS + threeMinutesExtra));

                Date currentTimeDate = null;

                try {
                    currentTimeDate = currentTimedf.parse(currentTimeInJourney);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The twelve-hour remind-at text is converted to "HH:mm:ss" and parsed again,
                // giving a time of day on the same base day as currentTimeDate.
                final String reminderTime = Objects.requireNonNull(mBinding.etEventRemindAt.getText()).toString();
                final SimpleDateFormat left = new SimpleDateFormat(mFormatUserTime, Locale.ENGLISH);
                final SimpleDateFormat right = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

                Date depatureDateFormat = null;

                try {
                    depatureDateFormat = left.parse(reminderTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String trimmedTime = "";
                if (depatureDateFormat != null) {
                    trimmedTime = right.format(depatureDateFormat);
                }
                Date timeNew = null;
                try {
                    timeNew = right.parse(trimmedTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final Calendar calenderObj = Calendar.getInstance();
                // An empty or unparseable remind-at text leaves timeNew null, and this call then
                // throws a NullPointerException.
                Objects.requireNonNull(timeNew);
                calenderObj.setTime(timeNew);
                // Subtracts the prior time; any value other than 15 or 30 subtracts 60. For
                // example, a remind-at of 10:20 with 15 minutes gives 10:05:00.
                if (priorTime == 15) {
                    calenderObj.add(Calendar.MINUTE, -15);
                } else if (priorTime == 30) {
                    calenderObj.add(Calendar.MINUTE, -30);
                } else {
                    calenderObj.add(Calendar.MINUTE, -60);
                }
                final Date time = calenderObj.getTime();
                String newTIme = right.format(time);
                Date newDateObj = null;
                try {
                    newDateObj = currentTimedf.parse(newTIme);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The reminder moment must be strictly after now plus three minutes. With now at
                // 10:00 the limit is 10:03:00, so 10:05:00 passes while 09:50:00 (30 minutes
                // prior) shows the toast and returns.
                if (newDateObj != null) {
                    if (!newDateObj.after(currentTimeDate)) {
                        Toast.makeText(getContext(), "Choose appropriate prior time", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // The loading bar is hidden again by whichever success or failure callback the request
        // triggers.
        showLoadingBar();
        String date;
        String format1, departureDate = null;
        // In time mode the remind-at text is appended, so "07:45 PM" becomes "19:45:00" in the
        // server string. In location mode the digits in "00:00:00" are literal pattern text, so
        // the time is midnight.
        if (isTimeBasedButtonVisible) {
            format1 = "dd MMM yyyy hh:mm a";
            date = String.valueOf(Objects.requireNonNull(mBinding.etEventDateTime.getText())) + " " + Objects.requireNonNull(mBinding.etEventRemindAt.getText());
        } else {
            format1 = "dd MMM yyyy 00:00:00";
            date = Objects.requireNonNull(mBinding.etEventDateTime.getText()).toString() + " " + "00:00:00";
        }
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat(format1, Locale.ENGLISH);
        @SuppressLint("SimpleDateFormat") DateFormat dfServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date serverDate = null;
        try {
            if (date.contains("Sept")) {
                date = date.replace("Sept", "Sep");
            }
            serverDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the combined text does not parse, an empty departure time is sent rather than
        // stopping the save.
        if (serverDate != null) {
            departureDate = dfServer.format(serverDate);
        } else {
            departureDate = "";
        }

        // Editing path: the fields of the unused mode are blanked or zeroed. The event id is
        // copied from the edited event, and the request is wrapped in UpdateOneTimeCheckList.
        if (mUpdateEvent != null) {
            //Update CHeckList
            UpdateOneTimeChecklistRequest updateOneTimeChecklistRequest = new UpdateOneTimeChecklistRequest();
            UpdateOneTimeCheckList updateOneTimeCheckList = new UpdateOneTimeCheckList();
            //Set data to updateOneTime items
            updateOneTimeChecklistRequest.setVin(mVin);
            updateOneTimeChecklistRequest.setReminderEventName(Objects.requireNonNull(mBinding.etEventName.getText()).toString());
            if (isTimeBasedButtonVisible) {
                updateOneTimeChecklistRequest.setPickuplocationName("");
                updateOneTimeChecklistRequest.setLocation("");
                updateOneTimeChecklistRequest.setRadius(0);
                updateOneTimeChecklistRequest.setPriorTime(priorTime);
            } else {
                updateOneTimeChecklistRequest.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
                updateOneTimeChecklistRequest.setLocation(latLng);
                updateOneTimeChecklistRequest.setRadius(radius);
                updateOneTimeChecklistRequest.setPriorTime(0);
            }
            updateOneTimeChecklistRequest.setDepartureTime(departureDate);
            updateOneTimeChecklistRequest.setPickupReminderEventId(mUpdateEvent.getReminderdetailsinfo().getPickupReminderEventId());
            updateOneTimeCheckList.setReminderdetailsinfo(updateOneTimeChecklistRequest);
            mViewModel.updateOneTimeChecklist(updateOneTimeCheckList, this);
        } else {
            //Save CheckList
            SaveOneTimeChecklistRequest saveOneTimeChecklistRequest = new SaveOneTimeChecklistRequest();
            saveOneTimeChecklistRequest.setVin(mVin);
            saveOneTimeChecklistRequest.setReminderEventName(Objects.requireNonNull(mBinding.etEventName.getText()).toString());
            if (isTimeBasedButtonVisible) {
                saveOneTimeChecklistRequest.setPickuplocationName("");
                saveOneTimeChecklistRequest.setLocation("");
                saveOneTimeChecklistRequest.setRadius(0);
                saveOneTimeChecklistRequest.setPriorTime(priorTime);
            } else {
                saveOneTimeChecklistRequest.setPickuplocationName(mBinding.tvSelectLocation.getText().toString());
                saveOneTimeChecklistRequest.setLocation(latLng);
                saveOneTimeChecklistRequest.setRadius(radius);
                saveOneTimeChecklistRequest.setPriorTime(0);
            }
            saveOneTimeChecklistRequest.setDepartureTime(departureDate);
            //Api call to save CheckList
            mViewModel.saveOneTimeChecklist(saveOneTimeChecklistRequest, this);
        }

    }

    public void setDataToRecyclerView(ArrayList<ELocation> suggestedLocations) {
        new CommonSearchPlaceListAdapter(suggestedLocations, this);
    }
    public void showDateTimePicker(){
        hideKeyboard();
        Calendar newCalendarObject = Calendar.getInstance();
        Calendar newTempCalendarObject = Calendar.getInstance();
        Calendar calendarToCompare = Calendar.getInstance();
        calendarToCompare.add(Calendar.MONTH, 3);
        // Rounds now down to its quarter hour and adds 30 minutes. 10:37 becomes minute 60, which
        // lenient Calendar rolls over to 11:00.
        int minutes = newCalendarObject.get(Calendar.MINUTE);
        int firstMinOfLatest15MinDuration = minutes - minutes % 15;
        newCalendarObject.set(Calendar.MINUTE, firstMinOfLatest15MinDuration + 30);

        // When editing, mCalender already holds the event's date from getDate, so the picker opens
        // on that day instead of now.
        if (mEvent == null){
            mCalender = newCalendarObject;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), (view, year, monthOfYear, dayOfMonth) ->{
                // Only year, month and day are set; the hour and minute stay at the moment the
                // picker opened.
                newTempCalendarObject.set(year, monthOfYear, dayOfMonth);
                newTempCalendarObject.set(Calendar.SECOND, 0);
                mBinding.etEventDateTime.setText(new SimpleDateFormat(mFormatUser, Locale.ENGLISH).format(newTempCalendarObject.getTime()));
                mBinding.etEventDateTime.setTag(android.text.format.DateFormat.format(mFormatServer, newTempCalendarObject.getTimeInMillis()));
                // The remind-at text is cleared because a new day can invalidate the old time, so
                // the time-mode save button stays disabled until a time is picked again.
                mBinding.etEventRemindAt.setText("");
                if(isTimeBasedButtonVisible){
                    setSaveBtnState();
                }
                else {
                    setSaveBtnLocationBased();
                }
                // Stored for showReminderDateTimePicker, which compares this day with today.
                mEventDate = newTempCalendarObject.getTimeInMillis();
                mChosenDateTime = newTempCalendarObject.getTimeInMillis();
            }
                ,
                mCalender.get(Calendar.YEAR),
                mCalender.get(Calendar.MONTH),
                mCalender.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The pickable range runs from this fragment's creation time up to three months from now.
        datePicker.setMinDate(mCurrentDateInMS);
        datePicker.setMaxDate(calendarToCompare.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the remind-at time dialog, starting at now rounded to its quarter hour plus 30
     * minutes. When no date is chosen, or the chosen day is today, the same rounded time becomes
     * the earliest allowed time. For a later day no minimum is set, so any time can be picked.
     */
    public void showReminderDateTimePicker() {
        hideKeyboard();
        Calendar newCalendarObject = Calendar.getInstance();
        Calendar newTempCalendarObjectForEventDate = Calendar.getInstance();
        newTempCalendarObjectForEventDate.setTimeInMillis(mEventDate);
        int minutes = newCalendarObject.get(Calendar.MINUTE);
        int firstMinOfLatest15MinDuration = minutes - minutes % 15;
        newCalendarObject.set(Calendar.MINUTE, firstMinOfLatest15MinDuration + 30);
        final Calendar newTempCalendarObject = Calendar.getInstance();
        newTempCalendarObject.setTimeInMillis(newCalendarObject.getTimeInMillis());
        final CustomTimePickerDialog timePickerDialog = getReminderDateCustomTimePickerDialog(newCalendarObject, getContext(), newTempCalendarObject);
        //set min Time with current time
        final String eventDate = mBinding.etEventDateTime.getText().toString();
        // An empty date field is treated like today, so the minimum applies.
        if (eventDate.isEmpty()) {
            final Calendar currentCalendar = Calendar.getInstance();
            minutes = currentCalendar.get(Calendar.MINUTE);
            firstMinOfLatest15MinDuration = minutes - minutes % 15;
            currentCalendar.set(Calendar.MINUTE, firstMinOfLatest15MinDuration + 30);
            timePickerDialog.setMin(currentCalendar.get(Calendar.HOUR_OF_DAY), currentCalendar.get(Calendar.MINUTE));
        } else {
            // The calendar day is compared. When it matches today's, the earliest selectable
            // time is the next quarter hour plus 30 minutes.
            if (newTempCalendarObjectForEventDate.get(Calendar.YEAR) == newCalendarObject.get(Calendar.YEAR)
                    && newTempCalendarObjectForEventDate.get(Calendar.DAY_OF_YEAR) == (newCalendarObject.get(Calendar.DAY_OF_YEAR))) {
                final Calendar currentCalendar = Calendar.getInstance();
                minutes = currentCalendar.get(Calendar.MINUTE);
                firstMinOfLatest15MinDuration = minutes - minutes % 15;
                currentCalendar.set(Calendar.MINUTE, firstMinOfLatest15MinDuration + 30);
                timePickerDialog.setMin(currentCalendar.get(Calendar.HOUR_OF_DAY), currentCalendar.get(Calendar.MINUTE));
            } else {
                final Calendar currentCalendar = Calendar.getInstance();
                minutes = currentCalendar.get(Calendar.MINUTE);
                firstMinOfLatest15MinDuration = minutes - minutes % 15;
                currentCalendar.set(Calendar.MINUTE, firstMinOfLatest15MinDuration + 30);
            }
        }
        // The dialog is shown in every branch, with or without a minimum set.
        timePickerDialog.show();
    }


}
