/*
 * Dialog tied to a DSSErrorDialogFragment and styled with ThemeWithCorners, where pressing back
 * closes the whole hosting activity.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.R;

public final class DSSErrorDialog extends Dialog {

    public final DSSErrorDialogFragment fragment;

    public DSSErrorDialog(DSSErrorDialogFragment dialogFragment, FragmentActivity activity){
        super(activity, R.style.ThemeWithCorners);
        fragment = dialogFragment;
    }

    @Override
    public final void onBackPressed(){
        // Super is not called, so the default cancel-on-back never runs, and finishing the
        // activity takes the dialog down with it.
        fragment.requireActivity().finish();
    }
}
