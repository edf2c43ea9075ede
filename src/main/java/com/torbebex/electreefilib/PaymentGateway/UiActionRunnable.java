package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;

/**
 * Performs a single UI action on a captured target.
 *
 * action: 0 = enable the confirm button of the PaymentDetails held by a DelayedActionTask
 *         1 = dismiss all tooltips of a HelpTooltipClickListener's activity
 *         other = disable the confirm-charging button of a WalletDeductTaskHandler's activity
 */
public final class UiActionRunnable implements Runnable {

    public final int action;
    public final Object target;

    public UiActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // Each action casts target to a different type, so target must match the action or a
        // ClassCastException is thrown; only action 1 catches it.
        switch (action) {
            case 0:
                DelayedActionTask t = (DelayedActionTask) target;
                ((PaymentDetails) t.target).confirm.setEnabled(true);
                break;
            case 1:
                try {
                    HelpTooltipClickListener l = (HelpTooltipClickListener) target;
                    l.activity.toolTipsManager.dismissAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any action other than 0 or 1 disables the confirm button.
            default:
                WalletDeductTaskHandler h = (WalletDeductTaskHandler) target;
                h.activity.binding.confirmChargingBtn.setEnabled(false);
                break;
        }
    }
}
