/*
 * Shows a bottom sheet whose data-bound layout uses the detail activity as its presenter.
 * getInstance keeps one shared fragment and a static presenter, so every caller gets the same
 * sheet bound to the last activity passed in. onCreateDialog inflates and binds the layout and
 * captures the sheet's behavior, which onStart, onResume and onPause then expand or hide.
 */
package com.torvirel.adrenox.documentwallet.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.FragmentOptionDocumentPickerBinding;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity;

import org.jetbrains.annotations.NotNull;

public class DocumentOptionPickerFragment extends BottomSheetDialogFragment {

    public static DocumentWalletDetailActivity presenter;
    public FragmentOptionDocumentPickerBinding mBinding;
    public BottomSheetBehavior bottomSheetBehavior;
    public static DocumentOptionPickerFragment instance = null;


    /**
     * Replaces the stored presenter on every call; the fragment itself is created only on the
     * first call and reused after that.
     */
    public static DocumentOptionPickerFragment getInstance (DocumentWalletDetailActivity mPresetner){

        try {
            presenter = mPresetner;
            if (instance == null) {
                instance = new DocumentOptionPickerFragment();
            }
        }catch (Exception e){

        }

        return instance;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // This sets the host activity's window, not the dialog's, so the keyboard is hidden when
        // that window takes focus.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_option_document_picker, null, false);
        bottomSheetDialog.setContentView(mBinding.getRoot());
        // The presenter is read from the static field here, so the layout binds to whichever
        // activity the most recent getInstance call passed.
        mBinding.setPresenter(presenter);
        mBinding.setLifecycleOwner(DocumentOptionPickerFragment.this);
        mBinding.executePendingBindings();
        // The root gets a parent only after setContentView places it in the sheet container, so
        // this must follow that call.
        bottomSheetBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        return bottomSheetDialog;
    }


    @Override
    public void onPause() {
        super.onPause();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has already expanded the sheet before onResume runs, so this only acts if the
        // sheet is hidden again by then.
        if(bottomSheetBehavior.getState() ==BottomSheetBehavior.STATE_HIDDEN){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
