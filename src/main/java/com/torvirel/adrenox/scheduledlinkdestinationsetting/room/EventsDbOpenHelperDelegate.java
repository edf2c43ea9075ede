/*
 * Tells Room how to create, drop, open and check the schema of an events database that holds one
 * table, calender_events. On a fresh file Room calls createAllTables and then onCreate. On each
 * open it calls onOpen, which binds the low-level database to the EventsDB_Impl held in the
 * database field before any registered callbacks run. Migrations are bracketed by onPreMigrate and
 * onPostMigrate, and onValidateSchema compares the live table against the column list the entity
 * expects.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class EventsDbOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final EventsDB_Impl database;

    public EventsDbOpenHelperDelegate(@NonNull final EventsDB_Impl db) {
        // Passes schema version 5 to Room, which compares it with the version stored in the file
        // to decide whether migrations must run, so the number has to move whenever the table
        // layout here changes.
        super(5);
        this.database = db;
    }

    @Override
    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op when the table is already present; the column list must
        // stay in step with onValidateSchema and with EventsTable's annotations, or validation
        // fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calender_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calender_id` TEXT, `event_id` TEXT, `event_name` TEXT, `event_datetime` TEXT, `end_date` TEXT, `description` TEXT, `event_location` TEXT, `event_state` INTEGER, `latlong` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash so Room can tell on later opens whether the file was
        // built from the same schema; INSERT OR REPLACE overwrites the earlier hash row instead of
        // adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5bf867b7e6946cd30ad3089a0b4039')");
    }

    @Override
    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `calender_events`");
        // A null list means no callbacks were registered, hence the check; callbacks hear about
        // the destructive migration only after the table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = EventsDB_Impl.callbacksOnDrop(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = EventsDB_Impl.callbacksOnCreate(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Order matters: the database is attached and invalidation tracking is set up before
        // callbacks run, so a callback that queries through EventsDB_Impl finds it ready.
        EventsDB_Impl.attachDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = EventsDB_Impl.callbacksOnOpen(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration steps alter tables;
        // createAllTables declares no FTS tables here.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing to recreate after migration, since this schema has no FTS tables or triggers.
     */
    @Override
    public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(
            @NonNull final SupportSQLiteDatabase db) {
        // Each Column records name, declared type, not-null flag and primary-key position: only id
        // is NOT NULL with position 1, and the other nine are nullable with 0 meaning outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsCalenderEvents = new HashMap<String, TableInfo.Column>(10);
        _columnsCalenderEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("calender_id", new TableInfo.Column("calender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("event_datetime", new TableInfo.Column("event_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("event_location", new TableInfo.Column("event_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("event_state", new TableInfo.Column("event_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalenderEvents.put("latlong", new TableInfo.Column("latlong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalenderEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalenderEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalenderEvents = new TableInfo("calender_events", _columnsCalenderEvents, _foreignKeysCalenderEvents, _indicesCalenderEvents);
        // Reads the live layout from SQLite; equals compares columns, foreign keys and indices, so
        // for example event_state declared TEXT in the file instead of INTEGER makes the two
        // differ.
        final TableInfo _existingCalenderEvents = TableInfo.read(db, "calender_events");
        if (!_infoCalenderEvents.equals(_existingCalenderEvents)) {
            // The message carries both table descriptions, labelled with the entity class, so a
            // failed check shows exactly which column or index differs.
            return new RoomOpenHelper.ValidationResult(false, "calender_events(com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable).\n"
                    + " Expected:\n" + _infoCalenderEvents + "\n"
                    + " Found:\n" + _existingCalenderEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
