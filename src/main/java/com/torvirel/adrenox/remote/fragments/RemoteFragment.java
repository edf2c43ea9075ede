/*
 * Shows remote vehicle controls (door lock and unlock, hazard lamp on and off, horn blink, park
 * lamp off) as icons that are enabled or greyed out from each ReadModel update. onRemoteUpdate
 * recomputes remoteEnabled from the connection, ignition and wake-source fields, redraws every
 * icon, and stores those fields in static Util fields that onResume and the refresh click read
 * later. A tap starts PinProtectionActivity with a command code from 20 to 25. onActivityResult
 * maps that code to dispatchCommand, which hands a command type and label to the host activity
 * through OnRemoteCommandPassClickListener. Arguments can queue a park-lamp-off or siren-on
 * request that runs once after an update enables the remote.
 */
package com.torvirel.adrenox.remote.fragments;

import android.content.Context;
import android.content.Intent;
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
import androidx.constraintlayout.widget.Group;
import androidx.core.provider.DelayedScreenTask;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted;
import com.torvirel.adrenox.remote.interfaces.OnRemoteDataReceived;
import com.torvirel.adrenox.remote.model.ReadModel;

public class RemoteFragment extends Fragment implements OnRemoteDataReceived, View.OnClickListener, OnRemoteCommandExecuted {
    /**
     * Every view field is assigned in onCreateView and stays null before it, so methods that use
     * them without a null check assume the view exists.
     */
    public ImageView doorLockIcon;
    public ImageView doorUnlockIcon;
    public ImageView hazardLampOnIcon;
    public ImageView hazardLampOffIcon;
    public ImageView hornBlinkIcon;
    public ImageView parkLampOffIcon;
    /**
     * Starts false and is recomputed on every onRemoteUpdate. It gates executeCommandWithPin,
     * dispatchCommand and both pending-command helpers.
     */
    public boolean remoteEnabled;
    public ImageView resultTickIcon;
    public TextView commandLabel;
    public LinearLayout refreshSessionLayout;
    /**
     * Host activity, cast in onAttach. It receives commands and wake-SMS requests.
     */
    public OnRemoteCommandPassClickListener commandListener;
    /**
     * Both flags come from the arguments and are cleared by their executeXIfRequired helper when
     * it runs. While either is true, onResume does not request a wake SMS.
     */
    public boolean pendingLampOffCommand = false;
    public boolean pendingSirenOnCommand = false;
    public ImageView refreshIcon;
    /**
     * Both handlers are built with the no-argument constructor, so they post to the creating
     * thread's Looper. delayHandler is replaced on each dispatchCommand, so the cancels in
     * onDestroyView and onDetach act on whichever instance it holds at that time.
     */
    public final Handler resetHandler = new Handler();
    public Handler delayHandler = new Handler();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement
        // OnRemoteCommandPassClickListener.
        commandListener = (OnRemoteCommandPassClickListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_control, container, false);

        if (getArguments() != null) {
            // A missing key reads as false in both calls, so absent arguments leave no pending
            // command.
            pendingLampOffCommand = getArguments().getBoolean("forLampOffCommand");
            pendingSirenOnCommand = getArguments().getBoolean("forSirenOnCommand", false);
        }

        Group groupRemoteCommand = view.findViewById(R.id.group_remote_command);
        resultTickIcon = view.findViewById(R.id.iv_remote_success_failure_tick);
        commandLabel = view.findViewById(R.id.tv_text_label_command);
        doorLockIcon = view.findViewById(R.id.iv_remote_door_lock_enable_disable);
        doorUnlockIcon = view.findViewById(R.id.iv_remote_door_unlock_enable_disable);
        hazardLampOnIcon = view.findViewById(R.id.iv_remote_hazard_lamp_on_enable_disable);
        hazardLampOffIcon = view.findViewById(R.id.iv_remote_hazard_lamp_off_enable_disable);
        hornBlinkIcon = view.findViewById(R.id.iv_remote_horn_blink_enable_disable);
        parkLampOffIcon = view.findViewById(R.id.iv_remote_park_lamp_off_enable_disable);
        refreshIcon = view.findViewById(R.id.refresh_click);
        refreshSessionLayout = view.findViewById(R.id.llRefreshSession);
        // Hidden at start. showRefreshUi is the only method here that makes it visible.
        refreshSessionLayout.setVisibility(View.INVISIBLE);
        // All seven controls share onClick, which tells them apart by view id.
        doorLockIcon.setOnClickListener(this);
        doorUnlockIcon.setOnClickListener(this);
        hazardLampOnIcon.setOnClickListener(this);
        hazardLampOffIcon.setOnClickListener(this);
        hornBlinkIcon.setOnClickListener(this);
        parkLampOffIcon.setOnClickListener(this);
        refreshIcon.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the tick from any earlier result before a new command starts.
        resultTickIcon.setVisibility(View.INVISIBLE);

        // The cases 20 to 25 match the command codes that executeCommandWithPin passes as
        // resultCodeKey. Any other result code, including a cancelled screen, does nothing.
        // Example: lock tap → code 20 → PIN screen → result 20 → dispatchCommand(0, locked,
        // locking vehicle). Lock and unlock share type 0 and hazard on and off share type 1, so
        // the label is what separates them.
        switch (resultCode) {
            case 20: {
                dispatchCommand(0, getResources().getString(R.string.text_string_locked),
                        getResources().getString(R.string.text_string_locking_vehicle));
                break;
            }
            case 21: {
                dispatchCommand(0, getResources().getString(R.string.text_string_unlocked),
                        getResources().getString(R.string.text_string_unlocking_vehicle));
                break;
            }
            case 22: {
                dispatchCommand(1, getResources().getString(R.string.text_string_hazard_lamp_on),
                        getResources().getString(R.string.text_string_enabling_hazard_lamp));
                break;
            }
            case 23: {
                dispatchCommand(1, getResources().getString(R.string.text_string_hazard_lamp_off),
                        getResources().getString(R.string.text_string_disabling_hazard_lamp));
                break;
            }
            case 24: {
                dispatchCommand(3, getResources().getString(R.string.text_string_horn_blink_on),
                        getResources().getString(R.string.enable_horn_blink));
                break;
            }
            case 25: {
                dispatchCommand(2, getResources().getString(R.string.text_string_park_lamp_off),
                        getResources().getString(R.string.text_string_disabling_park_lamp_off));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDoorLock() {
        // Callbacks can arrive after the fragment is removed, so the guard keeps them off a
        // detached view. Only the opposite action (unlock) is left enabled.
        if (isAdded() && getActivity() != null) {
            doorLockIcon.setImageResource(R.drawable.ic_remote_door_lock_disabled);
            doorLockIcon.setEnabled(false);
            doorUnlockIcon.setImageResource(R.drawable.ic_remote_door_unlock_enabled);
            doorUnlockIcon.setEnabled(true);
        }
    }

    @Override
    public void onDoorUnlock() {
        if (isAdded() && getActivity() != null) {
            doorLockIcon.setImageResource(R.drawable.ic_remote_door_lock_enabled);
            doorLockIcon.setEnabled(true);
            doorUnlockIcon.setImageResource(R.drawable.ic_remote_door_unlock_disabled);
            doorUnlockIcon.setEnabled(false);
        }
    }

    /**
     * Same icon state as onRemoteUpdate draws for a hazard status of 3: only the off control is
     * usable.
     */
    @Override
    public void onHzdLampOn() {
        if (isAdded() && getActivity() != null) {
            hazardLampOffIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_off_enabled);
            hazardLampOffIcon.setEnabled(true);
            hazardLampOnIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_on_disabled);
            hazardLampOnIcon.setEnabled(false);
        }
    }

    @Override
    public void onHzdLampOff() {
        if (isAdded() && getActivity() != null) {
            hazardLampOffIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_off_disabled);
            hazardLampOffIcon.setEnabled(false);
            hazardLampOnIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_on_enabled);
            hazardLampOnIcon.setEnabled(true);
        }
    }

    @Override
    public void onParkLampOff() {
        // Only disables the control. It is enabled again only by onRemoteUpdate when ParkLampW601
        // reads 1.
        if (isAdded() && getActivity() != null) {
            parkLampOffIcon.setImageResource(R.drawable.ic_remote_park_lamp_off_disabled);
            parkLampOffIcon.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshSessionLayout != null) {
            refreshSessionLayout.setVisibility(View.INVISIBLE);
        }

        // resultTickIcon is used without a null check, so this relies on onCreateView having run.
        resultTickIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Both AC callbacks are empty; no AC state is shown here.
     */
    @Override
    public void onAcON() {

    }

    @Override
    public void onAcOFF() {

    }

    /**
     * Runs at most once per request, because the flag is cleared before the lamp data is checked.
     * A model without lamp status therefore drops the request with no message. If ParkLampW601 is
     * 1, the PIN flow starts with code 25. Any other value shows the success tick and the
     * already-off text, then schedules resetTheCommandLineText.
     */
    public void executeParkLampOffCommandIfRequired(ReadModel model) {
        if (!pendingLampOffCommand || !remoteEnabled) return;
        pendingLampOffCommand = false;
        if (model.getLampstatus() == null || model.getLampstatus().getParkLampW601() == null)
            return;
        if (model.getLampstatus().getParkLampW601() == 1) {
            executeCommandWithPin(25);
        } else {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_success_tick);
            resultTickIcon.setVisibility(View.VISIBLE);
            updateCommandLine(getResources().getString(R.string.text_string_parklamp_already_off));
            resetTheCommandLineText();
        }
    }

    /**
     * Checks no vehicle status. Once the remote is enabled, it starts the PIN flow with 24, the
     * same code as a horn-blink tap.
     */
    public void executeSirenOnCommandIfRequired(ReadModel model) {
        if (!pendingSirenOnCommand || !remoteEnabled) return;
        pendingSirenOnCommand = false;
        executeCommandWithPin(24);
    }

    @Override
    public void onRemoteUpdate(ReadModel model) {
        Util.saveTextInSdCard("On Remote UI update");
        // These statics are written before the lifecycle guard, so even a detached fragment keeps
        // Util current for onResume and the refresh click.
        if (model.getConnected() != null && model.getIgnition() != null) {
            Util.ignRemote = model.getIgnition();
            Util.connectionRemote = model.getConnected();
            Util.smsCode = model.getWkpsrc();
        }

        if (getActivity() == null || !isAdded()) {
            return;
        }
        // remoteEnabled is true only when connected is 1, ignition is 0 or 1, and wkpsrc contains
        // the wkpsrc_msg text. Example: connected 1 with ignition 2 falls to the final else and
        // stays false. Connected 0 with a pending command asks the host for a wake SMS. A null
        // connected or ignition leaves it false.
        remoteEnabled = false;
        if (model.getConnected() != null && model.getIgnition() != null) {
            if (model.getConnected() == 1 && model.getIgnition() == 0) {
                if (model.getWkpsrc() != null && model.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    remoteEnabled = true;
                }
            } else if (model.getConnected() == 1 && model.getIgnition() == 1) {
                if (model.getWkpsrc() != null && model.getWkpsrc().contains(getString(R.string.wkpsrc_msg))) {
                    remoteEnabled = true;
                }
            } else if (model.getConnected() == 0 && (pendingLampOffCommand || pendingSirenOnCommand)) {
                remoteEnabled = false;
                commandListener.onWakeSMS();
            } else {
                remoteEnabled = false;
            }

        }
        // A latch value of 1 draws the locked state (unlock usable) and any other value draws the
        // unlocked state. Both draw only when remoteEnabled is true; otherwise the block at the
        // end greys everything.
        if (model.getDoorlock() != null && model.getDoorlock().getStsDrLatch() != null) {
            int remoteDoorLockStat = model.getDoorlock().getStsDrLatch();
            if (1 == remoteDoorLockStat) {
                remoteDoorLockStat = model.getDoorlock().getStsDrLatch();
                if (remoteEnabled) {
                    doorLockIcon.setImageResource(R.drawable.ic_remote_door_lock_disabled);
                    doorLockIcon.setEnabled(false);
                    doorUnlockIcon.setImageResource(R.drawable.ic_remote_door_unlock_enabled);
                    doorUnlockIcon.setEnabled(true);
                }
            } else {
                model.getDoorlock().getStsDrLatch();
                if (remoteEnabled) {
                    doorLockIcon.setImageResource(R.drawable.ic_remote_door_lock_enabled);
                    doorLockIcon.setEnabled(true);
                    doorUnlockIcon.setImageResource(R.drawable.ic_remote_door_unlock_disabled);
                    doorUnlockIcon.setEnabled(false);
                }
            }
        }
        if (model.getLampstatus() != null && model.getLampstatus().getHazardLmp() != null) {
            // AlertViewHelper derives the hazard status from the whole model. 3 leaves only the
            // off control usable, and any other value leaves only the on control usable.
            if (3 == AlertViewHelper.getHazardLampStatus(model)) {
                model.getLampstatus().getHazardLmp();
                if (remoteEnabled) {
                    hazardLampOffIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_off_enabled);
                    hazardLampOffIcon.setEnabled(true);
                    hazardLampOnIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_on_disabled);
                    hazardLampOnIcon.setEnabled(false);
                }
            } else {
                model.getLampstatus().getHazardLmp();
                if (remoteEnabled) {
                    hazardLampOffIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_off_disabled);
                    hazardLampOffIcon.setEnabled(false);
                    hazardLampOnIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_on_enabled);
                    hazardLampOnIcon.setEnabled(true);
                }
            }
        }

        // Runs after remoteEnabled is set for this update, so pending requests see the current
        // state. When both flags are set, park lamp off is tried first.
        executeParkLampOffCommandIfRequired(model);
        executeSirenOnCommandIfRequired(model);

        // Enabled only when the remote is enabled and ParkLampW601 equals 1. Null lamp data or any
        // other value disables it.
        if (remoteEnabled && model.getLampstatus() != null && model.getLampstatus().getParkLampW601() != null && 1 == model.getLampstatus().getParkLampW601()) {
            model.getLampstatus().getParkLampW601();
            parkLampOffIcon.setImageResource(R.drawable.ic_remote_park_lamp_off_enabled);
            parkLampOffIcon.setEnabled(true);
        } else {
            parkLampOffIcon.setImageResource(R.drawable.ic_remote_park_lamp_off_disabled);
            parkLampOffIcon.setEnabled(false);
        }
        if (remoteEnabled) {
            hornBlinkIcon.setImageResource(R.drawable.ic_remote_horn_blink_enabled);
            hornBlinkIcon.setEnabled(true);
        } else {
            hornBlinkIcon.setImageResource(R.drawable.ic_remote_horn_blink_disabled);
            hornBlinkIcon.setEnabled(false);
        }
        // Overrides every state drawn above: all six controls are greyed and disabled, and the
        // command label and tick are cleared.
        if (!remoteEnabled) {
            doorUnlockIcon.setImageResource(R.drawable.ic_remote_door_unlock_disabled);
            doorLockIcon.setImageResource(R.drawable.ic_remote_door_lock_disabled);
            hazardLampOnIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_on_disabled);
            hazardLampOffIcon.setImageResource(R.drawable.ic_remote_hazard_lamp_off_disabled);
            hornBlinkIcon.setImageResource(R.drawable.ic_remote_horn_blink_disabled);
            parkLampOffIcon.setImageResource(R.drawable.ic_remote_park_lamp_off_disabled);

            doorUnlockIcon.setEnabled(false);
            doorLockIcon.setEnabled(false);
            hazardLampOnIcon.setEnabled(false);
            hazardLampOffIcon.setEnabled(false);
            hornBlinkIcon.setEnabled(false);
            parkLampOffIcon.setEnabled(false);

            commandLabel.setText("");
            resultTickIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TitleBarView) getActivity().findViewById(R.id.title_Bar)).bindDataRemote(R.drawable.ic_arrow_18, getString(R.string.remote_title), false);
        // The Util values come from the last onRemoteUpdate. While a command is pending, the wake
        // SMS is requested from onRemoteUpdate's connected 0 branch instead. When connected with
        // ignition on and smsCode equal to "sms" in any case, the waiting-for-command text is
        // shown.
        if (Util.connectionRemote == 0 && !pendingLampOffCommand && !pendingSirenOnCommand) {
            commandListener.onWakeSMS();
        } else if (Util.connectionRemote == 1 && Util.ignRemote == 1) {
            if ("sms".equalsIgnoreCase(Util.smsCode)) {
                updateWakeupSuccessMsg();
            }
        }
        if (refreshSessionLayout != null) {
            refreshSessionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Each command icon maps to a code from 20 to 25 for the PIN flow. Refresh asks for a wake
        // SMS only when the last update reported connected 0; otherwise it does nothing.
        switch (v.getId()) {
            case R.id.iv_remote_door_lock_enable_disable: {
                executeCommandWithPin(20);
                break;
            }
            case R.id.iv_remote_door_unlock_enable_disable: {
                executeCommandWithPin(21);
                break;
            }
            case R.id.iv_remote_hazard_lamp_on_enable_disable: {
                executeCommandWithPin(22);
                break;
            }
            case R.id.iv_remote_hazard_lamp_off_enable_disable: {
                executeCommandWithPin(23);
                break;
            }
            case R.id.iv_remote_horn_blink_enable_disable: {
                executeCommandWithPin(24);
                break;
            }
            case R.id.iv_remote_park_lamp_off_enable_disable: {
                executeCommandWithPin(25);
                break;
            }
            case R.id.refresh_click: {
                if (Util.connectionRemote == 0) {
                    if (refreshSessionLayout != null) {
                        refreshSessionLayout.setVisibility(View.INVISIBLE);
                    }
                    resultTickIcon.setVisibility(View.INVISIBLE);
                    commandListener.onWakeSMS();
                }
                break;
            }
        }
    }

    public void showRefreshUi() {
        // Public entry for callers that want the refresh-session prompt shown. It is ignored once
        // the fragment is detached.
        if (getActivity() == null || !isAdded()) return;
        if (refreshSessionLayout != null) {
            refreshSessionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code 100 is not checked in onActivityResult; the extras activityID 3 and
     * resultCodeKey carry the command. When the remote is disabled, only a toast is shown.
     */
    public final void executeCommandWithPin(int command) {
        if (remoteEnabled) {
            Intent pin = new Intent(getActivity(), PinProtectionActivity.class);
            pin.putExtra("activityID", 3);
            pin.putExtra("resultCodeKey", command);
            startActivityForResult(pin, 100);
        } else {
            Toast.makeText(getActivity(), "Remote functions not enabled", Toast.LENGTH_SHORT).show();
        }
    }

    public final void dispatchCommand(int type, String label, String info) {
        // remoteEnabled is read again here after the PIN screen returns, so an update that
        // disabled the remote in between stops the command.
        boolean data = remoteEnabled;
        if (commandListener == null || !data) {
            Toast.makeText(getActivity(), "Remote functions not enabled", Toast.LENGTH_SHORT).show();
            return;
        }
        delayHandler = new Handler();
        // The DelayedScreenTask posts with a 100 ms delay and onCommandPass is called right away,
        // so the listener always runs before the task.
        delayHandler.postDelayed(new DelayedScreenTask(21, this, info, false), 100L);
        commandListener.onCommandPass(type, label);
    }

    /**
     * Success and failure differ only in the icon; both set the given message and schedule
     * resetTheCommandLineText.
     */
    public void updateCommandLineForFindMyCar(boolean status, String message) {
        if (getActivity() == null || !isAdded()) return;
        if (status) {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_success_tick);
            resultTickIcon.setVisibility(View.VISIBLE);
            commandLabel.setText(message);
            resetTheCommandLineText();
        } else {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_error);
            resultTickIcon.setVisibility(View.VISIBLE);
            commandLabel.setText(message);
            resetTheCommandLineText();
        }
    }

    /**
     * The error icon appears only when the text equals text_error_status, ignoring case. Other
     * texts leave the tick as it was and schedule no reset.
     */
    public void updateCommandLine(String text) {
        if (getActivity() == null || !isAdded()) return;
        commandLabel.setText(text);
        if (text.equalsIgnoreCase(getResources().getString(R.string.text_error_status))) {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_error);
            resultTickIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the refresh prompt and tick and shows the waiting-for-command text. onResume calls it
     * after an SMS wake-up.
     */
    public void updateWakeupSuccessMsg() {
        if (getActivity() == null || !isAdded()) return;
        if (refreshSessionLayout != null) {
            refreshSessionLayout.setVisibility(View.INVISIBLE);
        }
        resultTickIcon.setVisibility(View.INVISIBLE);
        commandLabel.setText(getResources().getString(R.string.waiting_for_your_command));
    }

    /**
     * Only the success branch schedules resetTheCommandLineText, so the error text and icon stay
     * until something else changes them.
     */
    public void updateCommandLineText(boolean status) {
        if (getActivity() == null || !isAdded()) return;
        if (status) {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_success_tick);
            resultTickIcon.setVisibility(View.VISIBLE);
            commandLabel.setText(getResources().getString(R.string.text_string_command_success));
            resetTheCommandLineText();
        } else {
            resultTickIcon.setImageResource(R.drawable.ic_remote_command_error);
            resultTickIcon.setVisibility(View.VISIBLE);
            commandLabel.setText(getResources().getString(R.string.text_error_status));
        }
    }

    public void resetTheCommandLineText() {
        if (getActivity() == null || !isAdded()) return;
        // Each call posts another ActionRunnable after 3000 ms without removing earlier ones, so
        // rapid results queue several. All are dropped in onDestroyView and onDetach.
        resetHandler.postDelayed(new ActionRunnable(this, 24), 3000L);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending delayed work so no posted task runs against a destroyed view. onDetach
        // repeats the same cancel.
        if (resetHandler != null) {
            resetHandler.removeCallbacksAndMessages(null);
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (resetHandler != null) {
            resetHandler.removeCallbacksAndMessages(null);
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must be implemented by the host activity. onCommandPass receives a type from 0 to 3 with its
     * label, and onWakeSMS is requested when the vehicle reports no connection.
     */
    public interface OnRemoteCommandPassClickListener {
        void onCommandPass(int commandType, String label);

        void onWakeSMS();
    }
}
