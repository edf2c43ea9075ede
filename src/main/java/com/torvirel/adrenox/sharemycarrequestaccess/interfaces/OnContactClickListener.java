/*
 * Callback for a contact tap that carries no data about the contact.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

public interface OnContactClickListener {

    void onContactClick();

}
