package com.torvirel.adrenox.calendar.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.adapter.ShareUserCalAdaptor;
import com.torvirel.adrenox.databinding.FragmentSharePickerCalBinding;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

import org.jetbrains.annotations.NotNull;

public class TodoShareSelectPickerCalFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public FragmentSharePickerCalBinding mBinding;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    public static TodoShareSelectPickerCalFragment instance;
    public static CalendarActivity calendarActivity;
    /**
     * The same object the adaptor reads and updates, so any row the user picked is already
     * recorded in it when it is passed on.
     */
    public static TodoShareUserListResponse shareUserResponse;
    /**
     * Callback for the share button; when it is null, presses do nothing.
     */
    public static OnShareClicked shareClickListener;

    public TodoShareSelectPickerCalFragment() {
    }

    public static TodoShareSelectPickerCalFragment getInstance(CalendarActivity cActivity, TodoShareUserListResponse response, OnShareClicked shareClicked) {
        calendarActivity = cActivity;
        shareUserResponse = response;
        shareClickListener = shareClicked;
        if (instance == null) {
            instance = new TodoShareSelectPickerCalFragment();
        }
        return instance;
    }

    @Override
    public void onClick(View view) {
        // Only the share button is handled, because it is the one view this fragment registers
        // itself on.
        switch (view.getId()) {
            case R.id.btn_share_user:
                if (shareClickListener != null)
                    shareClickListener.onShareClick(shareUserResponse);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so the theme is in place before onCreateDialog creates the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.fragment_share_picker_cal, null, false);

        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(calendarActivity);
        // A new adaptor each time the dialog is built, so the checkbox flags and selected position
        // start empty even when the same response is shown again.
        ShareUserCalAdaptor adaptor = new ShareUserCalAdaptor(calendarActivity, shareUserResponse);

        mBinding.setAdapter(adaptor);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // Looked up after setContentView, which gives the root its sheet container parent.
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

        // Routes share button presses to onClick above.
        mBinding.btnShareUser.setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsed on pause and expanded again in onResume if still collapsed.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is assigned in onCreateDialog, which runs before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Implemented by the caller of getInstance. It receives the response when share is pressed,
     * with any row the user chose already recorded in it.
     */
    public interface OnShareClicked {
        void onShareClick(TodoShareUserListResponse dataModel);
    }

}
