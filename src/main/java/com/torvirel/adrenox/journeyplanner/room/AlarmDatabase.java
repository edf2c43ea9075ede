/*
 * Holds the process-wide Room database for alarms, opened lazily on the first request.
 */
package com.torvirel.adrenox.journeyplanner.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Alarm.class}, version = 1, exportSchema = false)
public abstract class AlarmDatabase extends RoomDatabase {

    public abstract AlarmDao alarmDao();

    public static AlarmDatabase INSTANCE;

    // Synchronized, so concurrent first calls build one instance. A schema version change without
    // a migration drops and recreates alarm_table, losing its alarms.
    public static synchronized AlarmDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AlarmDatabase.class, "alarms_db").fallbackToDestructiveMigration().build();
        }
        return INSTANCE;
    }
}
