/*
 * Routes a click to one handler of SelectPickupDaysFragment, chosen by an action code fixed at
 * construction, so one listener class serves every day button and the done button.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    public final int action;
    public final SelectPickupDaysFragment fragment;

    /**
     * i is the action code; it is stored unchanged and not validated.
     */
    public DayClickListener(SelectPickupDaysFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int i = this.action;
        // Codes map as 0 every day, 1 to 6 Monday to Saturday and 7 Sunday. Any other value, such
        // as 8 or -1, falls to the done handler because the i != 7 test comes before the Sunday
        // branch.
        if (i == 0) {
            SelectPickupDaysFragment.handleEveryDayClick(this.fragment, view);
        } else if (i == 1) {
            SelectPickupDaysFragment.handleMondayClick(this.fragment, view);
        } else if (i == 2) {
            SelectPickupDaysFragment.handleTuesdayClick(this.fragment, view);
        } else if (i == 3) {
            SelectPickupDaysFragment.handleWednesdayClick(this.fragment, view);
        } else if (i == 4) {
            SelectPickupDaysFragment.handleThursdayClick(this.fragment, view);
        } else if (i == 5) {
            SelectPickupDaysFragment.handleFridayClick(this.fragment, view);
        } else if (i == 6) {
            SelectPickupDaysFragment.handleSaturdayClick(this.fragment, view);
        } else if (i != 7) {
            SelectPickupDaysFragment.handleDoneClick(this.fragment, view);
        } else {
            SelectPickupDaysFragment.handleSundayClick(this.fragment, view);
        }
    }
}
