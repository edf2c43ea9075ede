/*
 * Loads and shows the vehicle usage report for a three-month range. When the host activity's
 * static focus flag is set, onResume computes the range with Util and writes it to the activity's
 * static startDate/endDate. It then shows progress, hides both report layouts and asks the view
 * model for the report, passing this fragment as the callback. onVurSuccessResponse fills either
 * the manual-transmission or the automatic-transmission layout, remembers which container to
 * share, hides the no-data text and shows the footer. onVurFailureResponse hides progress and the
 * footer, then shows either the no-data text or an alert. onCreate and onViewCreated must run
 * before onResume, because it uses the view model and the bound views.
 */
package com.torvirel.adrenox.vehicleusagereport.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Acts as its own click listener, report callback and share target, so the activity and the view
 * model call straight back into this instance.
 */
public class LastThreeMonthsFragment extends Fragment implements View.OnClickListener, VurReponseInterface, VurShareImageInterface {

    /**
     * Both transmission layouts are set INVISIBLE before every request, and only the one matching
     * the response is made VISIBLE again, so two reports never show at once.
     */
    public View manualTransmissionLayout,automaticTransmissionLayout,rootView;
    public TextView dateRangeText,noDataView;
    public VehicleUsageReportViewModel viewModel;
    public ProgressIndicator progressIndicator;
    /**
     * May stay null if neither the constructor nor onAttach provides it, which is why both
     * response callbacks check it before use.
     */
    public VurHideFooterInterface footerInterface;
    /**
     * Stays null until the first successful response, so a share before then does nothing; it then
     * points at whichever layout's container was filled last.
     */
    public ConstraintLayout shareContainer;
    /**
     * Used by the system when it re-creates the fragment; onAttach then takes the footer callback
     * from the host screen.
     */
    public LastThreeMonthsFragment() {
        this(null);
    }

    /**
     * The footer callback is supplied here. The failure and success paths call it only when it is
     * not null.
     */
    public LastThreeMonthsFragment(VurHideFooterInterface footerInterface) {
        this.footerInterface = footerInterface;
    }

    /**
     * Takes the host as the footer callback only when the constructor left it null and the host
     * implements the interface, so a callback passed to the constructor always wins.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (footerInterface == null && context instanceof VurHideFooterInterface) {
            footerInterface = (VurHideFooterInterface) context;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onResume so one view model serves every reload while the
        // fragment lives; it must exist before the first onResume sends a request.
        viewModel = (MahindraApplication.getInstance().getViewModelFactoryInstance()).createViewModel(LastThreeMonthsFragment.this, VehicleUsageReportViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because the success callback looks up its many result views through
        // rootView rather than through the layout fields.
        rootView = inflater.inflate(R.layout.fragment_vur_lastthreemonths, container, false);
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A false flag skips the reload for this one resume only, because the last line of the
        // method always sets the flag back to true.
        if (VehicleUsageReportActivity.activityInFocus)
        {
            String currentMonthsStartDateAndEndDate=Util.getStartAndEndDateFor3MonthsRange();
            dateRangeText.setText(currentMonthsStartDateAndEndDate);
            // Util is called twice for each date: once to store the range on the activity and once
            // for the locals sent in the request. The stored range and the requested range match
            // only if both calls return the same value.
            VehicleUsageReportActivity.startDate=Util.getlast3MonthStartDate();
            VehicleUsageReportActivity.endDate=Util.getlast3MonthEndDate();
            long startdate=Util.getlast3MonthStartDate();
            long endDate=Util.getlast3MonthEndDate();
            // Progress is shown and the old report hidden only while attached. The request below
            // is still sent when detached, and its callbacks guard their own getActivity() use.
            if(getActivity()!=null)
            {
                progressIndicator.showProgress(getActivity(), getString(R.string.progress_msg), false,true);
                manualTransmissionLayout.setVisibility(View.INVISIBLE);
                automaticTransmissionLayout.setVisibility(View.INVISIBLE);
            }
            // The vehicle id is read from the activity's static field and sent as a decimal
            // string, so id 42 goes out as "42".
            VehicleUsageReportRequest vehicleUsageReportRequest= new VehicleUsageReportRequest(Integer.toString(VehicleUsageReportActivity.vehilceID),startdate,endDate,3 );
            // The JWT is fetched from the application on each request; the view model answers
            // through exactly one of the two Vur callbacks below on this instance.
            viewModel.vehicleReportApi(MahindraApplication.getInstance().getJwtToken(), vehicleUsageReportRequest, this);
        }
        VehicleUsageReportActivity.activityInFocus = true;
    }

    /**
     * Does nothing until a successful response has set shareContainer. The cast requires the host
     * to be a VehicleUsageReportActivity whenever a share can happen.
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
        // Binds the views used by onResume and the callbacks; the progress indicator is a shared
        // instance from getInstance(), not one owned by this fragment.
        manualTransmissionLayout = view.findViewById(R.id.layout_3month_vur_mt);
        automaticTransmissionLayout = view.findViewById(R.id.layout_3month_vur_at);
        dateRangeText=view.findViewById(R.id.vur_last3_txt_date_range);
        noDataView=view.findViewById(R.id.vur_nodata_available_3month);
        progressIndicator = ProgressIndicator.getInstance();

    }

    /**
     * The error string is dereferenced without a null check, so callers must pass a non-null
     * value; an empty string hides progress and the footer but shows nothing else.
     */
    @Override
    public void onVurFailureResponse(String error) {
        if (getActivity()!=null)
        {
            // Hides only an indicator that is actually showing, so a second failure or a late
            // callback does not hide it twice.
            if (progressIndicator!=null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
        }
        if (footerInterface != null)
            footerInterface.hideFooter();
        // The match ignores case, so "NO_DATA_AVAILABLE" also shows the no-data text; both layouts
        // stay INVISIBLE from the request.
        if (error.equalsIgnoreCase("no_data_available"))
        {
            noDataView.setVisibility(View.VISIBLE);
        }
        else {
            if (!error.isEmpty())
            {
                // ErrorCodeUtil maps the code to messages. Only a list of exactly two entries is
                // used, passed in order to the alert; null or any other size falls back to showing
                // the raw error string alone.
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
        // A null model is ignored completely, so the progress indicator, layouts and footer keep
        // whatever state they had.
        if(dataModel!=null)
        {
            if (getActivity()!=null)
            {
                if (progressIndicator!=null && progressIndicator.isShowing)
                    progressIndicator.hideProgress();
            }
            // The match ignores case, so "mt" or "Mt" picks the manual layout. Any other value
            // falls to the automatic layout, which has no eco score, idling, acceleration or gear
            // fields.
            if (dataModel.getTransmissionType().equalsIgnoreCase("MT"))
            {
                manualTransmissionLayout.setVisibility(View.VISIBLE);
                // The share target follows the layout just filled, so sharing captures the manual
                // container here and the automatic one in the else branch.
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
                // intValue() makes the figure whole before formatting; for a floating-point value
                // 125.9 becomes 125, with the fraction dropped rather than rounded.
                idlescoreview.setText(Util.formatHoursAndMinutes(dataModel.getIdling().intValue()));
                accescoreview.setText(String.valueOf(dataModel.getAcceleration()));
                // "#.#" prints at most one decimal digit and omits a zero fraction, so 12.34 shows
                // "12.3" and 40.0 shows "40"; only fuel filled and distance use it, the other
                // numbers print in full.
                Format decimalformat = new DecimalFormat("#.#");
                fuelqutview.setText(decimalformat.format(dataModel.getFuelfilled()));
                fuelavgview.setText(String.valueOf(dataModel.getAvgfuelEconomy()));
                speedtopview.setText(String.valueOf(dataModel.getTopSpeed()));
                speedavgview.setText(String.valueOf(dataModel.getAvgSpeed()));
                distscoreview.setText(decimalformat.format(dataModel.getDistanceCovered()));
                tmtscoreview.setText(String.valueOf(dataModel.getTripDuration()));
                distattitile.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                // The empty branch is taken only when String.valueOf yields "", that is for an
                // empty String value; a null value is shown as the text "null". The same holds for
                // each gear below.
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
                // The manual layout's alert count has its own id, separate from the automatic
                // layout's vur_alert_count.
                alertcountview.setText(String.valueOf(dataModel.getAlertCount()));
            }
            else {
                // Reached for every transmission type other than "MT". Only fuel, speed, distance,
                // trip duration, idle time and alert count are filled here.
                automaticTransmissionLayout.setVisibility(View.VISIBLE);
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
                // Idle time goes through the same whole-number hours-and-minutes formatting as in
                // the manual branch.
                distattitile.setText(Util.formatHoursAndMinutes(dataModel.getIdletime().intValue()));
                alertcountview.setText(String.valueOf(dataModel.getAlertCount()));
            }
            // Runs for both layouts, clearing a no-data message left by an earlier failure before
            // the footer is shown again.
            noDataView.setVisibility(View.GONE);
            if (footerInterface != null)
                footerInterface.showFooter();


        }

    }
}
