package com.torvirel.adrenox.common;

import com.torvirel.adrenox.common.utils.Constants;

/**
 * Keys and request codes shared by the personalisation alerts and the screens they open.
 */
public final class StringConstants {

    /** Request code of the location-settings resolution started from an alert. */
    public static final int LOCATION_INTERVAL_FOR_PRIORITY = 1001;

    /** Extras of the remote screen: which pending command the alert's button asks for. */
    public static final String PERS_ACTION_REMOTE = Constants.ALERT_ACTION_REMOTE_BUTTON_PERSONALIZATION;
    public static final String PERS_ACTION_FIND_MY_CAR = Constants.REMOTE_FINDMYCAR_SIREN_ON_KEY;
    public static final String PERS_ACTION_AMBEANCE = Constants.REMOTE_SET_AMBIENCE_PERSONALIZATION;

    private StringConstants() {
    }
}
