/*
 * Receives positive and negative alert button taps, each with an int origin code.
 */
package com.torvirel.adrenox.common.interfaces;

public interface CommonAlertButtonsClickListener {

    void onPositiveButtonClick(int from);

    void onNegativeButtonClick(int from);
}
