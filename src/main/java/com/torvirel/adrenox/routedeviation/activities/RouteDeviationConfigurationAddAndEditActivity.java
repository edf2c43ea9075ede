/*
 * Edits the route-deviation alert schedule of one vehicle route, which arrives as a parcel in the
 * launching Intent. onCreate fills the form from that route and picks either days mode or dates
 * mode. It also requests the route's generated path, which onViewRoutesApiSuccess writes back onto
 * routeDatum. The time and date pickers update both the visible fields and the
 * scheduledStartTime/scheduledEndTime strings. saveRouteDeviation validates the visible mode,
 * builds a days request or a date request and passes it to the deviation view model with this
 * activity as callback; onRouteListResponse and onRouteListFailure show the outcome.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationConfigurationAddAndEditBinding;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.routeandplace.callbacks.OnViewRoutesCallBack;
import com.torvirel.adrenox.routeandplace.request.ViewRoutesRequest;
import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.fragment.SelectRouteDeviationDaysBottomSheetFragment;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.interfaces.OnRouteDeviationDaysSelectListener;
import com.torvirel.adrenox.routedeviation.model.Datum;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDateDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDeviationRequest;
import com.torvirel.adrenox.routedeviation.viewmodels.RouteDeviationViewModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class RouteDeviationConfigurationAddAndEditActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnRouteDeviationDaysSelectListener, OnFetchRouteResponseCallback, OnViewRoutesCallBack {
    /**
     * Set up in onCreate with this activity as the layout's presenter. Public no-argument methods
     * such as setStartTime, selectRouteDeviationDays and saveRouteDeviation are not called inside
     * this class, so they are the ones the layout can bind to.
     */
    public ActivityRouteDeviationConfigurationAddAndEditBinding binding;
    /**
     * Raw list of day names. onCreate fills it by splitting the route's days on ",".
     * onRouteDeviationDaySelected replaces it with the bottom sheet's list. A size of 7 means
     * every day. It is handed to the sheet as a Serializable, so it must stay a serializable list
     * such as ArrayList.
     */
    public List selectedDays = new ArrayList();
    public RouteDeviationViewModel routeDeviationViewModel;
    /**
     * Sent as the schedule start on save. onCreate copies it from the route, a time pick sets it
     * through getDateTimeValueInSpecificFormat, and a date pick sets it as "yyyy-MM-dd HH:mm:ss"
     * in UTC. If the user never touches a picker, the route's original value is sent back
     * unchanged.
     */
    public String scheduledStartTime;
    /**
     * End counterpart of scheduledStartTime, set by the same three paths and sent on save the same
     * way.
     */
    public String scheduledEndTime;
    /**
     * The route being edited, read from the "edit_save_route_parcel" extra. Save copies its id,
     * status, sequence, coordinates, generated route, distance, alert flag and trip name into the
     * request.
     */
    public Datum routeDatum;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    /**
     * Read from the "vin" extra and sent as the request's vid.
     */
    public String vehicleVin;
    /**
     * When this is "navigation", both back paths open the list activity instead of only finishing.
     */
    public String fromScreen;
    /**
     * Stay "NA" unless the trip name splits on "@" into at least two parts whose first and last
     * are non-empty; both are sent on save.
     */
    public String startLocName = "NA", endLocName = "NA";
    public static final int NO_ROUTE_FLAG = 0;
    /**
     * Reset to today every time showDatePicker runs, and used as the dialog's starting day.
     */
    public int selectedYear, selectedMonth, selectedDay;
    /**
     * Kept in a field so setDatePickerRange can adjust the dialog that showDatePicker has just
     * built; it must be assigned before that method runs.
     */
    public DatePickerDialog datePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches a view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_deviation_configuration_add_and_edit);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        // Both view models come from the application-wide factory and are bound to this activity.
        ViewModelFactory viewModelFactoryInstance = MahindraApplication.getInstance().getViewModelFactoryInstance();
        routeAndPlaceViewModel = viewModelFactoryInstance.createViewModel(this, RouteAndPlaceViewModel.class);
        routeDeviationViewModel = viewModelFactoryInstance.createViewModel(this, RouteDeviationViewModel.class);
        binding.titleBarRouteDeviationAddEdit.bindData(R.drawable.ic_arrow_18, getString(R.string.route_deviation_title), false);
        // Picks the background for the vehicle model. Only the S220/W502 branch also makes the
        // status bar transparent and installs a window-insets listener on the root layout.
        if (Util.isS237Model()) {
            binding.routrDeviationConfigAddLyt.setBackgroundResource(R.drawable.app_bg_s237);
        }  else if(Util.isS220_W502Model()) {
            binding.routrDeviationConfigAddLyt.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(binding.routrDeviationConfigAddLyt, new ListenerDispatcher(this, 10));
        }

        // Every prefill step needs this extra. Without it the form stays empty and routeDatum
        // stays null.
        if (getIntent() != null && getIntent().hasExtra("edit_save_route_parcel")) {
            routeDatum = getIntent().getParcelableExtra("edit_save_route_parcel");
            vehicleVin = getIntent().getStringExtra("vin");
            // The "page" extra is read here but its value is not kept.
            getIntent().getStringExtra("page");
            fromScreen = getIntent().getStringExtra("from");
            // Fetches the generated route only when the trip has an id. The loading bar stays up
            // until one of the view-routes callbacks hides it.
            if (routeDatum != null && routeDatum.getTripDetailsId() != null) {
                showLoadingBar();
                ViewRoutesRequest request = new ViewRoutesRequest();
                request.setTripDetailsId(routeDatum.getTripDetailsId());
                routeAndPlaceViewModel.viewRoutes(request, this);
            }

            // The prefill runs inside a try whose catch does nothing. An exception such as a null
            // points name stops the prefill partway and leaves only the fields set so far.
            if (routeDatum != null && routeDatum.getTripDetailsId() != null) {
                try {
                    StringBuilder startLoc = new StringBuilder();
                    StringBuilder endLoc = new StringBuilder();
                    // Both strings are split on "@", and only the first and last pieces are used.
                    // For example, "Home@Office" fills the route name with "Home to Office", sets
                    // startLocName to "Home" and endLocName to "Office". "A@B@C" gives "A to C". A
                    // string without "@" has length 1 and leaves the field and the "NA" names
                    // untouched.
                    String[] splitPointsNames = routeDatum.getPointsName().split("@");
                    String[] splitNames = routeDatum.getTripName().split("@");
                    if (splitNames.length > 1) {
                        if (!TextUtils.isEmpty(splitNames[0]) && !TextUtils.isEmpty(splitNames[splitNames.length - 1])) {
                            binding.etInputRouteName.setText(splitNames[0] + " to " + splitNames[splitNames.length - 1]);
                            startLocName = splitNames[0];
                            endLocName = splitNames[splitNames.length - 1];
                        } else {
                            binding.etInputRouteName.setText("");
                        }
                    }
                    // The location fields follow the same first/last rule. An empty end piece
                    // leaves its builder empty, so that field is set to "".
                    if (splitPointsNames.length > 1) {
                        if (!TextUtils.isEmpty(splitPointsNames[0])) {
                            startLoc.append("");
                            startLoc.append(splitPointsNames[0]);
                        }
                        if (!TextUtils.isEmpty(splitPointsNames[splitPointsNames.length - 1])) {
                            endLoc.append("");
                            endLoc.append(splitPointsNames[splitPointsNames.length - 1]);
                        }
                    }
                    binding.etStartLoc.setText(startLoc);
                    binding.etEndLoc.setText(endLoc);
                    // The scheduled strings are copied only when the route has both a start and an
                    // end. The days check inside fills either the time fields or the date fields,
                    // and the branches below may overwrite them.
                    if (routeDatum.getTripScheduledStartTime() != null
                            && routeDatum.getTripScheduledEndTime() != null) {
                        scheduledStartTime = (String) routeDatum.getTripScheduledStartTime();
                        scheduledEndTime = (String) routeDatum.getTripScheduledEndTime();

                    if (routeDatum.getDays() != null) {
                        binding.etInputStartTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledStartTime)));
                        binding.etInputEndTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledEndTime)));
                    } else {
                        binding.etInputStartDate.setText(DateAndTimeUtils.getTimeDateUTCToISTFormat((String) routeDatum.getTripScheduledStartTime()));
                        binding.etInputEndDate.setText(DateAndTimeUtils.getTimeDateUTCToISTFormat((String) routeDatum.getTripScheduledEndTime()));
                    }
                }
                // When the list activity's static total list is empty, days mode is forced. The
                // time fields are filled only when both scheduled strings are non-empty.
                if (RouteDeviationConfigurationListActivity.mTotalList.isEmpty()) {
                    binding.radioButtonDays.setChecked(true);
                    binding.radioButtonDates.setChecked(false);
                    selectByDays();
                    if (!TextUtils.isEmpty(scheduledStartTime) && !TextUtils.isEmpty(scheduledEndTime)) {
                        binding.etInputStartTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledStartTime)));
                        binding.etInputEndTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledEndTime)));
                    }
                } else if (routeDatum.getTripScheduledStartTime() == null && routeDatum.getTripScheduledEndTime() == null
                        && TextUtils.isEmpty(routeDatum.getDays())) {
                    binding.radioButtonDays.setChecked(true);
                    binding.radioButtonDates.setChecked(false);
                    selectByDays();
                    if (!TextUtils.isEmpty(scheduledStartTime) && !TextUtils.isEmpty(scheduledEndTime)) {
                        binding.etInputStartTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledStartTime)));
                        binding.etInputEndTime.setText(DateAndTimeUtils
                                .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledEndTime)));
                    }
                } else if (routeDatum.getTripScheduledStartTime() != null && routeDatum.getTripScheduledEndTime() != null) {
                    if (routeDatum.getDays() != null) {
                        // For example, "MON,TUE" becomes [MON, TUE]. The field then shows the
                        // stored string, and only seven entries show the every-day label instead.
                        // This branch does not change the radio buttons or the group visibility.
                        selectedDays = new ArrayList<>(Arrays.asList(routeDatum.getDays().split(",")));

                        if (selectedDays.size() == 7) {
                            binding.etSelectDays.setText(getResources().getString(R.string.everydayText));
                        } else {
                            binding.etSelectDays.setText(routeDatum.getDays());
                        }
                        if (!TextUtils.isEmpty(scheduledStartTime) && !TextUtils.isEmpty(scheduledEndTime)) {
                            binding.etInputStartTime.setText(DateAndTimeUtils
                                    .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledStartTime)));
                            binding.etInputEndTime.setText(DateAndTimeUtils
                                    .getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST(scheduledEndTime)));
                        }
                    } else {
                        // Dates mode shows each field through the start_end_date string resource
                        // with a date and a time. showTimePicker and the time callback later split
                        // this text on ",".
                        binding.radioButtonDates.setChecked(true);
                        binding.radioButtonDays.setChecked(false);
                        selectByDates();
                        String startDate = String.format(getString(R.string.start_end_date), DateAndTimeUtils.getDateUTCToIST((String) routeDatum.getTripScheduledStartTime()),
                                DateAndTimeUtils.getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST((String) routeDatum.getTripScheduledStartTime())));
                        binding.etInputStartDate.setText(startDate);
                        String endDate = String.format(getString(R.string.start_end_date), DateAndTimeUtils.getDateUTCToIST((String) routeDatum.getTripScheduledEndTime()),
                                DateAndTimeUtils.getTheTimeForRouteDeviation(DateAndTimeUtils.getTimeDateUTCToIST((String) routeDatum.getTripScheduledEndTime())));
                        binding.etInputEndDate.setText(endDate);
                    }
                }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onNavigationIconClick() {

        // Same routing as handleCommonOnBackPressed, so the title-bar arrow and the back key
        // behave the same way.
        if ("navigation".equals(fromScreen)) {
            openRouteDeviationList();
        } else {
            finish();
        }
    }

    @Override
    public void onRouteDeviationAlertUpdateFailure(String alertFailureUpdate) {

    }

    @Override
    public void onRouteDeviateAlertUpdateSuccess(RouteDeviationResponse body) {

    }

    @Override
    public void onRouteDeviationDaySelected(List<String> list) {
        // Seven days show the every-day label. Otherwise the list's toString loses its brackets,
        // so [MON, TUE] shows as "MON, TUE". The sheet's list itself becomes selectedDays, and
        // saveRouteDeviation reads both the field and the list.
        if (list != null && list.size() == 7) {
            binding.etSelectDays.setText(getResources().getString(R.string.everydayText));
        } else {
            binding.etSelectDays.setText(list.toString().replace("[", "").replace("]", ""));
        }
        selectedDays = list;
    }

    @Override
    public void handleCommonOnBackPressed() {
        // A screen opened with "navigation" returns to a fresh list screen. Any other caller is
        // simply left by finishing.
        if ("navigation".equals(fromScreen)) {
            openRouteDeviationList();
        } else {
            finish();
        }
    }

    public final void openRouteDeviationList() {
        Intent intent = new Intent(this, RouteDeviationConfigurationListActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP only avoids a second list instance when the list activity is
        // already at the top of the task. This activity then finishes in either case.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRouteListFailure(String errorMessage) {
        hideLoadingBar();
        // ErrorCodeUtil splits the message. When it returns exactly two entries, the code and the
        // description are shown joined with no separator; any other count shows the raw message. A
        // null message shows empty text with the REQUEST_FAILED type.
        if (errorMessage != null) {
            List<String> errorCodeAndDesc = ErrorCodeUtil.getErrorMessage(errorMessage);
            if (errorCodeAndDesc.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                        errorCodeAndDesc.get(0) + errorCodeAndDesc.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                        errorMessage, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this, "",
                    true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onRouteListResponse(RouteDeviationResponse modelList) {
        hideLoadingBar();
        // A successful save shows the confirmation text first. Then a one-off Timer runs
        // ActivityFinishTask after 2050 ms on the Timer's own thread. The task receives the Timer
        // and this activity.
        CommonAlert.showCommonAlertDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                "", getString(R.string.user_alert_text), "", true, false,
                "", true);
        Timer t = new Timer();
        t.schedule(new ActivityFinishTask(11, RouteDeviationConfigurationAddAndEditActivity.this, t), 2050);
    }

    @Override
    public void onViewRoutesApiFailure(String message) {
        // The loading bar is hidden only while the activity is not finishing. Nothing else happens
        // on failure, so routeDatum keeps the parcel's generated route.
        if(!RouteDeviationConfigurationAddAndEditActivity.this.isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onViewRoutesApiSuccess(ViewRoutesResponse body) {
        if(!RouteDeviationConfigurationAddAndEditActivity.this.isFinishing()) {
            hideLoadingBar();
        }
        if (body != null) {
            // The fetched route replaces the parcel's value only when the first response message
            // has type "SUCCESS" (case-insensitive) and the model carries a non-empty generated
            // route. In every other case save sends the parcel's original value.
            if (body.getResponseMessage() != null && !body.getResponseMessage().isEmpty() && body.getResponseMessage().get(0).getType()
                    .equalsIgnoreCase("SUCCESS") && body.getViewRoutesModel() != null
                    && !TextUtils.isEmpty(body.getViewRoutesModel().getGeneratedRoute())) {
                if(!RouteDeviationConfigurationAddAndEditActivity.this.isFinishing()) {
                    hideLoadingBar();
                    routeDatum.setGeneratedRoute(body.getViewRoutesModel().getGeneratedRoute());
                }
            }
        }
    }

    public void setStartTime() {
        // The two empty strings and isForDate false open the time-only picker for days mode;
        // setEndTime differs only in targeting the end field.
        showTimePicker("", "", true, false);
    }

    public void setEndTime() {
        showTimePicker("", "", false, false);
    }

    public void selectRouteDeviationDays() {
        // The current selection goes to the sheet under "dayList" so it can show what is already
        // chosen. This class implements OnRouteDeviationDaysSelectListener, whose
        // onRouteDeviationDaySelected takes the new choice.
        SelectRouteDeviationDaysBottomSheetFragment fragment = SelectRouteDeviationDaysBottomSheetFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dayList", (Serializable) selectedDays);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SelectDays");
    }

    /**
     * tripSDate and tripEDate are only passed on to TimeSetCallback. isForDate picks the
     * dates-mode fields, and isTimeForStart picks start or end.
     */
    public final void showTimePicker(String tripSDate, String tripEDate, boolean isTimeForStart, boolean isForDate) {
        // Keeps the soft keyboard hidden while the dialog is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The dialog opens at the current time unless a field already holds a time.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        if (!isForDate) {
            if (isTimeForStart) {
                // Reopens at the time already shown. For "09:45 PM", splitting on ":" leaves "45
                // PM", the minutes become 45, and convertTo24Hour gives 21.
                if (binding.etInputStartTime.getText() != null && !ScreenHelpers.isBlank(binding.etInputStartTime)) {
                    String time = binding.etInputStartTime.getText().toString().trim();
                    String[] splitTime = time.split(":");
                    String part2 = splitTime[1];

                    String minutes = part2.split(" ")[0];
                    hour = convertTo24Hour(time);
                    minute = Integer.parseInt(minutes);
                }
            } else {
                if (binding.etInputEndTime.getText() != null && !ScreenHelpers.isBlank(binding.etInputEndTime)) {
                    String time = binding.etInputEndTime.getText().toString().trim();
                    String[] splitTime = time.split(":");
                    String part2 = splitTime[1];

                    String minutes = part2.split(" ")[0];
                    hour = convertTo24Hour(time);
                    minute = Integer.parseInt(minutes);
                }
            }

        } else {
            // Dates-mode text looks like "<date>, 09:45 PM". The piece after the comma gives the
            // minutes, 45, and the hour, 21, by the same parsing as the time fields.
            if(isTimeForStart && binding.etInputStartDate != null && binding.etInputStartDate.getText() != null
                    && binding.etInputStartDate.getText().length() >0) {
                String time = binding.etInputStartDate.getText().toString();
                String[] splitTime = time.split(",");
                String part2 = splitTime[1].trim();
                String part3 = part2.split(":")[1];
                String minutes = part3.split(" ")[0];
                hour = convertTo24Hour(splitTime[1].trim());
                minute = Integer.parseInt(minutes);
            } else if(!isTimeForStart && binding.etInputStartDate != null && binding.etInputStartDate.getText() != null
                    && binding.etInputStartDate.getText().length() >0) {
                String time = binding.etInputStartDate.getText().toString();
                String[] splitTime = time.split(",");
                String part2 = splitTime[1].trim();
                String part3 = part2.split(":")[1];
                String minutes = part3.split(" ")[0];
                hour = convertTo24Hour(splitTime[1].trim());
                minute = Integer.parseInt(minutes);
            }
        }

        // The dialog shows a 24-hour or 12-hour clock according to the device setting, while every
        // field below stores "hh:mm a" text.
        TimePickerDialog mTimePicker = new TimePickerDialog(RouteDeviationConfigurationAddAndEditActivity.this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // In time-only mode the pick is formatted as "hh:mm a" in the default locale and
                // validated before either the field or the scheduled string changes. A rejected
                // pick only shows the error dialog.
                if (!isForDate) {
                    Calendar datetime = Calendar.getInstance();
                    datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                    datetime.set(Calendar.MINUTE, selectedMinute);
                    SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
                    String timeStr = format.format(datetime.getTime());
                    boolean isStartTimeValid, isEndTimeValid;
                    if (isTimeForStart) {
                        isStartTimeValid = validateStartTime(timeStr);
                        if (isStartTimeValid) {
                            binding.etInputStartTime.setText(timeStr);
                            // Sent on save as the server keeps it: today at this time, in UTC.
                            scheduledStartTime = DateAndTimeUtils.getDateTimeValueInSpecificFormat(selectedHour, selectedMinute, true);
                        } else {
                            CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                                    "Selected start time should be less than the current time",
                                    true,true, EnumFailureType.NONE);
                        }
                    } else {
                        // The end time is checked against the text now in the start field. With an
                        // empty start field validateEndTime returns false, so the start must be
                        // set first.
                        isEndTimeValid = validateEndTime(timeStr);
                        if (isEndTimeValid) {
                            binding.etInputEndTime.setText(timeStr);
                            scheduledEndTime = DateAndTimeUtils.getDateTimeValueInSpecificFormat(selectedHour, selectedMinute, false);
                        } else {
                            CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                                    "End time must be greater than start time",
                                    true,true,EnumFailureType.NONE);
                        }
                    }
                } else {
                    // The day picked before this time (DatePickerCallback: its label and its
                    // yyyy-MM-dd value) is shown with the time and sent on save, as TimeSetCallback
                    // builds them.
                    new TimeSetCallback(RouteDeviationConfigurationAddAndEditActivity.this, true, tripSDate, isTimeForStart, tripEDate)
                            .onTimeSet(timePicker, selectedHour, selectedMinute);
                    // After TimeSetCallback has run, the field keeps only its date part and gets
                    // the new time appended. "<date>" and "<date>, 08:00 AM" both become "<date>,
                    // 09:45 PM". When the field already contains the picked time, it is left as it
                    // is.
                    Calendar datetime = Calendar.getInstance();
                    datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                    datetime.set(Calendar.MINUTE, selectedMinute);

                    SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
                    String timeStr = format.format(datetime.getTime());
                    if (isTimeForStart && binding.etInputStartDate != null && binding.etInputStartDate.getText() != null
                            && binding.etInputStartDate.getText().length() > 0) {
                        String date = binding.etInputStartDate.getText().toString();
                        if (!date.contains(timeStr)) {


                            binding.etInputStartDate.setText((date.contains(",")
                                    ? (date.split(","))[0]
                                    : date) + ", " + timeStr);

                        }
                    } else if (!isTimeForStart && binding.etInputEndDate != null && binding.etInputEndDate.getText() != null
                            && binding.etInputEndDate.getText().length() > 0) {

                        String date = binding.etInputEndDate.getText().toString();
                        if (!date.contains(timeStr)) {
                            binding.etInputEndDate.setText((date.contains(",")
                                    ? (date.split(","))[0]
                                    : date) + ", " + timeStr);
                        }
                    }
                }
            }
        }, hour, minute, DateFormat.is24HourFormat(getApplicationContext()));
        mTimePicker.show();
    }

    /**
     * The result of compareCurrentTimeWithGivenTime decides whether the pick is accepted. If that
     * call throws ParseException, the default of true stands, so the time is accepted.
     */
    private boolean validateStartTime(String time) {
        boolean time_compare = true;
        try {
            time_compare = DateAndTimeUtils.compareCurrentTimeWithGivenTime(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time_compare;
    }

    /**
     * Compares both times as seconds since midnight. For example, a start of "09:00 AM" gives
     * 32400, and an end of "08:30 AM" gives 30600, which is rejected. An end after midnight, such
     * as 11 PM to 1 AM, is also rejected here.
     */
    private boolean validateEndTime(String selectedEndTime) {
        if(!TextUtils.isEmpty(binding.etInputStartTime.getText().toString())) {
            String startTime = binding.etInputStartTime.getText().toString();
            int stime = convert12HourStringUtoInt24HourFormat(startTime);
            int etime = convert12HourStringUtoInt24HourFormat(selectedEndTime);



            // The second test adds nothing once etime > stime holds, so equal times are rejected
            // by the first test alone.
            if(etime > stime && (etime - stime) > 0) {
                return true;
            }
        }
        return false;
    }

    // Reads the two-digit hour of an "hh:mm a" time and returns it on a 24-hour clock.
    public static int convertTo24Hour(String time) {
        String[] parts = time.split(":");
        String hourPart = parts[0];

        // The hour is built from the first two characters, so a single-digit hour such as "9:05
        // AM" is read wrongly. Examples: "12:30 AM" gives 0, "07:15 AM" gives 7 through
        // parseInt("07"), "12:05 PM" gives 12, and "07:15 PM" gives 19.
        int hours = (((int) time.charAt(0)  - '0') * 10) +
                ((int) time.charAt(1) - '0') % 10;
        // Only "AM" or "am" counts as morning. Any other text, including a marker in another
        // language, takes the afternoon branch.
        if((time.contains("AM") || time.contains("am"))) {
            if(hours == 12) {
                hours = Integer.parseInt("00");
            } else {
                hours = Integer.parseInt(hourPart);
            }
        } else {
            if(hours == 12) {
                hours = Integer.parseInt("12");
            } else {
                // The "=+" parses as hours = +(hours + 12), which is a plain add.
                hours =+ hours + 12;
            }
        }


        return hours;
    }

    /**
     * Which request is built depends on whether the days group is visible, so selectByDays and
     * selectByDates decide the save path. The first failing check sets the message, and a
     * non-empty message blocks the save.
     */
    public void saveRouteDeviation() {
        String requiredFieldErrorMsg = "";
        if (binding.groupByDays.getVisibility() == View.VISIBLE) {
            String etStartTime = binding.etInputStartTime.getText().toString();
            String etEndTime = binding.etInputEndTime.getText().toString();
            int selectedDaysSize = selectedDays.size();
            if (AlertViewHelper.isTextEmpty(binding.etSelectDays)) {
                requiredFieldErrorMsg = "Please Select the Day(s)";
            } else if (AlertViewHelper.isTextEmpty(binding.etInputStartTime)
                    || AlertViewHelper.isTextEmpty(binding.etInputEndTime)) {
                requiredFieldErrorMsg = "Please enter start time and end time";
            } else {

                // Both times are parsed in English "hh:mm a", so only hour and minute matter. If
                // parsing fails, is24Hrs stays false.
                List mDaysList = selectedDays;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                boolean is24Hrs = false;
                try {
                    Date mStartTime = simpleDateFormat.parse(etStartTime);
                    Date mEndTime = simpleDateFormat.parse(etEndTime);
                    if (mStartTime != null && mEndTime != null) {
                        // With all seven days, a zero difference sets is24Hrs. With fewer days the
                        // same happens by Date equality, so identical start and end are rejected
                        // in both cases.
                        if(mDaysList != null && mDaysList.size() == 7) {
                            long difference = mEndTime.getTime() - mStartTime.getTime();
                            long hours = TimeUnit.MILLISECONDS.toHours(difference);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60;
                           if(hours == 0 && minutes == 0) {
                               is24Hrs = true;
                           }
                        } else {
                            is24Hrs = mStartTime.equals(mEndTime);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Two to six days may end earlier than they start, for example 10:00 PM to 02:00
                // AM across MON, TUE. A single day also gets an error whenever
                // isStartTimeAfterEndTime(start, end) returns false.
                if (is24Hrs || (selectedDaysSize == 1 && !DateAndTimeUtils.isStartTimeAfterEndTime(etStartTime, etEndTime))) {
                    requiredFieldErrorMsg = "End time must be greater than start time";
                }
            }
        } else {
            // Both date fields must hold text. After that, equalsDates, compareDates and
            // compareEndDateWithCurrentDate are tried in turn, and a false from any one of them
            // gives the same end-date message.
            if(TextUtils.isEmpty(binding.etInputStartDate.getText().toString()) || TextUtils.isEmpty(binding.etInputEndDate.getText().toString())) {
                requiredFieldErrorMsg = "Please enter start date and end date";
            } else if (!TextUtils.isEmpty(binding.etInputStartDate.getText().toString()) && !TextUtils.isEmpty(binding.etInputEndDate.getText().toString())
                    && !DateAndTimeUtils.equalsDates(binding.etInputStartDate.getText().toString(), binding.etInputEndDate.getText().toString())) {
                requiredFieldErrorMsg = getResources().getString(R.string.end_date_greater_validation_message);
            } else if (!TextUtils.isEmpty(binding.etInputStartDate.getText().toString()) && !TextUtils.isEmpty(binding.etInputEndDate.getText().toString())
                    && !DateAndTimeUtils.compareDates(binding.etInputStartDate.getText().toString(), binding.etInputEndDate.getText().toString())) {
                requiredFieldErrorMsg = getResources().getString(R.string.end_date_greater_validation_message);
            } else if (!TextUtils.isEmpty(binding.etInputEndDate.getText().toString()) && !DateAndTimeUtils.compareEndDateWithCurrentDate(binding.etInputEndDate.getText().toString())) {
                requiredFieldErrorMsg = getResources().getString(R.string.end_date_greater_validation_message);
            }
        }
        // A valid form shows the loading bar and hands the request to the view model with this
        // activity as callback. Both response callbacks begin by hiding the bar.
        if (requiredFieldErrorMsg.isEmpty()) {
            showLoadingBar();
            if (binding.groupByDays.getVisibility() == View.VISIBLE) {
                SaveEditRouteDeviationRequest request = new SaveEditRouteDeviationRequest();
                request.setTripDetailsId(routeDatum.getTripDetailsId());
                request.setVid(vehicleVin);
                // The route's status name is turned into the request's form by
                // Util.getTripStatusStringValue.
                request.setTripStatus(Util.getTripStatusStringValue(routeDatum.getTripStatus().getStatusName()));
                request.setRouteSequence(routeDatum.getRouteSequence());
                request.setLatitudeLongitudes(routeDatum.getLatitudeLongitudes());
                request.setGeneratedRoute(routeDatum.getGeneratedRoute());
                // The location fields are joined again with "@", the separator onCreate split on.
                request.setPointsName(binding.etStartLoc.getText().toString() + "@" + binding.etEndLoc.getText().toString());

                request.setEditFlag(true);
                request.setEstimatedDistance(routeDatum.getActualDistance());
                request.setIsAlertEnabled(routeDatum.getIsAlertEnabled());
                if (!TextUtils.isEmpty(routeDatum.getActualDistance())) {
                    Double.parseDouble(routeDatum.getActualDistance());
                }
                request.setStartLocName(startLocName);
                request.setEndLocName(endLocName);
                // With seven days the field shows the every-day label, so the list is used
                // instead. For example, [Mon, Tue] would become "MON, TUE". With fewer days the
                // field text already lists the days and is sent upper-cased.
                if (selectedDays != null && selectedDays.size() == 7) {
                    request.setDays(selectedDays.toString().toUpperCase().replace("[", "")
                            .replace("]", ""));
                } else {
                    request.setDays(binding.etSelectDays.getText().toString().toUpperCase());
                }

                // These values come from routeDatum in onCreate, and from the pickers' edits.
                request.setTripScheduledStartTime(scheduledStartTime);
                request.setTripScheduledEndTime(scheduledEndTime);
                request.setTripName(routeDatum.getTripName());
                routeDeviationViewModel.saveAndUpdateRoute(request, this);
            } else {
                // The date request carries the same route fields as the days request but no days.
                // Its schedule strings come from the date and time pickers or from the route.
                SaveEditRouteDateDeviationRequest request = new SaveEditRouteDateDeviationRequest();
                request.setTripDetailsId(routeDatum.getTripDetailsId());
                request.setVid(vehicleVin);
                request.setTripStatus(Util.getTripStatusStringValue(routeDatum.getTripStatus().getStatusName()));
                request.setRouteSequence(routeDatum.getRouteSequence());
                request.setLatitudeLongitudes(routeDatum.getLatitudeLongitudes());
                request.setGeneratedRoute(routeDatum.getGeneratedRoute());
                request.setPointsName(binding.etStartLoc.getText().toString() + "@" + binding.etEndLoc.getText().toString());
                request.setEditFlag(true);
                request.setEstimatedDistance(routeDatum.getActualDistance());
                request.setIsAlertEnabled(routeDatum.getIsAlertEnabled());
                if (!TextUtils.isEmpty(routeDatum.getActualDistance())) {
                    Double.parseDouble(routeDatum.getActualDistance());
                }
                request.setStartLocName(startLocName);
                request.setEndLocName(endLocName);
                request.setTripScheduledStartTime(scheduledStartTime);
                request.setTripScheduledEndTime(scheduledEndTime);
                request.setTripName(routeDatum.getTripName());
                routeDeviationViewModel.saveAndUpdateDateRoute(request, this);
            }

        } else {
            // Only the first failed check is shown, and nothing is sent.
            CommonAlert.showApiFailureErrorDialog(RouteDeviationConfigurationAddAndEditActivity.this,
                    requiredFieldErrorMsg,
                    true,true,EnumFailureType.NONE);
        }
    }

    /**
     * Returns seconds since midnight. For example, "02:30 PM" parses to hour 14, and 14 * 3600 +
     * 30 * 60 = 52200. The minutes come from the text; the hour comes from SimpleDateFormat in the
     * default locale. If parsing fails, the Calendar keeps the current hour.
     */
    private int convert12HourStringUtoInt24HourFormat(String time) {
        String[] splitTime = time.split(":");
        String part2 = splitTime[1];

        String minutes = part2.split(" ")[0];
        int minute = Integer.parseInt(minutes);

        int hour = 0;
        Calendar datetime = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("hh:mm a").parse(time);
            datetime.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        hour = datetime.get(Calendar.HOUR_OF_DAY);

        return (hour * 60 * 60 + minute * 60);
    }

    public void setStartDate() {
        // Start and end share one dialog builder; the flag picks the field, the stored value's
        // time of day and the range rule.
        showDatePicker(true);
    }

    public void setEndDate() {
        showDatePicker(false);
    }



    public final void showDatePicker(boolean isForStartDate) {

        final Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        datePickerDialog = new DatePickerDialog(RouteDeviationConfigurationAddAndEditActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so January becomes 1. The label has no zero padding
                // and no time; a time pick later appends ", hh:mm a".
                String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                // Sent on save as the server keeps it, in UTC: a start date from the day's start,
                // an end date to its end.
                Calendar picked = Calendar.getInstance();
                picked.set(year, monthOfYear, dayOfMonth, isForStartDate ? 0 : 23, isForStartDate ? 0 : 59, isForStartDate ? 0 : 59);
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                if (isForStartDate) {
                    binding.etInputStartDate.setText(date);
                    scheduledStartTime = utcFormat.format(picked.getTime());
                } else {
                    binding.etInputEndDate.setText(date);
                    scheduledEndTime = utcFormat.format(picked.getTime());
                }
            }
        }, selectedYear, selectedMonth, selectedDay);
        // When the start field has text, setDatePickerRange is used for both the start and the end
        // picker. Otherwise the range runs from now to Util.getEndDateAfter90Days.
        Calendar calendarCurrentDate = Calendar.getInstance();
        if(isForStartDate && binding.etInputStartDate != null && binding.etInputStartDate.getText() != null
                && binding.etInputStartDate.getText().length() > 0) {
            setDatePickerRange(binding.etInputStartDate.getText().toString());
        } else if (!isForStartDate && binding.etInputStartDate != null
                && binding.etInputStartDate.getText() != null && binding.etInputStartDate.getText().length() > 0){
            setDatePickerRange(binding.etInputStartDate.getText().toString());
        } else {
            datePickerDialog.getDatePicker().setMinDate(calendarCurrentDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(Util.getEndDateAfter90Days());

        }

        datePickerDialog.show();
    }

    /**
     * Opens the picker on the day parsed from the text by DWUtilities.getRouteDateInMilliSeconds.
     * The range stays from today up to Util.getEndDateAfter90Days, whatever day the text holds.
     * calendarCurrentDate holds the current time for the min date.
     */
    public final void setDatePickerRange(String trimStartDate) {
        Calendar calendarCurrentDate = Calendar.getInstance();
        Calendar currentCalendarDate = Calendar.getInstance();
        currentCalendarDate.setTime(DWUtilities.getRouteDateInMilliSeconds(trimStartDate));
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentCalendarDate.getTimeInMillis());
        // init is passed a null date-changed listener. The dialog's own OnDateSetListener from
        // showDatePicker still gets the chosen day.
        datePickerDialog.getDatePicker().init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);

        datePickerDialog.getDatePicker().setMinDate(calendarCurrentDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(Util.getEndDateAfter90Days());

    }
    /**
     * Shows only the date fields. saveRouteDeviation then builds a date request, because it tests
     * whether the days group is visible.
     */
    public void selectByDates() {
        binding.groupByDate.setVisibility(View.VISIBLE);
        binding.groupByDays.setVisibility(View.GONE);
    }

    /**
     * Shows only the days and time fields, which makes saveRouteDeviation validate days and build
     * a days request.
     */
    public void selectByDays() {
        binding.groupByDate.setVisibility(View.GONE);
        binding.groupByDays.setVisibility(View.VISIBLE);
    }
}
