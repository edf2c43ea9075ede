/*
 * Reports a day picker's outcome: dismissed, or the chosen day strings with a reminder time.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

import java.util.List;

public interface OnPickupSelectDaysListener {
    void onDismissed();
    void onDaysSelected(List<String> selectedDays, long reminderTime);
}
