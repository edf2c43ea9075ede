/*
 * Re-enables the book button of the row held by the given ConnectorBookClickListener; that
 * listener posts this three seconds after disabling the button.
 */
package com.torbebex.electreefilib.adapter;

public final class ButtonEnableRunnable implements Runnable {
    public final ConnectorBookClickListener clickListener;

    public ButtonEnableRunnable(ConnectorBookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        clickListener.holder.bookChargerButton.setEnabled(true);
    }
}
