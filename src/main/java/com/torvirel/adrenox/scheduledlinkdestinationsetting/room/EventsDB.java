/*
 * Declares the Room database for the calender_events table at schema version 5 and hands out one
 * process-wide instance, built lazily under the class lock.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = EventsTable.class,version = 5,exportSchema = false)
public abstract class EventsDB extends RoomDatabase {

    public abstract EventDao eventDao();
    public static EventsDB instance;
    public static synchronized EventsDB getInstance(Context context) {
        if (instance == null) {
            // On a version change with no migration, fallbackToDestructiveMigration drops and
            // recreates the table, so saved events are lost.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    EventsDB.class, "calender_events_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
