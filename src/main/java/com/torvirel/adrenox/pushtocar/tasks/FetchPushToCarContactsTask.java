/*
 * Reads the device address book on a background thread and turns it into PushToCarContacts
 * entries. loadContacts first collects cleaned phone numbers per contact ID, then walks contacts
 * by display name, emits one entry per stored number and sorts the result. doInBackground then
 * flags entries matching an emergency contact by name and number and hands the list to the
 * completion listener.
 */
package com.torvirel.adrenox.pushtocar.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.support.wearable.watchface.decompositionface.ListOrderings;

import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.pushtocar.interfaces.OnFetchContactsCompleted;
import com.torvirel.adrenox.pushtocar.interfaces.PushToCarListeners;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.pushtocar.response.ContactListResponse;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FetchPushToCarContactsTask extends AsyncTask {

    public final Context context;
    public final OnFetchContactsCompleted completionListener;
    /**
     * Matches any Unicode "other" category character, such as control or format characters, which
     * are stripped from numbers.
     */
    public final Pattern controlCharPattern = Pattern.compile("[\\p{C}]");
    /**
     * loadContacts appends to this field without clearing it, so a second call on the same task
     * adds every entry again.
     */
    public ArrayList contacts = new ArrayList<>();
    public final ArrayList emergencyData;

    public final PushToCarListeners pushToCarListener;

    public FetchPushToCarContactsTask(
            Context context,
            OnFetchContactsCompleted completionListener,
            ArrayList<EAssistData> emergencyData,
            PushToCarVM viewModel,
            PushToCarListeners<ContactListResponse> myPushToCarListener) {
        this.context = context;
        this.completionListener = completionListener;
        this.emergencyData = emergencyData;
        this.pushToCarListener =myPushToCarListener;
    }

    /**
     * Querying ContactsContract requires the contacts read permission; without it the query
     * throws, and doInBackground then hands the listener an empty list.
     */
    public final ArrayList loadContacts() {

        ArrayList numbers = null;
        // Maps each contact ID to its list of normalized numbers; several phone rows can share one
        // contact ID.
        Map<Long, ArrayList> phoneNumbersPerContactId = new HashMap<>();

        ContentResolver cr = this.context.getContentResolver();

        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract
                .CommonDataKinds.Phone.NUMBER};
        Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, null);

        while (phones != null && phones.moveToNext()) {

            long contactId = phones.getLong(0);
            String phoneNo = phones.getString(1);

            // The first row always takes the else branch because the map starts empty, so numbers
            // is non-null from then on and this branch switches it to the list already stored for
            // a repeated contact ID.
            if (phoneNumbersPerContactId.containsKey(contactId)) {
                if (numbers != null && phoneNumbersPerContactId.get(contactId) != null) {
                    numbers = phoneNumbersPerContactId.get(contactId);
                }
            } else {
                numbers = new ArrayList();
                phoneNumbersPerContactId.put(contactId, numbers);
            }

            if (phoneNo != null && numbers != null) {
                // Example: "+91 98765-43210" loses spaces and dashes to become "+919876543210", 13
                // characters, and the last 10 keep "9876543210".
                phoneNo = phoneNo.replace(" ", "");

                Matcher matcher = controlCharPattern.matcher(phoneNo);
                phoneNo = matcher.replaceAll("");
                phoneNo = phoneNo.replace("-", "");

                if (phoneNo.length() > 10)
                    phoneNo = phoneNo.substring(phoneNo.length() - 10);

                if (numbers.size() == 0)
                    numbers.add(phoneNo);
                else {
                    // A new number is appended when some stored number neither equals nor contains
                    // it; once added, numbers.contains(phoneNo) is true, so it is appended at most
                    // once. With only "9876543210" stored, "43210" is dropped.
                    for (int number = 0; number < numbers.size(); number++) {
                        if (!numbers.contains(phoneNo) &&
                                !((String) numbers.get(number)).contains(phoneNo) &&
                                !phoneNo.equalsIgnoreCase((String) numbers.get(number)))
                            numbers.add(phoneNo);
                    }
                }
            }
        }

        phones.close();

        projection = new String[]{ContactsContract.Contacts._ID, ContactsContract
                .Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI};
        String orderBy = ContactsContract.Contacts.DISPLAY_NAME + " ASC";
        Cursor contactsCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, projection,
                null, null, orderBy);

        while (contactsCursor != null && contactsCursor.moveToNext()) {
            long contactId = contactsCursor.getLong(0);
            String name = contactsCursor.getString(1);
            String uri = contactsCursor.getString(2);
            numbers = phoneNumbersPerContactId.get(contactId);
            // Contacts with no phone row have no map entry and produce no result entries.
            if (numbers != null) {
                for (String phoneNumber : (ArrayList<String>) numbers) {
                    if (phoneNumber != null) {
                        PushToCarContacts userContacts = new PushToCarContacts
                                (name, phoneNumber.trim(), uri, false, false);
                        if (!numbers.contains(userContacts)) {
                            this.contacts.add(userContacts);
                        }
                    }
                }
            }
        }

        //Close cursor
        if (contactsCursor != null) {
            contactsCursor.close();
        }

        ArrayList returnValue = this.contacts;
        if (returnValue != null) {
            try {
                // Any exception thrown while sorting is ignored and the list is still returned.
                Collections.sort(returnValue, new ListOrderings(23));
            } catch (Exception e) {

            }
            this.contacts = returnValue;

        }

        return this.contacts;
    }

    @Override
    public Object doInBackground(Object[] objects) {

        // Starts empty so that, if loadContacts throws, the listener still receives an empty list
        // rather than null.
        ArrayList contacts = new ArrayList();

        try {
            contacts = loadContacts();

            // Mark contacts that are already registered as emergency contacts
            if (emergencyData != null && contacts != null) {
                try {
                    // Compares every emergency entry with every contact, so the work grows with
                    // the product of their sizes; null entries or fields are skipped.
                    for (int i = 0; i < emergencyData.size(); i++) {
                        for (int j = 0; j < contacts.size(); j++) {
                            if (contacts.get(j) != null) {
                                if (emergencyData.get(i) != null) {
                                    if (((EAssistData) emergencyData.get(i)).getEmergencyIdentity() != null) {
                                        String eContactName = ((EAssistData) emergencyData.get(i)).getEmergencyContactName();
                                        String eContactNumber = ((EAssistData) emergencyData.get(i)).getEmergencyIdentity().getEmergencyContactMobile();

                                        String pushToCarContactName = ((PushToCarContacts) contacts.get(j)).getName();
                                        String phNumber = ((PushToCarContacts) contacts.get(j)).getPhoneNumber();

                                        if (eContactName != null && eContactNumber != null
                                                && pushToCarContactName != null
                                                && phNumber != null) {
                                            // Names match ignoring case but numbers must match
                                            // exactly; only the contact side was normalized, so an
                                            // emergency mobile "98765 43210" does not match
                                            // "9876543210".
                                            if (eContactName.equalsIgnoreCase(pushToCarContactName)
                                                    && eContactNumber.contentEquals(phNumber)) {
                                                ((PushToCarContacts) contacts.get(j)).setPresent(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }


        } catch (Exception ex) {

        }

        this.completionListener.onFetchComplete(contacts);
        return contacts;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
    }
}
