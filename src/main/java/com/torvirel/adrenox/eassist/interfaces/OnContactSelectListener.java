package com.torvirel.adrenox.eassist.interfaces;

/**
 * {@link OnContactSelectListener} helps to communicate with the activity
 * events like click
 */
public interface OnContactSelectListener {

    /**
     * this method gets invoked once a contact from device is selected
     */
    void onDefautContactItemSelected(int clickedPosition, Object contact);

    /**
     * Counterpart of the default-contact callback for rows from the e-assist contact list.
     */
    void onEAssistContactItemSelected(int clickedPosition, Object contact);
}
