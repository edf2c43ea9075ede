package com.torvirel.adrenox.pickupreminder.fragments;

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
import com.torvirel.adrenox.databinding.FragmentSharePickerBinding;
import com.torvirel.adrenox.pickupreminder.adapters.ShareUserAdaptor;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

import org.jetbrains.annotations.NotNull;

public class TodoShareSelectPickerFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * These fields are static so getInstance can set them before a fragment exists, and any
     * instance reads whatever the latest call stored.
     */
    private static TodoReminderFragment mPresenter;
    private static OnShareClicked mListener;
    private static TodoShareSelectPickerFragment selectPickerFragment;
    public FragmentSharePickerBinding mBinding;
    /**
     * Assigned in onCreateDialog, which runs before onStart, onResume and onPause use it.
     */
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mBottomSheetDialog;
    private ShareUserAdaptor mAdapter;
    private static TodoShareUserListResponse mResponse;

    public TodoShareSelectPickerFragment() {
    }

    /**
     * public method to get instance of  TodoShareSelectPickerFragment
     *
     * @param context  TodoReminderFragment instance
     * @param response TodoShareUserListResponse instance
     * @param listener OnShareClicked instance
     * @return TodoShareSelectPickerFragment
     */
    public static TodoShareSelectPickerFragment getInstance(TodoReminderFragment context, TodoShareUserListResponse response, OnShareClicked listener) {
        mPresenter = context;
        mResponse = response;
        mListener = listener;
        // A fragment is created only on the first call or after the shared one is destroyed; other
        // calls reuse it and only replace the static state.
        if (selectPickerFragment == null) {
            selectPickerFragment = new TodoShareSelectPickerFragment();
        }
        return selectPickerFragment;
    }

    @Override
    public void onClick(View view) {
        // Only the share button is handled, and it forwards the response from the latest
        // getInstance call.
        switch (view.getId()) {
            case R.id.btn_share_user:
                if (mListener != null) {
                    mListener.onShareClick(mResponse);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, for the custom
        // sheet theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // This changes the host activity's window, not the sheet's own dialog window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mBottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Inflated with no parent because setContentView supplies the container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_share_picker, null, false);

        mBottomSheetDialog.setContentView(mBinding.getRoot());

        mBinding.setPresenter(mPresenter);

        mAdapter = new ShareUserAdaptor(mPresenter, mResponse);

        mBinding.setAdapter(mAdapter);

        mBinding.setLifecycleOwner(this);
        // Applies the bindings now rather than on the next frame, so presenter and adapter are in
        // place before the sheet shows.
        mBinding.executePendingBindings();
        // BottomSheetBehavior.from needs the container that setContentView wrapped the layout in,
        // which is the root's parent and not the layout root itself.
        mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

        mBinding.btnShareUser.setOnClickListener(this);

        return mBottomSheetDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsing on pause, together with onResume, brings the sheet back fully expanded when
        // the user returns.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a collapsed sheet is expanded, so a sheet in any other state is left as it is.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Opens fully expanded instead of at the behavior's peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getInstance sets these again each time the picker is shown.
        if (selectPickerFragment == this) {
            mPresenter = null;
            mListener = null;
            selectPickerFragment = null;
        }
    }

    /**
     * Implemented by the caller of getInstance; only one listener is held at a time, in the static
     * field.
     */
    public interface OnShareClicked {
        /**
         * Called when the share button is clicked.
         *
         * @param response TodoShareUserListResponse
         */
        void onShareClick(TodoShareUserListResponse response);
    }
}
