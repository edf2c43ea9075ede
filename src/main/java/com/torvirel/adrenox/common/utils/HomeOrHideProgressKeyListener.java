package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.common.views.ProgressIndicator;

/**
 * The type is fixed by which constructor runs, and target is cast according to it.
 */
public final class HomeOrHideProgressKeyListener implements DialogInterface.OnKeyListener {
    // 0: target is a Context to send home; 1: target is a ProgressIndicator to hide
    public final int type;
    public final Object target;
    private Activity activity;

    /**
     * The activity argument is stored so that back can be sent to it.
     */
    public HomeOrHideProgressKeyListener(ProgressIndicator progressIndicator, Activity activity) {
        this.type = 1;
        this.target = progressIndicator;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                if (keyCode == 4) {
                    try {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.HOME");
                        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                        intent.setFlags(67108864);
                        ((Context) this.target).startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                // Both branches consume every key. Only back acts, and its failures are swallowed.
                return true;
            default:
                if (keyCode == 4) {
                    try {
                        ((ProgressIndicator) this.target).hideProgress();
                        OkHttpUtils.cancelOkHttpCall();
                        // This dispatches back on the activity that was passed in. Any exception is swallowed.
                        this.activity.onBackPressed();
                    } catch (Exception ex) {
                    }
                }
                return true;
        }
    }

    public HomeOrHideProgressKeyListener(Context context) {
        this.type = 0;
        this.target = context;
    }
}
