/*
 * Backs one row of the alert history list and turns taps on that row into navigation. onClick
 * reads the alert at getBindingAdapterPosition from the adapter's alertHistoryList. Depending on
 * which view was tapped, it opens a detail screen, runs a renew action, or acts on the call-row
 * label. Some actions are asynchronous: the holder shows the progress indicator and calls
 * fetchStateApi or getIgnitionOnStatus with itself as the callback. The matching success or
 * failure method hides the progress again and picks the next screen, using the adapter's expanded
 * flag as the state shared between the tap and the reply.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.AlertsAndNotificationActivity;
import com.torvirel.adrenox.alerts.activity.MaintenanceAlertRemindMeActivity;
import com.torvirel.adrenox.alerts.activity.SOSEcallPushToCarAlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.TollAlertDetailsActivity;
import com.torvirel.adrenox.alerts.response.AlertHistoryList;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.eassist.w601.fragments.RSAW601BottomSheetFragment;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.emanual.activities.EmanualCustomVideoPlayer;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;

/**
 * Acts as its own listener for view clicks, state and ignition-status replies, and dialog buttons,
 * so every reply comes back to this holder and takes its context from the adapter rather than from
 * the call.
 */
public final class AlertHistoryItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, OnFetchStateApiResponseListener, OnIgnitionOnStatusCallback, CommonAlertButtonsClickListener {
    public final TextView alertName;
    public final TextView alertTime;
    public final ImageView callImage;
    public final TextView callText;
    public final TextView tyrePressureDetail;
    public final ImageView alertImage;
    public final ImageView renewImage;
    public final TextView renewText;
    /**
     * Obtained from ProgressIndicator.getInstance(); each showProgress in onClick is paired with a
     * hideProgressIfShowing call in every success and failure callback.
     */
    public final ProgressIndicator progressIndicator;
    /**
     * Supplies the alert list, the host activity, the API clients, the text values passed as
     * extras, and the expanded flag that onFetchStateSuccess reads.
     */
    public final AlertHistorySectionAdapter adapter;
    /**
     * Registers this holder as the click listener on seven views: the name, time and tyre-pressure
     * texts open details, the two renew views run renew actions, and the call image and text run
     * the call-row action. alertImage is looked up without a listener.
     */
    public AlertHistoryItemViewHolder(AlertHistorySectionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        alertImage = itemView.findViewById(R.id.iv_alert_image);
        alertName = itemView.findViewById(R.id.tv_alert_name);
        alertName.setOnClickListener(this);
        tyrePressureDetail = itemView.findViewById(R.id.tv_tyre_pressure_detail);
        tyrePressureDetail.setOnClickListener(this);
        alertTime = itemView.findViewById(R.id.tv_alert_time);
        alertTime.setOnClickListener(this);
        callImage = itemView.findViewById(R.id.iv_call_image);
        callImage.setOnClickListener(this);
        callText = itemView.findViewById(R.id.tv_call_text);
        callText.setOnClickListener(this);
        renewImage = itemView.findViewById(R.id.iv_renew_image);
        renewImage.setOnClickListener(this);
        renewText = itemView.findViewById(R.id.tv_renew_text);
        renewText.setOnClickListener(this);
        progressIndicator = ProgressIndicator.getInstance();
    }

    // Hides the progress indicator only while the adapter still has its activity and the indicator is showing.
    public final void hideProgressIfShowing() {
        if (adapter.activity != null) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Read on every click but used only by the final switch, which is reached from the call
        // image or call text. The label text itself picks the action, and a label that matches no
        // case does nothing.
        String callImageName = callText.getText().toString().trim();
        if (view.getId() == R.id.tv_alert_name ||
                view.getId() == R.id.tv_alert_time ||
                view.getId() == R.id.tv_tyre_pressure_detail) {
            // Computed once and sent as the boolean modelNumber extra to whichever detail screen
            // opens.
            boolean isXuvModelFinal = (Util.isXUV300Model() || Util.isXUV700Model());
            // The double negation is true when the alert name is SOS, RSA or ECALL. For example, a
            // name of RSA opens the SOS/eCall dialog screen, while any other name goes on to the
            // toll or generic detail branch.
            if (!(!adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName().equals("SOS") &&
                    !adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName().equals("RSA") &&
                    !adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName().equals("ECALL"))) {
                Intent intent = new Intent(adapter.activity, SOSEcallPushToCarAlertDialogActivity.class);
                // String.valueOf turns a null alert type into the text "null" rather than
                // throwing.
                intent.putExtra("alert Type", String.valueOf(adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType()));
                intent.putExtra("alert_name", adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName());
                intent.putExtra("modelNumber", isXuvModelFinal);
                intent.putExtra("uniqueNotificationId", adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertId().toString());
                adapter.activity.startActivity(intent);
            }else {
                if (adapter.alertHistoryList != null
                        && adapter.alertHistoryList.size() > getBindingAdapterPosition()
                        && adapter.alertHistoryList.get(getBindingAdapterPosition()) != null
                        && adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() != null &&
                        adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1668) {
                    Intent intent = new Intent(adapter.activity, TollAlertDetailsActivity.class);
                    intent.putExtra("alert Type", String.valueOf(adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType()));
                    String currentAlertName = adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName();
                    // The type can be passed here because the condition above has already shown it
                    // is not null.
                    String display = normalizeAlertName(adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType(),  currentAlertName);
                    intent.putExtra("alert_name", display);
                    intent.putExtra("modelNumber", isXuvModelFinal);
                    intent.putExtra("uniqueNotificationId", adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertId().toString());
                    // Tells the detail screen it was opened from history; the SOS branch above
                    // sends neither this flag nor the model extra.
                    intent.putExtra("AlertDetailFromHistoryScreen", true);
                    intent.putExtra("model", adapter.fourthText);
                    adapter.activity.startActivity(intent);
                } else {

                    Intent intent = new Intent(adapter.activity, AlertDialogActivity.class);
                    intent.putExtra("alert Type", String.valueOf(adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType()));
                    String currentAlertName = adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertName();
                    // With a null type the raw name is sent unchanged; with a set type,
                    // normalizeAlertName may shorten or replace the name.
                    String display = adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == null ? currentAlertName
                            : normalizeAlertName(adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType(), currentAlertName);
                    intent.putExtra("alert_name", display);
                    intent.putExtra("modelNumber", isXuvModelFinal);
                    intent.putExtra("uniqueNotificationId", adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertId().toString());
                    intent.putExtra("AlertDetailFromHistoryScreen", true);
                    intent.putExtra("model", adapter.fourthText);
                    adapter.activity.startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.tv_renew_text || view.getId() == R.id.iv_renew_image) {
            // Only types 1451 to 1455 take the renew actions; a null alert type falls through to
            // the other renew branches.
            if (adapter.alertHistoryList != null && adapter.alertHistoryList.size() > getBindingAdapterPosition()
                    && adapter.alertHistoryList.get(getBindingAdapterPosition()) != null
                    && adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() != null
                    && (adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1451 ||
                    adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1453 ||
                    adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1454 ||
                    adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1455 ||
                    adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1452)) {
                // Starts empty and is set only when a type 1451 alert carries a non-empty URL,
                // which then becomes the videoId extra.
                String url = "";

                if (adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1451) {
                    // With a URL the procedure video plays. With a null or empty URL,
                    // TextUtils.isEmpty is true and a text dialog explains the procedure instead.
                    if (!TextUtils.isEmpty(adapter.alertHistoryList.get(getBindingAdapterPosition()).getUrl())) {
                        url = adapter.alertHistoryList.get(getBindingAdapterPosition()).getUrl();
                        Intent videoIntent = new Intent(adapter.activity, EmanualCustomVideoPlayer.class);
                        videoIntent.putExtra("title", adapter.activity.getString(R.string.regen_procedure_for_dpf));
                        videoIntent.putExtra("videoId", url);
                        adapter.activity.startActivity(videoIntent);
                    } else {
                        // Any open common failure dialog is closed before the new dialog is shown.
                        // This holder is passed as the button listener, so OK lands in
                        // onPositiveButtonClick.
                        CommonAlert.hideCommonFailureDialog(adapter.activity);
                        CommonAlert.showCommonAlertDialogWithAction(adapter.activity, "", adapter.activity.getString(R.string.regen_procedure), adapter.activity.getString(R.string.regen_procedure_info), true, false, adapter.activity.getString(R.string.ok), true, this, false);
                    }

                } else if (adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1453) {
                    CommonAlert.hideCommonFailureDialog(adapter.activity);
                    CommonAlert.showCommonAlertDialogWithAction(adapter.activity, "", adapter.activity.getString(R.string.alert_dialog_battery_change_procedure), adapter.activity.getString(R.string.alert_dialog_battery_change_info), false, false, adapter.activity.getString(R.string.ok), true, this, false);

                } else if (adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1454 ||
                        adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1455 ||
                        adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertType() == 1452) {
                    // Set before the request because onFetchStateSuccess reads it to choose the
                    // dealer list; these three types and the Service Center label share that path.
                    adapter.expanded = true;
                    progressIndicator.showProgress(adapter.activity, adapter.activity.getResources().getString(R.string.please_wait), false, true);
                    // The reply arrives on this holder in onFetchStateSuccess or
                    // onFetchStateFailure.
                    adapter.apiClient.fetchStateApi(adapter.firstText, this);
                }

            }else if(renewText.getText().toString().trim().equals("Remind Me Later") && adapter.alertHistoryList!=null){
                // Reached when the type is null or outside 1451 to 1455, and chosen by the renew
                // label text rather than the alert type. Any other label opens the contacts app
                // below.
                Intent intent = new Intent(adapter.activity, MaintenanceAlertRemindMeActivity.class);
                intent.putExtra("uniqueNotificationId", adapter.alertHistoryList.get(getBindingAdapterPosition()).getAlertId().toString());
                adapter.activity.startActivity(intent);

            }
            else {
                adapter.activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS));
            }
        } else {
            // Matched against the exact trimmed label text. Fuel Station and Service Center both
            // call fetchStateApi and differ only in the expanded value the callback reads.
            switch (callImageName) {
                case "Fuel Station":
                    adapter.expanded = false;
                    progressIndicator.showProgress(adapter.activity,adapter.activity.getResources().getString(R.string.please_wait), false, true);
                    adapter.apiClient.fetchStateApi(adapter.firstText,this);
                    break;

                case "Phone Book":
                    adapter.activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS));
                    break;

                case "Roadside Assistance":

                    // The host activity must be an AlertsAndNotificationActivity. The cast sits
                    // outside the try, so any other activity type throws ClassCastException here.
                    FragmentManager fragmentManager=((AlertsAndNotificationActivity) adapter.activity).getSupportFragmentManager();
                    try {
                        // Opened with zero coordinates and secondText. Any exception from building
                        // or showing the sheet is printed and swallowed, so the tap then shows
                        // nothing.
                        RSAW601BottomSheetFragment modalBottomSheet = RSAW601BottomSheetFragment.newInstance(0.0,0.0,adapter.secondText);

                        modalBottomSheet.show(fragmentManager, "RSA");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case "Charging Station":
                    // A new launcher is built on every tap and starts its screen from the
                    // adapter's activity.
                    OCPILauncher ocpiLauncher = new OCPILauncher();
                    ocpiLauncher.launchOCPIActivity(adapter.activity);
                    break;

                case "Service Center":
                    adapter.expanded = true;

                    progressIndicator.showProgress(adapter.activity,adapter.activity.getResources().getString(R.string.please_wait), false, true);
                    adapter.apiClient.fetchStateApi(adapter.firstText,this);
                    break;
                case "Turn Off":
                    // Opens the remote screen for the lamp-off command with activityID 2 and
                    // forLampOffCommand set to true, using FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent(adapter.activity, RemoteActivity.class);
                    intent.putExtra("vin", adapter.secondText);
                    intent.putExtra("activityID", 2);
                    intent.putExtra("forLampOffCommand", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("model", adapter.fourthText);
                    adapter.activity.startActivity(intent);
                    break;
                case "Track My Car":
                    // Leaves expanded untouched; the reply goes to onIgnitionOnStatusSuccess or
                    // onIgnitionOnStatusFailure.
                    progressIndicator.showProgress(adapter.activity,adapter.activity.getResources().getString(R.string.please_wait), false, true);
                    adapter.findMyCarRepository.getIgnitionOnStatus(adapter.secondText, adapter.firstText,this);
                    break;
            }
        }
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        hideProgressIfShowing();
        // True after Service Center or renew types 1452, 1454 and 1455, and false after Fuel
        // Station. The dealer path sends type 0 with PITSTOPS 1, while the fuel path sends type 3
        // with PITSTOPS 0 plus city and higway.
        if(adapter.expanded) {
            // Latitude and longitude arrive as strings. Either one being null or parsing to
            // exactly 0.0 counts as no location, so a reply of "0.0" and "73.8" shows the
            // location-not-found dialog.
            if (dataModel != null && dataModel.getLatitude() != null &&
                    dataModel.getLongitude() != null && Double.parseDouble(dataModel.getLatitude()) != 0.0 && Double.parseDouble(dataModel.getLongitude()) != 0.0) {
                Intent intent = new Intent(adapter.activity, PoiListActivity.class);
                intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                intent.putExtra("PITSTOPS", 1);
                intent.putExtra("type", 0);
                intent.putExtra("vin", adapter.secondText);
                intent.putExtra("activity", "findMyCar");
                intent.putExtra("POI_NAME", "Example Dealers");
                intent.putExtra("SHOW_MAP_VIEW",true);
                intent.putExtra("IS_FOR_JOURNEY_PLAN",true);
                intent.putExtra("IS_FIND_MY_CAR",true);
                intent.putExtra("IS_ALERT",true);
                intent.putExtra("CAR_LOCATION_CLICKED",true);
                adapter.activity.startActivity(intent);
            } else
                CommonAlert.showApiFailureErrorDialog(adapter.activity, adapter.activity.getResources().getString(R.string.vehicle_location_not_found), true, false, EnumFailureType.NONE);
        }else {
            // Same location test as the expanded branch; only the extras differ.
            if (dataModel != null && dataModel.getLatitude() != null &&
                    dataModel.getLongitude() != null && Double.parseDouble(dataModel.getLatitude()) != 0.0 && Double.parseDouble(dataModel.getLongitude()) != 0.0) {
                {
                    Intent intent = new Intent(adapter.activity, PoiListActivity.class);
                    intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                    intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                    intent.putExtra("city", 0);
                    intent.putExtra("higway",0);
                    intent.putExtra("PITSTOPS",0);
                    intent.putExtra("type",3);
                    intent.putExtra("vin", adapter.secondText);
                    intent.putExtra("POI_NAME", "Fuel Stations");
                    intent.putExtra("SHOW_MAP_VIEW",true);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN",true);
                    intent.putExtra("IS_FIND_MY_CAR",true);
                    intent.putExtra("IS_ALERT",true);
                    intent.putExtra("CAR_LOCATION_CLICKED",true);
                    intent.putExtra("activity","findMyCar");
                    adapter.activity.startActivity(intent);
                }
            } else
                CommonAlert.showApiFailureErrorDialog(adapter.activity, adapter.activity.getResources().getString(R.string.vehicle_location_not_found), true, false, EnumFailureType.NONE);

        }
    }

    @Override
    public void onFetchStateFailure(String exception) {
        hideProgressIfShowing();
        // Every state failure shows the same location-not-found dialog, and the exception text is
        // not shown.
        CommonAlert.showApiFailureErrorDialog(adapter.activity, adapter.activity.getResources().getString(R.string.vehicle_location_not_found), true, false, EnumFailureType.NONE);
    }

    @Override
    public void onIgnitionOnStatusSuccess(boolean isIgnitionOn, boolean isLiveTrackable, String listOfPlansAllowed,DataModel dataModel) {
        hideProgressIfShowing();
        // Live tracking needs all of these: ignition on, live-trackable, and a non-null plan list
        // that does not contain the sms string. For example, ignition on and trackable with a plan
        // list containing that string still opens FindMyCarActivity, as does a null plan list.
        if(isIgnitionOn&&isLiveTrackable && listOfPlansAllowed!=null&&!listOfPlansAllowed.contains(adapter.activity.getString(R.string.sms))){
            Intent intent = new Intent(adapter.activity, LiveTrackingActivity.class);
            intent.putExtra("vin", adapter.secondText);
            intent.putExtra("encryptedVin", adapter.firstText);
            intent.putExtra("plainVin", adapter.thirdText);
            intent.putExtra("model", adapter.fourthText);
            intent.putExtra("data_model",dataModel);
            adapter.activity.startActivity(intent);
        }else{
            // Gets only vin, encryptedVin and the data model, not plainVin or model.
            Intent intent = new Intent(adapter.activity, FindMyCarActivity.class);
            intent.putExtra("vin", adapter.secondText);
            intent.putExtra("encryptedVin", adapter.firstText);
            intent.putExtra("data_model",dataModel);
            adapter.activity.startActivity(intent);
        }
    }

    @Override
    public void onIgnitionOnStatusFailure(String exception) {
        hideProgressIfShowing();
        // Shows the ignition-status-not-found message whatever the failure text.
        CommonAlert.showApiFailureErrorDialog(adapter.activity, adapter.activity.getResources().getString(R.string.ignition_status_not_found), true, false, EnumFailureType.NONE);
    }

    @Override
    public void onPositiveButtonClick(int dialogId) {
        // Closes the dialog opened by the renew actions for types 1451 and 1453, which registered
        // this holder as their listener.
        CommonAlert.hideCommonFailureDialog(adapter.activity);
    }

    @Override
    public void onNegativeButtonClick(int dialogId) {

    }


    /**
     * Callers must not pass a null alert type, since it is unboxed at the call site; a null
     * name throws at contains.
     */
    public static String normalizeAlertName(int alertType, String alertName) {
        // Starts as the given name, so types other than 14, 216 and 1600 get it back unchanged.
        String display = alertName;
        // For alert types 216 and 14, only the part before the first dash is shown.
        if (alertName.contains("-") && (alertType == 216 || alertType == 14)) {
            // For example, type 216 with "Low Fuel-Warning" yields "Low Fuel", and with several
            // dashes, as in "A-B-C", only "A" is kept.
            String[] split = alertName.split("-");
            display = split[0]; // use segment before dash
        }
        // Checked after the split, so type 1600 always yields "Route Deviated" whatever the name.
        if (alertType == 1600) {
            display = "Route Deviated";
        }
        return display;
    }
}
