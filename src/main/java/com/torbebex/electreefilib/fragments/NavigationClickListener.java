/*
 * Click listener for the navigation screen whose behavior is fixed by the action code given at
 * construction. Code 0 shows the navigation view, code 1 hides it, and any other value restores
 * the navigation layout.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Start_Nav_fragment navFragment;

    public NavigationClickListener(Start_Nav_fragment navFragment, int action) {
        this.action = action;
        this.navFragment = navFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                navFragment.toggleNavigationView(true);
                break;
            case 1:
                navFragment.toggleNavigationView(false);
                break;
            // Moves the pager back to the saved page index, shows the info and control panels,
            // reapplies the navigation padding and turns followMe back on.
            default:
                navFragment.navigationPager.setCurrentItem(navFragment.selectedPageIndex);
                navFragment.navigationInfoView.setVisibility(View.VISIBLE);
                navFragment.navigationControlsView.setVisibility(View.VISIBLE);
                navFragment.setNavigationPadding(true);
                navFragment.followMe(true);
                break;
        }
    }
}
