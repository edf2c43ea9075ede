/*
 * Opens the fuel diary SQLite database through one shared SQLiteOpenHelper. It creates the table
 * on first use and rebuilds it when the schema version rises. The file name is fixed once when the
 * class loads. DatabaseQueryClass reaches the helper only through getInstance, so all of its
 * methods share one helper and connection.
 */
package com.torvirel.adrenox.fueldiary.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.torvirel.adrenox.common.utils.Util;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Evaluated once at class load, so a later change in the model check does not switch files for
     * the running process.
     */
    public static final String databaseName = Util.isXUV300Model() ? Config.DATABASE_NAME_PTCU : Config.DATABASE_NAME;

    public static DatabaseHelper instance;

    public DatabaseHelper(
            Context context,
            String name,
            SQLiteDatabase.CursorFactory factory,
            int version
    ) {
        super(context, name, factory, version);
    }

    /**
     * Synchronized so two threads cannot both create a helper. The context from the first call and
     * version 3 are used, and contexts passed later are ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(
                    context, databaseName, null, 3
            );
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // fuelLogId is NOT NULL UNIQUE, which makes it the key the query class uses for lookups,
        // updates and deletes, and it blocks a second row with the same id. refillDate and
        // modifiedDate are INTEGER columns that hold long values.
        String CREATE_FUEL_DIARY_TABLE = "CREATE TABLE " + Config.FUEL_DIARY_TABLE +
                "(" +
                Config.COLUMN_FUEL_DIARY_MANUAL + " INTEGER DEFAULT 0, " +
                Config.COLUMN_FUEL_DIARY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " TEXT NOT NULL UNIQUE, " +
                Config.COLUMN_FUEL_DIARY_USERNAME + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_VIN + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_FUEL_PRICE + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_TOTAL_COST + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_FUEL_TYPE + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_FUEL_COMPANY + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_ADDRESS + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_LATITUDE + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_LONGITUDE + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_REFILL_DATE + " INTEGER, " +
                Config.COLUMN_FUEL_DIARY_QUANTITY + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_IS_MODIFIED + " INTEGER DEFAULT 0, " +
                Config.COLUMN_FUEL_DIARY_MODIFIED_DATE + " INTEGER, " +
                Config.COLUMN_FUEL_DIARY_CAL_WEEK + " INTEGER, " +
                Config.COLUMN_FUEL_DIARY_STATION_NAME + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_IMAGEPATH + " TEXT "+
                Config.COLUMN_FUEL_DIARY_IMAGEPATH + " TEXT, " +
                Config.COLUMN_FUEL_DIARY_IS_MANUAL + " INTEGER DEFAULT 0)";
        SQLiteStatement statement = db.compileStatement(CREATE_FUEL_DIARY_TABLE);
        statement.execute();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: moving from version 2 to 3 drops the table with every stored log and recreates
        // it empty, so no rows carry across a version change.
        SQLiteStatement statement = db.compileStatement("DROP TABLE IF EXISTS " + Config.FUEL_DIARY_TABLE);
        statement.executeUpdateDelete();
        onCreate(db);
    }

}
