/*
 * Dismisses the Dialog passed at construction when a view is clicked, with type picking one of
 * thirteen branches that all end in the same dismiss. Types 0 and 1 and any value outside 0 to 11
 * check the dialog for null first. Types 2 through 11 call dismiss directly, so callers using them
 * must pass a dialog. Several branches read a static constant from a feature activity into a local
 * before dismissing.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.myaccount.activity.MyAccountActivity;
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollListActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;
    /**
     * Null is tolerated only by the null-checked branches.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Read once into a local so every branch works on the same reference.
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                // Here a missing dialog is a no-op rather than an error.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                // From here through type 11 the dialog must be non-null.
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                int cameraRequested = DocumentWalletDetailActivity.CAMERA_REQUESTED;
                dialog.dismiss();
                return;
            case 6:
                int defaultType = FindMyTribeLeaderActivity.DEFAULT_TYPE;
                dialog.dismiss();
                return;
            case 7:
                int defaultRequestType = FollowMyCarLeaderActivity.defaultRequestType;
                dialog.dismiss();
                return;
            case 8:
                int retryCloseViewId = LiveTrackingActivity.LIVE_TRACKING_RETRY_CLOSE_VIEW_ID;
                dialog.dismiss();
                return;
            case 9:
                int defaultStatus = MyAccountActivity.DEFAULT_STATUS;
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                int linkedSelf = SmartPersonalizationActivity.LINKED_SELF;
                dialog.dismiss();
                return;
            default:
                int noResultCode = TollListActivity.NO_RESULT_CODE;
                // This null check lets types outside 0 to 11 be used without a dialog.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
