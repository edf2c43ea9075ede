/*
 * Shows the outcome of a remote vehicle command in a bottom sheet. newInstance packs the command
 * code, the numeric error code and the success flag into the fragment arguments. onCreate reads
 * them back into fields and sets the sheet theme, then onCreateDialog inflates the layout, looks
 * up its views and fills them, using getCommandLabel for the command text and showError for
 * failures. The views looked up in onCreateDialog are shared state that showError writes to, so
 * showError works only after those lookups, and the OK button dismisses the dialog kept in
 * bottomSheetDialog.
 */
package com.torvirel.adrenox.remote.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.ErrorCode;

public class RemoteResponseBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateDialog and used by onClick to dismiss the sheet; while it is null, a click
     * does nothing.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * The bundle keys used here must match the ones read back in onCreate.
     */
    public static RemoteResponseBottomSheetFragment newInstance(String commandType, int errorCode, boolean commandStatus) {
        RemoteResponseBottomSheetFragment responseBottomSheetFragment = new RemoteResponseBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("command_type", commandType);
        args.putInt("error_code", errorCode);
        args.putBoolean("command_status", commandStatus);
        responseBottomSheetFragment.setArguments(args);
        return responseBottomSheetFragment;
    }

    /**
     * Filled from the arguments in onCreate. Without arguments they keep the Java defaults: null,
     * 0 and false.
     */
    public String commandType;
    public int errorCode;
    public boolean commandSuccess;

    /**
     * Looked up in onCreateDialog and written there and by showError.
     */
    public TextView statusText, errorInfoText, errorDetailText;
    public ImageView responseImage;

    /**
     * Maps a command code to its localized label. The two sunroof codes pick a different string
     * when Util.isZ101Model() is true. A code that matches no case leaves the label empty, so the
     * status line then starts with a space.
     */
    public final String getCommandLabel(String commandTypeString){
        String sCmd = "";
        switch (commandTypeString) {
            case "STRER":
                sCmd = getString(R.string.text_string_engine_start);
                break;
            case "STPER":
                sCmd = getString(R.string.text_string_engine_stop);
                break;
            case "STREXR":
                sCmd = getString(R.string.text_string_extend_engine);
                break;
            case "WINDOR":
                sCmd = getString(R.string.text_string_windows_open);
                break;
            case "WINDCR":
                sCmd = getString(R.string.text_string_windows_close);
                break;
            case "SUNROR":
                if(Util.isZ101Model()) {
                    sCmd = getString(R.string.text_string_sunroof_open_z101);
                }else{
                    sCmd = getString(R.string.text_string_sunroof_open);
                }

                break;
            case "SUNRCR":
                if(Util.isZ101Model()) {
                    sCmd = getString(R.string.text_string_sunroof_close_z101);
                }
                else{
                    sCmd = getString(R.string.text_string_sunroof_close);
                }
                break;
            case "DORLR":
                sCmd = getString(R.string.text_central_lock_locked);
                break;
            case "DORUR":
                sCmd = getString(R.string.text_central_lock_unlocked);
                break;
            case "FINDCARR":
                sCmd = getString(R.string.text_string_search_my_car);
                break;
            case "BLNKINDR":
                sCmd = getString(R.string.text_string_blinkers);
                break;
            case "LMPNR":
                sCmd = getString(R.string.text_string_HeadLamp_on);
                break;
            case "LMPFR":
                sCmd = getString(R.string.text_string_HeadLamp_off);
                break;
            case "HZRDNR":
                sCmd = getString(R.string.text_string_hazard_on);
                break;
            case "HZRDFR":
                sCmd = getString(R.string.text_string_hazard_off);
                break;
            case "CLIMCR":
                sCmd = getString(R.string.text_string_cimate_control);
                break;
        }
        return sCmd;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            commandType = getArguments().getString("command_type");
            errorCode = getArguments().getInt("error_code");
            // The default of true applies only when the key is missing from an existing bundle. A
            // fragment created without any arguments keeps commandSuccess false.
            commandSuccess = getArguments().getBoolean("command_status", true);
        }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        String command = "";
        // The content view and the lookups below build the views that the success and failure
        // branches and showError write to.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_remote_response_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        BottomSheetBehavior.from((View) view.getParent());
        bottomSheetDialog.setContentView(view);
        Button btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        statusText = view.findViewById(R.id.tv_command_status);
        errorInfoText = view.findViewById(R.id.tv_error_info);
        errorDetailText = view.findViewById(R.id.tv_error_info_detail);
        responseImage = view.findViewById(R.id.iv_remote_response);
        // On success both error lines are hidden. Only the icon and the status line change.
        if (commandSuccess) {
            errorInfoText.setVisibility(View.GONE);
            errorDetailText.setVisibility(View.GONE);
            responseImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_remote_success_58));
            command = getCommandLabel(commandType);
            // For example, with commandType "DORLR" the status line becomes the
            // text_central_lock_locked string, a space, then the command_was_successful string.
            statusText.setText(new StringBuilder().append(command).append(" ").append(getResources().getString(R.string.command_was_successful)).toString());
        } else {
            errorInfoText.setVisibility(View.VISIBLE);
            errorDetailText.setVisibility(View.VISIBLE);
            responseImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_remote_response_failed_58));
            // The stored int is used as an ordinal into ErrorCode.values(). It must lie between 0
            // and values().length - 1, or array indexing throws ArrayIndexOutOfBoundsException.
            ErrorCode errorCode = ErrorCode.values()[this.errorCode];

            // Each listed constant supplies two resource strings: line one goes to errorInfoText
            // and line two to errorDetailText.
            switch (errorCode) {
                case ERROR_1:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_01_msg_line_one),
                            getResources().getString(R.string.remote_error_code_01_msg_line_two));
                    break;
                case ERROR_3:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_03_msg_line_one),
                            getResources().getString(R.string.remote_error_code_03_msg_line_two));
                    break;
                case ERROR_4:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_04_msg_line_one),
                            getResources().getString(R.string.remote_error_code_04_msg_line_two));
                    break;
                case ERROR_5:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_05_msg_line_one),
                            getResources().getString(R.string.remote_error_code_05_msg_line_two));
                    break;
                case ERROR_6:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_06_msg_line_one),
                            getResources().getString(R.string.remote_error_code_06_msg_line_two));
                    break;
                case ERROR_7:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_07_msg_line_one),
                            getResources().getString(R.string.remote_error_code_07_msg_line_two));
                    break;
                case ERROR_9:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_09_msg_line_one),
                            getResources().getString(R.string.remote_error_code_09_msg_line_two));
                    break;
                case ERROR_10:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_10_msg_line_one),
                            getResources().getString(R.string.remote_error_code_10_msg_line_two));
                    break;
                case ERROR_11:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_11_msg_line_one),
                            getResources().getString(R.string.remote_error_code_11_msg_line_two));
                    break;
                case ERROR_12:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_12_msg_line_one),
                            getResources().getString(R.string.remote_error_code_12_msg_line_two));
                    break;
                case ERROR_14:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_14_msg_line_one),
                            getResources().getString(R.string.remote_error_code_14_msg_line_two));
                    break;
                case ERROR_18:
                    showError(getCommandLabel(commandType), getResources().getString(R.string.remote_error_code_18_msg_line_one),
                            getResources().getString(R.string.remote_error_code_18_msg_line_two));
                    break;
                // Constants without a case pass an empty info line, so showError hides
                // errorInfoText and only the generic error_in_execution text shows.
                default:
                    showError(getCommandLabel(commandType), "", getResources().getString(R.string.error_in_execution));
                    break;
            }
        }
        return bottomSheetDialog;
    }
    /**
     * Builds the failure status as label, space and the command_failed string. The parameter named
     * commandType receives the label already resolved by getCommandLabel, not the raw code.
     */
    public final void showError(String commandType, String infoText, String infoLine1) {
        statusText.setText(new StringBuilder().append(commandType).append(" ").append(getResources().getString(R.string.command_failed)).toString());
        // An empty or null info line hides its view rather than showing a blank line. Its
        // visibility was set to VISIBLE just before this call in onCreateDialog.
        if (!TextUtils.isEmpty(infoText))
            errorInfoText.setText(infoText);
        else
            errorInfoText.setVisibility(View.GONE);
        // The detail line is always set, even when it is empty.
        errorDetailText.setText(infoLine1);
    }
    @Override
    public void onClick(View v) {
        // Only btn_ok has this fragment as its listener, since onCreateDialog registers no other
        // view.
        switch (v.getId()) {
            case R.id.btn_ok:
                if (bottomSheetDialog != null)
                    bottomSheetDialog.dismiss();
                break;
        }
    }
}
