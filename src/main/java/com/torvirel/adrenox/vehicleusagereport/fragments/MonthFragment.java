/*
 * Shows the vehicle usage report for a single month and lets the user step between months with
 * previous and next buttons. monthOffset counts months from the current one: 0 is the current
 * month and negative values are earlier months. It is bounded by the static currentMonthIndex and
 * last3MonthsIndex, which onResume takes from Util. Each resume with the activity's focus flag set
 * resets to the current month. Each button click changes the offset, updates the date text, stores
 * the Util month dates on the activity's static fields, sets the button states and calls
 * loadReport. The success and failure callbacks fill the manual or automatic layout, or show the
 * no-data text or an alert, in the same way as the three-month fragment. They also call the footer
 * callback without a null check.
 */
package com.torvirel.adrenox.vehicleusagereport.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import java.util.List;

/**
 * Listens to both navigation buttons itself and receives the report callbacks, so every click and
 * response lands on this instance.
 */
public class MonthFragment extends Fragment implements View.OnClickListener, VurReponseInterface, VurShareImageInterface {

    public View manualTransmissionLayout,automaticTransmissionLayout,rootView;
    public ImageButton previousButton, nextButton;
    public TextView dateRangeText,noDataView;
    public VehicleUsageReportViewModel viewModel;
    /**
     * Static, so these values are shared by every MonthFragment instance and are overwritten by
     * whichever instance resumes last; they bound how far next and previous can go.
     */
    public static int currentMonthIndex, last3MonthsIndex;
    /**
     * Goes up on next and down on previous, and is reset to 0 on each resume that reloads; it is
     * the only value passed to Util that depends on navigation.
     */
    public int monthOffset=0;
    public ProgressIndicator progressIndicator;
    public VurHideFooterInterface footerInterface;
    public ConstraintLayout shareContainer;
    /**
     * Both response callbacks call this callback without checking it, so it must be non-null by
     * then, either from here or from onAttach.
     */
    public MonthFragment(VurHideFooterInterface footerInterface) {
        this.footerInterface = footerInterface;
    }

    /**
     * Used by the system when it re-creates the fragment; onAttach then takes the footer callback
     * from the host screen.
     */
    public MonthFragment() {
        this(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the host as the footer callback only when the constructor gave none and the host
        // implements the interface.
        if (footerInterface == null && context instanceof VurHideFooterInterface) {
            footerInterface = (VurHideFooterInterface) context;
        }
    }

    /**
     * The range comes from Util.getMonthStartDate and Util.getMonthEndDate, which take no
     * argument. The selected offset reaches Util only through getCurrentMonthsStartDateAndEndDate,
     * which the caller invokes before this method.
     */
    public final void loadReport()
    {
        long startdate=Util.getMonthStartDate();
        long endDate=Util.getMonthEndDate();
        // While attached, shows progress and hides both layouts so the previous month's figures
        // are not visible during loading; the request is sent either way.
        if(getActivity()!=null)
        {
            progressIndicator.showProgress(getActivity(), getString(R.string.progress_msg), false,true);
            manualTransmissionLayout.setVisibility(View.INVISIBLE);
            automaticTransmissionLayout.setVisibility(View.INVISIBLE);
        }
        // Builds the same request as the three-month screen, including the final argument 3; only
        // the two dates differ.
        VehicleUsageReportRequest vehicleUsageReportRequest= new VehicleUsageReportRequest(Integer.toString(VehicleUsageReportActivity.vehilceID),startdate,endDate,3 );
        viewModel.vehicleReportApi(MahindraApplication.getInstance().getJwtToken(), vehicleUsageReportRequest, this);
    }
    @Override
    public void onClick(View view) {
        // A view with any other id changes nothing in the switch, but loadReport below still runs
        // for it.
        switch (view.getId()) {
            case R.id.month_imgBtn_next:
            {
                monthOffset++;
                String currentMonthsStartDateAndEndDate=Util.getCurrentMonthsStartDateAndEndDate(monthOffset);
                dateRangeText.setText(currentMonthsStartDateAndEndDate);
                // Read after getCurrentMonthsStartDateAndEndDate(monthOffset) so the activity
                // stores the dates Util gives once the text for the new offset has been built.
                VehicleUsageReportActivity.startDate=Util.getMonthStartDate();
                VehicleUsageReportActivity.endDate=Util.getMonthEndDate();
                previousButton.setEnabled(true);
                previousButton.setAlpha(1.0f);
                int currentMonthIndex=MonthFragment.currentMonthIndex;
                // Adding currentMonthIndex to both sides reduces the test to monthOffset < 0.
                // Stepping from -2 to -1 keeps next enabled, while stepping from -1 to 0 disables
                // it, so the user can never move past the current month.
                if ((monthOffset+currentMonthIndex)<currentMonthIndex)
                {
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1.0f);
                }
                else
                {
                    nextButton.setEnabled(false);
                    nextButton.setAlpha(0.5f);
                }
                break;
            }
            case R.id.month_imgBtn_prev:
            {
                monthOffset--;
                String oneMonthAgoStartDateAndEndDate=Util.getCurrentMonthsStartDateAndEndDate(monthOffset);
                dateRangeText.setText(oneMonthAgoStartDateAndEndDate);
                VehicleUsageReportActivity.startDate=Util.getMonthStartDate();
                VehicleUsageReportActivity.endDate=Util.getMonthEndDate();
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0f);
                // Previous stays enabled while the index the user would move to next is still
                // above last3MonthsIndex. With currentMonthIndex 5 and last3MonthsIndex 3:
                // stepping to -1 gives 4 > 3, so it stays enabled; stepping to -2 gives 3 > 3,
                // which is false, so it is disabled after two steps back.
                if (currentMonthIndex+monthOffset>last3MonthsIndex)
                {
                    previousButton.setEnabled(true);
                    previousButton.setAlpha(1.0f);
                }
                else
                {
                    previousButton.setEnabled(false);
                    previousButton.setAlpha(0.5f);
                }
                break;
            }
        }
        // Every click reloads the report, including repeated clicks that produce the same offset.
        loadReport();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any resume or click can call loadReport.
        viewModel = (MahindraApplication.getInstance().getViewModelFactoryInstance()).createViewModel(MonthFragment.this, VehicleUsageReportViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so the success callback can look up the result views through rootView.
        rootView = inflater.inflate(R.layout.fragment_vur_month, container, false);
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A false flag skips the reset and the reload for this one resume only, since the flag is
        // always set back to true at the end.
        if (VehicleUsageReportActivity.activityInFocus)
        {
            // Resets to the current month: next is disabled because offset 0 is the newest month
            // allowed, and previous is enabled without checking the indexes.
            monthOffset=0;
            // Both bounds are refreshed from Util on each reloading resume, so they follow the
            // current date rather than the date the fragment was created.
            currentMonthIndex=Util.getCurrentMonthindex();
            last3MonthsIndex=Util.getLast3Monthsindex();
            String currentMonthsStartDateAndEndDate=Util.getCurrentMonthsStartDateAndEndDate(monthOffset);
            dateRangeText.setText(currentMonthsStartDateAndEndDate);
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.5f);
            previousButton.setEnabled(true);
            previousButton.setAlpha(1.0f);
            VehicleUsageReportActivity.startDate=Util.getMonthStartDate();
            VehicleUsageReportActivity.endDate=Util.getMonthEndDate();
            loadReport();
        }
        VehicleUsageReportActivity.activityInFocus = true;
    }

    /**
     * Does nothing before a successful response has set shareContainer; the cast requires the host
     * to be a VehicleUsageReportActivity.
     */
    @Override
    public void onShareClicked() {
        if (shareContainer!=null&&getActivity()!=null)
        {
            ((VehicleUsageReportActivity)getActivity()).prepareToShare(shareContainer);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        manualTransmissionLayout = view.findViewById(R.id.layout_month_vur_mt);
        automaticTransmissionLayout = view.findViewById(R.id.layout_month_vur_at);
        previousButton=view.findViewById(R.id.month_imgBtn_prev);
        nextButton=view.findViewById(R.id.month_imgBtn_next);
        dateRangeText=view.findViewById(R.id.vur_mnth_txt_date_range);
        // The listeners are attached here, so button clicks reach onClick only after the view
        // exists; onResume also uses these buttons, so this must run first.
        progressIndicator = ProgressIndicator.getInstance();
        noDataView=view.findViewById(R.id.vur_nodata_available_month);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

    }

    /**
     * Hides a showing progress indicator only while attached, then hides the footer without a null
     * check. The error string must be non-null because it is compared before anything else.
     */
    @Override
    public void onVurFailureResponse(String error) {
        if (getActivity()!=null)
        {
            if (progressIndicator!=null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
        }
        footerInterface.hideFooter();
        // The match ignores case; the no-data text becomes visible while both layouts stay
        // INVISIBLE from loadReport.
        if (error.equalsIgnoreCase("no_data_available"))
        {
            noDataView.setVisibility(View.VISIBLE);
        }
        else {
            if (!error.isEmpty())
            {
                // Only a mapped list of exactly two strings is shown in parts; null or any other
                // size shows the raw error string instead. An empty error shows no alert at all.
                List<String> errors = ErrorCodeUtil.getErrorMessage(error);

                if (errors != null && errors.size() == 2) {
                    if (getActivity()!=null)
                    {
                        CommonAlert.showCommonAlertDialog(getActivity(), "", errors.get(0), errors.get(1), false, true, getString(R.string.ok), true);
                    }
                } else {
                    if (getActivity()!=null)
                    {
                        CommonAlert.showCommonAlertDialog(getActivity(), "", error, "", false, true, getString(R.string.ok), true);
                    }
                }
            }

        }
    }

    @Override
    public void onVurSuccessResponse(DataModel dataModel) {
        // A null model leaves progress, layouts and footer untouched.
        if(dataModel!=null)
        {
            if (getActivity()!=null)
            {
                if (progressIndicator!=null && progressIndicator.isShowing)
                    progressIndicator.hideProgress();
            }
            // "MT" in any case selects the manual layout with its eco, idling, acceleration and
            // gear fields; every other type uses the automatic layout.
            if (dataModel.getTransmissionType().equalsIgnoreCase("MT"))
            {
                manualTransmissionLayout.setVisibility(View.VISIBLE);
                shareContainer=rootView.findViewById(R.id.vur_parentcontainer);
                TextView ecoscoreview = rootView.findViewById(R.id.vur_eco_score);
                TextView idlescoreview = rootView.findViewById(R.id.eco_idling_score);
                TextView accescoreview = rootView.findViewById(R.id.eco_accle_score);
                TextView fuelqutview = rootView.findViewById(R.id.vur_fuel_quantity);
                TextView fuelavgview = rootView.findViewById(R.id.vur_fuel_avg);
                TextView speedtopview = rootView.findViewById(R.id.vur_speed_quantity);
                TextView speedavgview = rootView.findViewById(R.id.vur_speed_avg);
                TextView distscoreview = rootView.findViewById(R.id.vur_dist_score);
                TextView tmtscoreview = rootView.findViewById(R.id.vur_eco_tmt_score);
                TextView distattitile = rootView.findViewById(R.id.vur_dist_tit);
                TextView gear1scoreview = rootView.findViewById(R.id.gear1_score);
                TextView gear2scoreview = rootView.findViewById(R.id.gear2_score);
                TextView gear3scoreview = rootView.findViewById(R.id.gear3_score);
                TextView gear4scoreview = rootView.findViewById(R.id.gear4_score);
                TextView gear5scoreview = rootView.findViewById(R.id.gear5_score);
                TextView gear6scoreview = rootView.findViewById(R.id.gear6_score);
                TextView gearNscoreview = rootView.findViewById(R.id.gear_n_score);
                TextView alertcountview = rootView.findViewById(R.id.vur_alert_count_mt);
                ecoscoreview.setText(String.valueOf(dataModel.getEcoScore()));
                // intValue() makes the figure whole before hours-and-minutes formatting, so for a
                // floating-point value 90.7 is formatted as 90.
                idlescoreview.setText(Util.formatHoursAndMinutes(dataModel.getIdling().intValue()));
                accescoreview.setText(String.valueOf(dataModel.getAcceleration()));
                // At most one decimal digit with no trailing zero, used only for fuel filled and
                // distance: 7.25 shows "7.2" and 15.0 shows "15".
                Format decimalformat = new DecimalFormat("#.#");
                fuelqutview.setText(decimalformat.format(dataModel.getFuelfilled()));
                fuelavgview.setText(String.valueOf(dataModel.getAvgfuelEconomy()));
                speedtopview.setText(String.valueOf(dataModel.getTopSpeed()));
                speedavgview.setText(String.valueOf(dataModel.getAvgSpeed()));
                distscoreview.setText(decimalformat.format(dataModel.getDistanceCovered()));
                tmtscoreview.setText(String.valueOf(dataModel.getTripDuration()));
                distattitile.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                // The blank branch applies only when String.valueOf gives "", as for an empty
                // String value; a null value is shown as "null". The same holds for each gear
                // below.
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization1()))) {
                    gear1scoreview.setText(String.valueOf(dataModel.getGearUtilization1()));
                } else {
                    gear1scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization2()))) {
                    gear2scoreview.setText(String.valueOf(dataModel.getGearUtilization2()));
                } else {
                    gear2scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization3()))) {
                    gear3scoreview.setText(String.valueOf(dataModel.getGearUtilization3()));
                } else {
                    gear3scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization4()))) {
                    gear4scoreview.setText(String.valueOf(dataModel.getGearUtilization4()));
                } else {
                    gear4scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization5()))) {
                    gear5scoreview.setText(String.valueOf(dataModel.getGearUtilization5()));
                } else {
                    gear5scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilization6()))) {
                    gear6scoreview.setText(String.valueOf(dataModel.getGearUtilization6()));
                } else {
                    gear6scoreview.setText("");
                }
                if (!TextUtils.isEmpty(String.valueOf(dataModel.getGearUtilizationN()))) {
                    gearNscoreview.setText(String.valueOf(dataModel.getGearUtilizationN()));
                } else {
                    gearNscoreview.setText("");
                }
                alertcountview.setText(String.valueOf(dataModel.getAlertCount()));
            }
            else {
                // The automatic layout has no eco score, idling, acceleration or gear views, so
                // only the shared trip figures and its own alert count are filled.
                automaticTransmissionLayout.setVisibility(View.VISIBLE);
                // The share target switches to the automatic container, so sharing captures
                // whichever layout the latest response filled.
                shareContainer=rootView.findViewById(R.id.vur_parentcontainer_at);
                TextView fuelqutview = rootView.findViewById(R.id.vur_fuel_quantity_at);
                TextView fuelavgview = rootView.findViewById(R.id.vur_fuel_avg_at);
                TextView speedtopview = rootView.findViewById(R.id.vur_speed_quantity_at);
                TextView speedavgview = rootView.findViewById(R.id.vur_speed_avg_at);
                TextView distscoreview = rootView.findViewById(R.id.vur_dist_score_at);
                TextView tmtscoreview = rootView.findViewById(R.id.vur_eco_tmt_score_at);
                TextView distattitile = rootView.findViewById(R.id.vur_dist_tit_at);
                TextView alertcountview = rootView.findViewById(R.id.vur_alert_count);
                Format decimalformat = new DecimalFormat("#.#");
                fuelqutview.setText(decimalformat.format(dataModel.getFuelfilled()));
                fuelavgview.setText(String.valueOf(dataModel.getAvgfuelEconomy()));
                speedtopview.setText(String.valueOf(dataModel.getTopSpeed()));
                speedavgview.setText(String.valueOf(dataModel.getAvgSpeed()));
                distscoreview.setText(decimalformat.format(dataModel.getDistanceCovered()));
                tmtscoreview.setText(String.valueOf(dataModel.getTripDuration()));
                distattitile.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                alertcountview.setText(String.valueOf(dataModel.getAlertCount()));
            }
            // Clears a no-data message from an earlier month before the footer is shown; the
            // footer call is not null-checked, unlike in the three-month fragment.
            noDataView.setVisibility(View.GONE);
            footerInterface.showFooter();


        }
    }
}
