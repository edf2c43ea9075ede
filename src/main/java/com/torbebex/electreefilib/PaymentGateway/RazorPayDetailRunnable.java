/*
 * Starts the account detail request for the transaction details screen on a background worker,
 * showing the please-wait string while RazorPayDetailHandler runs; it passes itself so the handler
 * can reach the activity.
 */
package com.torbebex.electreefilib.PaymentGateway;

import androidx.annotation.NonNull;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * A runnable to fetch details about razor pay account
 */
public final class RazorPayDetailRunnable implements Runnable {

    public final TransactionDetailsMahindraActivity activity;

    public RazorPayDetailRunnable(@NonNull TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final int MESSAGE_BODY = R.string.please_wait;
        BackgroundWorker.run(activity, MESSAGE_BODY, new RazorPayDetailHandler(this));
    }
}
