/*
 * Window-insets listener that moves a title bar below the status bar. For every kind it passes the
 * top system-window inset and the title bar to Util.setMarginTop and returns
 * WindowInsetsCompat.CONSUMED. All ten branches (kinds 0 to 8 and the default) do the same work
 * and differ only in which screen class's static field they read first. Returning CONSUMED stops
 * the insets from being passed on to the layout's child views.
 */
package com.torvirel.adrenox.createenquiry.activities;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletWelcomeScreen;
import com.torvirel.adrenox.eassist.w601.activity.ContactListActivityW601;
import com.torvirel.adrenox.eassist.w601.activity.EAssistActivityW601;
import com.torvirel.adrenox.emanual.activities.EmanualCommonVideoListActivity;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.tollchargeassist.activity.FasTagRechargeActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollRechargeHistoryActivity;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryAlertOccurActivity;

public final class WindowInsetsMarginListener implements OnApplyWindowInsetsListener {
    // Selects which screen this listener was created for.
    public final int kind;
    /**
     * The view whose top margin follows the inset; set once in the constructor.
     */
    public final TitleBarView titleBar;

    public WindowInsetsMarginListener(TitleBarView titleBarView, int i) {
        this.kind = i;
        this.titleBar = titleBarView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // kind is fixed at construction; CreateEnquiryActivity passes 0.
        switch (this.kind) {
            case 0:
                int i = CreateEnquiryActivity.DEFAULT_VALUE;
                // Example: with a 66 px status bar, getSystemWindowInsetTop() returns 66 and
                // setMarginTop receives 66. The listener runs again whenever insets are reapplied,
                // so the value follows the current height.
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 1:
                int i2 = DocumentWalletListActivity.noOfCallsMade;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 2:
                int i3 = DocumentWalletWelcomeScreen.START_INDEX;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 3:
                int i4 = ContactListActivityW601.REQUEST_PERMISSION_CODE;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 4:
                int i5 = EAssistActivityW601.DELETE_CONTACT_TYPE;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 5:
                int i6 = EmanualCommonVideoListActivity.INITIAL_INDEX;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 6:
                int i7 = FindMyCarActivity.DEFAULT_FLAG;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 7:
                int i8 = FasTagRechargeActivity.DEFAULT_CODE;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            case 8:
                int i9 = TollRechargeHistoryActivity.DEFAULT_STATE;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            // Any kind above 8 or below 0 ends here with the same margin handling.
            default:
                int i10 = TripSummaryAlertOccurActivity.DEFAULT_VALUE;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), this.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
        }
    }
}
