package com.torvirel.adrenox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's contacts in the tests: a test double of the contacts provider (ContactsContract) that
 * answers the contacts and their phone numbers for the people a test puts on the phone.
 */
public class PhoneContacts extends ContentProvider {

    // id, name, number of each person
    private static final List<String[]> PEOPLE = new ArrayList<>();

    /** Puts these people (name, number, name, number...) on the phone and lets the app read them. */
    public static void have(String... namesAndNumbers) {
        PEOPLE.clear();
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            PEOPLE.add(new String[]{String.valueOf(i / 2 + 1), namesAndNumbers[i], namesAndNumbers[i + 1]});
        }
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One row a person (the contacts) or a number (the phones), with the columns asked for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] person : PEOPLE) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case ContactsContract.Contacts._ID:
                    case ContactsContract.CommonDataKinds.Phone.CONTACT_ID:
                        row[i] = Long.parseLong(person[0]);
                        break;
                    case ContactsContract.Contacts.DISPLAY_NAME:
                        row[i] = person[1];
                        break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER:
                        row[i] = person[2];
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the tests only read the phone's contacts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the tests only read the phone's contacts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the tests only read the phone's contacts");
    }
}
