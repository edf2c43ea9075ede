/*
 * One-shot TimerTask for HomeActivity whose mode picks the action taken when the timer fires: open
 * this app's store page, reload the home data, or open a web page. Every mode first cancels its
 * Timer, so no further tasks run on it. It then hides the activity's progress indicator before
 * acting.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;

import java.util.Timer;
import java.util.TimerTask;

public final class MarketRedirectTask extends TimerTask {

    public final int mode;
    public final HomeActivity activity;
    public final Timer timer;

    public MarketRedirectTask(HomeActivity activity, Timer timer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                timer.cancel();
                activity.progressIndicator.hideProgress();
                // The store URI is built from this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the market URI, a failure dialog is shown instead of
                    // letting the exception escape.
                    CommonAlert.showApiFailureErrorDialog(activity,
                            "Couldn't launch the Google Playstore app"
                            , true, false, EnumFailureType.NONE);
                }
                break;
            case 1:
                timer.cancel();
                activity.progressIndicator.hideProgress();
                activity.reloadData();
                break;
            default:
                timer.cancel();
                activity.progressIndicator.hideProgress();
                Intent websiteIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.brand-site.example/"));
                // resolveActivity returns null when no app can open the web page. In that case
                // nothing is started and no message is shown.
                if (websiteIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(websiteIntent);
                }
                break;
        }
    }
}
