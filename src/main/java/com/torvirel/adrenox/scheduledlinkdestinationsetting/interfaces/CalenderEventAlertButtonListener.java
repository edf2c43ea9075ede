/*
 * Receives the positive and negative choices of an alert about a calendar Event.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;

public interface CalenderEventAlertButtonListener {
    void onPositiveButtonClick(Event event);

    void onNegativeButtonClick(Event event);

}
