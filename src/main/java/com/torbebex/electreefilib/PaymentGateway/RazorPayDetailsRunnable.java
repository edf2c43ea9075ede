/*
 * Runnable that, when run, starts a RazorPayDetailsTaskHandler through BackgroundWorker with no
 * progress message, using TransactionDetailsMahindraActivity as context. Wrapping the lookup as a
 * Runnable lets it be passed anywhere a Runnable is expected.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class RazorPayDetailsRunnable implements Runnable {
    /**
     * This field is used to hold the invoker of the class.
     */
    public final TransactionDetailsMahindraActivity activity;

    public RazorPayDetailsRunnable(final TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RazorPayDetailsTaskHandler taskHandler = new RazorPayDetailsTaskHandler(this);
        BackgroundWorker.run(activity, "", taskHandler);
    }

}
