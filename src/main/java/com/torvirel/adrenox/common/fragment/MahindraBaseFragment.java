/*
 * Base fragment offering subclasses helpers to hide the soft keyboard, show and hide a single
 * progress dialog, and show short toasts. The dialog reference is state shared by showLoading,
 * hideLoading and onDestroy: showLoading first clears any showing dialog before storing a new one,
 * and onDestroy cancels a dialog still showing so it does not outlive the fragment.
 */
package com.torvirel.adrenox.common.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.common.utils.MahindraUtils;

public class MahindraBaseFragment extends Fragment {
    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService (
                Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus ();

        // With nothing focused a new unattached View is used; its window token is null, so the
        // hide request may not reach the open keyboard.
        if (view == null) {

            view = new View (activity);
        }

        // getSystemService can return null, so the hide call is skipped rather than throwing.
        if (imm != null) {
            imm.hideSoftInputFromWindow (view.getWindowToken (), 0);
        }
    }

    public ProgressDialog progressDialog;


    /**
     * Dismisses any earlier showing dialog before replacing its reference.
     */
    public void showLoading() {
        hideLoading();
        progressDialog =  MahindraUtils.showLoadingDialog(getActivity());
    }

    public void hideLoading() {
        // Only a dialog that is showing gets cancelled and cleared; one that exists but is hidden
        // keeps its reference until replaced.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the dialog is gone before the fragment finishes
        // tearing down.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Adds no behaviour; subclasses override it to inflate their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void showToast(Context context, String message) {
        // Uses the context the caller passes, not the fragment's own, so it also works for a
        // caller that has no attached fragment context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
