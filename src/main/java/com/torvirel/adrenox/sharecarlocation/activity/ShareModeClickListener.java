/*
 * Click handler that switches the share screen between live and current-location sharing by
 * writing straight to the activity's public fields. It shows or hides the time-limit layout and
 * keeps the two check boxes mutually exclusive. The activity's views must already be assigned when
 * a click arrives.
 */
package com.torvirel.adrenox.sharecarlocation.activity;

import android.view.View;

// Mode 0 selects live location sharing; any other mode selects the current location only.
public final class ShareModeClickListener implements View.OnClickListener {
    public final ShareLocationActivity activity;
    public final int mode;

    public ShareModeClickListener(ShareLocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.timeLiveLayout.setVisibility(View.VISIBLE);
                activity.liveCheckBox.setChecked(true);
                activity.currentCheckBox.setChecked(false);
                break;

            default:
                activity.timeLiveLayout.setVisibility(View.GONE);
                activity.liveCheckBox.setChecked(false);
                activity.currentCheckBox.setChecked(true);
                // This overwrites any value a time-limit button stored earlier. Case 0 leaves
                // timeLimit untouched, so switching back to live mode keeps "0" until a time
                // button is pressed again.
                activity.timeLimit = "0";
                break;
        }
    }
}
