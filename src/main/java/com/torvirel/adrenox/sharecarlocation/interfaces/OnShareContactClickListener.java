/*
 * Callback through which a contact list reports selection changes: the full selected-number list,
 * optionally with a count, single additions, removals, or errors.
 */
package com.torvirel.adrenox.sharecarlocation.interfaces;

import java.util.ArrayList;

public interface OnShareContactClickListener {
    void addRemoveContactList(ArrayList<String> selectedContacts);
    void addRemoveContactList(ArrayList<String> selectedContacts,int contactSize);
    void addContact(String number);
    void removeContact(String number);
    void errorMsg(String msg);
}
