/*
 * Asks the browser fragment to run its password viewer with an empty string, passing mode 3 when
 * type is 0 and mode 4 otherwise.
 */
package com.paytm.pgsdk.easypay.actions;

public final class PasswordViewerTask implements Runnable {
    public final EasypayBrowserFragment fragment;
    public final int type;

    public PasswordViewerTask(EasypayBrowserFragment easypayBrowserFragment, int type) {
        this.type = type;
        this.fragment = easypayBrowserFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.fragment.passwordViewer("", 3);
                return;
            default:
                this.fragment.passwordViewer("", 4);
                return;
        }
    }
}
