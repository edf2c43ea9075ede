/*
 * Creates and versions the SQLite database holding a single user table with an integer id and a
 * text name. When the version rises, that table is dropped and rebuilt, so its stored rows are
 * lost.
 */
package com.torbebex.electreefilib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Keep;

@Keep
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, "delchargehome.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases the SQLite rowid, so an insert that omits id gets
        // one assigned automatically.
        String query = "CREATE TABLE " + "user" + "(" + "id" + " INTEGER PRIMARY KEY," + "name" + " TEXT" + ")";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "user");
        onCreate(db);
    }
}
