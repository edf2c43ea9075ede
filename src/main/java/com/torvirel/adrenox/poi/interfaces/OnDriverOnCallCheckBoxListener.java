/*
 * Callback with separate notifications for a checkbox becoming checked or unchecked.
 */
package com.torvirel.adrenox.poi.interfaces;

public interface OnDriverOnCallCheckBoxListener {
    void onChecked();
    void onUnChecked();
}
