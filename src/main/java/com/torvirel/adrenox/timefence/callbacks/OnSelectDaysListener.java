/*
 * Callback that receives the weekday names picked in a day-selection sheet.
 */
package com.torvirel.adrenox.timefence.callbacks;

import java.util.List;

public interface OnSelectDaysListener {
   void onDaysSelected(final List<String> days);
}
