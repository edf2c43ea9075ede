/*
 * One touch listener serves four targets, chosen by kind: a custom edit text that loses focus, an
 * info window closed on finger lift, and two browser fragments whose views are hidden or shown.
 * The target is stored as Object and cast on every touch, so the kind given to the constructor
 * must match the target's type, or a ClassCastException is thrown.
 */
package com.torvirel.adrenox.common.views;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.weldazo.layers.BasicInfoWindow;
import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;
import com.paytm.pgsdk.view.EasypayTravelBrowserFragment;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which kind of target this listener handles.
    public final int kind;
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            // Returning false lets the edit text still process the touch after focus is cleared.
            case 0:
                ((AdrenoXEditTextCustom) this.target).clearFocus();
                return false;
            case 1:
                // Action 1 is ACTION_UP, so the window closes on release. Returning true for every
                // action consumes the whole gesture, including the down event.
                if (motionEvent.getAction() == 1) {
                    ((BasicInfoWindow) this.target).close();
                }
                return true;
            case 2:
                EasypayBrowserFragment easypayBrowserFragment = (EasypayBrowserFragment) this.target;
                // Sets T and S to GONE (8), recolours V with a fixed hex colour and sets U to
                // VISIBLE (0); false lets the touch continue to the view.
                easypayBrowserFragment.T.setVisibility(8);
                easypayBrowserFragment.S.setVisibility(8);
                easypayBrowserFragment.V.setBackgroundColor(Color.parseColor("#F2F1F1"));
                easypayBrowserFragment.U.setVisibility(0);
                return false;
            // Any kind other than 0 to 2 is cast to the travel browser fragment.
            default:
                EasypayTravelBrowserFragment easypayTravelBrowserFragment = (EasypayTravelBrowserFragment) this.target;
                easypayTravelBrowserFragment.M.setVisibility(8);
                easypayTravelBrowserFragment.L.setVisibility(8);
                return false;
        }
    }
}
