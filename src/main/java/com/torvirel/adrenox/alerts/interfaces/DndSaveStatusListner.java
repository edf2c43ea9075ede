/*
 * Callback pair reporting whether saving the DND status succeeded or failed.
 */
package com.torvirel.adrenox.alerts.interfaces;

public interface DndSaveStatusListner {
    void onSaveDndStatusSuccess();

    void onSaveDndStatusFailure(String message);
}
