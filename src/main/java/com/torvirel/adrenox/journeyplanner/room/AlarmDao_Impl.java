/*
 * Implements the alarm DAO on a RoomDatabase: write methods run an inserter or a pooled,
 * precompiled statement inside a transaction, and read methods run a pooled query and map each
 * cursor row to an Alarm. Every statement-based write follows the same order: check that no
 * suspending transaction is active, acquire the statement and bind arguments, begin the
 * transaction, execute, mark it successful, end it, then release the statement. Reads look columns
 * up by name, so the entity's column names must match the table built by SchemaDelegate.
 */
package com.torvirel.adrenox.journeyplanner.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.MultiTableInserter;
import androidx.work.impl.model.DaoStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlarmDao_Impl implements AlarmDao {
  public final RoomDatabase __db;

  public final MultiTableInserter __insertionAdapterOfAlarm;

  public final MultiTableInserter __insertionAdapterOfAlarmList;

  public final DaoStatement __updateAlarmStatement;

  public final StatementSql __deleteByJourneyStatement;

  public final StatementSql __deleteAllStatement;

  /**
   * The inserters and statement holders are built once per DAO and reused by every call.
   */
  public AlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new MultiTableInserter(__db, 7);
    this.__insertionAdapterOfAlarmList = new MultiTableInserter(__db, 8);
    this.__updateAlarmStatement = new DaoStatement(__db, 29);
    // Types 0 and 1 select the delete-by-journey and delete-all SQL in StatementSql; any other
    // number would run a statement on a different table.
    this.__deleteByJourneyStatement = new StatementSql(__db, 0);
    this.__deleteAllStatement = new StatementSql(__db, 1);
  }

  @Override
  public void insert(final Alarm notes) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // insert back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarm.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Alarm> alarmList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmList.insert(alarmList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarmByJourneyId(final String journey_id, final long alarm_time) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally even when the transaction fails, so the
    // shared compiled statement can be reused by the next call.
    final SupportSQLiteStatement _stmt = __updateAlarmStatement.acquire();
    // Bind indexes follow the placeholder order of the UPDATE: 1 is the new time, 2 the journey
    // id.
    _stmt.bindLong(1, alarm_time);
    // A null journey id binds SQL NULL, and since journey_id = NULL is never true in SQL, the
    // update then touches no rows, including rows whose journey_id is null.
    if (journey_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, journey_id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateAlarmStatement.release(_stmt);
    }
  }

  @Override
  public int deleteAlarmByJourneyId(final String journey_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByJourneyStatement.acquire();
    if (journey_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, journey_id);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is returned after both finally blocks run; it is 0 when no
        // alarm has that journey id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteByJourneyStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Alarm> fetchAlarmsByJourneyId(final String journey_id) {
    final String _sql = "SELECT * FROM alarm_table WHERE journey_id = ?";
    // Query objects come from a shared pool and must be released, which the finally does after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (journey_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journey_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws instead of
      // yielding -1.
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_time");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        _item = new Alarm();
        final int _tmpAlarm_id;
        _tmpAlarm_id = _cursor.getInt(_cursorIndexOfAlarmId);
        _item.setAlarm_id(_tmpAlarm_id);
        final String _tmpJourney_id;
        // journey_id is nullable and must be checked, while the two integer columns are NOT NULL
        // and are read directly.
        if (_cursor.isNull(_cursorIndexOfJourneyId)) {
          _tmpJourney_id = null;
        } else {
          _tmpJourney_id = _cursor.getString(_cursorIndexOfJourneyId);
        }
        _item.setJourney_id(_tmpJourney_id);
        final long _tmpAlarm_time;
        _tmpAlarm_time = _cursor.getLong(_cursorIndexOfAlarmTime);
        _item.setAlarm_time(_tmpAlarm_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as fetchAlarmsByJourneyId, over every row in ascending alarm_id order.
   */
  @Override
  public List<Alarm> getAllTheAlarms() {
    final String _sql = "SELECT * from alarm_table ORDER BY alarm_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_time");
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        _item = new Alarm();
        final int _tmpAlarm_id;
        _tmpAlarm_id = _cursor.getInt(_cursorIndexOfAlarmId);
        _item.setAlarm_id(_tmpAlarm_id);
        final String _tmpJourney_id;
        if (_cursor.isNull(_cursorIndexOfJourneyId)) {
          _tmpJourney_id = null;
        } else {
          _tmpJourney_id = _cursor.getString(_cursorIndexOfJourneyId);
        }
        _item.setJourney_id(_tmpJourney_id);
        final long _tmpAlarm_time;
        _tmpAlarm_time = _cursor.getLong(_cursorIndexOfAlarmTime);
        _item.setAlarm_time(_tmpAlarm_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to int, long or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
