/*
 * Keeps one process-wide manager around a DatabaseHelper and offers insert, delete, list, lookup,
 * count, update and clear operations on the user table. Notification titles are stored in that
 * table's name column. init must run before getInstance, which returns null until then. Each
 * operation opens the database through the shared helper.
 */
package com.torbebex.electreefilib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.models.NotificationData;
import com.torbebex.electreefilib.models.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class DatabaseManager {
    private static DatabaseManager instance;
    private final static String TAG = "DatabaseManager";
    private final DatabaseHelper helper;

    private DatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    private DatabaseHelper getHelper() {
        return helper;
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the manager, so later calls with another context are ignored.
     */
    public static void init(Context context) {
        if (null == instance) {
            instance = new DatabaseManager(context);
        }
    }

    public void addContact(NotificationData notificationData) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the title is stored; id is left out so SQLite assigns it, and any ID already on the
        // passed object is ignored.
        values.put("name", notificationData.getTitle());

        db.insert("user", null, values);
        db.close();
    }

    /**
     * Deleting single notification
     */
    public void deleteNotification(NotificationData notificationData) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        // Rows are matched by the notification's ID, bound as a string argument; an id with no row
        // deletes nothing.
        db.delete("user", "id" + " = ?", new String[]{String.valueOf(notificationData.getID())});
        db.close();
    }

    /**
     * Getting all notifications, newest first
     */
    public List<NotificationData> getAllNotifications() {
        List<NotificationData> contactList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "user";

        SQLiteDatabase db = getHelper().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // On an empty table moveToFirst returns false, the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                NotificationData contact = new NotificationData();
                // With SELECT *, column 0 is id and column 1 is name, following the CREATE TABLE
                // order.
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setTitle(cursor.getString(1));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        // Reversing turns rows read as ids 1, 2, 3 into 3, 2, 1, which is newest first when rows
        // arrive in rowid order, since the query has no ORDER BY.
        Collections.reverse(contactList);
        return contactList;
    }

    /**
     * Getting single contact
     */
    public UserData getContact(int id) {
        SQLiteDatabase db = getHelper().getReadableDatabase();
        Cursor cursor = db.query("user", new String[]{"id",
                        "name"}, "id" + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // A null cursor or an id with no matching row yields null rather than an exception.
        if (cursor == null || !cursor.moveToFirst())
            return null;

        return new UserData(Integer.parseInt(cursor.getString(0)), cursor.getString(1));
    }

    /**
     * Getting Notifications Count
     */
    public int getNotiificationsCount() {
        String countQuery = "SELECT  * FROM " + "user";
        SQLiteDatabase db = getHelper().getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count is the number of rows the full SELECT returns, not the result of a COUNT
        // query.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Updating single notifications
     */
    public int updateNotification(UserData userData) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", userData.getName());

        // Returns the number of rows changed: 0 when no row has that id, otherwise 1, because id
        // is the primary key.
        return db.update("user", values, "id" + " = ?",
                new String[]{String.valueOf(userData.get_id())});
    }

    public void removeAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause deletes every row; with no rows left and no AUTOINCREMENT, the next
        // insert starts again at id 1.
        db.delete("user", null, null);
    }
}
