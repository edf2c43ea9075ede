/*
 * Applies the top system-window inset as a top margin on a title bar, so the bar is pushed below
 * the system bars. The type given at construction picks one of two navigation screens. Type 0
 * adjusts the search title bar of the multi-waypoint screen; any other type adjusts the title bar
 * of the turn-by-turn screen.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;

public final class TbtWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;
    public final BaseActivity activity;

    public TbtWindowInsetsListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = TBTMultiWayPointActivity.REQUEST_CODE_EXIT_PLANNER;
                // The cast requires the type to match the activity passed in; a mismatched pair
                // throws ClassCastException on the first inset dispatch.
                TBTMultiWayPointActivity multiWayPointActivity = (TBTMultiWayPointActivity) baseActivity;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), multiWayPointActivity.binding.titleBarSearch);
                windowInsetsCompat.consumeSystemWindowInsets();
                // Returning CONSUMED keeps the insets from being dispatched further to child
                // views.
                return WindowInsetsCompat.CONSUMED;
            }
            default: {
                int i3 = TurnByTurnNavigationActivity.DEFAULT_INT;
                TurnByTurnNavigationActivity navigationActivity = (TurnByTurnNavigationActivity) baseActivity;
                Util.setMarginTop(windowInsetsCompat.getSystemWindowInsetTop(), navigationActivity.titleBar);
                windowInsetsCompat.consumeSystemWindowInsets();
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }
}
