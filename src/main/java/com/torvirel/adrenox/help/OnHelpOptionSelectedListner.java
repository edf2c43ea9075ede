/*
 * Callback for a help row that no specific screen handles.
 */
package com.torvirel.adrenox.help;

public interface OnHelpOptionSelectedListner {
    void onHelpOptionItemSelected();
}
