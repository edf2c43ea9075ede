/*
 * Starts a background check of the user's payment-account status for the activity, with an empty
 * progress message. RazorPayStatusTask does the check and the navigation, and reaches the activity
 * through this object.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class RazorPayCheckRunnable implements Runnable {

    public final GalviVioMahindraTwoActivity activity;

    public RazorPayCheckRunnable(GalviVioMahindraTwoActivity newActivity){
        activity = newActivity;
    }

    @Override
    public final void run(){
        RazorPayStatusTask razorPayStatusTask  = new RazorPayStatusTask(this);
        BackgroundWorker.run(activity,"", razorPayStatusTask);
    }
}
