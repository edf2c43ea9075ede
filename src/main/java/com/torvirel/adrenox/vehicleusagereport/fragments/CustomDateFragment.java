/*
 * Lets the user pick a start and end date, from 90 days back up to today, and shows the vehicle
 * usage report for that range. Tapping a date label opens a picker tagged with the end being set.
 * onDateSet moves the day to its first or last second and, once both ends are in order,
 * fetchReport asks the view model for the report with this fragment as callback. The success
 * callback fills the manual or automatic transmission layout and shows the footer. The failure
 * callback hides the footer and shows a no-data message or an alert.
 */
package com.torvirel.adrenox.vehicleusagereport.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurHideFooterInterface;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurReponseInterface;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurShareImageInterface;
import com.torvirel.adrenox.vehicleusagereport.models.DataModel;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportRequest;
import com.torvirel.adrenox.vehicleusagereport.viewmodels.VehicleUsageReportViewModel;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A fragment to display custom date.
 */
public class CustomDateFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, VurReponseInterface, VurShareImageInterface {

    /**
     * Created in onCreate through the application's view model factory; fetchReport relies on it
     * being set.
     */
    public VehicleUsageReportViewModel vehicleReportViewModel;
    /**
     * Shown after a report loads and hidden on reset or failure. It may come from the constructor
     * or be found in onAttach, and it may stay null, so every use is null-checked.
     */
    public VurHideFooterInterface footerController;

    /**
     * At most one of the two transmission layouts is made visible, by onVurSuccessResponse; both
     * are hidden while a request runs and on reset.
     */
    public View manualTransmissionLayout;
    public View automaticTransmissionLayout;
    public ProgressIndicator progressIndicator;
    public TextView startDateView;
    public TextView endDateView;
    public TextView noDataView;
    public View rootView;
    /**
     * Set by onVurSuccessResponse to the container of the layout just filled and null until then,
     * so sharing does nothing before the first report.
     */
    public ConstraintLayout shareContainer;
    /**
     * Ends of the selected range. onResume sets the end to the current date, and the start stays
     * null until a start date is picked; the end picker's minimum date is read from the start.
     */
    public Date endDate = null;
    public Date startDate = null;

    public DatePickerDialog datePickerDialog;

    /**
     * No-argument form used when the system recreates the fragment; onAttach then looks for a
     * footer controller in the parent fragment or the host.
     */
    public CustomDateFragment() {
    }

    public CustomDateFragment(VurHideFooterInterface footerController) {
        this.footerController = footerController;
    }

    /**
     * A controller given to the constructor is kept. Otherwise the parent fragment is preferred
     * over the host context, and if neither implements the interface the field stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (footerController == null) {
            if (getParentFragment() instanceof VurHideFooterInterface) {
                footerController = (VurHideFooterInterface) getParentFragment();
            } else if (context instanceof VurHideFooterInterface) {
                footerController = (VurHideFooterInterface) context;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView because onVurSuccessResponse looks up the report fields from it.
        rootView = inflater.inflate(R.layout.fragment_vur_customdate, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        manualTransmissionLayout = view.findViewById(R.id.layout_custom_vur_mt);
        automaticTransmissionLayout = view.findViewById(R.id.layout_custom_vur_at);
        startDateView = (TextView) view.findViewById(R.id.txt_vur_start_date);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) view.findViewById(R.id.txt_vur_end_date);
        endDateView.setOnClickListener(this);
        noDataView = (TextView) view.findViewById(R.id.vur_nodata_available_customdate);
        progressIndicator = ProgressIndicator.getInstance();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset below runs only when the activity's static flag is already true. The flag is
        // then set to true either way, so a resume that finds it false skips the reset once.
        int resumeFlag = VehicleUsageReportActivity.activityInFocus ? 1 : 0;
        if (resumeFlag == 1) {
            /* endDate = fetch currentsystem date.*/
            endDate = new Date(Util.getCurrentDate());
            // The reset puts back the placeholder labels, greys out and disables the end label
            // until a start date is chosen, and hides both report layouts and the footer.
            noDataView.setVisibility(View.GONE);
            endDateView.setText(getString(R.string.fd_enddate_to));
            startDateView.setText(getString(R.string.fd_startdate_from));
            endDateView.setEnabled(false);
            endDateView.setAlpha((float) 0.5);
            manualTransmissionLayout.setVisibility(View.INVISIBLE);
            automaticTransmissionLayout.setVisibility(View.INVISIBLE);
            if (footerController != null) {
                footerController.hideFooter();
            }
        }
        VehicleUsageReportActivity.activityInFocus = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens a picker whose tag onDateSet reads back to tell which end was picked. Dates after now
     * are blocked. For the start, the earliest day is 90 days before today; for the end, it is the
     * chosen start. onResume's reset keeps the end label disabled until a start is set.
     */
    public final void showDatePicker(String tag) {
        // getIdentifier returns 0 when the platform has no such view, and in that case the year
        // header is left as it is.
        int id = getResources().getIdentifier("android:id/date_picker_header_year", null, null);
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        datePickerDialog = new DatePickerDialog(getActivity(), this, id, month, date);
        Date maxdate = new Date();
        datePickerDialog.getDatePicker().setMaxDate(maxdate.getTime());
        if (tag.toString().equalsIgnoreCase("start_date")) {
            // Example: opened on day 100 of a year, the earliest selectable start is day 10.
            calendar.add(Calendar.DAY_OF_MONTH, -90);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        }
        if (id != 0) {
            View year = datePickerDialog.getDatePicker().findViewById(id);
            if (year != null) {
                year.setVisibility(View.GONE);
            }
        }
        datePickerDialog.setTitle("");
        datePickerDialog.setCustomTitle(null);
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    /**
     * The tag string passed here is the one onDateSet matches on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_vur_start_date:
                showDatePicker("start_date");
                break;
            case R.id.txt_vur_end_date:
                showDatePicker("end_date");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picked day on a calendar holding the current time, then branches on the picker
     * tag set by showDatePicker.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar newCalender = Calendar.getInstance();
        newCalender.set(Calendar.YEAR, year);
        newCalender.set(Calendar.MONTH, month);
        newCalender.set(Calendar.DATE, dayOfMonth);

        if ("start_date".equalsIgnoreCase(view.getTag().toString())) {
            int y = newCalender.get(Calendar.YEAR);
            int m = newCalender.get(Calendar.MONTH);
            int d = newCalender.get(Calendar.DATE);
            // The start is moved to 00:00:00 so that the whole first day falls in range.
            newCalender.set(y, m, d, 0, 0, 0);
            startDate = newCalender.getTime();
            startDateView.setText(Util.getSelectedDate(startDate.getTime()));
            endDateView.setEnabled(true);
            endDateView.setAlpha((float) 1);
            // When the end label is empty or reads TO, compared ignoring case, picking a start
            // only enables the end label and makes no request. Otherwise the start must be before
            // the end, or the invalid-date alert is shown.
            if (!TextUtils.isEmpty(endDateView.getText()) && !endDateView.getText().toString().equalsIgnoreCase("TO")) {
                if (startDate.before(endDate)) {
                    // Copies the start, in milliseconds, to a static field on the activity before
                    // fetching.
                    VehicleUsageReportActivity.startDate = startDate.getTime();
                    if (endDate != null) {
                        fetchReport(startDate.getTime(), endDate.getTime(), this);
                    }
                } else {
                    CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_invalid_date), getString(R.string.fd_select_startdate_enddate), "", false, true, getString(R.string.ok), true);
                }
            }

        } else if ("end_date".equalsIgnoreCase(view.getTag().toString())) {
            int y = newCalender.get(Calendar.YEAR);
            int m = newCalender.get(Calendar.MONTH);
            int d = newCalender.get(Calendar.DATE);
            // The end is moved to 23:59:59, so picking the same day for both ends still passes the
            // check below: for the 5th, 00:00:00 is before 23:59:59.
            newCalender.set(y, m, d, 23, 59, 59);
            endDate = newCalender.getTime();
            endDateView.setText(Util.getSelectedDate(endDate.getTime()));

            // Only an end after the start is stored on the activity and used to fetch; otherwise
            // the invalid-date alert is shown.
            if (endDate.after(startDate)) {
                VehicleUsageReportActivity.endDate = endDate.getTime();
                if (startDate != null) {
                    fetchReport(startDate.getTime(), endDate.getTime(), this);
                } else {
                    CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_please_start_date), "", "", false, true, getString(R.string.ok), true);
                }
            } else {
                CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_invalid_date), getString(R.string.fd_select_startdate_enddate), "", false, true, getString(R.string.ok), true);
            }
        }
    }

    /**
     * Shows a progress indicator and hides both layouts while waiting. It then sends the
     * activity's vehicle id as a string, the range in milliseconds and the fixed value 3 to the
     * view model, along with the JWT from the application. The result arrives through the given
     * callback, which both callers pass as this fragment.
     */
    public final void fetchReport(long startDate, long endDate, VurReponseInterface vurReponseInterface) {
        // Without a host activity the request is still sent; only the progress and layout changes
        // are skipped.
        if (getActivity() != null) {
            progressIndicator.showProgress(getActivity(), getString(R.string.progress_msg), false, true);
            manualTransmissionLayout.setVisibility(View.INVISIBLE);
            automaticTransmissionLayout.setVisibility(View.INVISIBLE);
        }
        int vehicleId = VehicleUsageReportActivity.vehilceID;
        String id = Integer.toString(vehicleId);

        VehicleUsageReportRequest request = new VehicleUsageReportRequest(id, startDate, endDate, 3);
        vehicleReportViewModel.vehicleReportApi(MahindraApplication.getInstance().getJwtToken(), request, vurReponseInterface);
    }

    /**
     * Runs before the view exists, so the view model is ready before any date can be picked.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleReportViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VehicleUsageReportViewModel.class);
    }

    /**
     * A null model is ignored. Any transmission type other than MT, compared ignoring case, is
     * shown with the automatic layout.
     */
    @Override
    public void onVurSuccessResponse(DataModel dataModel) {
        if (dataModel != null) {
            if (getActivity() != null) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            if (dataModel.getTransmissionType().equalsIgnoreCase("MT")) {
                manualTransmissionLayout.setVisibility(View.VISIBLE);
                // Records the manual layout's container as the area onShareClicked hands over.
                shareContainer = rootView.findViewById(R.id.vur_parentcontainer);
                TextView vur_eco_score = (TextView) rootView.findViewById(R.id.vur_eco_score);
                TextView eco_idling_score = (TextView) rootView.findViewById(R.id.eco_idling_score);
                TextView eco_accle_score = (TextView) rootView.findViewById(R.id.eco_accle_score);
                TextView vur_fuel_quantity = (TextView) rootView.findViewById(R.id.vur_fuel_quantity);
                TextView vur_fuel_avg = (TextView) rootView.findViewById(R.id.vur_fuel_avg);
                TextView vur_speed_quantity = (TextView) rootView.findViewById(R.id.vur_speed_quantity);
                TextView vur_speed_avg = (TextView) rootView.findViewById(R.id.vur_speed_avg);
                TextView vur_dist_score = (TextView) rootView.findViewById(R.id.vur_dist_score);
                TextView vur_eco_tmt_score = (TextView) rootView.findViewById(R.id.vur_eco_tmt_score);
                TextView vur_dist_tit_score = (TextView) rootView.findViewById(R.id.vur_dist_tit);
                TextView gear1_score = (TextView) rootView.findViewById(R.id.gear1_score);
                TextView gear2_score = (TextView) rootView.findViewById(R.id.gear2_score);
                TextView gear3_score = (TextView) rootView.findViewById(R.id.gear3_score);
                TextView gear4_score = (TextView) rootView.findViewById(R.id.gear4_score);
                TextView gear5_score = (TextView) rootView.findViewById(R.id.gear5_score);
                TextView gear6_score = (TextView) rootView.findViewById(R.id.gear6_score);
                TextView gearn_score = (TextView) rootView.findViewById(R.id.gear_n_score);
                /* Alert Count*/
                TextView vur_alert_count_mt = (TextView) rootView.findViewById(R.id.vur_alert_count_mt);
                vur_eco_score.setText(String.valueOf(dataModel.getEcoScore()));
                // Idling and idle time are cut to whole units with intValue before
                // formatHoursAndMinutes turns them into text.
                eco_idling_score.setText(Util.formatHoursAndMinutes(dataModel.getIdling().intValue()));
                eco_accle_score.setText(String.valueOf(dataModel.getAcceleration()));
                // The #.# pattern keeps at most one decimal and drops a trailing zero: 12.36
                // becomes 12.4 and 7.0 becomes 7.
                Format df = new DecimalFormat("#.#");
                String fuel = df.format(dataModel.getFuelfilled());
                vur_fuel_quantity.setText(fuel);     // this value is to be rounded
                vur_fuel_avg.setText(String.valueOf(dataModel.getAvgfuelEconomy()));
                vur_speed_quantity.setText(String.valueOf(dataModel.getTopSpeed()));
                vur_speed_avg.setText(String.valueOf(dataModel.getAvgSpeed()));
                String distCover = df.format(dataModel.getDistanceCovered());
                vur_dist_score.setText(distCover);
                vur_eco_tmt_score.setText(String.valueOf(dataModel.getTripDuration()));
                vur_dist_tit_score.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization1()))) {
                    gear1_score.setText(String.valueOf(dataModel.getGearUtilization1()));
                } else gear1_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization2()))) {
                    gear2_score.setText(String.valueOf(dataModel.getGearUtilization2()));
                } else gear2_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization3()))) {
                    gear3_score.setText(String.valueOf(dataModel.getGearUtilization3()));
                } else gear3_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization4()))) {
                    gear4_score.setText(String.valueOf(dataModel.getGearUtilization4()));
                } else gear4_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization5()))) {
                    gear5_score.setText(String.valueOf(dataModel.getGearUtilization5()));
                } else gear5_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization6()))) {
                    gear6_score.setText(String.valueOf(dataModel.getGearUtilization6()));
                } else gear6_score.setText("");
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilizationN()))) {
                    gearn_score.setText(String.valueOf(dataModel.getGearUtilizationN()));
                } else
                    gearn_score.setText("");
                vur_alert_count_mt.setText(String.valueOf(dataModel.getAlertCount()));
            } else {
                automaticTransmissionLayout.setVisibility(View.VISIBLE);
                // Fills the same kinds of fields as the manual branch through the _at view ids;
                // the eco, acceleration and gear fields are not set here.
                shareContainer = rootView.findViewById(R.id.vur_parentcontainer_at);
                TextView vur_fuel_quantity = (TextView) rootView.findViewById(R.id.vur_fuel_quantity_at);
                TextView vur_fuel_avg = (TextView) rootView.findViewById(R.id.vur_fuel_avg_at);
                TextView vur_speed_quantity = (TextView) rootView.findViewById(R.id.vur_speed_quantity_at);
                TextView vur_speed_avg = (TextView) rootView.findViewById(R.id.vur_speed_avg_at);
                TextView vur_dist_score = (TextView) rootView.findViewById(R.id.vur_dist_score_at);
                TextView vur_eco_tmt_score = (TextView) rootView.findViewById(R.id.vur_eco_tmt_score_at);
                TextView vur_dist_tit_score = (TextView) rootView.findViewById(R.id.vur_dist_tit_at);
                /* Alert Count*/
                TextView vur_alert_count = (TextView) rootView.findViewById(R.id.vur_alert_count);
                Format df = new DecimalFormat("#.#");
                String fuel = df.format(dataModel.getFuelfilled());
                vur_fuel_quantity.setText(fuel);
                vur_fuel_avg.setText(String.valueOf(dataModel.getAvgfuelEconomy()));
                vur_speed_quantity.setText(String.valueOf(dataModel.getTopSpeed()));
                vur_speed_avg.setText(String.valueOf(dataModel.getAvgSpeed()));
                String distCovered = df.format(dataModel.getDistanceCovered());
                vur_dist_score.setText(distCovered);
                vur_eco_tmt_score.setText(String.valueOf(dataModel.getTripDuration()));
                vur_dist_tit_score.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                vur_alert_count.setText(String.valueOf(dataModel.getAlertCount()));
            }
            // Any earlier no-data message is hidden once a report is shown.
            noDataView.setVisibility(View.GONE);
            /*show the footer*/
            if (footerController != null) {
                footerController.showFooter();
            }
        }
    }

    /**
     * Stops the progress indicator and hides the footer on every failure. The code
     * no_data_available shows the no-data text. Any other non-empty code is looked up in
     * ErrorCodeUtil: a two-item result fills the alert's texts, and otherwise the raw code is
     * shown. An empty code only hides the progress indicator and the footer.
     */
    @Override
    public void onVurFailureResponse(String errorCode) {
        if (getActivity() != null) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        /*hide the footer*/
        if (footerController != null) {
            footerController.hideFooter();
        }
        if (errorCode.equalsIgnoreCase("no_data_available")) {
            noDataView.setVisibility(View.VISIBLE);
        } else if (!errorCode.isEmpty()) {
            List<String> errorText = ErrorCodeUtil.getErrorMessage(errorCode);
            if (errorText != null && errorText.size() == 2) {
                if (getActivity() != null) {
                    CommonAlert.showCommonAlertDialog(getActivity(), "", errorText.get(0), errorText.get(1), false, true, getString(R.string.ok), true);
                }
            } else if (getActivity() != null) {
                CommonAlert.showCommonAlertDialog(getActivity(), "", errorCode, "", false, true, getString(R.string.ok), true);
            }
        }
    }

    /**
     * Hands the container saved by the last successful report to the host activity for sharing.
     * Before any report, or without a host, nothing happens, and the cast requires the host to be
     * VehicleUsageReportActivity.
     */
    @Override
    public void onShareClicked() {
        if (shareContainer != null && getActivity() != null) {
            ((VehicleUsageReportActivity) getActivity()).prepareToShare(shareContainer);
        }
    }
}
