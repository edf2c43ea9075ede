/*
 * Bottom sheet that lets the user edit a smart device's name and hands it back to its target
 * fragment. setupDialog reads the current name from the "deviceName" argument and prefills a field
 * that an emoji filter and a 15-character cap restrict. Save calls the target fragment's
 * onActivityResult with the typed text under DEVICE_NAME, then removes the sheet. A target
 * fragment must be set before the sheet is shown, because onClick calls it directly.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.search.TextChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;

import java.util.Objects;

public class SmartDeviceRenameBottomSheet extends BottomSheetDialogFragment implements
        View.OnClickListener {

    public Button saveButton;
    public String currentName;
    public EditText nameEditText;
    /**
     * Static, so every instance of the sheet shares this one filter object.
     */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(12);

    public static SmartDeviceRenameBottomSheet newInstance() {
        SmartDeviceRenameBottomSheet smartDeviceRenameBottomSheet = new SmartDeviceRenameBottomSheet();
        return smartDeviceRenameBottomSheet;
    }

    @Override
    public void onClick(View view) {
        // The result always carries RESULT_OK and the text as typed, so an empty name is sent as
        // well.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("DEVICE_NAME", nameEditText.getText().toString()));
        // The sheet is removed only after the target has received the result.
        requireFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Without arguments currentName stays null, and setText leaves the field empty.
        if (getArguments() != null) {
            currentName = getArguments().getString("deviceName");
        }
        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.smartdevice_rename_bottomsheet, null);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        // Adjust-resize keeps the field and save button above the soft keyboard; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        nameEditText = v.findViewById(R.id.txt_smartdevice_rename);
        nameEditText.setText(currentName);
        nameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The filters apply in array order, the emoji filter first and then the 15-character
        // limit.
        nameEditText.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(15)});
        // Text changes go to TextChangeDispatcher with this sheet and the value 11.
        nameEditText.addTextChangedListener(new TextChangeDispatcher(this, 11));

        saveButton = v.findViewById(R.id.btnsave);
        saveButton.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }

}
