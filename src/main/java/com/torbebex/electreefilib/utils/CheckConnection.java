/*
 * Checks the network state for an Activity. CheckInternetConnectivity returns true for an active
 * network that is connected or connecting. Otherwise, and on any exception, it returns false and,
 * when asked, shows a non-cancelable dialog whose positive button gets a RetryClickListener
 * carrying the same activity, flag and runnable. CheckWifi looks only at the mobile network. A
 * static resume value is kept with a plain getter and setter.
 */
package com.torbebex.electreefilib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Keep;

import com.torvirel.adrenox.common.utils.DialogCancelClickListener;
import com.torbebex.electreefilib.R;

@Keep
public class CheckConnection {

    /**
     * Static, so a single value is shared by every caller.
     */
    public static int resume;

    public static int getResume() {
        return resume;
    }

    public static void setResume(int resume) {
        CheckConnection.resume = resume;
    }

    /**
     * When showInterNetPopup is false, a missing network returns false without any dialog.
     */
    public static Boolean CheckInternetConnectivity(Activity context, boolean showInterNetPopup, Runnable runnable) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
            // Any failure or missing connection ends up in the dialog below
            throw new Exception();
        } catch (Exception e) {
            if (showInterNetPopup) {
                // The activity is the dialog's context. Because setCancelable(false) is set, back
                // presses and outside taps cannot dismiss the dialog, leaving only its buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.check_internet_title));
                builder.setMessage(context.getString(R.string.check_internet_message))
                        .setPositiveButton(context.getString(R.string.check_internet_settings), new RetryClickListener(context, showInterNetPopup, runnable))
                        .setNegativeButton(context.getString(R.string.check_internet_cancel), new DialogCancelClickListener(10))
                        .setCancelable(false);
                builder.create().show();
            }

            return false;
        }
    }

    public static Boolean CheckWifi(Activity context) {
        try {
            final ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            boolean isConnected;

            // getNetworkInfo returns null when the device has no mobile network type. The
            // resulting NullPointerException counts as not connected.
            try {
                isConnected = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            } catch (Exception e) {
                isConnected = false;
            }
            // Reports true only while mobile data is not connected
            if (isConnected) {
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            return false;
        }
    }
}
