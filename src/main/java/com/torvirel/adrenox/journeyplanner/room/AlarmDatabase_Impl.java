/*
 * Concrete Room database for alarms: it builds the SQLite open helper around a SchemaDelegate,
 * tracks changes to alarm_table, clears it and hands out one lazily created DAO. The static
 * accessors expose the callback list and the database field so that SchemaDelegate can run
 * callbacks and install the opened database. No type converters, auto-migration specs or auto
 * migrations are reported, matching a single version-one table.
 */
package com.torvirel.adrenox.journeyplanner.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmDatabase_Impl extends AlarmDatabase {
  /**
   * Volatile, so the unlocked read in alarmDao sees a fully constructed DAO.
   */
  public volatile AlarmDao_Impl alarmDaoImpl;

  // Accessors for the protected RoomDatabase state used by SchemaDelegate
  public static List getCallbacks(AlarmDatabase_Impl impl) {
    // The three callback getters all return the same list; they differ only in which delegate hook
    // calls them.
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(AlarmDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AlarmDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List getCallbacksForOpen(AlarmDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Widened so the schema delegate, a separate class, can start the tracker when the database opens.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The first hash must equal the one createAllTables writes into room_master_table, otherwise
    // the identity check fails when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this), "95c41c40899847d23c9490ed63332459", "5958b2a7af37051c0944f7487bef085f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only alarm_table is tracked, with no shadow or view tables, so observers are invalidated
    // only by writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because it deletes and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarm_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint and VACUUM run after the transaction ends so that freed space is reclaimed;
      // VACUUM is skipped while an outer transaction is still open, since SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AlarmDao alarmDao() {
    // Returns without locking once the DAO exists; the second null check inside the lock stops two
    // threads from each building a DAO.
    if (alarmDaoImpl != null) {
      return alarmDaoImpl;
    } else {
      synchronized(this) {
        if(alarmDaoImpl == null) {
          alarmDaoImpl = new AlarmDao_Impl(this);
        }
        return alarmDaoImpl;
      }
    }
  }
}
