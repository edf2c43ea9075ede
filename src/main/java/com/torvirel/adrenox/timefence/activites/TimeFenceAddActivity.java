/*
 * Collects a fence name, two picked times, a set of days and an on/off switch, and sends them
 * through TimeFenceViewModel. It sends a new fence, or, when the "hasExtra" extra is true, an
 * update of the fence whose id came in the intent. onCreate fills the views from the extras,
 * pickTime and onDaysSelected change them, and save turns the shown times into UTC and picks
 * upload or put. Every success callback closes the screen with RESULT_OK, while a failure leaves
 * it open with an alert.
 */
package com.torvirel.adrenox.timefence.activites;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.timefence.callbacks.OnSelectDaysListener;
import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.fragment.SelectTimeFenceDaysFragment;
import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;
import com.torvirel.adrenox.timefence.viewmodel.TimeFenceViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adds a time fence, or edits one (hasExtra with its id, name, times, days and state): a name,
 * a start and an end time and the days; saved to the server with the times in UTC.
 */
public class TimeFenceAddActivity extends BaseActivity implements OnSelectDaysListener, OnTimeFenceResponseListener,
        TitleBarView.OnNavigationIconClickListener {

    /** Keeps emoji out of the fence name. */
    public static final InputFilter EMOJI_FILTER = new EmojiInputFilter(0);
    // Times are shown like this and sent to the server as UTC "HH:mm:ss".
    public static final String DISPLAY_TIME = "hh:mm a";
    public static final String SERVER_TIME = "HH:mm:ss";

    public TitleBarView titleBar;
    public EditText nameInput;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView daysText;
    public Switch enableSwitch;
    public TimeFenceViewModel viewModel;
    /**
     * Read once in onCreate. In save it makes the request go out with fenceId through putTimeFence
     * instead of uploadTimeFence.
     */
    public boolean isEdit;
    public int fenceId;
    public String vin;
    public ArrayList<String> days = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addedit_timefence_layout);
        titleBar = findViewById(R.id.title_bar_time_fence_add);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.time_fence_name), false);
        nameInput = findViewById(R.id.et_time_fence_name);
        // setFilters replaces all filters, so both are given together; the length filter caps the
        // name at 30 characters and cuts longer input.
        nameInput.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(30)});
        startTimeText = findViewById(R.id.tv_time_fence_start);
        endTimeText = findViewById(R.id.tv_time_fence_end);
        daysText = findViewById(R.id.tv_time_fence_days);
        enableSwitch = findViewById(R.id.switch_time_fence_enable);
        Button saveButton = findViewById(R.id.btn_time_fence_save);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TimeFenceViewModel.class);

        vin = getIntent().getStringExtra("vin");
        isEdit = getIntent().getBooleanExtra("hasExtra", false);
        // New fences start switched on; the edit branch overrides this with the "enable" extra,
        // which also falls back to true.
        enableSwitch.setChecked(true);
        if (isEdit) {
            fenceId = getIntent().getIntExtra("id", 0);
            nameInput.setText(getIntent().getStringExtra("name"));
            // These extras must be in the "hh:mm a" form that pickTime writes; otherwise
            // toServerTime returns null and save keeps showing the fill-all alert until the times
            // are picked again.
            startTimeText.setText(getIntent().getStringExtra("startName"));
            endTimeText.setText(getIntent().getStringExtra("endTime"));
            enableSwitch.setChecked(getIntent().getBooleanExtra("enable", true));
            ArrayList<String> dayList = getIntent().getStringArrayListExtra("dayList");
            if (dayList != null) {
                // Goes through onDaysSelected so that days and the summary text are set the same
                // way as for a fresh choice.
                onDaysSelected(dayList);
            }
        }
        startTimeText.setOnClickListener(view -> pickTime(startTimeText));
        endTimeText.setOnClickListener(view -> pickTime(endTimeText));
        daysText.setOnClickListener(view -> {
            SelectTimeFenceDaysFragment fragment = SelectTimeFenceDaysFragment.newInstance();
            Bundle arguments = new Bundle();
            // The fragment gets a copy, so changes to that list leave days untouched until a
            // choice comes back through onDaysSelected.
            arguments.putStringArrayList("dayList", new ArrayList<>(days));
            fragment.setArguments(arguments);
            fragment.show(getSupportFragmentManager(), "SelectDays");
        });
        saveButton.setOnClickListener(view -> save());
    }

    public void pickTime(TextView target) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, (picker, hour, minute) -> {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            // The hour arrives as 0–23 and is written in 12-hour form, e.g. 19:05 gives "07:05
            // PM"; Locale.ENGLISH keeps the AM/PM markers that toServerTime parses.
            target.setText(new SimpleDateFormat(DISPLAY_TIME, Locale.ENGLISH).format(time.getTime()));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    @Override
    public void onDaysSelected(List<String> selected) {
        days = new ArrayList<>(selected);
        // Seven or more entries show the everyday text; fewer are joined with commas, e.g. entries
        // a and b show as "a, b".
        daysText.setText(days.size() >= 7 ? getString(R.string.everydayText) : TextUtils.join(", ", days));
    }

    /** A shown time ("hh:mm a", device zone) as the server's UTC "HH:mm:ss"; null when unreadable. */
    public static String toServerTime(String shown) {
        try {
            SimpleDateFormat local = new SimpleDateFormat(DISPLAY_TIME, Locale.ENGLISH);
            local.setTimeZone(TimeZone.getDefault());
            // The pattern has no date part, so the parsed Date falls on 1 January 1970.
            Date parsed = local.parse(shown);
            Date date = null;
            if (parsed != null) {
                Calendar time = Calendar.getInstance();
                time.setTime(parsed);
                // Moving the hour and minute onto today makes the UTC conversion use today's zone
                // offset, which can differ from the 1970 offset.
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
                today.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                date = today.getTime();
            }
            SimpleDateFormat utc = new SimpleDateFormat(SERVER_TIME, Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // E.g. in a UTC+05:30 zone, "07:30 PM" is 19:30 local and formats as "14:00:00".
            return date == null ? null : utc.format(date);
        } catch (ParseException e) {
            // Text that does not match "hh:mm a" yields null, which save treats as a missing time.
            return null;
        }
    }

    public void save() {
        String name = nameInput.getText().toString().trim();
        String start = toServerTime(startTimeText.getText().toString());
        String end = toServerTime(endTimeText.getText().toString());
        // All four fields are required; any gap shows one alert and nothing is sent.
        if (name.isEmpty() || start == null || end == null || days.isEmpty()) {
            CommonAlert.showApiFailureErrorDialog(this, getString(R.string.time_fence_fill_all), true, true, EnumFailureType.NONE);
            return;
        }
        TimeFencePostRequest request = new TimeFencePostRequest();
        request.setTimeFenceName(name);
        request.setStartTime(start);
        request.setEndTime(end);
        request.setDays(days);
        request.setEnabled(enableSwitch.isChecked() ? 1 : 0);
        request.setVehId(vin);
        // The loading bar stays up until one of the listener callbacks below hides it.
        showLoadingBar();
        if (isEdit) {
            request.setId(fenceId);
            viewModel.putTimeFence(request, this);
        } else {
            viewModel.uploadTimeFence(request, this);
        }
    }

    /** Saved: the list screen reloads on this result. */
    public void onSaved() {
        hideLoadingBar();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Any success callback, whichever call it answers, counts as a finished save.
     */
    @Override
    public void onTimefenseSuccessString(String markAsReadResponse) {
        onSaved();
    }

    @Override
    public void onGetTimefenseDataSuccess(TimeFenceModelClass timeFenceModelClassData) {
        onSaved();
    }

    @Override
    public void onTimefenseReminderUpdateSuccess(int position, String success) {
        onSaved();
    }

    @Override
    public void onGetTimefenseDataFailure(String errorMessageFetchTimefenseData) {
        hideLoadingBar();
        // Skips the dialog on an activity that is already closing; otherwise the screen stays open
        // so the user can retry.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessageFetchTimefenseData, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onDeleteTimefenseSuccess(int position, String success) {
        onSaved();
    }

    @Override
    public void onDeleteTimefenseFailure(String error) {
        onGetTimefenseDataFailure(error);
    }

    @Override
    public void onNavigationIconClick() {
        // Closes without setting a result, so the list screen does not reload.
        finish();
    }
}
