/*
 * Shows a one-week vehicle usage report and lets the user page between weeks. onResume resets the
 * view to the current week and calls requestReport. Each prev or next click moves weekOffset,
 * updates the date range text and button states, copies the new start and end dates into static
 * fields of VehicleUsageReportActivity, then requests again. requestReport hides both report
 * layouts and sends the request through the view model with this fragment as the callback, so the
 * result arrives in onVurSuccessResponse or onVurFailureResponse. Those methods fill one layout
 * and show the footer, or hide the footer and show the no-data text or an alert.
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

public class WeekFragment extends Fragment implements View.OnClickListener, VurReponseInterface , VurShareImageInterface {
    /**
     * Created in onCreate, before any view exists, so requestReport can always reach it once the
     * fragment is resumed.
     */
    public VehicleUsageReportViewModel viewModel;
    /**
     * Both layouts are made invisible while a request is in flight; a successful response makes
     * exactly one of them visible again, chosen by transmission type.
     */
    public View atLayout , mtLayout;
    /**
     * Static, so the values are shared by every instance of this fragment. onResume sets both;
     * next clicks increment last3MonthsWeekNo and prev clicks decrement it.
     */
    public static int currentWeekNo, last3MonthsWeekNo;
    // Offset in weeks from the current week; 0 is the current week, negative values are past weeks
    public int weekOffset;
    /**
     * A disabled button is also dimmed to alpha 0.5; enabling it restores alpha 1.0, so both
     * properties are always changed together.
     */
    public ImageButton prevButton, nextButton;
    public TextView dateRangeText, noDataText;
    /**
     * May be null if neither the constructor nor onAttach supplied it, which is why every use is
     * null-checked.
     */
    public VurHideFooterInterface footerInterface;
    public ProgressIndicator progressIndicator;
    /**
     * Null until the first successful response; then it points at the share container of whichever
     * layout was filled, and onShareClicked does nothing while it is null.
     */
    public ConstraintLayout shareContainer;
    /**
     * Kept from onCreateView so the response handlers can look up the report's text views.
     */
    public View rootView;

    /**
     * Used by the system when it re-creates the fragment; onAttach then takes the footer callback
     * from the host screen.
     */
    public WeekFragment() {
        this(null);
    }

    /**
     * The footer callback is given at construction. It is shown after a successful report and
     * hidden after a failed one.
     */
    public WeekFragment(VurHideFooterInterface footerInterface) {
        weekOffset = 0;
        this.footerInterface= footerInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback given to the constructor takes priority; the host context is used only when
        // none was given and it implements the footer interface.
        if (footerInterface == null && context instanceof VurHideFooterInterface) {
            footerInterface = (VurHideFooterInterface) context;
        }
    }

    /**
     * Reads the date range from Util and the vehicle id from a static field of
     * VehicleUsageReportActivity. The reply comes back through this fragment's VurReponseInterface
     * methods.
     */
    public final void requestReport() {
        long startDate = Util.getStartDate();
        long endDate = Util.getEndDate();
        int assetId = VehicleUsageReportActivity.vehilceID;

        // Progress is shown and the layouts hidden only while attached to an activity, but the
        // request below is sent either way.
        if (getActivity() != null) {
            progressIndicator.showProgress(getActivity(), getString(R.string.progress_msg), false, true);
            mtLayout.setVisibility(View.INVISIBLE);
            atLayout.setVisibility(View.INVISIBLE);

        }
        // The asset id is sent as its decimal string form, for example 42 becomes "42".
        VehicleUsageReportRequest request = new VehicleUsageReportRequest(Integer.toString(assetId), startDate, endDate, 3);
        // The JWT from the application instance is attached to each request.
        this.viewModel.vehicleReportApi(MahindraApplication.getInstance().getJwtToken(), request, this);
    }


    @Override
    public void onClick(View view){
        // Only the two paging buttons are registered with this listener; any other id falls
        // through to default and just re-requests the current week.
        switch (view.getId()){
            case R.id.week_imgBtn_next:
                weekOffset++;
                String nextDateRangeText = Util.getCurrentWeekStartDateAndEndDate(weekOffset);
                dateRangeText.setText(nextDateRangeText);
                // The activity's static dates are read after the range text is computed for the
                // new offset.
                VehicleUsageReportActivity.startDate=Util.getStartDate();
                VehicleUsageReportActivity.endDate=Util.getEndDate();
                // Moving forward always leaves an earlier week to return to, so prev is
                // re-enabled.
                prevButton.setEnabled(true);
                prevButton.setAlpha(1.0f);
                // Next stays enabled only while a past week is shown
                if(currentWeekNo + weekOffset < currentWeekNo) {
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1.0f);
                }else{
                    nextButton.setEnabled(false);
                    nextButton.setAlpha(0.5f);
                }
                last3MonthsWeekNo++;
                break;

            case  R.id.week_imgBtn_prev:
                weekOffset--;
                String prevDateRangeText = Util.getCurrentWeekStartDateAndEndDate(weekOffset);
                dateRangeText.setText(prevDateRangeText);
                VehicleUsageReportActivity.startDate=Util.getStartDate();
                VehicleUsageReportActivity.endDate=Util.getEndDate();
                // Moving back always leaves a later week to return to, so next is re-enabled.
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0f);
                // The counter is checked before it is decremented. With a value of 1, prev stays
                // enabled and the counter becomes 0; on the next press 0 > 0 fails, so prev is
                // disabled and dimmed and the counter becomes -1.
                if(last3MonthsWeekNo > 0) {
                    prevButton.setEnabled(true);
                    prevButton.setAlpha(1.0f);
                }else{
                    prevButton.setEnabled(false);
                    prevButton.setAlpha(0.5f);
                }
                last3MonthsWeekNo--;
                break;

            default:
                break;
        }
        // Every click, including the default case, ends in a new request for the dates now held by
        // Util.
        requestReport();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VehicleUsageReportViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView =inflater.inflate(R.layout.fragment_vur_week, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset to the current week runs only while the activity's activityInFocus flag is
        // true. This method sets the flag to true afterwards, so the next resume resets again
        // unless the flag is cleared in between.
        if(VehicleUsageReportActivity.activityInFocus){
            // Returning to offset 0 means the newest week is shown, so next is disabled and prev
            // enabled.
            weekOffset=0;
            currentWeekNo=Util.getCurrentWeekNo();
            last3MonthsWeekNo=Util.getLast3MonthsCurrentWeekNoo();
            String nextDateRangeText = Util.getCurrentWeekStartDateAndEndDate(weekOffset);
            dateRangeText.setText(nextDateRangeText);
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.5f);
            prevButton.setEnabled(true);
            prevButton.setAlpha(1.0f);
            VehicleUsageReportActivity.startDate=Util.getStartDate();
            VehicleUsageReportActivity.endDate=Util.getEndDate();
            requestReport();
        }
        VehicleUsageReportActivity.activityInFocus=true;
    }

    @Override
    public void onShareClicked() {
        // The host is cast to VehicleUsageReportActivity, which builds the shared content from the
        // container of the layout last filled.
        if(shareContainer!=null && getActivity()!=null)
        ((VehicleUsageReportActivity)getActivity()).prepareToShare(shareContainer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These lookups must finish before onResume, which the lifecycle guarantees; onResume and
        // requestReport use these fields without null checks.
        mtLayout = view.findViewById(R.id.layout_week_vur_mt);
        atLayout = view.findViewById(R.id.layout_week_vur_at);
        prevButton = view.findViewById(R.id.week_imgBtn_prev);
        nextButton = view.findViewById(R.id.week_imgBtn_next);
        dateRangeText= view.findViewById(R.id.vur_txt_date_range);
        noDataText = view.findViewById(R.id.vur_nodata_available);
        // The indicator comes from getInstance, so its isShowing state is checked before hiding.
        progressIndicator = ProgressIndicator.getInstance();
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onVurSuccessResponse(DataModel responseData) {
        // A null response makes no changes: the progress indicator, layouts and footer stay as
        // they were.
        if(responseData!=null){
            if(getActivity()!=null &&  progressIndicator!=null && progressIndicator.isShowing){
                progressIndicator.hideProgress();
            }
            // The comparison ignores case, so "mt" and "Mt" also choose this layout; any other
            // value, including an empty one, fills the other layout.
            if(responseData.getTransmissionType().equalsIgnoreCase("MT")){
                mtLayout.setVisibility(View.VISIBLE);
                shareContainer= rootView.findViewById(R.id.vur_parentcontainer);
                TextView ecoScore = rootView.findViewById(R.id.vur_eco_score);
                TextView ecoIdlingScore = rootView.findViewById(R.id.eco_idling_score);
                TextView ecoAcceletaion = rootView.findViewById(R.id.eco_accle_score);
                TextView fuelFilled = rootView.findViewById(R.id.vur_fuel_quantity);
                TextView fuelEco = rootView.findViewById(R.id.vur_fuel_avg);
                TextView topSpeed = rootView.findViewById(R.id.vur_speed_quantity);
                TextView speedEco = rootView.findViewById(R.id.vur_speed_avg);
                TextView distanceCovered = rootView.findViewById(R.id.vur_dist_score);
                TextView tripDuration = rootView.findViewById(R.id.vur_eco_tmt_score);
                TextView idletimeDuration = rootView.findViewById(R.id.vur_dist_tit);
                TextView gear1Score= rootView.findViewById(R.id.gear1_score);
                TextView gear2Score= rootView.findViewById(R.id.gear2_score);
                TextView gear3Score= rootView.findViewById(R.id.gear3_score);
                TextView gear4Score= rootView.findViewById(R.id.gear4_score);
                TextView gear5Score= rootView.findViewById(R.id.gear5_score);
                TextView gear6Score= rootView.findViewById(R.id.gear6_score);
                TextView gearNScore= rootView.findViewById(R.id.gear_n_score);
                TextView alertCount = rootView.findViewById(R.id.vur_alert_count_mt);
                ecoScore.setText(String.valueOf(responseData.getEcoScore()));
                // Idling is passed as whole units after intValue drops any fraction, then
                // formatted by Util as hours and minutes.
                ecoIdlingScore.setText(Util.formatHoursAndMinutes(responseData.getIdling().intValue()));
                ecoAcceletaion.setText(String.valueOf(responseData.getAcceleration()));
                // "#.#" keeps at most one decimal and drops a trailing zero: 12.34 shows as "12.3"
                // and 5.0 as "5".
                Format dFormat = new DecimalFormat("#.#");
                fuelFilled.setText(dFormat.format(responseData.getFuelfilled()));
                fuelEco.setText(String.valueOf(responseData.getAvgfuelEconomy()));
                topSpeed.setText(String.valueOf(responseData.getTopSpeed()));
                speedEco.setText(String.valueOf(responseData.getAvgSpeed()));
                distanceCovered.setText(dFormat.format(responseData.getDistanceCovered()));
                tripDuration.setText(String.valueOf(responseData.getTripDuration()));
                idletimeDuration.setText(Util.formatHoursAndMinutes(responseData.getIdletime().intValue()));

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization1())))){
                    // Each gear value is written as its String.valueOf text into its own view; the
                    // seven blocks differ only in getter and view.
                    gear1Score.setText(String.valueOf(responseData.getGearUtilization1()));
                }else{
                    gear1Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization2())))){
                    gear2Score.setText(String.valueOf(responseData.getGearUtilization2()));
                }else{
                    gear2Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization3())))){
                    gear3Score.setText(String.valueOf(responseData.getGearUtilization3()));
                }else{
                    gear3Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization4())))){
                    gear4Score.setText(String.valueOf(responseData.getGearUtilization4()));
                }else{
                    gear4Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization5())))){
                    gear5Score.setText(String.valueOf(responseData.getGearUtilization5()));
                }else{
                    gear5Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilization6())))){
                    gear6Score.setText(String.valueOf(responseData.getGearUtilization6()));
                }else{
                    gear6Score.setText("");
                }

                if(!TextUtils.isEmpty((String.valueOf(responseData.getGearUtilizationN())))){
                    gearNScore.setText(String.valueOf(responseData.getGearUtilizationN()));
                }else{
                    gearNScore.setText("");
                }

                alertCount.setText(String.valueOf(responseData.getAlertCount()));
            }else{
                // Fills the counterpart views that carry the _at suffix; no eco scores or gear
                // values are shown here.
                atLayout.setVisibility(View.VISIBLE);
                // shareContainer is switched to this layout's container so sharing captures what
                // is actually visible.
                shareContainer= rootView.findViewById(R.id.vur_parentcontainer_at);
                TextView fuelFilled = rootView.findViewById(R.id.vur_fuel_quantity_at);
                TextView fuelEco = rootView.findViewById(R.id.vur_fuel_avg_at);
                TextView topSpeed = rootView.findViewById(R.id.vur_speed_quantity_at);
                TextView speedEco = rootView.findViewById(R.id.vur_speed_avg_at);
                TextView distanceCovered = rootView.findViewById(R.id.vur_dist_score_at);
                TextView tripDuration = rootView.findViewById(R.id.vur_eco_tmt_score_at);
                TextView idletimeDuration = rootView.findViewById(R.id.vur_dist_tit_at);
                TextView alertCount = rootView.findViewById(R.id.vur_alert_count);

                Format dFormat = new DecimalFormat("#.#");
                fuelFilled.setText(dFormat.format(responseData.getFuelfilled()));
                fuelEco.setText(String.valueOf(responseData.getAvgfuelEconomy()));
                topSpeed.setText(String.valueOf(responseData.getTopSpeed()));
                speedEco.setText(String.valueOf(responseData.getAvgSpeed()));
                distanceCovered.setText(dFormat.format(responseData.getDistanceCovered()));
                tripDuration.setText(String.valueOf(responseData.getTripDuration()));
                idletimeDuration.setText(Util.formatHoursAndMinutes(responseData.getIdletime().intValue()));
                alertCount.setText(String.valueOf(responseData.getAlertCount()));
            }
            // A success clears any no-data message left by an earlier failed week.
            noDataText.setVisibility(View.GONE);
            if (footerInterface != null) {
                footerInterface.showFooter();
            }
        }
    }

    @Override
    public void onVurFailureResponse(String errorMessage) {
        // Same guard as on success: the indicator is hidden only when it is showing and an
        // activity is attached.
        if(getActivity()!=null &&  progressIndicator!=null && progressIndicator.isShowing){
            progressIndicator.hideProgress();
        }
        if (footerInterface != null) {
            // The footer is hidden on every failure, including the no-data case.
            footerInterface.hideFooter();
        }
        // The check ignores case. This marker shows the inline no-data text instead of an alert;
        // an empty message shows neither.
        if(errorMessage.equalsIgnoreCase("no_data_available")){
            noDataText.setVisibility(View.VISIBLE);
        }else if(!errorMessage.isEmpty()) {
            // ErrorCodeUtil maps the message to a list. Only a list of exactly two entries is
            // used, and those two entries replace the raw message and the empty text in the alert.
            List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(errorMessage);
            if(errorMessageList!=null && errorMessageList.size()==2){
                if (getActivity() != null) {
                    // The alert is shown only while attached, since it needs the activity as its
                    // context.
                    CommonAlert.showCommonAlertDialog(getActivity(), "", errorMessageList.get(0), errorMessageList.get(1), false, true, getString(R.string.ok), true);
                }
            }else{
                if (getActivity() != null) {
                    CommonAlert.showCommonAlertDialog(getActivity(), "", errorMessage, "", false, true, getString(R.string.ok), true);
                }
            }
        }
    }
}
