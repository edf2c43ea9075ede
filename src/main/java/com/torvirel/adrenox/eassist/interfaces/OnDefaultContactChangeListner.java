package com.torvirel.adrenox.eassist.interfaces;

/**
 * interface will help us to catch the event of a change in default contact
 */
public interface OnDefaultContactChangeListner {

    /**
     * Receives the phone number of the contact that became the default.
     */
    void onContactChangeListner(String phoneNumber);
}
