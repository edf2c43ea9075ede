/*
 * Drives a vehicle remote-control screen: each status snapshot passed to onRemoteUpdate decides
 * whether remote commands are allowed, derives the engine-start state, runs any command queued
 * through the fragment arguments, and enables or dims the buttons. Button actions go through
 * requestCommand, which checks service mode, the command count and the PIN gate before
 * dispatchCommand turns a numeric code into a command string and flag for the host activity. The
 * host must implement both nested listener interfaces, because onAttach casts the context to them.
 * A repeating five-minute timer, restarted on user interaction, and two handlers for delayed UI
 * resets are cancelled across the lifecycle callbacks.
 */
package com.torvirel.adrenox.remote.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.remote.interfaces.OnRemoteDataReceived;
import com.torvirel.adrenox.remote.interfaces.OnUserInteractionListener;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;
import com.torvirel.adrenox.remote.model.ReadModel;

import java.util.Objects;
import java.util.Timer;

/**
 * Acts as the status receiver, the click listener for every button, and the user-interaction
 * listener registered with the host activity in onCreate.
 */
public class RemoteFragmentW601 extends Fragment implements OnRemoteDataReceived, View.OnClickListener, OnUserInteractionListener {
    public OnRemoteCommandPassClickListener commandPassListener;
    public RemoteCallBackListener callBackListener;
    public TextView commandLineText;
    public Timer timer;
    /**
     * Cleared in passCommand before each command is handed to the host and otherwise set only
     * through setCommandExecutedOrNot.
     */
    public boolean isCommandTimout = false;
    /**
     * Each pending flag starts from the fragment arguments in onCreateView and is cleared in
     * onRemoteUpdate once a snapshot reports a connected state, right before its command is
     * requested.
     */
    public boolean lampOffPending = false;
    public boolean sirenOnPending = false;
    public boolean ambiencePending = false;
    public boolean engineStartPending = false;
    public boolean climatePending = false;
    public boolean windowsUpPending = false;
    public boolean doorUnlockPending = false;
    /**
     * Both handlers run on the thread that creates the fragment; all their queued callbacks are
     * removed in onDestroyView and onDetach.
     */
    public final Handler handler = new Handler();
    public final Handler timeoutHandler = new Handler();
    public ImageView centralLockButton, startEngineButton, refreshClickButton, hornButton, sunroofButton;
    public ImageView headlampButton, hazardButton, windowButton, climateButton, stopEngineButton,hornS220Button;
    public LinearLayout refreshSessionLayout;
    /**
     * Counts refresh taps while disconnected; at three, refreshDisabled blocks further taps.
     */
    public int refreshCount;
    public boolean refreshDisabled;
    public Dialog errorDialog;
    public TextView errorMessageText;
    public ConstraintLayout engineFrameLayout;
    public ImageView engineCircularImage, remoteBackgroundImage,unlockS220Button,centralLockS220Button,lampOffS220Button,lampOnS220Button;
    public TextView extendTextView;
    /**
     * Exactly one of engineOff, commandPending, engineStarting, extInProgress and extAccepted is
     * set by each onRemoteUpdate branch that matches; openClimateSettings reads them to pick the
     * climate screen mode.
     */
    public boolean engineOff;
    public boolean commandPending, engineStarting, extAccepted, extInProgress;
    /**
     * Latest snapshot from onRemoteUpdate; null until the first update, so every reader checks it
     * before use.
     */
    public ReadModel readModel;

    public RemoteFragmentW601() {
        // Required empty public constructor
    }
    /**
     * Requests command 25, which dispatchCommand sends as the park-lamp-off string with flag 2,
     * but only once a snapshot has made connected true; otherwise the flag stays set for the next
     * update.
     */
    public void executeParkLampOffCommandIfRequired(ReadModel readModel) {
        if (lampOffPending) {
            if (connected) {
                lampOffPending = false;
                requestCommand(25);
            }
        }
    }

    /**
     * Same pattern as the park-lamp helper: command 24 goes out as the horn-blink string with flag
     * 3 once connected, and the pending flag is cleared first so a later update cannot send it
     * twice.
     */
    public void executeSirenOnCommandIfRequired(ReadModel readModel) {
        if (sirenOnPending) {
            if (connected) {
                sirenOnPending = false;
                requestCommand(24);
            }
        }
    }
    /**
     * Recomputed on every onRemoteUpdate and read by requestCommand, passCommand and the
     * start-engine click; false until the first snapshot arrives.
     */
    public boolean connected;

    /**
     * Handles each status snapshot in a fixed order: copy connection values into Util's shared
     * fields, compute connected, send queued commands, derive the engine state, then set button
     * alpha and enabled state, letting updateFeatureVisibility have the last word. Nothing past
     * the shared-field copy runs while the fragment is detached.
     */
    @Override
    public void onRemoteUpdate(ReadModel remoteModel) {
        readModel = remoteModel;
        Util.saveTextInSdCard("On Remote UI update");
        // The shared Util fields are written only when both connected and ignition are present, so
        // a partial snapshot leaves the values from the previous snapshot in place for onResume
        // and the refresh click.
        if (remoteModel.getConnected() != null && remoteModel.getIgnition() != null) {
            Util.ignRemote = remoteModel.getIgnition();
            Util.connectionRemote = remoteModel.getConnected();
            Util.saveTextInSdCard("connected state:" + remoteModel.getConnected() + "&local connected state:" + Util.connectionRemote);
            Util.smsCode = remoteModel.getWkpsrc();
        }
        if (getActivity() != null && isAdded()) {
            // Starts false so that any snapshot matching none of the cases below, including one
            // with a null connected or ignition value, leaves remote commands disabled.
            connected = false;
            // Remote commands are allowed in three cases: connected with ignition off; connected
            // with ignition on and a wake-up source containing the wkpsrc_msg string; or connected
            // with ignition on and an engine-start record carrying both a timer and a start
            // response time. For example connected 1, ignition 1, no such wake-up source and no
            // engine-start record gives false.
            if (remoteModel.getConnected() != null && remoteModel.getIgnition() != null) {
                //case 1
                if (remoteModel.getConnected() == 1 && remoteModel.getIgnition() == 0) {
                    connected = true;
                }
                //case 2
                else if (remoteModel.getConnected() == 1 && remoteModel.getIgnition() == 1 && remoteModel.getWkpsrc() != null && remoteModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    connected = true;
                }
                //case 3
                else if (remoteModel.getConnected() == 1 && remoteModel.getIgnition() == 1 && remoteModel.getLatestRemoteEngineStart() != null &&
                        remoteModel.getLatestRemoteEngineStart().getTimer() != null && remoteModel.getLatestRemoteEngineStart().getStartResponseTime() != null) {
                    connected = true;
                }
                // case -1
                else if (remoteModel.getConnected() == 0 && (lampOffPending || sirenOnPending || ambiencePending || climatePending || doorUnlockPending || engineStartPending || windowsUpPending)) {
                    connected = false;
                    Util.saveTextInSdCard("OnRemoteUpdate-connected state" + remoteModel.getConnected());
                    // When the vehicle reports disconnected while any command is queued, the host
                    // is asked to send a wake-up SMS instead of dropping the queued command; the
                    // flags stay set until a later connected snapshot.
                    commandPassListener.onWakeW601SMS();
                } else
                    connected = false;
                // The refresh prompt appears only when the shared connection value is 0,
                // refreshing has not been disabled and Util.wake_up_status is 0; any other
                // combination hides it.
                if (Util.connectionRemote == 0 && refreshSessionLayout != null && !refreshDisabled && Util.wake_up_status == 0)
                    refreshSessionLayout.setVisibility(View.VISIBLE);
                else {
                    if (refreshSessionLayout != null)
                        refreshSessionLayout.setVisibility(View.INVISIBLE);
                }
            }
            // Each queued command runs at most once, because its flag is cleared before
            // requestCommand; requestCommand may still stop it at the service-mode, count or PIN
            // check.
            executeParkLampOffCommandIfRequired(remoteModel);
            executeSirenOnCommandIfRequired(remoteModel);


            if (windowsUpPending) {
                if (connected) {
                    windowsUpPending = false;
                    requestCommand(27);
                }
            }
            if (doorUnlockPending) {
                if (connected) {
                    doorUnlockPending = false;
                    requestCommand(21);
                }
            }
            if (engineStartPending) {
                if (connected) {
                    engineStartPending = false;
                    requestCommand(30);
                }
            }
            if (ambiencePending) {
                if (connected) {
                    ambiencePending = false;
                    requestCommand(37);
                }
            }
            // The queued climate action opens the settings screen rather than sending a command,
            // and runs before the engine state below is updated from this snapshot, so it reads
            // the flags left by the previous update.
            if (climatePending) {
                if (connected) {
                    climatePending = false;
                    openClimateSettings();

                }
            }

            // The engine-start record's four fields select the state: a timer alone means
            // commandPending; timer plus start response time means engineStarting; adding an
            // extension timer means extInProgress; adding the extension-accepted value as well
            // means extAccepted. Any other combination keeps the flags from the previous update.
            if (connected && remoteModel.getLatestRemoteEngineStart() != null) {
                //After command trigger and Engine is OFF commandPending
                if (remoteModel.getLatestRemoteEngineStart().getTimer() != null &&
                        remoteModel.getLatestRemoteEngineStart().getStartResponseTime() == null &&
                        remoteModel.getLatestRemoteEngineStart().getIsExtAccepted() == null &&
                        remoteModel.getLatestRemoteEngineStart().getExtTimer() == null) {

                    commandPending = true;
                    engineStarting = false;
                    extInProgress = false;
                    extAccepted = false;
                    engineOff = false;

                }

                else if (remoteModel.getLatestRemoteEngineStart().getTimer() != null &&
                        remoteModel.getLatestRemoteEngineStart().getStartResponseTime() != null &&
                        remoteModel.getLatestRemoteEngineStart().getIsExtAccepted() == null &&
                        remoteModel.getLatestRemoteEngineStart().getExtTimer() == null) {
                    engineStarting = true;
                    commandPending = false;
                    extInProgress = false;
                    extAccepted = false;
                    engineOff = false;
                }

                //  Extend engin in progress
                else if (remoteModel.getLatestRemoteEngineStart().getTimer() != null &&
                        remoteModel.getLatestRemoteEngineStart().getStartResponseTime() != null &&
                        remoteModel.getLatestRemoteEngineStart().getIsExtAccepted() == null &&
                        remoteModel.getLatestRemoteEngineStart().getExtTimer() != null) {

                    extInProgress = true;
                    extAccepted = false;
                    engineOff = false;
                    engineStarting = false;
                    commandPending = false;
                }
                //  Engine extended
                else if (remoteModel.getLatestRemoteEngineStart().getTimer() != null &&
                        remoteModel.getLatestRemoteEngineStart().getStartResponseTime() != null &&
                        remoteModel.getLatestRemoteEngineStart().getIsExtAccepted() != null &&
                        remoteModel.getLatestRemoteEngineStart().getExtTimer() != null) {


                    extAccepted = true;
                    extInProgress = false;
                    engineStarting = false;
                    commandPending = false;
                    engineOff = false;
                }


            } else {  //engine off
                // Reached when not connected or when there is no engine-start record, so a
                // disconnected snapshot always reads as engine off.
                engineOff = true;
                engineStarting = false;
                extInProgress = false;
                extAccepted = false;
                commandPending = false;
            }

            // First pass sets every button from connected alone, dimming to 0.4 and disabling when
            // false; the later blocks only narrow this further.
            if (connected == false) {

                windowButton.setAlpha((float) 0.4);

                windowButton.setEnabled(false);
                climateButton.setAlpha((float) 0.4);
                climateButton.setEnabled(false);
                stopEngineButton.setAlpha((float) 0.4);
                stopEngineButton.setEnabled(false);
                hazardButton.setAlpha((float) 0.4);
                hazardButton.setEnabled(false);
                startEngineButton.setAlpha((float) 0.4);
                startEngineButton.setEnabled(false);
                centralLockButton.setAlpha((float) 0.4);
                centralLockButton.setEnabled(false);
                hornButton.setAlpha((float) 0.4);
                hornButton.setEnabled(false);
                sunroofButton.setAlpha((float) 0.4);
                sunroofButton.setEnabled(false);
                headlampButton.setAlpha((float) 0.4);
                headlampButton.setEnabled(false);

                commandLineText.setText("");

                unlockS220Button.setAlpha((float) 0.4);
                unlockS220Button.setEnabled(false);
                centralLockS220Button.setAlpha((float) 0.4);
                centralLockS220Button.setEnabled(false);
                lampOffS220Button.setAlpha((float) 0.4);
                lampOffS220Button.setEnabled(false);
                lampOnS220Button.setAlpha((float) 0.4);
                lampOnS220Button.setEnabled(false);
                hornS220Button.setAlpha((float) 0.4);
                hornS220Button.setEnabled(false);
            } else {

                windowButton.setAlpha((float) 1);
                windowButton.setEnabled(true);
                climateButton.setAlpha((float) 1);
                climateButton.setEnabled(true);
                stopEngineButton.setAlpha((float) 1);
                stopEngineButton.setEnabled(true);
                hazardButton.setAlpha((float) 1);
                hazardButton.setEnabled(true);
                startEngineButton.setAlpha((float) 1);
                startEngineButton.setEnabled(true);
                centralLockButton.setAlpha((float) 1);
                centralLockButton.setEnabled(true);
                hornButton.setAlpha((float) 1);
                hornButton.setEnabled(true);
                sunroofButton.setAlpha((float) 1);
                sunroofButton.setEnabled(true);
                headlampButton.setAlpha((float) 1);
                headlampButton.setEnabled(true);

                unlockS220Button.setAlpha((float) 1);
                unlockS220Button.setEnabled(true);
                centralLockS220Button.setAlpha((float) 1);
                centralLockS220Button.setEnabled(true);
                lampOffS220Button.setAlpha((float) 1);
                lampOffS220Button.setEnabled(true);
                lampOnS220Button.setAlpha((float) 1);
                lampOnS220Button.setEnabled(true);
                hornS220Button.setAlpha((float) 1);
                hornS220Button.setEnabled(true);
            }
            // While a start command is pending (timer only), every button except stop engine is
            // dimmed and disabled.
            if (connected) {
                if (remoteModel.getLatestRemoteEngineStart() != null &&
                        remoteModel.getLatestRemoteEngineStart().getTimer() != null &&
                        remoteModel.getLatestRemoteEngineStart().getStartResponseTime() != null &&
                        remoteModel.getLatestRemoteEngineStart().getIsExtAccepted() == null &&
                        remoteModel.getLatestRemoteEngineStart().getExtTimer() == null) {

                    startEngineButton.setAlpha((float) 0.4);
                    startEngineButton.setEnabled(false);

                    windowButton.setAlpha((float) 0.4);

                    windowButton.setEnabled(false);
                    stopEngineButton.setAlpha((float) 1);
                    stopEngineButton.setEnabled(true);
                    hazardButton.setAlpha((float) 0.4);
                    hazardButton.setEnabled(false);
                    centralLockButton.setAlpha((float) 0.4);
                    centralLockButton.setEnabled(false);
                    hornButton.setAlpha((float) 0.4);
                    hornButton.setEnabled(false);
                    headlampButton.setAlpha((float) 0.4);
                    headlampButton.setEnabled(false);
                    sunroofButton.setAlpha((float) 0.4);
                    sunroofButton.setEnabled(false);

                    unlockS220Button.setAlpha((float) 0.4);
                    unlockS220Button.setEnabled(false);
                    centralLockS220Button.setAlpha((float) 0.4);
                    centralLockS220Button.setEnabled(false);
                    lampOffS220Button.setAlpha((float) 0.4);
                    lampOffS220Button.setEnabled(false);
                    lampOnS220Button.setAlpha((float) 0.4);
                    lampOnS220Button.setEnabled(false);
                    hornS220Button.setAlpha((float) 0.4);
                    hornS220Button.setEnabled(false);
                } else {
                    // Safe to unbox here because connected is true only when ignition was
                    // non-null; with ignition 0 stop engine is dimmed to 0.5 and disabled.
                    if (remoteModel.getIgnition() == 0) {
                        stopEngineButton.setAlpha((float) 0.5);
                        stopEngineButton.setEnabled(false);
                    } else {
                        stopEngineButton.setAlpha((float) 1);
                        stopEngineButton.setEnabled(true);
                    }
                }
            }
            // Runs last so that features missing for the vehicle variant stay disabled even after
            // the connection pass above enabled them.
            updateFeatureVisibility();
        }
    }

    /**
     * Clears only the three running-engine flags; engineOff and commandPending keep their values.
     */
    public void clearAllBoolean() {
        if (engineStarting) {
            engineStarting = false;
        }
        if (extInProgress) {
            extInProgress = false;
        }
        if (extAccepted) {
            extAccepted = false;
        }
    }

    /**
     * Applies the vehicle-variant rules after layout and after each update: swaps artwork for the
     * model checks in Util, then dims and disables each control whose feature code the variant
     * lacks. It only ever hides, dims or shows views, so any control it disables is enabled again
     * only by the next onRemoteUpdate.
     */
    public final void updateFeatureVisibility() {
        if (Util.isS220_W502Model()) {
            engineFrameLayout.setBackgroundResource(R.color.transparent);
            engineCircularImage.setImageResource(R.drawable.s220_start_button_bg);
            sunroofButton.setImageResource(R.drawable.sunroof_w601);
            remoteBackgroundImage.setImageResource(R.drawable.remote_bg_s220);
        }
        //Engine start
        if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getRemoteEngineStartFeatureCode())) {
            // Without the engine-start feature the start button is removed from layout and the
            // circular engine image falls back to a per-model picture, checked in the order shown,
            // with the last branch covering every other model.
            startEngineButton.setVisibility(View.GONE);
            if (Util.isZ101Model()) {
                engineCircularImage.setImageResource(R.drawable.ic_remote_engine_bg_start_z101);
                sunroofButton.setImageResource(R.drawable.sunroof_z101);
            } else if (Util.isS220Model()) {
                engineCircularImage.setImageResource(R.drawable.iv_remote_engine_bg_start_s220);
            } else if (Util.isW502Model()) {
                engineCircularImage.setImageResource(R.drawable.iv_remote_engine_bg_start_thar_roxx);
            } else {
                engineCircularImage.setImageResource(R.drawable.iv_remote_engine_bg_start_xuv_700);
                sunroofButton.setImageResource(R.drawable.sunroof_w601);
            }
        }
        //Engine stop
        if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getRemoteEngineStopFeatureCode())) {
            stopEngineButton.setAlpha((float) 0.4);
            stopEngineButton.setEnabled(false);
        }
        //Window control
        if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getRemoteWindowsUpAndDownFeatureCode())) {
            windowButton.setAlpha((float) 0.4);
            windowButton.setEnabled(false);
        }
        //Sunroof control
        if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getRemoteSkyRoofStatusCode())) {
            // On the S220 model the sunroof feature flag also picks which set of horn, lamp and
            // sunroof controls is made visible; other models only have the sunroof dimmed.
            if (Util.isS220Model()) {
                lampOffS220Button.setVisibility(View.VISIBLE);
                lampOnS220Button.setVisibility(View.VISIBLE);
                hornS220Button.setVisibility(View.VISIBLE);
            }
            sunroofButton.setAlpha((float) 0.4);
            sunroofButton.setEnabled(false);
        } else {
            if (Util.isS220Model()) {
                hornButton.setVisibility(View.VISIBLE);
                sunroofButton.setVisibility(View.VISIBLE);
                headlampButton.setVisibility(View.VISIBLE);
            }


        }
        //Climate control
        if (!Util.isReadAndRemoteFeatureExistForTheVariant(Util.getRemoteEngineClimateSettings())) {
            climateButton.setAlpha((float) 0.4);
            climateButton.setEnabled(false);
        }
    }


    /**
     * Gatekeeper for every command code. Checks run in order: not connected shows a toast; service
     * mode 1 notifies the host; a remote command count of 30 or more shows the limit alert; a
     * pending or required PIN opens the PIN screen; only then does dispatchCommand run. For
     * example, with count 29 and no PIN needed, code 20 is dispatched immediately.
     */
    public final void requestCommand(int resultCode) {
        if (connected) {
            if (readModel != null && readModel.getServiceMode() != null && readModel.getServiceMode() == 1) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (callBackListener != null)
                        callBackListener.isServiceModeEnabled(true);
                }
            } else {
                // The limit is inclusive: a count of exactly 30 already blocks the command.
                if (readModel != null && readModel.getRemoteCommandCount() != null && readModel.getRemoteCommandCount() >= 30) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.remote_command_exceeded_error_message_title),
                                getString(R.string.remote_command_exceeded_error_message), false, true, getString(R.string.closetxt), true);
                    }
                } else {
                    // The command code travels to the PIN screen in the extras, and
                    // onActivityResult later dispatches whatever result code that screen returns.
                    if (pinPending || pinRequired) {
                        Intent intent = new Intent(getActivity(), PinProtectionActivity.class);
                        intent.putExtra("activityID", 3);
                        intent.putExtra("resultCodeKey", resultCode);
                        startActivityForResult(intent, 100);
                    } else {
                        dispatchCommand(resultCode);
                    }
                }
            }

        } else {
            Toast.makeText(getActivity(), "Remote functions not enabled", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds the climate screen arguments from the engine flags: mode 2 while starting, extending
     * or extended; mode 0 when off or a start is pending; otherwise no mode key is added. The
     * screen replaces the climate container and goes on the back stack, so Back returns here.
     */
    public final void openClimateSettings() {
        Bundle args = new Bundle();
        if (engineStarting || extAccepted || extInProgress) {
            args.putInt("REMOTE_CLIMATE_SETTING", 2);
        } else {
            if (engineOff || commandPending)
                args.putInt("REMOTE_CLIMATE_SETTING", 0);

        }
        Fragment fragment = new ClimateSettingsFragment();

        // Defroster values are passed only when both are present; one missing value drops both.
        if (readModel != null && readModel.getFrontDefrostSts() != null && readModel.getRearDefrostSts() != null) {
            args.putInt("front_defroster_value", readModel.getFrontDefrostSts());
            args.putInt("rear_defroster_value", readModel.getRearDefrostSts());
        }
        fragment.setArguments(args);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_climate_control, fragment, "climate")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Hands a command to the host only when a listener is attached and connected is true; the
     * command line text and timeout flag are cleared first so the result of this command starts
     * from a blank state.
     */
    public final void passCommand(int flag, String passCommandId) {
        Util.saveTextInSdCard("passCommandId : " + passCommandId + " flag : " + flag
                + " isConnected : " + connected);
        if (commandPassListener != null && connected) {
            commandLineText.setText("");
            isCommandTimout = false;

            commandPassListener.onCommandW601Pass(flag, passCommandId);
        } else {
            Toast.makeText(getActivity(), "Remote functions not enabled", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Maps each command code to a string resource and a flag and passes them on. Several codes
     * share a flag and differ only in string, for example 26 and 27 both use flag 4 with the open
     * and close window strings; codes without a case do nothing.
     */
    public final void dispatchCommand(int resultCode) {
        Util.saveTextInSdCard("triggerCommands result code " + resultCode);
        switch (resultCode) {
            case 20:
                String passCommandId = getResources().getString(R.string.text_string_locked);
                String tobeDisplayed = getResources().getString(R.string.text_string_locking_vehicle);
                passCommand(0, passCommandId);
                break;
            case 21:
                passCommandId = getResources().getString(R.string.text_string_unlocked);
                tobeDisplayed = getResources().getString(R.string.text_string_unlocking_vehicle);
                passCommand(0, passCommandId);
                break;
            case 22:
                passCommandId = getResources().getString(R.string.text_string_hazard_lamp_on);
                tobeDisplayed = getResources().getString(R.string.text_string_enabling_hazard_lamp);
                passCommand(1, passCommandId);
                break;
            case 23:
                passCommandId = getResources().getString(R.string.text_string_hazard_lamp_off);
                tobeDisplayed = getResources().getString(R.string.text_string_disabling_hazard_lamp);
                passCommand(1, passCommandId);
                break;
            case 25:
                passCommandId = getResources().getString(R.string.text_string_park_lamp_off);
                tobeDisplayed = getResources().getString(R.string.text_string_disabling_park_lamp_off);
                passCommand(2, passCommandId);
                break;
            case 24:
                passCommandId = getResources().getString(R.string.text_string_horn_blink_on);
                tobeDisplayed = getResources().getString(R.string.text_string_horn_blink_on);
                passCommand(3, passCommandId);
                break;
            case 26:
                passCommandId = getResources().getString(R.string.text_string_windows_open);
                tobeDisplayed = getResources().getString(R.string.text_string_opening_window);
                passCommand(4, passCommandId);
                break;
            case 27:
                passCommandId = getResources().getString(R.string.text_string_windows_close);
                tobeDisplayed = getResources().getString(R.string.text_string_closing_window);
                passCommand(4, passCommandId);
                break;
            case 28:
                passCommandId = getResources().getString(R.string.text_string_cimate_control);
                tobeDisplayed = getResources().getString(R.string.text_string_climate_preference);
                passCommand(9, passCommandId);
                break;
            case 29:
                passCommandId = getResources().getString(R.string.text_string_engine_stop);
                tobeDisplayed = getResources().getString(R.string.text_string_stoping_engine);
                passCommand(5, passCommandId);
                break;
            case 30:
                passCommandId = getResources().getString(R.string.text_string_engine_start);
                tobeDisplayed = getResources().getString(R.string.text_string_starting_engine);
                passCommand(6, passCommandId);
                break;
            case 31:
                passCommandId = getResources().getString(R.string.text_string_sunroof_open);
                tobeDisplayed = getResources().getString(R.string.text_string_opening_sunroof);
                passCommand(7, passCommandId);
                break;
            case 32:
                passCommandId = getResources().getString(R.string.text_string_sunroof_close);
                tobeDisplayed = getResources().getString(R.string.text_string_closing_sunroof);
                passCommand(7, passCommandId);
                break;
            case 33:
                passCommandId = getResources().getString(R.string.text_string_HeadLamp_on);
                tobeDisplayed = getResources().getString(R.string.text_string_enabling_highbeam);
                passCommand(8, passCommandId);
                break;
            case 34:
                passCommandId = getResources().getString(R.string.text_string_HeadLamp_off);
                tobeDisplayed = getResources().getString(R.string.text_string_enabling_lowbeam);
                passCommand(8, passCommandId);
                break;
            // Sends the engine-stop string, like code 29, but under flag 10 instead of 5.
            case 35:
                passCommandId = getResources().getString(R.string.text_string_engine_stop);
                tobeDisplayed = getResources().getString(R.string.text_string_extending_remote_start);
                passCommand(10, passCommandId);
                break;
            // The only case that passes an empty command string; the host receives flag 11 alone.
            case 36:
                passCommandId = getResources().getString(R.string.text_string_extending_remote_start);
                passCommand(11, "");
                break;
            case 37:
                passCommandId = getResources().getString(R.string.text_string_enable_ambient_light);
                tobeDisplayed = getResources().getString(R.string.text_string_enable_ambient_light);
                passCommand(12, passCommandId);
                break;
            case 38:
                passCommandId = getResources().getString(R.string.text_string_disable_ambient_light);
                tobeDisplayed = getResources().getString(R.string.text_string_disable_ambient_light);
                passCommand(12, passCommandId);
                break;

            // Covers code 0 as well, so a cancelled PIN screen result dispatches nothing.
            default:
                break;
        }

    }

    /**
     * The request code is not checked; any non-zero result clears both PIN flags so later commands
     * skip the PIN screen until the next pause, and the result code itself is dispatched as the
     * command.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != 0) {
            pinRequired = false;
            pinPending = false;
        }
        dispatchCommand(resultCode);
    }

    /**
     * If the host does not implement either interface the cast failure is swallowed, leaving one
     * or both listeners null; onClick and the wake-up paths then fail when they call
     * commandPassListener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            commandPassListener = (OnRemoteCommandPassClickListener) context;
            callBackListener = (RemoteCallBackListener) context;
        } catch (Exception ignored) {
        }
    }

    /**
     * Every button click is forwarded to the host's onLocationCheck with the clicked view; this
     * fragment performs no action itself here.
     */
    @Override
    public void onClick(View v) {
        commandPassListener.onLocationCheck(v);
    }


    /**
     * Listens for results under "remote_w601", the same tag used to show the command bottom sheet.
     * The host must be a RemoteActivity, and requireNonNull throws if the fragment has no activity
     * at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().setFragmentResultListener("remote_w601", this, new ApiCallbackAdapter(this, 26));
        RemoteActivity activity = (RemoteActivity) getActivity();
        Objects.requireNonNull(activity).setUserInteractionListener(this);
    }

    /**
     * Binds every view field that onRemoteUpdate and updateFeatureVisibility touch, so those
     * methods must not run before this one has finished.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_remote_w601, container, false);
        // Missing argument keys read as false, so a fragment created without arguments queues no
        // command.
        if (getArguments() != null) {
            lampOffPending = getArguments().getBoolean("forLampOffCommand");
            sirenOnPending = getArguments().getBoolean("forSirenOnCommand", false);
            ambiencePending = getArguments().getBoolean("forSetAmbienceCommand", false);
            engineStartPending = getArguments().getBoolean("forEngineStartCommand", false);
            climatePending = getArguments().getBoolean("forClimateControlCommand", false);
            windowsUpPending = getArguments().getBoolean("forWindowsUpCommand", false);
            doorUnlockPending = getArguments().getBoolean("forDoorUnlockCommand", false);
        }
        commandLineText = view.findViewById(R.id.tv_text_label_command);
        ConstraintLayout constraintLayoutEnginerunning = view.findViewById(R.id.cl_engine_running);
        extendTextView = view.findViewById(R.id.tv_extend);
        TextView tvTimer = view.findViewById(R.id.tv_engine_timer);
        windowButton = view.findViewById(R.id.iv_window_w601);
        climateButton = view.findViewById(R.id.iv_climate_settings_w601);
        stopEngineButton = view.findViewById(R.id.iv_stop_engine_w601);
        startEngineButton = view.findViewById(R.id.iv_start_engine_w601);
        centralLockButton = view.findViewById(R.id.iv_central_lock_w601);
        sunroofButton = view.findViewById(R.id.iv_sunroof_w601);
        headlampButton = view.findViewById(R.id.iv_headlamp_w601);
        refreshClickButton = view.findViewById(R.id.refresh_click);
        refreshSessionLayout = view.findViewById(R.id.llRefreshSession);
        refreshSessionLayout.setVisibility(View.INVISIBLE);
        TextView tvVariantHinttext = view.findViewById(R.id.tv_variant_disable_hint);
        engineCircularImage = view.findViewById(R.id.iv_engine_circular_w601);
        engineFrameLayout = view.findViewById(R.id.frameLayout7);
        remoteBackgroundImage = view.findViewById(R.id.iv_remote_bg);
        centralLockS220Button = view.findViewById(R.id.iv_central_lock_s220);
        unlockS220Button = view.findViewById(R.id.iv_unlock_s220);
        lampOffS220Button = view.findViewById(R.id.iv_lamp_off_s220);
        lampOnS220Button = view.findViewById(R.id.iv_lamp_on_s220);
        hornButton = view.findViewById(R.id.iv_horn_w601);
        hornS220Button = view.findViewById(R.id.iv_horn_s220);
        // hazardButton points at one of two layout views depending on the model; S220 hides the
        // generic window and lock buttons and shows its own lock and unlock buttons.
        if (Util.isS220Model()) {
            hazardButton = view.findViewById(R.id.iv_hazard_s220);
            hazardButton.setVisibility(View.VISIBLE);
            unlockS220Button.setVisibility(View.VISIBLE);
            centralLockS220Button.setVisibility(View.VISIBLE);
            windowButton.setVisibility(View.GONE);
            centralLockButton.setVisibility(View.GONE);

        } else {
            hazardButton = view.findViewById(R.id.iv_hazard_w601);
            hazardButton.setVisibility(View.VISIBLE);
            windowButton.setVisibility(View.VISIBLE);
            centralLockButton.setVisibility(View.VISIBLE);
            hornButton.setVisibility(View.VISIBLE);
            sunroofButton.setVisibility(View.VISIBLE);
            headlampButton.setVisibility(View.VISIBLE);

        }


        // The error dialog is built once per view; its retry text is blanked and it can be
        // dismissed by Back or an outside tap.
        errorDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        errorDialog.setContentView(R.layout.layout_common_error_dialog_for_ivi_theme);
        ConstraintLayout errorLayout = errorDialog.findViewById(R.id.layout_error_transparent_dialog_for_ivi);
        errorLayout.setBackgroundColor(Color.TRANSPARENT);
        errorMessageText = errorDialog.findViewById(R.id.tv_error_message);
        TextView errorRetryText = errorDialog.findViewById(R.id.tv_retry);
        errorRetryText.setText("");
        View backgroundView = errorDialog.findViewById(R.id.viewErrorBackground);
        errorDialog.setCancelable(true);
        errorDialog.setCanceledOnTouchOutside(true);

        if (MahindraApplication.getInstance().getClimateSettings() != null) {
            ClimateControlDatamodel climateControlDatamodel = MahindraApplication.getInstance().getClimateSettings();
        }
        // Visibility is applied before the listeners are set, and every button, including the
        // refresh and extend views, uses this fragment as its click listener.
        updateFeatureVisibility();
        windowButton.setOnClickListener(this);
        climateButton.setOnClickListener(this);
        stopEngineButton.setOnClickListener(this);
        hazardButton.setOnClickListener(this);
        startEngineButton.setOnClickListener(this);
        centralLockButton.setOnClickListener(this);
        hornButton.setOnClickListener(this);
        hornS220Button.setOnClickListener(this);
        sunroofButton.setOnClickListener(this);
        headlampButton.setOnClickListener(this);
        refreshClickButton.setOnClickListener(this);
        extendTextView.setOnClickListener(this);
        unlockS220Button.setOnClickListener(this);
        centralLockS220Button.setOnClickListener(this);
        lampOffS220Button.setOnClickListener(this);
        lampOnS220Button.setOnClickListener(this);
        return view;
    }

    /**
     * Stops the inactivity timer; handler callbacks are removed separately in onDestroyView and
     * onDetach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Removes pending handler callbacks so the delayed resets and the 15-minute refresh callback
     * cannot run against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (timeoutHandler != null) timeoutHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (timeoutHandler != null) timeoutHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Setting pinRequired here means every return to the screen asks for the PIN again before the
     * next command; the refresh prompt is also hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        pinRequired = true;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (refreshSessionLayout != null)
            refreshSessionLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Refreshes the title bar, then either reports service mode, asks the host to wake the
     * vehicle, or reports a running vehicle, and finally starts the inactivity timer. Any
     * exception in this block skips the remaining steps, including creating the timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ((TitleBarView) getActivity().findViewById(R.id.title_Bar)).bindDataRemote(R.drawable.ic_arrow_18, getString(R.string.remote_title), false);
            if (refreshSessionLayout != null) {
                refreshSessionLayout.setVisibility(View.INVISIBLE);
            }
            if (readModel != null && readModel.getServiceMode() != null && readModel.getServiceMode() == 1) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (callBackListener != null)
                        callBackListener.isServiceModeEnabled(true);
                }
            } else if (Util.connectionRemote == 0 && !lampOffPending && !sirenOnPending && !ambiencePending && !climatePending && !doorUnlockPending && !engineStartPending && !windowsUpPending && !refreshDisabled) {
                // A wake-up SMS is requested on resume only when disconnected, no command is
                // queued (queued commands trigger their own wake-up in onRemoteUpdate) and
                // refreshing is not disabled.
                Util.saveTextInSdCard("OnResume-connected state" + Util.connectionRemote);
                commandPassListener.onWakeW601SMS();
            } else {
                // An "sms" wake-up source with connection and ignition both 1 only hides the
                // refresh prompt.
                if (Util.connectionRemote == 1 && Util.ignRemote == 1 && Util.smsCode != null && Util.smsCode.equalsIgnoreCase("sms")) {
                    updateWakeupSuccessMsg();
                } else if (readModel != null && readModel.getConnected() != null && readModel.getConnected() == 1 && readModel.getIgnition() != null && readModel.getIgnition() == 1
                        && readModel.getWkpsrc() != null && !readModel.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    // The host is told the vehicle is running when it is connected with ignition
                    // on, was not woken by the wkpsrc_msg source, and has no engine-start record
                    // or one without a start response time.
                    if (readModel.getLatestRemoteEngineStart() == null ||
                            (readModel.getLatestRemoteEngineStart() != null && readModel.getLatestRemoteEngineStart().getStartResponseTime() == null)) {
                        callBackListener.isVehicleRunning(true);
                    }
                }
            }
            // DelayedActionTask with code 3 runs first after 300000 ms, five minutes, and then
            // every five minutes.
            timer = new Timer();
            timer.schedule(new DelayedActionTask(this, 3), 300000L, 300000L);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }


    /**
     * Restarts the five-minute countdown on each interaction, but only while a timer exists; after
     * onPause or onStop cancels it, the reference is not nulled, so interactions still recreate
     * it.
     */
    @Override
    public void onUserInteraction() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            timer = new Timer();
            timer.schedule(new DelayedActionTask(this, 3), 300000L, 300000L);
        }
    }

    /**
     * Posts RemoteFragmentRunnable with code 2 three seconds later, only while attached.
     */
    public void resetTheCommandLineText() {
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(new RemoteFragmentRunnable(this, 2), 3000);
        }
    }

    public void setCommandExecutedOrNot(boolean commandExecutedOrNot) {
        isCommandTimout = commandExecutedOrNot;
    }

    public void setForLampOffCommand(boolean lampOffPending) {
        this.lampOffPending = lampOffPending;
    }


    /**
     * When refreshing is disabled the command line shows the 15-minute message instead of the
     * prompt.
     */
    public void showRefreshUi() {
        if (getActivity() != null && isAdded() && refreshSessionLayout != null) {
            if (!refreshDisabled) {
                refreshSessionLayout.setVisibility(View.VISIBLE);
            } else {
                commandLineText.setText("Enabling device disabled for 15 mins");
                refreshSessionLayout.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * The message text is set even when the dialog cannot be shown; a RemoteFragmentRunnable with
     * code 1 is posted three seconds later while attached.
     */
    public void showRemoteSnackBar(String errorMessage) {
        errorMessageText.setText(errorMessage);
        if (getActivity() != null && isAdded() && errorDialog != null && !getActivity().isFinishing()) {
            errorDialog.show();
        }
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(new RemoteFragmentRunnable(this, 1), 3000);
        }
    }

    public void updateCommandLine(String text) {
        if (getActivity() != null && isAdded()) {
            commandLineText.setText(text);
            if (text.equalsIgnoreCase(getResources().getString(R.string.text_string__failed))) {
            }
        }
    }

    /**
     * Both branches show the text and schedule the three-second reset, so isEnable does not change
     * the outcome.
     */
    public void updateCommandLineForFindMyCar(boolean isEnable, String text) {
        if (getActivity() != null && isAdded()) {
            if (isEnable) {
                commandLineText.setText(text);
                resetTheCommandLineText();
            } else {
                commandLineText.setText(text);
                resetTheCommandLineText();
            }
        }
    }

    /**
     * Only a false result shows the error dialog and schedules a reset; true leaves the command
     * line as it is.
     */
    public void updateCommandLineText(boolean b, String text) {
        if (getActivity() != null && isAdded()) {
            if (!b) {
                showRemoteSnackBar(getResources().getString(R.string.error_in_execution));
                resetTheCommandLineText();
            }
        }

    }

    public void updateWakeupSuccessMsg() {
        if (getActivity() != null && isAdded() && refreshSessionLayout != null) {
            refreshSessionLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Performs the action for a button view by id: some open the command bottom sheet with the
     * current snapshot and the button id, some call requestCommand directly, and some open the
     * climate screen. Ids without a case are ignored.
     */
    public void onCommandClicked(View view) {
        RemoteCommandBottomSheet bottomSheet = RemoteCommandBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("read_model", readModel);
        bottomSheet.setArguments(bundle);
        switch (view.getId()) {
            case R.id.iv_central_lock_w601:
                bundle.putInt("remote_command", R.id.iv_central_lock_w601);
                bottomSheet.show(getParentFragmentManager(), "remote_w601");
                break;

            case R.id.iv_lamp_on_s220:
                requestCommand(33);
                break;

            case R.id.iv_lamp_off_s220:
                requestCommand(34);
                break;
            case R.id.iv_central_lock_s220:
                requestCommand(20);
                break;
            case R.id.iv_unlock_s220:
                requestCommand(21);
                break;
            case R.id.iv_climate_settings_w601:
                openClimateSettings();
                break;
            case R.id.iv_hazard_s220:
            case R.id.iv_hazard_w601:
                // Both hazard buttons pass the same id, so the bottom sheet sees one hazard
                // command whichever model layout is shown.
                bundle.putInt("remote_command", R.id.iv_hazard_w601);
                bottomSheet.show(getParentFragmentManager(), "remote_w601");
                break;
            case R.id.iv_horn_w601:
            case R.id.iv_horn_s220:
                requestCommand(24);
                break;
            case R.id.iv_window_w601:
                bundle.putInt("remote_command", R.id.iv_window_w601);
                bottomSheet.show(getParentFragmentManager(), "remote_w601");
                break;
            case R.id.iv_sunroof_w601:
                bundle.putInt("remote_command", R.id.iv_sunroof_w601);
                bottomSheet.show(getParentFragmentManager(), "remote_w601");
                break;

            case R.id.iv_headlamp_w601:
                bundle.putInt("remote_command", R.id.iv_headlamp_w601);
                bottomSheet.show(getParentFragmentManager(), "remote_w601");
                break;

            // Starts the engine only when climate settings exist and are saved; unsaved settings
            // open the climate screen in mode 1 instead, and null settings or a disconnected state
            // do nothing.
            case R.id.iv_start_engine_w601:
                if (connected) {
                    ClimateControlDatamodel climateSettings = MahindraApplication.getInstance().getClimateSettings();
                    if (climateSettings != null) {
                        if (climateSettings.isSaved()) {
                            requestCommand(30);
                        } else {
                            //open climate settings
                            Fragment fragment = new ClimateSettingsFragment();
                            Bundle args = new Bundle();
                            if (readModel != null && readModel.getFrontDefrostSts() != null && readModel.getRearDefrostSts() != null) {
                                args.putInt("front_defroster_value", readModel.getFrontDefrostSts());
                                args.putInt("rear_defroster_value", readModel.getRearDefrostSts());
                            }
                            args.putInt("REMOTE_CLIMATE_SETTING", 1);
                            fragment.setArguments(args);
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.frame_climate_control, fragment, "climate")
                                    .addToBackStack(null)
                                    .commit();
                        }
                    }
                }
                break;
            case R.id.iv_stop_engine_w601:
                requestCommand(29);
                break;
            // Taps count only while the shared connection value is 0. With refreshCount starting
            // at 0, taps one to three each request a wake-up SMS; the third sets refreshDisabled
            // and posts RemoteFragmentRunnable with code 0 after 900000 ms, fifteen minutes.
            case R.id.refresh_click:
                if (Util.connectionRemote == 0) {
                    if (refreshSessionLayout != null)
                        refreshSessionLayout.setVisibility(View.INVISIBLE);
                    if (refreshCount <= 3 && !refreshDisabled) {
                        refreshCount++;
                        Util.saveTextInSdCard("refresh clicked-connected state" + Util.connectionRemote);
                        commandPassListener.onWakeW601SMS();
                        if (refreshCount == 3) {
                            refreshDisabled = true;
                            handler.postDelayed(new RemoteFragmentRunnable(this, 0), 15 * 60 * 1000);

                        }
                    }
                }
                break;
            // The extend control opens the climate screen in mode 3 and passes the whole snapshot
            // instead of the defroster values.
            case R.id.tv_extend:
                Fragment fragment = new ClimateSettingsFragment();
                Bundle args = new Bundle();
                args.putInt("REMOTE_CLIMATE_SETTING", 3);
                args.putParcelable("read_model", readModel);
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_climate_control, fragment, "climate")
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    /**
     * Starts true, so the first command after creation goes through the PIN screen; cleared only
     * by a non-zero PIN result and set again in onPause.
     */
    public boolean pinRequired = true;
    public boolean pinPending;

    /**
     * Implemented by the host activity: it sends a command string with its flag, sends the wake-up
     * SMS, and receives every button click.
     */
    public interface OnRemoteCommandPassClickListener {
        void onCommandW601Pass(int flag, String passCommandId);

        void onWakeW601SMS();

        void onLocationCheck(View view);
    }

    /**
     * Implemented by the host activity to receive the running-vehicle and service-mode notices
     * from onResume and requestCommand.
     */
    public interface RemoteCallBackListener {
        void isVehicleRunning(boolean isVehicleRunning);

        void isServiceModeEnabled(boolean isServiceMOdeEnabled);
    }

}
