/*
 * Lists follow logs for the current vehicle over a from-to date range and refetches them on
 * demand. All three calendars start at the current moment, so the first fetch, made in onCreate,
 * asks for today only. The from and to pickers open on the current range and hand the chosen date
 * to a listener bound to this activity. fetchLogs formats both calendars as day-month-year
 * strings, shows the loading bar and passes the request to the view model. The results go to one
 * observer, while onSuccess and onFailure hide the bar.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarLogsBinding;
import com.torvirel.adrenox.followmycarortribe.adapter.FMTLogsRWAdapter;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FollowLogsRequest;
import com.torvirel.adrenox.followmycarortribe.viewmodel.FMTViewModel;

import java.util.Calendar;
import java.util.List;

public class FollowMyCarLogsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TitleBarView.OnNavigationIconClickListener, FollowListener {

    public ActivityFollowMyCarLogsBinding binding;
    public FMTViewModel viewModel;
    /**
     * Fixed when the activity is created, and used as the upper bound of the to-date picker.
     */
    public final Calendar todayCalendar = Calendar.getInstance();
    public final Calendar fromCalendar = Calendar.getInstance();
    public final Calendar toCalendar = Calendar.getInstance();
    /**
     * Read once at construction, so every log request is for this vehicle.
     */
    public final String vehicleVin = MahindraApplication.getInstance().getVehicleVin();
    public FMTLogsRWAdapter logsAdapter;
    public final ActivityEventObserver logsObserver = new ActivityEventObserver(this, 3);


    public final void fetchLogs() {

        // Both ends use a two-digit day and month and a four-digit year, so the request carries
        // whole days, not times of day.
        String from = DateFormat.format("dd-MM-yyyy", fromCalendar.getTimeInMillis()).toString();
        String to = DateFormat.format("dd-MM-yyyy", toCalendar.getTimeInMillis()).toString();
        FollowLogsRequest request = new FollowLogsRequest(vehicleVin, from, to);
        showLoadingBar();
        viewModel.fetchFollowLogs(request, this).observe(this, logsObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_my_car_logs);
        binding.setPresenter(this);
        binding.homeTitlebar.bindDataFMT(R.drawable.ic_arrow_18, getString(R.string.fmt_logs), false);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FMTViewModel.class);
        logsAdapter = new FMTLogsRWAdapter(this);
        binding.setAdapter(logsAdapter);

        fetchLogs();

    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();

        if (message != null) {
            // Exactly two parts from the lookup are joined into the message. Any other result, or
            // a null message, shows the generic request-failed dialog.
            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(message);

            if (errorMsg != null && errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMsg.get(0) + errorMsg.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);

            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }

    }

    public void onFromClicked() {
        // The picker opens on the current from date. Its listener is tagged 1, while the to-date
        // picker's listener is tagged 0.
        CustomDatePicker datePickerDialog = new CustomDatePicker(this, new FollowMyCarLogsDateListener(this, 1), fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));

        Calendar maxCalendar = Calendar.getInstance();
        // The from date can range from three months before now up to now. A fresh calendar, not
        // todayCalendar, provides the upper bound.
        datePickerDialog.setMaxDate(maxCalendar.getTimeInMillis());
        final Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.MONTH, -3);

        datePickerDialog.setMinDate(calendar.getTimeInMillis());

        datePickerDialog.show();
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and fetchLogs shows the loading bar instead.
        binding.refresh.setRefreshing(false);

        fetchLogs();
    }

    @Override
    public void onSuccess() {
        hideLoadingBar();
    }

    public void onToClicked() {
        CustomDatePicker datePickerDialog = new CustomDatePicker(this, new FollowMyCarLogsDateListener(this, 0), toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
        // The to date is bounded below by the current from date and above by the activity's
        // creation time, so a to date picked here is never earlier than the from date.
        datePickerDialog.setMaxDate(todayCalendar.getTimeInMillis());
        datePickerDialog.setMinDate(fromCalendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
