/*
 * Callback through which a contact fetch hands back its finished list of PushToCarContacts.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.ArrayList;

public interface OnFetchContactsCompleted {

    void onFetchComplete(ArrayList<PushToCarContacts> arrList);
}
