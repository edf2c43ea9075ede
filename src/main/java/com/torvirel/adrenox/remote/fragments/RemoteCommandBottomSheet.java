/*
 * Shows a bottom sheet with one on and one off image button for a single remote command chosen by
 * the caller, and reports the tap back to the parent fragment manager as a fragment result under
 * "remote_w601" holding an int "remote_command". onCreateDialog reads the caller's
 * "remote_command" argument, a view id, and sets one of six command flags. When a "read_model"
 * parcelable is also present, it swaps in that command's images and labels. onClick turns the set
 * flag into a numeric code, clears the flag, collapses and removes the sheet, then posts the
 * result. Starting charging goes through a confirmation dialog instead of posting directly.
 */
package com.torvirel.adrenox.remote.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.ReadModel;

public class RemoteCommandBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Taken from the content view's parent in onCreateDialog; onClick and onStart call it, so they
     * depend on onCreateDialog having run first.
     */
    public BottomSheetBehavior behavior;
    /**
     * Holds the view id the caller passed under "remote_command"; it stays 0 when the argument is
     * absent, so the switch in onCreateDialog sets no flag.
     */
    public int remoteCommand;
    public View contentView;
    /**
     * The onCreateDialog switch sets at most one of these. onClick tests them in the fixed order
     * window, hazard, central lock, sunroof, headlamp, charging, and clears the one it uses.
     */
    public boolean hazardCommand, chargingCommand, sunroofCommand, centralLockCommand, windowCommand, headlampCommand;
    /**
     * Only its presence is checked here: when null, the flag is still set but the layout's default
     * images and text stay.
     */
    public ReadModel readModel;
    public ImageView onImageView, offImageView;
    public TextView commandNameView, commandDescriptionView;

    public static RemoteCommandBottomSheet newInstance() {
        return new RemoteCommandBottomSheet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_remote_command_on:
                // If no flag is set, this bundle is still posted below, just without a
                // "remote_command" key.
                Bundle bundle = new Bundle();
                if (windowCommand) {
                    windowCommand = false;
                    bundle.putInt("remote_command", 26);
                } else if (hazardCommand) {
                    hazardCommand = false;
                    bundle.putInt("remote_command", 22);
                } else if (centralLockCommand) {
                    centralLockCommand = false;
                    bundle.putInt("remote_command", 20);
                } else if (sunroofCommand) {
                    sunroofCommand = false;
                    bundle.putInt("remote_command", 31);
                } else if (headlampCommand) {
                    headlampCommand = false;
                    bundle.putInt("remote_command", 33);
                } else if (chargingCommand) {

                    // Charging-on does not post a result; it opens a confirmation dialog, leaves
                    // chargingCommand set and keeps the sheet open underneath.
                    Dialog dialog = new Dialog(requireContext());
                    dialog.setContentView(R.layout.delete_confirmation_dialog);

                    ImageView deleteIcon = dialog.findViewById(R.id.delete_icon);
                    TextView primaryMessage = dialog.findViewById(R.id.tv_alert_primary_message);
                    TextView secondaryMessageOne = dialog.findViewById(R.id.tv_alert_secondary_message_one);
                    // Every view lookup is null-checked, so the shared dialog layout may omit any
                    // of these views.
                    if (secondaryMessageOne != null) secondaryMessageOne.setVisibility(View.GONE);
                    Button yesButton = dialog.findViewById(R.id.btn_yes);
                    TextView secondaryMessageTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);
                    if (secondaryMessageTwo != null) secondaryMessageTwo.setVisibility(View.GONE);
                    Button noButton = dialog.findViewById(R.id.btn_no);
                    if (noButton != null) noButton.setVisibility(View.GONE);
                    ImageView closeButton = dialog.findViewById(R.id.iv_close);
                    if (closeButton != null) closeButton.setVisibility(View.VISIBLE);

                    if (deleteIcon != null)
                        deleteIcon.setImageResource(R.drawable.ic_info_dialog);

                    if (primaryMessage != null)
                        primaryMessage.setText(R.string.remote_start_charging_hint);

                    if (yesButton != null) {
                        yesButton.setText(getString(R.string.start_charging));
                        // The yes button's handler gets code 27, this fragment and the dialog;
                        // what runs on tap is decided inside that listener class.
                        yesButton.setOnClickListener(new DispatchingClickListener(27, this, dialog));
                    }

                    if (dialog.getWindow() != null)
                        AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), Color.TRANSPARENT);

                    if (closeButton != null) {
                        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 10));
                    }

                    // Back presses and touches outside do not close this dialog.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // Returning here skips the collapse, removal and result posting below.
                    return;
                }
                // The sheet is collapsed, then removed with commitAllowingStateLoss so removal is
                // not refused after state has been saved. The result goes to whatever listener is
                // registered for "remote_w601" on the parent fragment manager.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;

            case R.id.iv_remote_command_off:
                // Mirrors the on branch with its own codes: for example, hazardCommand set gives
                // 23 instead of 22. Charging-off posts 42 directly, with no confirmation.
                bundle = new Bundle();
                if (windowCommand) {
                    windowCommand = false;
                    bundle.putInt("remote_command", 27);
                } else if (hazardCommand) {
                    hazardCommand = false;
                    bundle.putInt("remote_command", 23);
                } else if (centralLockCommand) {
                    centralLockCommand = false;
                    bundle.putInt("remote_command", 21);
                } else if (sunroofCommand) {
                    sunroofCommand = false;
                    bundle.putInt("remote_command", 32);
                } else if (headlampCommand) {
                    headlampCommand = false;
                    bundle.putInt("remote_command", 34);
                } else if (chargingCommand) {
                    chargingCommand = false;
                    bundle.putInt("remote_command", 42);
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;

            // These four ids send fixed codes whatever flag is set. The headlamp buttons send the
            // same 33 and 34 as the headlamp flag path.
            case R.id.iv_ambient_on:
                bundle = new Bundle();
                bundle.putInt("remote_command", 37);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;
            case R.id.iv_ambient_off:
                bundle = new Bundle();
                bundle.putInt("remote_command", 38);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;
            case R.id.iv_headlamp_on:
                bundle = new Bundle();
                bundle.putInt("remote_command", 33);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;
            case R.id.iv_headlamp_off:
                bundle = new Bundle();
                bundle.putInt("remote_command", 34);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                getParentFragmentManager().setFragmentResult("remote_w601", bundle);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from this first call is discarded; the one built at the second call is
        // configured and returned.
        super.onCreateDialog(savedInstanceState);
        // remoteCommand must be read before the switch further down, which branches on it.
        if (getArguments() != null) {
            if (getArguments().containsKey("remote_command")) {
                remoteCommand = getArguments().getInt("remote_command");
            }
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent; it gets its parent from setContentView.
        contentView = View.inflate(getContext(), R.layout.fragment_remote_command_bottom_sheet, null);
        // The view must be attached first so that its parent carries the bottom sheet behavior
        dialog.setContentView(contentView);
        // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout params
        // carry no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        dialog.setContentView(contentView);

        View rootView = contentView;
        ImageView commandOnBackground = rootView.findViewById(R.id.iv_command_on_background);
        ImageView commandOffBackground = rootView.findViewById(R.id.iv_command_on_background);
        offImageView = rootView.findViewById(R.id.iv_remote_command_off);
        onImageView = rootView.findViewById(R.id.iv_remote_command_on);
        // These two listeners send taps to onClick, which reads the flags set below.
        onImageView.setOnClickListener(this);
        offImageView.setOnClickListener(this);
        commandNameView = rootView.findViewById(R.id.tv_remote_command_name);
        commandDescriptionView = rootView.findViewById(R.id.tv_remote_command_description);
        // With no arguments, no flag is set and the layout's default images and texts stay.
        if (getArguments() != null) {
            if (getArguments().containsKey("read_model")) {
                readModel = getArguments().getParcelable("read_model");
            }
            // Cases match the caller's view ids, and two ids often share one flag. For example,
            // iv_hazard_w601 sets hazardCommand, so the on button later posts 22 and the off
            // button 23.
            switch (remoteCommand) {
                case R.id.iv_hazard_s237:
                case R.id.iv_hazard_w601:
                    hazardCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.btn_hazard_on);
                        offImageView.setImageResource(R.drawable.btn_hazard_off);
                        commandNameView.setText("Hazard Control");
                    }
                    break;
                case R.id.iv_central_lock_s237:
                case R.id.iv_central_lock_w601:
                    centralLockCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.btn_lock);
                        offImageView.setImageResource(R.drawable.btn_unlock);
                        commandNameView.setText("Central Lock Control");
                    }
                    break;
                // This id selects charging, so the on button takes the confirmation-dialog path in
                // onClick.
                case R.id.iv_ac_on_s237:
                    chargingCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.ic_remote_start_charging);
                        offImageView.setImageResource(R.drawable.ic_remote_stop_charging);
                        commandNameView.setText("Charging Control");
                    }
                    break;
                case R.id.iv_sunroof_w601:
                case R.id.iv_sunroof_s237:
                    sunroofCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.btn_sunroof_open);
                        offImageView.setImageResource(R.drawable.btn_sunroof_close);
                        // The label depends only on these two Util checks; any other result gives
                        // "Skyroof Control".
                        if (Util.isZ101Model() || Util.isS237Model()) {
                            commandNameView.setText("Sunroof Control");
                        } else {
                            commandNameView.setText("Skyroof Control");
                        }
                    }
                    break;
                case R.id.iv_headlamp_w601:
                case R.id.iv_headlamp_s237:
                    headlampCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.btn_headlamp_on);
                        offImageView.setImageResource(R.drawable.btn_headlamp_off);
                        commandNameView.setText("Head Lamp Control");
                    }
                    break;
                case R.id.iv_window_w601:
                case R.id.iv_windows_s237:
                    windowCommand = true;
                    if (readModel != null) {
                        onImageView.setImageResource(R.drawable.btn_window_open);
                        offImageView.setImageResource(R.drawable.btn_window_close);
                        // Only the window case shows the description view and fills it from a
                        // string resource.
                        commandDescriptionView.setVisibility(View.VISIBLE);
                        commandNameView.setText(R.string.text_window_command);
                        commandDescriptionView.setText(R.string.text_window_command_description);
                    }
                    break;
            }
        }
        // Returned dialog already has the content view, listeners and command-specific visuals
        // set.
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet on each start, using the behavior captured in onCreateDialog, so it
        // opens fully rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
