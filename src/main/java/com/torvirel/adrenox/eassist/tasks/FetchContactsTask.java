/*
 * Loads the device's phone contacts off the main thread and hands the result to an
 * OnFetchCompleted listener. fetchContacts reads the phone-number rows, normalizes each number and
 * groups the numbers by contact id. It then walks the contact table in name order, emits one
 * Contacts entry per stored number and sorts the list by name ignoring case. doInBackground flags
 * each entry whose name (ignoring case) and number (exact characters) match an entry of the
 * emergency list. With validateNumbers set, numbers are kept only if addValidPhoneNumber accepts
 * their length and prefix.
 */
package com.torvirel.adrenox.eassist.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.torvirel.adrenox.eassist.interfaces.OnFetchCompleted;
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.model.EAssistData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class FetchContactsTask extends AsyncTask {

    public final OnFetchCompleted fetchListener;
    public final Context context;
    /**
     * Raw list of EAssistData entries already saved; when it is null, the presence check is
     * skipped and no contact is flagged.
     */
    public final ArrayList emergencyList;
    /**
     * When true, a number is stored only if addValidPhoneNumber accepts it; when false, every
     * normalized number is stored.
     */
    public final boolean validateNumbers;
    /**
     * \p{C} matches Unicode "other" characters such as control and format marks, which can sit
     * invisibly inside numbers stored in contacts.
     */
    public final Pattern controlCharPattern = Pattern.compile("[\\p{C}]");

    public FetchContactsTask(Context context, OnFetchCompleted fetchListener, ArrayList<EAssistData> emergencyList, boolean validateNumbers) {
        this.context = context;
        this.fetchListener = fetchListener;
        this.emergencyList = emergencyList;
        this.validateNumbers = validateNumbers;
    }

    /**
     * Runs on AsyncTask's worker thread, so the listener call at the end also happens off the UI
     * thread. Exceptions from the query or the matching are swallowed; the listener still receives
     * the list built so far, which is the empty initial list if fetchContacts itself threw.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        ArrayList<Contacts> contactList = new ArrayList<>();
        try {
            contactList = fetchContacts();

            if (emergencyList != null) {
                try {

                    //check if number already added in the eassist contact list
                    for (int j = 0; j < emergencyList.size(); j++) {
                        // Every emergency entry is compared with every contact. For example, an
                        // emergency entry "home"/"+919876543210" flags the contact
                        // "Home"/"+919876543210" but not "Home"/"9876543210".
                        for (int i = 0; i < contactList.size(); i++) {
                            if (contactList != null && contactList.get(i) != null && emergencyList != null && emergencyList.get(j) != null && ((EAssistData) emergencyList.get(j)).getEmergencyIdentity() != null) {
                                String emergencyName = ((EAssistData) emergencyList.get(j)).getEmergencyContactName();
                                String emergencyNumber = ((EAssistData) emergencyList.get(j)).getEmergencyIdentity().getEmergencyContactMobile();
                                String contactName = contactList.get(i).getName();
                                String contactNumber = contactList.get(i).getPhoneNumber();
                                if (emergencyName != null && emergencyNumber != null && contactName != null && contactNumber != null) {
                                    if (emergencyName.equalsIgnoreCase(contactName) && emergencyNumber.contentEquals(contactNumber)) {
                                        contactList.get(i).setPresent(true);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
        }
        fetchListener.onFetchComplete(contactList);
        return contactList;
    }

    /**
     * Only runs the default behaviour; the listener has already received the list from
     * doInBackground.
     */
    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
    }

    public final ArrayList<Contacts> fetchContacts() {
        String contactId = "";
        String name = "";
        ArrayList<Contacts> list = new ArrayList<Contacts>();
        // Maps a contact id to that contact's normalized numbers; the first query fills it and the
        // second query reads it.
        HashMap<Long, ArrayList<String>> phones = new HashMap<Long, ArrayList<String>>();
        ArrayList<String> temp = null;
        // get phone numbers grouped by contact id
        ContentResolver cr = context.getContentResolver();
        // First pass: only the contact id and number columns of the phone rows, with no selection
        // and no sort order.
        Cursor people = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);

        while (people != null && people.moveToNext()) {
            long id = people.getLong(0);
            String number = people.getString(1);
            if (phones.containsKey(id)) {
                if (phones != null && temp != null && phones.get(id) != null) {
                    temp = phones.get(id);
                }
            } else {
                temp = new ArrayList<String>();
                phones.put(id, temp);
            }

            // Order matters: spaces and control characters go first, then the prefixes are chosen
            // by length, then hyphens are removed. "98765 43210" becomes "9876543210" (10 chars)
            // and then "+919876543210". "91-98765-43210" (14 chars, starts with 91) becomes
            // "+91-98765-43210" and then "+919876543210". "987-654-3210" is 12 chars, so it gets
            // no prefix and ends as "9876543210".
            if (number != null && temp != null) {
                number = number.replace(" ", "");
                // this removes invisible control chars
                number = controlCharPattern.matcher(number).replaceAll("");
                if (number.length() == 10 && !number.contains("+")) {
                    number = "+91" + number;
                }
                if (number.length() > 10 && number.startsWith("91")) {
                    number = "+" + number;
                }
                number = number.replace("-", "");
                // The first number stored for an id needs no duplicate check.
                if (temp.size() == 0) {
                    if (validateNumbers) {
                        addValidPhoneNumber(number, temp);
                    } else {
                        temp.add(number);
                    }
                } else {
                    for (int i = 0; i < temp.size(); i++) {
                        // A number is appended as soon as one stored entry neither equals it nor
                        // contains it and the list does not hold it yet. Once it is added,
                        // temp.contains stops any further append in this loop.
                        if (!temp.contains(number) && !temp.get(i).contains(number) && !number.equalsIgnoreCase(temp.get(i))) {
                            //Check validation of number
                            if (validateNumbers) {
                                addValidPhoneNumber(number, temp);
                            } else {
                                temp.add(number);
                            }
                        }
                    }
                }
            }
        }
        people.close();

        // Second pass: contacts ordered by display name. Ids with no stored number add nothing to
        // the list.
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        while (cursor != null && cursor.moveToNext()) {
            contactId = cursor.getLong(0) + "";
            name = cursor.getString(1);
            List<String> phonenumbers = phones.get(Long.parseLong(contactId));
            if (phonenumbers != null) {
                for (String number : phonenumbers) {
                    if (number != null) {
                        // Each number of a contact becomes its own entry, trimmed, with both
                        // boolean flags false.
                        Contacts contacts = new Contacts(name, number.trim(), false, false);
                        if (!phonenumbers.contains(contacts)) {
                            list.add(contacts);
                        }
                    }
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        try {
            // If the comparator throws, for example on a null display name, the exception is
            // ignored and the list is returned without a guaranteed order.
            Collections.sort(list, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Appends the number only when its length and prefix fit one of the patterns below; any other
     * string, such as one of 9 or 15 characters, is dropped without notice. A plain 10-digit
     * number has already been turned into "+91" plus 10 digits by fetchContacts, so it arrives
     * here as 13 characters and passes the +91 check.
     */
    public static void addValidPhoneNumber(String number, ArrayList temp) {

        //validate 10 digit mobile number.
        if (number.length() == 10) {
            if (number.startsWith("6") || number.startsWith("7") || number.startsWith("8") || number.startsWith("9")) {
                temp.add(number);
            }
        }

        //validate landline number also
        //validate 11 digit mobile number.
        if (number.length() == 11) {
            if (number.startsWith("0") || number.startsWith("+")) {
                temp.add(number);
            }
        }

        //validate 12 digit mobile number.
        if (number.length() == 12) {
            if (number.startsWith("91")) {
                temp.add(number);
            }
        }

        //validate 13 digit mobile number.
        if (number.length() == 13) {
            if (number.startsWith("+91") || number.startsWith("091")) {
                temp.add(number);
            }
        }

        //validate 14 digit mobile number.
        if (number.length() == 14) {
            if (number.startsWith("0091")) {
                temp.add(number);
            }
        }

    }


}
