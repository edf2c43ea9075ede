/*
 * Moves a ConstraintLayout down by the top system-window inset, such as the status bar height,
 * whenever window insets are dispatched to the view it is attached to. Each case hands the inset
 * to Util.setMarginTop, then returns WindowInsetsCompat.CONSUMED. The mode picks a switch case;
 * values 0 to 27 have explicit cases and any other value goes to default. Every path, default
 * included, runs the same steps, so the margin does not depend on the mode. Several screens share
 * this one class by passing their own layout and mode.
 */
package com.torvirel.adrenox.alerts.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;

/*
    Description
    ===============
    - Inset listener is implemented to handle top margin to the UI, according to device statusbar
*/
public final class InsetsTopMarginListener implements OnApplyWindowInsetsListener {
    /**
     * The layout whose top margin follows the inset; it is the one updated on every dispatch, not
     * the view the callback receives.
     */
    public final ConstraintLayout layout;
    /**
     * Set by the creating screen and only used to pick a switch case; since all cases match, any
     * int gives the same margin.
     */
    public final int mode;

    public InsetsTopMarginListener(ConstraintLayout param, int mode) {
        this.mode = mode;
        this.layout = param;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The view argument is never read, so the listener can sit on one view while adjusting the
        // stored layout.
        switch (this.mode) {
            //AlertsAndConfigurationActivity
            case 0: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                // The top inset is in pixels; for example, an 84 px status bar gives 84, and a
                // window with no status bar gives 0. The framework may call back again when insets
                // change, and each call uses the current value.
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                // CONSUMED reports that no insets remain, so views that receive insets after this
                // listener get no system-window inset to apply on top of this margin.
                return WindowInsetsCompat.CONSUMED;
            }
            //AlertsAndNotificationActivity
            case 1: {
                int defaultTab = AlertsAndNotificationActivity.DEFAULT_TAB;
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            //AlexaLinkActivity
            case 2: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            //ChangePasswordAndPinActivity
            case 3: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            //DeLinkVehicleActivity
            case 4: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }

            // Modes 5 to 20 have no screen note but repeat mode 0 line for line; each case is
            // separate code, so a change to the margin handling must be copied into every case and
            // default.
            case 5: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 6: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 7: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 8: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 9: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;

            }
            case 10: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 11: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 12: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 13: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 14: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 15: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 16: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 17: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 18: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 19: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 20: {

                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 21: {
                // Mode 21 reads ViewRoutesActivity.defaultValue into a local first; the margin and
                // the return value do not depend on it.
                int defaultValue = ViewRoutesActivity.defaultValue;
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 22: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 23: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 24: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 25: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 26: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            case 27: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
            // Any mode outside 0 to 27, including negatives, lands here and still gets the top
            // inset applied and CONSUMED returned.
            default: {
                Util.setMarginTop(insets.getSystemWindowInsetTop(), this.layout);
                insets.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }
}
