/*
 * Shows the alert settings screen for one vehicle: a fixed list of configurable alert types, a
 * server-fed list of alerts that can be toggled, switches for do-not-disturb and auto-suggestion,
 * and, on one model family, a battery charge reminder row. onCreate reads the vehicle identifiers
 * from the launching intent, decides from feature flags, model checks and user type which rows and
 * switches appear, wires the views, and then loadAlertData starts the fetches. Every network
 * result returns through one of the implemented listener methods, which hide the progress
 * indicator and either apply the server value or put a switch back to its previous state. Alert
 * toggles and threshold edits store the requested change in the pending fields first, because the
 * update callbacks only get a status code and must read the rest from those fields.
 */
package com.torvirel.adrenox.alerts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusUpdateResponseListener;
import com.torvirel.adrenox.alerts.interfaces.DndFetchStatusListner;
import com.torvirel.adrenox.alerts.interfaces.DndSaveStatusListner;
import com.torvirel.adrenox.alerts.interfaces.OnAlertConfigurationListener;
import com.torvirel.adrenox.alerts.interfaces.OnManageAlertItemClickListener;
import com.torvirel.adrenox.alerts.interfaces.OnSpeedAndEngineIdleTimeListener;
import com.torvirel.adrenox.alerts.response.AlertStatusData;
import com.torvirel.adrenox.alerts.response.AlertStatusResponse;
import com.torvirel.adrenox.alerts.response.DndStatus;
import com.torvirel.adrenox.alerts.viewmodel.AlertStatusViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.interfaces.ChargeReminderListener;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderRequest;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse;
import com.torvirel.adrenox.batteryChargeReminder.view.BedTimeChargeReminderActivity;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emotionalsafetyalert.activity.EmotionalSafetyActivity;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnFAStatusSaveAndFetchListener;
import com.torvirel.adrenox.featureautosuggestion.models.DataModel;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateRequest;
import com.torvirel.adrenox.findmycar.viewmodel.FindMyCarViewModel;
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.maintenancealert.activities.MaintenanceActivity;
import com.torvirel.adrenox.personalizedgreetings.activity.PersonalisedGreetingActivity;
import com.torvirel.adrenox.personalizedgreetings.fragment.PGInfoBottomSheetFragment;
import com.torvirel.adrenox.personalizedgreetings.interfaces.OnPersonaliseListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGDetailsResponseListener;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsData;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsResponse;
import com.torvirel.adrenox.personalizedgreetings.viewmodel.PersonalizedGreetingsViewModel;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity;
import com.torvirel.adrenox.timefence.activites.TimeFenceListActivity;
import com.torvirel.adrenox.timefence.adapter.ConfigureAlertListAdapter;
import com.torvirel.adrenox.timefence.adapter.ManageAlertListAdapter;
import com.torvirel.adrenox.timefence.models.ConfigureAlertModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity is the listener for its adapters, view models and title bar, so all requests
 * started here report back through the overridden callbacks below rather than through return
 * values.
 */
public class AlertsAndConfigurationActivity extends MahindraBaseActivity implements
        AlertStatusResponseListener,
        TitleBarView.OnNavigationIconClickListener,
        OnManageAlertItemClickListener,
        OnSpeedAndEngineIdleTimeListener,
        AlertStatusUpdateResponseListener,
        DndFetchStatusListner,
        DndSaveStatusListner,
        OnIgnitionOnStatusCallback,
        OnAlertConfigurationListener,
        PGDetailsResponseListener,
        OnPersonaliseListener,
        OnFAStatusSaveAndFetchListener,
        ChargeReminderListener {

    /**
     * Status codes passed to and compared against the alert update API; onAlertStatusUpdateSuccess
     * also treats a status of 2 as an enabling update alongside ALERT_ON.
     */
    private static final int ALERT_ON = 1;
    private static final int ALERT_OFF = 0;
    public RecyclerView staticAlertRecycler;
    public RecyclerView dynamicAlertRecycler;
    public TextView noAlertConfigText;
    public Switch dndSwitch;
    public Switch autoSuggestionSwitch;
    /**
     * Raw list of ConfigureAlertModel rows; its order is set in onCreate and the adapter reports
     * clicks by index into it.
     */
    public ArrayList configureAlertList;
    public String userId;
    public int vehicleListId;
    /**
     * Replaced by the fetched list in onFetchAlertStatusSuccess; the update callbacks index it
     * with pendingPosition, so it must stay the same list the adapter was built with.
     */
    public List alertStatusList = new ArrayList();
    public ProgressIndicator progressIndicator;
    public String vin;
    public String encryptedVin;
    public AlertStatusViewModel alertStatusViewModel;
    public FindMyCarViewModel findMyCarViewModel;
    public PersonalizedGreetingsViewModel personalizedGreetingsViewModel;
    public ManageAlertListAdapter manageAlertAdapter;
    /**
     * pendingStatus, pendingPosition and pendingThreshold record the last requested alert change
     * so the success or failure callback can apply or undo it on the matching row.
     */
    public int pendingStatus;
    public int pendingPosition;
    public int pendingThreshold;
    /**
     * Only assigned in showUserAlert; onDestroy clears it when it exists.
     */
    public Handler delayHandler;
    public final Handler uiHandler = new Handler();
    /**
     * isSpeedUpdatePending is set when a threshold edit was sent and routes the next enabling
     * success to the ignition check; isSpeedUpdate stops a failed threshold edit from flipping the
     * row's on/off state; isOverSpeedUpdate picks the message text in the ignition-off dialog.
     */
    public boolean isSpeedUpdatePending = false;
    public boolean isSpeedUpdate = false;
    public boolean isOverSpeedUpdate = false;
    public static final int DEFAULT_VALUE = 0;
    /**
     * The switch states written back after a save; the code that assigns them lives outside this
     * class, in the checked-change listeners.
     */
    public boolean previousDndState;
    public Dialog confirmationDialog;
    public boolean previousAutoSuggestionState;
    public PGDetailsData pgDetailsData;
    public ConstraintLayout batteryReminderLayout;
    public Switch batteryReminderSwitch;
    public TextView batteryThresholdText;
    public TextView batteryThresholdUnitText;
    public boolean isBatteryReminderEnabled = false;
    /**
     * Shown until a fetched reminder replaces it; onChargeReminderGetSuccess leaves it at 20 when
     * the server returns a zero threshold.
     */
    public int batteryChargeThreshold = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those calls return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts_and_configuration);

        // All four identifiers come from the launching intent; vehicleListId falls back to
        // DEFAULT_VALUE (0) when the extra is absent, while the strings may be null.
        userId = getIntent().getStringExtra("userID");
        vehicleListId = getIntent().getIntExtra("vehiclelist", DEFAULT_VALUE);
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");
        // Rows are added in a fixed order and each is gated by its own condition, so the list
        // length varies, from one row (route deviation alone) up to eight.
        configureAlertList = new ArrayList<>();
        if (FeatureManager.getInstance().isFeatureActive("F22") || Util.isXUV300Model()) {
            ConfigureAlertModel geoFenceModel = new ConfigureAlertModel(getResources().getString(R.string.geo_fence_name), R.drawable.ic_geofence_history_32);
            configureAlertList.add(geoFenceModel);
        }
        ConfigureAlertModel routeDeviationModel = new ConfigureAlertModel(getResources().getString(R.string.route_deviation_title), R.drawable.ic_route_deviation_history_32);
        configureAlertList.add(routeDeviationModel);
        if (FeatureManager.getInstance().isFeatureActive("F50")) {
            ConfigureAlertModel timeFenceModel = new ConfigureAlertModel(getResources().getString(R.string.time_fence_name), R.drawable.ic_time_fence_history_32);
            configureAlertList.add(timeFenceModel);
        }
        if (!Util.isXUV300Model()) {
            ConfigureAlertModel emotionalSafetyModel = new ConfigureAlertModel(getResources().getString(R.string.emotional_safety_name), R.drawable.ic_emotional_safety_history_32);
            configureAlertList.add(emotionalSafetyModel);
        }
        // The greeting row needs a non-null application instance and user type, and is withheld
        // from SECONDARY and CHAUFFEUR users as well as from the model excluded above.
        if (!Util.isXUV300Model() && null != MahindraApplication.getInstance() && null != MahindraApplication.getInstance().getUserType() && !ScreenHelpers.isUserType("SECONDARY") && !ScreenHelpers.isUserType("CHAUFFEUR")) {
            ConfigureAlertModel pgModel = new ConfigureAlertModel(getResources().getString(R.string.pg_name), R.drawable.ic_pg_history);
            configureAlertList.add(pgModel);
        }
        // This model check also controls the battery reminder row further down and the battery
        // fetch in loadAlertData, so the three must stay in step.
        if (Util.isS237Model()) {
            ConfigureAlertModel maintenanceModel = new ConfigureAlertModel(getResources().getString(R.string.maintenance_alerts), R.drawable.ic_maintenance_alert);
            configureAlertList.add(maintenanceModel);
            ConfigureAlertModel bedtimeModel = new ConfigureAlertModel(getResources().getString(R.string.bedtime_charge_reminder), R.drawable.bedtime_charge_reminder_alert);
            configureAlertList.add(bedtimeModel);
        }

        ConstraintLayout alertConfigBaseLayout = findViewById(R.id.alerts_configuration_base_layout);
        ConstraintLayout alertConfigContainer = findViewById(R.id.alerts_and_configuration_container);
        // Picks a model-specific background; for the second model the status bar is made
        // transparent and an insets listener is attached to the base layout, given the container
        // and 0.
        if (Util.isS237Model()) {
            alertConfigBaseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            alertConfigBaseLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());

            ViewCompat.setOnApplyWindowInsetsListener(
                    alertConfigBaseLayout,
                    new InsetsTopMarginListener(alertConfigContainer, 0)
            );
        }
        TitleBarView titleBarView = findViewById(R.id.alerts_and_configuration_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.alerts_and_configuration_title), false);
        staticAlertRecycler = findViewById(R.id.rv_static_alert_list);
        dynamicAlertRecycler = findViewById(R.id.rv_dynamic_alert_list);

        LinearLayoutManager dynamicAlertLayoutManager = new LinearLayoutManager(this);
        dynamicAlertRecycler.setLayoutManager(dynamicAlertLayoutManager);
        // Both lists use the same setup: vertical linear layout, the helper's item animator, fixed
        // size and a vertical divider.
        AlertViewHelper.setDefaultItemAnimator(dynamicAlertRecycler);
        dynamicAlertRecycler.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dynamicAlertRecycler.addItemDecoration(dividerItemDecoration);

        noAlertConfigText = findViewById(R.id.tv_no_alert_config);

        TextView dndName = findViewById(R.id.tv_dnd_name);
        dndName.setText(getString(R.string.do_not_disturb));

        TextView dndSubText = findViewById(R.id.tv_feature_name);
        dndSubText.setText(getResources().getString(R.string.feature_auto_suggestion_text));

        autoSuggestionSwitch = findViewById(R.id.switch_auto_suggestion);
        // Each switch gets its own code (2 here, 0 for DND, 1 for the battery reminder) so the
        // shared listener class can tell which switch changed.
        autoSuggestionSwitch.setOnCheckedChangeListener(new AlertsConfigCheckedListener(this, 2));

        ConstraintLayout dndView = findViewById(R.id.dnd_view);
        // DND is hidden only for one model, while auto-suggestion below is hidden for that model,
        // for two others, and for secondary and chauffeur users.
        if (Util.isXUV300Model()) {
            dndView.setVisibility(View.GONE);
        }

        ConstraintLayout autoSuggestionView = findViewById(R.id.auto_suggestion_view);
        if (Util.isXUV300Model() || (null != MahindraApplication.getInstance() && null != MahindraApplication.getInstance().getUserType() && (ScreenHelpers.isUserType("SECONDARY") || ScreenHelpers.isUserType("CHAUFFEUR")))
                || Util.isS237Model() ||  Util.isS220_W502Model()){
            autoSuggestionView.setVisibility(View.GONE);
        }

        dndSwitch = findViewById(R.id.switch_dnd);
        dndSwitch.setOnCheckedChangeListener(new AlertsConfigCheckedListener(this, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        staticAlertRecycler.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(staticAlertRecycler);
        staticAlertRecycler.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecor = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        staticAlertRecycler.addItemDecoration(dividerItemDecor);

        // The adapter receives this activity as its click listener, so taps come back through
        // onAlertConfigurationListener with the row index.
        ConfigureAlertListAdapter configureAlertListAdapter = new ConfigureAlertListAdapter(this, configureAlertList, userId, vin, encryptedVin, vehicleListId, this);
        staticAlertRecycler.setAdapter(configureAlertListAdapter);
        batteryReminderLayout = findViewById(R.id.layout_config_data);
        batteryReminderSwitch = findViewById(R.id.switch_alert);
        // The battery reminder reuses a generic alert row layout; its icon, name, threshold text
        // in grey with a " %" unit, click listener and switch listener are set only for this
        // model, and the row is hidden for all others.
        if (Util.isS237Model()) {
            ImageView batteryAlertImageView = findViewById(R.id.iv_alert);
            batteryAlertImageView.setImageResource(R.drawable.battery_charge_reminder_alert_list);
            TextView batteryAlertNameText = findViewById(R.id.tv_alert_name);
            batteryAlertNameText.setText(R.string.battery_charge_reminder);
            batteryReminderLayout.setVisibility(View.VISIBLE);
            batteryReminderSwitch.setVisibility(View.VISIBLE);
            batteryThresholdText = findViewById(R.id.tv_configured_data);
            batteryThresholdUnitText = findViewById(R.id.tv_configured_data_unit);
            batteryThresholdText.setText(String.valueOf(batteryChargeThreshold));
            batteryThresholdText.setTextColor(getResources().getColor(R.color.colorGreyC2C2C2, null));
            batteryThresholdUnitText.setText(" %");
            batteryThresholdUnitText.setTextColor(getResources().getColor(R.color.colorGreyC2C2C2, null));
            batteryReminderLayout.setOnClickListener(new AlertsConfigClickListener(this, 0));
            batteryReminderSwitch.setOnCheckedChangeListener(new AlertsConfigCheckedListener(this, 1));

        }else {
            batteryReminderLayout.setVisibility(View.GONE);
            batteryReminderSwitch.setVisibility(View.GONE);
        }
        // ProgressIndicator is a shared instance, so show and hide calls here act on the same
        // indicator other screens use.
        progressIndicator = ProgressIndicator.getInstance();
        confirmationDialog = new Dialog(this);
        // The view models must exist before loadAlertData runs on the next line, since it calls
        // straight into alertStatusViewModel.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        findMyCarViewModel = viewModelFactory.createViewModel(this, FindMyCarViewModel.class);
        alertStatusViewModel = viewModelFactory.createViewModel(this, AlertStatusViewModel.class);
        personalizedGreetingsViewModel = viewModelFactory.createViewModel(this, PersonalizedGreetingsViewModel.class);
        loadAlertData();
    }

    /**
     * Sends the alert list fetch every time, the DND and auto-suggestion fetches for every model
     * but one, and the battery reminder fetch for one model; the progress shown here is hidden by
     * the alert list callbacks, not by the DND fetch callbacks.
     */
    public final void loadAlertData() {
        if (!isFinishing()) {
            progressIndicator.showProgress(this, this.getResources().getString(R.string.please_wait), false, true);
        }
        alertStatusViewModel.getAlertStatusList(this, vin);
        if (!Util.isXUV300Model()) {
            alertStatusViewModel.getDndStatus(this);
            alertStatusViewModel.getAutosuggestionFeatureStatus(this, new FetchFAStateRequest(vin));
        }
        if (Util.isS237Model()) {
            // Set to true before the fetch, so it stays true if the fetch never calls back;
            // onChargeReminderGetSuccess overwrites it with the server value.
            isBatteryReminderEnabled = true;
            alertStatusViewModel.getBatteryChargeReminderValues(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only the most recently posted refresh runnable, the one held in
        // pendingRefreshAction.
        if (null != uiHandler) uiHandler.removeCallbacks(pendingRefreshAction);
        if (null != delayHandler)
            delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onFetchAlertStatusSuccess(AlertStatusResponse response) {
        // When the response is null or its list is empty no adapter is set, and this method does
        // not show the no-configuration text, so the dynamic list stays empty.
        hideProgress();
        if (null != response) {
            alertStatusList = response.getAlertStatus();
            if (null != alertStatusList && alertStatusList.size() > 0) {
                noAlertConfigText.setVisibility(View.GONE);
                manageAlertAdapter = new ManageAlertListAdapter(this, alertStatusList, vin, this);
                dynamicAlertRecycler.setAdapter(manageAlertAdapter);
                // The dynamic list does not scroll on its own and moves with the page's outer
                // scrolling.
                dynamicAlertRecycler.setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    public void onFetchAlertStatusFailure(String error) {
        hideProgress();
        // On failure the no-configuration text is shown before the error dialog, so it stays
        // visible behind it.
        noAlertConfigText.setVisibility(View.VISIBLE);
        if (!isFinishing()) {
            // ErrorCodeUtil returns the parts of a known error; only exactly two parts are joined
            // into one message, and any other count falls back to the generic request-failed
            // dialog.
            List errorMessage = ErrorCodeUtil.getErrorMessage(error);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0) + (String) errorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }


    @Override
    public void onSnoozeInfoClick() {
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.on_snooze_info_title), getString(R.string.snooze_info_description), false, true, getString(R.string.closetxt), false);
        }
    }

    @Override
    public void onAlertStatusEnableDisable(int status, int alertId, int alertThreshold, int position) {
        // The requested status and position are stored before the call because
        // onAlertStatusUpdateSuccess and onAlertStatusUpdateFailure read them back instead of
        // getting them from the response.
        pendingStatus = status;
        pendingPosition = position;
        if (!isFinishing()) {
            progressIndicator.showProgress(this, this.getResources().getString(R.string.please_wait), false, true);
        }
        pendingThreshold = alertThreshold;
        // A plain toggle clears isSpeedUpdate so that a failure reverts the switch on this row.
        isSpeedUpdate = false;
        alertStatusViewModel.updateAlertStatus(vin, alertId, status, alertThreshold, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSpeedAndEngineIdleTimeUpdate(int alertId, int alertThreshold, int position) {
        if (!isFinishing()) {
            progressIndicator.showProgress(this, this.getResources().getString(R.string.please_wait), false, true);
        }
        // Set for both branches, so a failed threshold save never flips the row's on/off state in
        // onAlertStatusUpdateFailure.
        isSpeedUpdate = true;
        // 123 marks the battery charge reminder instead of a list position
        if(position != 123) {
            // A threshold edit always sends ALERT_ON, and sets isSpeedUpdatePending so the success
            // callback runs the ignition check instead of editing the row itself.
            alertStatusViewModel.updateAlertStatus(vin, alertId, ALERT_ON, alertThreshold, this);
            pendingStatus = ALERT_ON;
            pendingPosition = position;
            pendingThreshold = alertThreshold;
            isSpeedUpdatePending = true;
        }else{
            // The new threshold is shown right away, before the save returns; the save always
            // sends "Y", so changing the threshold also enables the reminder.
            batteryChargeThreshold = alertThreshold;
            batteryThresholdText.setText(String.valueOf(alertThreshold));
            batteryThresholdUnitText.setText(" %");
            isBatteryReminderEnabled = true;
            alertStatusViewModel.saveBatteryChargeReminder(this, new ChargeReminderRequest(encryptedVin,"Y",alertThreshold));
        }
    }

    @Override
    public void onIgnitionOnStatusSuccess(boolean isSuccess, boolean isIgnitionOn, String errorMessage, com.torvirel.adrenox.common.models.DataModel dataModel) {
        hideProgress();
        // The ignition result only chooses between two notices: with ignition on the generic user
        // alert is shown, otherwise a one-button dialog says the change applies on the next cycle.
        if (isIgnitionOn) {
            showUserAlert();
        } else {
            if(!isFinishing()) {
                if (null != getApplicationContext()) {
                    // The same Dialog instance is reused on each call; its content is reset here
                    // and the unused secondary texts and the no button are hidden, leaving one
                    // button labelled cancel.
                    confirmationDialog.setContentView(R.layout.delete_confirmation_dialog);
                    ImageView infoImageView = confirmationDialog.findViewById(R.id.delete_icon);
                    TextView messageText = confirmationDialog.findViewById(R.id.tv_alert_primary_message);
                    TextView secondaryMessageOne = confirmationDialog.findViewById(R.id.tv_alert_secondary_message_one);
                    TextView secondaryMessageTwo = confirmationDialog.findViewById(R.id.tv_alert_secondary_message_two);
                    Button yesButton = confirmationDialog.findViewById(R.id.btn_yes);
                    Button noButton = confirmationDialog.findViewById(R.id.btn_no);
                    infoImageView.setImageResource(R.drawable.ic_info_dialog);
                    // isOverSpeedUpdate was set from the status in onAlertStatusUpdateSuccess:
                    // ALERT_ON gives the over-speed text, and a status of 2 gives the engine-idle
                    // text.
                    if (isOverSpeedUpdate) {
                        messageText.setText(getResources().getString(R.string.over_speed_update_next_cycle));
                    } else {
                        messageText.setText(getResources().getString(R.string.engine_idle_update_next_cycle));
                    }
                    secondaryMessageOne.setVisibility(View.GONE);
                    secondaryMessageTwo.setVisibility(View.GONE);
                    noButton.setVisibility(View.GONE);
                    yesButton.setText(getResources().getString(R.string.cancel));
                    if (confirmationDialog.getWindow() != null) {
                        AlertViewHelper.setWindowBackgroundColor(confirmationDialog.getWindow(), 0);
                    }
                    confirmationDialog.setCancelable(false);
                    confirmationDialog.setCanceledOnTouchOutside(false);
                    confirmationDialog.show();
                    // The dialog cannot be cancelled by back press or an outside tap, so this
                    // listener, built with code 1, is the only way it closes.
                    yesButton.setOnClickListener(new AlertsConfigClickListener(this, 1));
                }
            }
        }
    }

    public final void showUserAlert() {
        CommonAlert.showCommonAlertDialog(this, "", getResources().getString(R.string.user_alert_text), "", true, false, "", true);
        delayHandler = new Handler();
        // The runnable with code 1 runs 2000 ms later on a new Handler, not on delayHandler.
        new Handler().postDelayed(new AlertsConfigRunnable(this,1), 2000);
    }

    @Override
    public void onIgnitionOnStatusFailure(String error) {
        // Both the progress hide and the notice are skipped here when the activity is finishing.
        if (!isFinishing()) {
            hideProgress();
            showUserAlert();
        }
    }

    @Override
    public void onFetchDndSuccess(DndStatus dndstatus) {
        // A "deactivated" status, in any letter case, turns DND off; any other non-null response,
        // including one with a null status, turns it on, and a null response leaves the switch as
        // it was.
        if (null != dndstatus && null != dndstatus.getStatus() && dndstatus.getStatus().equalsIgnoreCase("deactivated")) {
            dndSwitch.setChecked(false);
        } else if (null != dndstatus) {
            dndSwitch.setChecked(true);
        }
    }

    @Override
    public void onFecthDndFailure(String error) {
        // A failed DND fetch shows DND as off and leaves the progress indicator alone.
        dndSwitch.setChecked(false);
    }

    @Override
    public void onSaveDndStatusSuccess() {
        hideProgress();
        // setChecked calls the switch's checked-change listener only when the value actually
        // changes.
        dndSwitch.setChecked(previousDndState);
    }

    @Override
    public void onSaveDndStatusFailure(String error) {
        hideProgress();
        // On failure the switch is set to the opposite of previousDndState, undoing the state that
        // was sent.
        dndSwitch.setChecked(!previousDndState);
        if (!isFinishing()) {
            List errorMessage = ErrorCodeUtil.getErrorMessage(error);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0) + (String) errorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onAlertStatusUpdateSuccess(String message, int status) {
        // Every success schedules the refresh runnable (code 0) 150 ms later, whatever the status,
        // and keeps it in pendingRefreshAction so onDestroy can remove it.
        pendingRefreshAction = new AlertsConfigRunnable(this,0);
        uiHandler.postDelayed(pendingRefreshAction, 150L);
        // Only status 2 or ALERT_ON changes local state; a disabling success (ALERT_OFF) relies on
        // the scheduled refresh alone.
        if (2 == status || ALERT_ON == status) {
            if(isSpeedUpdatePending) {
                isSpeedUpdatePending = false;
                // Example: a success with status 2 after a threshold edit gives isOverSpeedUpdate
                // false, so the ignition-off dialog shows the engine-idle message.
                isOverSpeedUpdate = ALERT_ON == status;
                findMyCarViewModel.getIgnitionOnStatus(vin,encryptedVin, this);
            }else{
                ((AlertStatusData) alertStatusList.get(pendingPosition)).setAlertStatus(pendingStatus);
                ((AlertStatusData) alertStatusList.get(pendingPosition)).setAlertThreshold(pendingThreshold);
                ((AlertStatusData) alertStatusList.get(pendingPosition)).setSnooze(ALERT_OFF);
                // The stored row is updated with the requested status and threshold, and snooze is
                // cleared, before this rebind; turning off change animations stops the row from
                // cross-fading when rebound.
                manageAlertAdapter.notifyItemChanged(pendingPosition);
                RecyclerView.ItemAnimator animator = dynamicAlertRecycler.getItemAnimator();
                if (animator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
                }
            }
        }
    }

    @Override
    public void onAlertStatusUpdateFailure(String error) {
        hideProgress();
        // Only plain toggles are reverted; threshold edits skip this because isSpeedUpdate is true
        // for them.
        if (!isSpeedUpdate) {
            // Example: a failed request to switch on (pendingStatus 1) sets the row to 0; any
            // other pending value sets it to 1.
            int status = pendingStatus == ALERT_ON ? ALERT_OFF : ALERT_ON;
            ((AlertStatusData) alertStatusList.get(pendingPosition)).setAlertStatus(status);
            manageAlertAdapter.notifyItemChanged(pendingPosition);
            RecyclerView.ItemAnimator animator = dynamicAlertRecycler.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        }
        if (!isFinishing()) {
            List errorMessage = ErrorCodeUtil.getErrorMessage(error);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0) + (String) errorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    public final void hideProgress() {
        // Safe to call when nothing is showing, since it only hides when the indicator exists, is
        // showing and the activity is not finishing.
        if (!isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
    }
    /**
     * Replaced on each alert update success; holds the last posted refresh only.
     */
    public AlertsConfigRunnable pendingRefreshAction;

    @Override
    public void onAlertConfigurationListener(int position) {
        // The tapped row is identified by comparing its title, ignoring case, with each string
        // resource in turn, so titles and resources must stay in step; the position must be a
        // valid index into configureAlertList.
        if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.geo_fence_name))) {
            // The first-launch preference is cleared before the geo-fence and time-fence screens
            // are opened.
            MahindraPreference.getInstance().setFirstGeoFenceLaunch(MahindraApplication.getAppContext(), false);
            Intent intent = new Intent(this, GeoFenceListActivity.class);
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", encryptedVin);
            startActivity(intent);
        } else if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.time_fence_name))) {
            MahindraPreference.getInstance().setFirstTimeFenceLaunch(MahindraApplication.getAppContext(), false);
            Intent intent = new Intent(this, TimeFenceListActivity.class);
            // Each destination screen gets its own set of extras; only the time-fence screen also
            // gets the user id and vehicle list id.
            intent.putExtra("userID", userId);
            intent.putExtra("vin", vin);
            intent.putExtra("vehiclelist", vehicleListId);
            startActivity(intent);
        } else if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.route_deviation_title))) {
            Intent intent = new Intent(this, RouteDeviationConfigurationListActivity.class);
            intent.putExtra("vin", vin);
            startActivity(intent);
        } else if(null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.emotional_safety_name))) {
            Intent intent = new Intent(this, EmotionalSafetyActivity.class);
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", encryptedVin);
            startActivity(intent);
        } else if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.pg_name))) {
            // The greeting row does not open a screen directly; it fetches the greeting details
            // first and onPGDetailsSuccess decides what to show.
            if (!isFinishing()) {
                progressIndicator.showProgress(this, this.getResources().getString(R.string.please_wait), false, true);
            }
            personalizedGreetingsViewModel.fetchPGDetails(this);
        } else if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.maintenance_alerts))) {
            Intent intent = new Intent(this, MaintenanceActivity.class);
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", encryptedVin);
            startActivity(intent);
        }
        else if (null != configureAlertList && ((ConfigureAlertModel) configureAlertList.get(position)).getTitle().equalsIgnoreCase(getString(R.string.bedtime_charge_reminder))) {
            Intent intent = new Intent(this, BedTimeChargeReminderActivity.class);
            intent.putExtra("vin", vin);
            // The bedtime reminder screen gets the vehicle list id under the key "VehicleId"
            // instead of "vehiclelist".
            intent.putExtra("VehicleId", vehicleListId);
            startActivity(intent);
        }
    }

    @Override
    public void onFAStatusUpdateSuccess() {
        if (!isFinishing()) {
            hideLoadingBar();
            // Same write-back pattern as DND: success keeps previousAutoSuggestionState, failure
            // sets its opposite.
            autoSuggestionSwitch.setChecked(previousAutoSuggestionState);
        }
    }

    @Override
    public void onFAStatusUpdateFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            autoSuggestionSwitch.setChecked(!previousAutoSuggestionState);
        }
    }

    @Override
    public void onFetchFAStateSuccess(DataModel dataModel) {
        // getSetting is null-checked before comparing with 1; any other value shows the switch
        // off, and a null model leaves it unchanged.
        if (null != dataModel && null != dataModel.getSetting() && dataModel.getSetting() == 1) {
            autoSuggestionSwitch.setChecked(true);
        } else if (null != dataModel) {
            autoSuggestionSwitch.setChecked(false);
        }
    }

    @Override
    public void onFetchFAStateFailure(String error) {
        if (!isFinishing()) {
            hideLoadingBar();
            // A failed fetch shows auto-suggestion as off.
            autoSuggestionSwitch.setChecked(false);
        }
    }

    @Override
    public void onPersonaliseAudio() {
        Intent intent = new Intent(this, PersonalisedGreetingActivity.class);
        // The stored greeting details are passed on; the result returns under request code 18.
        intent.putExtra("PGData", pgDetailsData);
        intent.putExtra("vin", vin);
        startActivityForResult(intent, 18);
    }

    @Override
    public void onPGDetailsSuccess(PGDetailsResponse response) {
        hideProgress();
        if (null != response && null != response.getDataModel()) {
            pgDetailsData = response.getDataModel();
            // If the greetings use default audio, an info bottom sheet is shown; otherwise the
            // greeting screen opens directly.
            if (null != pgDetailsData && pgDetailsData.isUseDefaultAudio()) {
                PGInfoBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "PGInfo");
            } else {
                onPersonaliseAudio();
            }
        }
    }

    @Override
    public void onPGDetailsFailure(String errorMessage, boolean isBadRequest) {
        hideProgress();
        if (!isFinishing()) {
            if (null != errorMessage) {
                // A bad-request error is shown as given, other errors go through ErrorCodeUtil
                // like the other failure handlers, and a null message gets the generic dialog.
                if (isBadRequest) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, false, EnumFailureType.NONE);
                } else {
                    List errorMessages = ErrorCodeUtil.getErrorMessage(errorMessage);
                    if (errorMessages != null && errorMessages.size() == 2) {
                        CommonAlert.showApiFailureErrorDialog(this, (String) errorMessages.get(0) + (String) errorMessages.get(1), true, false, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                    }
                }
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }
    
    @Override
    public void onChargeReminderGetSuccess(ChargeReminderResponse chargeReminderResponse) {
        // Server values are applied only when the enabled flag is non-null and the threshold is
        // non-zero; "Y" means enabled, and in any other case the switch and threshold text are
        // left as they were and the flag becomes false.
        if(null != chargeReminderResponse && null != chargeReminderResponse.isFeatureEnabled() && chargeReminderResponse.getBatChrRemSOC()!=0){
            isBatteryReminderEnabled = Objects.equals(chargeReminderResponse.isFeatureEnabled(),"Y");
            batteryReminderSwitch.setChecked(isBatteryReminderEnabled);
            batteryChargeThreshold = chargeReminderResponse.getBatChrRemSOC();
            batteryThresholdText.setText(String.valueOf(batteryChargeThreshold));
        }else{
            isBatteryReminderEnabled = false;
        }
    }

    @Override
    public void onChargeReminderFailure(@Nullable String error) {
        hideProgress();
        // The switch is set to the inverse of isBatteryReminderEnabled; after a threshold save,
        // which sets the flag to true, a failure turns the switch off.
        batteryReminderSwitch.setChecked(!isBatteryReminderEnabled);
        if(!isFinishing()) {
            List errorMessage = ErrorCodeUtil.getErrorMessage(error);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errorMessage.get(0) + (String) errorMessage.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onChargeReminderSaveSuccess(@Nullable String message) {
        this.hideProgress();
        // On save success the switch takes the value stored in isBatteryReminderEnabled, which is
        // true after the threshold save path.
        batteryReminderSwitch.setChecked(isBatteryReminderEnabled);
    }
}
