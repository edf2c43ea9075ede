/*
 * Gives RoomOpenHelper the SQL and checks for the version-one alarm schema. It creates or drops
 * alarm_table, runs registered callbacks on create, on open and on destructive migration, and
 * validates that an existing table matches the Alarm entity. It reaches the database object's
 * protected state only through the static accessors of AlarmDatabase_Impl. On open it installs the
 * database handle before starting invalidation tracking and before any callback runs, so callbacks
 * can already use the database.
 */
package com.torvirel.adrenox.journeyplanner.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SchemaDelegate extends RoomOpenHelper.Delegate {
  public final AlarmDatabase_Impl database;

  public SchemaDelegate(AlarmDatabase_Impl alarmDatabase_Impl) {
    // Version 1 must match the version in the @Database annotation.
    super(1);
    this.database = alarmDatabase_Impl;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_table` (`alarm_id` INTEGER NOT NULL, `journey_id` TEXT, `alarm_time` INTEGER NOT NULL, PRIMARY KEY(`alarm_id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the identity hash in a fixed row so later opens can compare it with the hash passed
    // to RoomOpenHelper.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95c41c40899847d23c9490ed63332459')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `alarm_table`");
    // Callbacks learn of the drop through onDestructiveMigration, after alarm_table is already
    // gone.
    final List<? extends RoomDatabase.Callback> _callbacks = AlarmDatabase_Impl.getCallbacks(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = AlarmDatabase_Impl.getCallbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    AlarmDatabase_Impl.setDatabase(database, _db);
    database.internalInitInvalidationTracker(_db);
    final List<? extends RoomDatabase.Callback> _callbacks = AlarmDatabase_Impl.getCallbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columnsAlarmTable = new HashMap<String, TableInfo.Column>(3);
    // Arguments are name, type, not-null flag and primary-key position: alarm_id is key position
    // 1, the two primitive columns are not-null, and journey_id allows null.
    _columnsAlarmTable.put("alarm_id", new TableInfo.Column("alarm_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlarmTable.put("journey_id", new TableInfo.Column("journey_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlarmTable.put("alarm_time", new TableInfo.Column("alarm_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAlarmTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAlarmTable = new TableInfo("alarm_table", _columnsAlarmTable, _foreignKeysAlarmTable, _indicesAlarmTable);
    final TableInfo _existingAlarmTable = TableInfo.read(_db, "alarm_table");
    // Any difference in columns, foreign keys or indices fails validation, with a message that
    // shows the expected and found layouts.
    if (! _infoAlarmTable.equals(_existingAlarmTable)) {
      return new RoomOpenHelper.ValidationResult(false, "alarm_table(com.torvirel.adrenox.journeyplanner.room.Alarm).\n"
              + " Expected:\n" + _infoAlarmTable + "\n"
              + " Found:\n" + _existingAlarmTable);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
