/*
 * Runnable that disables the confirm-charging button through the activity's view binding. Each
 * state value, whether 0, 1 or any other, leads to the same call, so the button ends up disabled
 * whatever is passed.
 */
package com.torbebex.electreefilib.PaymentGateway;

public final class DisableConfirmChargingRunnable implements Runnable {
    public final int state;
    public final TransactionDetailsMahindraActivity activity;

    public DisableConfirmChargingRunnable(TransactionDetailsMahindraActivity activity, int state) {
        this.state = state;
        this.activity = activity;
    }

    public final void run() {
        switch (state) {
            case 0:
                activity.binding.confirmChargingBtn.setEnabled(false);
                break;
            case 1:
                activity.binding.confirmChargingBtn.setEnabled(false);
                break;
            default:
                activity.binding.confirmChargingBtn.setEnabled(false);
                break;
        }

    }
}
