/*
 * Adds keyboard hiding, a single loading dialog and a black status bar on top of BaseActivity.
 * showLoading first hides any showing dialog, so one loadingDialog reference is held at a time,
 * and onDestroy cancels a dialog that is still showing.
 */
package com.torvirel.adrenox.common.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.MahindraUtils;
import com.torvirel.adrenox.common.views.ProgressIndicator;

public class MahindraBaseActivity extends BaseActivity {
    public ProgressIndicator mProgressIndicator;
    public ProgressDialog loadingDialog;

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard against, so nothing
        // is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showLoading() {
        // hideLoading cancels only a dialog that is showing; a reference to one that is not
        // showing is simply overwritten by the new dialog.
        hideLoading();
        loadingDialog = MahindraUtils.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        mProgressIndicator = ProgressIndicator.getInstance();
        Window window = getWindow();
        // The status bar color takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));


    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
