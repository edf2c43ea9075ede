/*
 * Shows an error message in a dialog that a touch outside it does not close. newInstance stores
 * the content string resource id in the arguments and keeps the home fragment in a final field.
 * onCreateDialog then inflates the error layout, sets the text and the home fragment as presenter,
 * and places the view inside a DSSErrorDialog built from this fragment and the activity.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutDssErrorBinding;

/**
 * DialogFragment to display error messages.
 *
 * <p>Uses DataBinding for inflating and interacting with the layout.
 * Requires argument: param_content (Int).
 *
 * <p>Use {@link #newInstance(int, DSSHomeFragment)} to create instances.
 */
public class DSSErrorDialogFragment extends DialogFragment {

    // Constants for fragment arguments
    private static final String ARG_CONTENT = "param_content";

    public final DSSHomeFragment homeFragment;

    /**
     * Framework recreation path: the presenter passed to the binding becomes null.
     */
    public DSSErrorDialogFragment() {
        this(null);
    }

    public DSSErrorDialogFragment(DSSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static DSSErrorDialogFragment newInstance(int contentRes, DSSHomeFragment homeFragment) {
        DSSErrorDialogFragment fragment = new DSSErrorDialogFragment(homeFragment);
        Bundle args = new Bundle();
        args.putInt(ARG_CONTENT, contentRes);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        FragmentActivity activity = requireActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutDssErrorBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_dss_error, null, false);
        // Without arguments the content text keeps whatever the layout defines.
        if (getArguments() != null) {
            int contentRes = getArguments().getInt(ARG_CONTENT);
            binding.dssImgErrContent.setText(contentRes);
        }
        binding.setPresenter(homeFragment);
        // The content view is set on the custom dialog here, after the binding is fully prepared.
        Dialog dialog = new DSSErrorDialog(this, activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
