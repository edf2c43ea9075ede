/*
 * Supplies the concrete Room database behind EventsDB: it creates, drops and validates the single
 * calender_events table at schema version 5, builds the SQLite open helper from Room's
 * configuration and sets up change tracking for that table. The open helper's delegate forwards
 * create, open and destructive-migration events to the registered callbacks, and onOpen stores the
 * opened database before starting the invalidation tracker. The DAO is made lazily, once per
 * database object, and shared by all callers.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDB_Impl extends EventsDB {
  // Volatile so that a DAO published by one thread inside the lock in eventDao is seen fully built
  // by threads that read it without the lock.
  public volatile EventDao_Impl eventDaoImpl;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Version 5 here matches the version on EventsDB; the first string passed after the delegate
    // is the same identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, nullability and primary key must agree with the expected TableInfo built
        // in onValidateSchema, which is compared against the table this statement creates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calender_events` (`id` INTEGER NOT NULL, `calender_id` TEXT, `event_id` TEXT, `event_name` TEXT, `event_datetime` TEXT, `end_date` TEXT, `description` TEXT, `event_location` TEXT, `event_state` INTEGER, `latlong` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so recreating the tables
        // overwrites the stored hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5bf867b7e6946cd30ad3089a0b4039')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; after the table is dropped, each registered callback
        // receives onDestructiveMigration with the same database.
        _db.execSQL("DROP TABLE IF EXISTS `calender_events`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the database is attached before the invalidation tracker is initialized
        // and before any callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of calender_events: id is the only NOT NULL column and is primary key
        // position 1; every other column is nullable with no default, and there are no foreign
        // keys or indices.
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
        final TableInfo _existingCalenderEvents = TableInfo.read(_db, "calender_events");
        // Any difference from the table read from disk fails the open, with a message naming the
        // entity and printing both the expected and the found layout.
        if (! _infoCalenderEvents.equals(_existingCalenderEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "calender_events(com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable).\n"
                  + " Expected:\n" + _infoCalenderEvents + "\n"
                  + " Found:\n" + _existingCalenderEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd5bf867b7e6946cd30ad3089a0b4039", "dff7df5ef0c0abbd04e97a908343f6f0");
    // The helper is created through the factory given in the configuration, using the database
    // name and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only calender_events is tracked; the LiveData queries
    // in EventDao_Impl observe this table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calender_events");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so the call is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes all rows; the table itself remains.
      _db.execSQL("DELETE FROM `calender_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended: the full checkpoint copies the write-ahead log into
      // the main file, and VACUUM, which SQLite refuses inside a transaction, is skipped if a
      // transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps EventDao to its empty converter list from EventDao_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared, so version changes rely on the
    // destructive fallback set in EventsDB.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Entry points of EventsDbOpenHelperDelegate, which sits outside the class hierarchy.
  static List<? extends Callback> callbacksOnCreate(EventsDB_Impl db) {
    // Returns the database's own mCallbacks list, not a copy; the three callback accessors are
    // identical and differ only by name.
    return db.mCallbacks;
  }

  static List<? extends Callback> callbacksOnOpen(EventsDB_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends Callback> callbacksOnDrop(EventsDB_Impl db) {
    return db.mCallbacks;
  }

  static void attachDatabase(EventsDB_Impl db, SupportSQLiteDatabase sqLiteDatabase) {
    // Attaches the database the same way onOpen does, but without initializing the invalidation
    // tracker.
    db.mDatabase = sqLiteDatabase;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Only forwards to RoomDatabase; onOpen calls it right after attaching the database.
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each building an EventDao_Impl.
    if (eventDaoImpl != null) {
      return eventDaoImpl;
    } else {
      synchronized(this) {
        if(eventDaoImpl == null) {
          eventDaoImpl = new EventDao_Impl(this);
        }
        return eventDaoImpl;
      }
    }
  }
}
