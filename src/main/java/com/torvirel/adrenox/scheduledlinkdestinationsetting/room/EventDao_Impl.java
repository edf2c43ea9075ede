/*
 * Reads and writes rows of the calender_events table for Room, mapping each row to an EventsTable
 * and back. Writes go through statement holders built once in the constructor: each call acquires
 * a statement, binds its arguments, runs it inside a database transaction and releases it. Reads
 * build a RoomSQLiteQuery, walk the cursor and copy every column into a new EventsTable, turning
 * SQL NULL into Java null and the integer event_state into a Boolean. Two reads return LiveData
 * that reruns the same bound query whenever the invalidation tracker reports a change to
 * calender_events. Booleans travel as 1, 0 or NULL in both directions.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.MultiTableInserter;
import com.torvirel.adrenox.journeyplanner.room.StatementSql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method that touches the database on the caller's thread calls
 * assertNotSuspendingTransaction first, so Room can reject the blocking call when it is made
 * inside a suspending coroutine transaction; the two LiveData queries skip it because their query
 * runs later, inside the LiveData's callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database that every statement holder and query runs against; it also supplies the transactions
  // and the invalidation tracker used by the LiveData reads.
  public final RoomDatabase __db;

  // Used only by insert, for a single row.
  public final MultiTableInserter __insertAdapterOfEventsTable;

  // Used only by insertAll, for a whole list of rows in one transaction.
  public final MultiTableInserter __insertionAdapterOfEventsTable_1;

  // Statement holder used only by updateEventId; like the three below, it is acquired for one call
  // and released in a finally block so the same statement can be reused by the next call.
  public final StatementSql __preparedStmtOfUpdateEventId;

  // Used only by updateEventState.
  public final StatementSql __preparedStmtOfUpdateEventState;

  // Used only by updateEventStateByCalID.
  public final StatementSql __preparedStmtOfUpdateEventStateByCalID;

  // Used only by clearEventTable; it binds no arguments.
  public final StatementSql __preparedStmtOfClearEventTable;

  // All statement holders are built once per database. MultiTableInserter and StatementSql are shared helper
  // classes, and only the number passed here tells them apart.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The number selects which insert or statement the shared helper class prepares.
    this.__insertAdapterOfEventsTable = new MultiTableInserter(__db, 9);
    this.__insertionAdapterOfEventsTable_1 = new MultiTableInserter(__db, 10);
    this.__preparedStmtOfUpdateEventId = new StatementSql(__db, 2);
    this.__preparedStmtOfUpdateEventState = new StatementSql(__db, 3);
    this.__preparedStmtOfUpdateEventStateByCalID = new StatementSql(__db, 4);
    this.__preparedStmtOfClearEventTable = new StatementSql(__db, 5);
  }

  @Override
  public void insert(final EventsTable eventsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and the commit share one transaction: if insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the row back.
      __insertAdapterOfEventsTable.insert(eventsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EventsTable> eventsTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails, the rows already
      // written from this list are rolled back with it.
      __insertionAdapterOfEventsTable_1.insert(eventsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventId(final String calId, final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventId.acquire();
    int _argIndex = 1;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    if (calId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, calId);
    }
    // The outer finally returns the statement to its holder even when the update or the commit
    // throws; the inner finally always ends the transaction, which commits only if
    // setTransactionSuccessful was reached.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEventId.release(_stmt);
    }
  }

  @Override
  public void updateEventState(final String eventId, final Boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventState.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      // Unboxing is safe here because the null case was handled just above.
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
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
      __preparedStmtOfUpdateEventState.release(_stmt);
    }
  }

  @Override
  public void updateEventStateByCalID(final String calId, final Boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventStateByCalID.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (calId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, calId);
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
      __preparedStmtOfUpdateEventStateByCalID.release(_stmt);
    }
  }

  @Override
  public void clearEventTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEventTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearEventTable.release(_stmt);
    }
  }

  @Override
  public List<EventsTable> fetchAllSavedCalenderIds() {
    final String _sql = "SELECT * FROM calender_events";
    // The query takes zero arguments; it is released in the finally below together with the cursor
    // so the pooled query object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of these columns, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calender_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_datetime");
      final int _cursorIndexOfEndDates = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
      final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "event_state");
      final int _cursorIndexOfLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "latlong");
      // Sized to the row count so the list does not grow while it is filled.
      final List<EventsTable> _result = new ArrayList<EventsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsTable _item;
        _item = new EventsTable();
        // id is NOT NULL in the schema, so it is read without a null check.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column keeps SQL NULL as Java null rather than turning it into an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _item.calender_id = null;
        } else {
          _item.calender_id = _cursor.getString(_cursorIndexOfCalenderId);
        }
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.scheduledEventId = null;
        } else {
          _item.scheduledEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
          _item.eventDateTime = null;
        } else {
          _item.eventDateTime = _cursor.getString(_cursorIndexOfEventDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndDates)) {
          _item.endDates = null;
        } else {
          _item.endDates = _cursor.getString(_cursorIndexOfEndDates);
        }
        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
          _item.descriptions = null;
        } else {
          _item.descriptions = _cursor.getString(_cursorIndexOfDescriptions);
        }
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _item.eventLocation = null;
        } else {
          _item.eventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEventState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEventState);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true; for example a
        // stored 1 or 2 both give true.
        _item.eventState = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfLatlong)) {
          _item.latlong = null;
        } else {
          _item.latlong = _cursor.getString(_cursorIndexOfLatlong);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if mapping a row throws; the cursor is closed before the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> fetchAllSavedCalenderIdsBg() {
    final String _sql = "SELECT calender_id FROM calender_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EventsTable>> fetchDateWiseSavedCalenderEvents(final String date,
      final Boolean status) {
    // event_state <> ? keeps rows whose state differs from status: status true binds 1 and returns
    // rows stored as 0; rows with NULL event_state never match, and a null status binds NULL, so
    // no row matches at all.
    final String _sql = "SELECT * FROM calender_events WHERE event_datetime like ? AND event_state <> ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The LiveData watches only calender_events and reruns call() with the same bound statement
    // each time that table is reported changed while the LiveData is observed; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calender_events"}, false, new Callable<List<EventsTable>>() {
      @Override
      public List<EventsTable> call() throws Exception {
        // Runs each time Room evaluates the LiveData, not in this method; the cursor is closed
        // after each run, but the statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are recomputed on every run because each run opens a fresh cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calender_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_datetime");
          final int _cursorIndexOfEndDates = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
          final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "event_state");
          final int _cursorIndexOfLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "latlong");
          final List<EventsTable> _result = new ArrayList<EventsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventsTable _item;
            _item = new EventsTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCalenderId)) {
              _item.calender_id = null;
            } else {
              _item.calender_id = _cursor.getString(_cursorIndexOfCalenderId);
            }
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _item.scheduledEventId = null;
            } else {
              _item.scheduledEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _item.eventName = null;
            } else {
              _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            }
            if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
              _item.eventDateTime = null;
            } else {
              _item.eventDateTime = _cursor.getString(_cursorIndexOfEventDateTime);
            }
            if (_cursor.isNull(_cursorIndexOfEndDates)) {
              _item.endDates = null;
            } else {
              _item.endDates = _cursor.getString(_cursorIndexOfEndDates);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _item.descriptions = null;
            } else {
              _item.descriptions = _cursor.getString(_cursorIndexOfDescriptions);
            }
            if (_cursor.isNull(_cursorIndexOfEventLocation)) {
              _item.eventLocation = null;
            } else {
              _item.eventLocation = _cursor.getString(_cursorIndexOfEventLocation);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEventState);
            }
            // Same Boolean mapping as the other reads: NULL to null, 0 to false, anything else to
            // true.
            _item.eventState = _tmp_1 == null ? null : _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfLatlong)) {
              _item.latlong = null;
            } else {
              _item.latlong = _cursor.getString(_cursorIndexOfLatlong);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because every
        // rerun of call() needs its bindings intact.
        _statement.release();
      }
    });
  }

  @Override
  public List<EventsTable> fetchDateWiseSavedCalenderEventsAsync(final String date,
      final Boolean status) {
    final String _sql = "SELECT * FROM calender_events WHERE event_datetime like ? AND event_state <> ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (status == null) {
      _tmp = null;
    } else {
      _tmp = status ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Checked only after binding; the query itself runs on this thread just below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calender_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_datetime");
      final int _cursorIndexOfEndDates = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
      final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "event_state");
      final int _cursorIndexOfLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "latlong");
      final List<EventsTable> _result = new ArrayList<EventsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsTable _item;
        _item = new EventsTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _item.calender_id = null;
        } else {
          _item.calender_id = _cursor.getString(_cursorIndexOfCalenderId);
        }
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.scheduledEventId = null;
        } else {
          _item.scheduledEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
          _item.eventDateTime = null;
        } else {
          _item.eventDateTime = _cursor.getString(_cursorIndexOfEventDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndDates)) {
          _item.endDates = null;
        } else {
          _item.endDates = _cursor.getString(_cursorIndexOfEndDates);
        }
        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
          _item.descriptions = null;
        } else {
          _item.descriptions = _cursor.getString(_cursorIndexOfDescriptions);
        }
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _item.eventLocation = null;
        } else {
          _item.eventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventState);
        }
        _item.eventState = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLatlong)) {
          _item.latlong = null;
        } else {
          _item.latlong = _cursor.getString(_cursorIndexOfLatlong);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventsTable> fetchRecordByCalenderId(final String calId) {
    final String _sql = "SELECT * FROM calender_events WHERE calender_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (calId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is the same column-by-column copy used by the other full-row reads, so a
      // new column must be added to each of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calender_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_datetime");
      final int _cursorIndexOfEndDates = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
      final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "event_state");
      final int _cursorIndexOfLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "latlong");
      final List<EventsTable> _result = new ArrayList<EventsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsTable _item;
        _item = new EventsTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _item.calender_id = null;
        } else {
          _item.calender_id = _cursor.getString(_cursorIndexOfCalenderId);
        }
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.scheduledEventId = null;
        } else {
          _item.scheduledEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
          _item.eventDateTime = null;
        } else {
          _item.eventDateTime = _cursor.getString(_cursorIndexOfEventDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndDates)) {
          _item.endDates = null;
        } else {
          _item.endDates = _cursor.getString(_cursorIndexOfEndDates);
        }
        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
          _item.descriptions = null;
        } else {
          _item.descriptions = _cursor.getString(_cursorIndexOfDescriptions);
        }
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _item.eventLocation = null;
        } else {
          _item.eventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEventState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEventState);
        }
        _item.eventState = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfLatlong)) {
          _item.latlong = null;
        } else {
          _item.latlong = _cursor.getString(_cursorIndexOfLatlong);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EventsTable>> fetchRecordInCalenderIds(final List<String> calIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM calender_events WHERE calender_id IN (");
    // A null list still gets one placeholder, bound to NULL below, so the query becomes IN (NULL)
    // and returns no rows.
    final int _inputSize = calIds == null ? 1 : calIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the list, so the argument count equals the placeholder
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (calIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : calIds) {
        // A null element binds NULL and matches no row, but it still takes its index, so the ids
        // after it stay aligned with their placeholders.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Like the date-wise LiveData, this reruns the same statement on every reported change to
    // calender_events, so later changes to calIds by the caller do not affect the bound ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calender_events"}, false, new Callable<List<EventsTable>>() {
      @Override
      public List<EventsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calender_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_datetime");
          final int _cursorIndexOfEndDates = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
          final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "event_state");
          final int _cursorIndexOfLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "latlong");
          // Presized from the row count of this run's cursor.
          final List<EventsTable> _result = new ArrayList<EventsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventsTable _item;
            _item = new EventsTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCalenderId)) {
              _item.calender_id = null;
            } else {
              _item.calender_id = _cursor.getString(_cursorIndexOfCalenderId);
            }
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _item.scheduledEventId = null;
            } else {
              _item.scheduledEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _item.eventName = null;
            } else {
              _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            }
            if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
              _item.eventDateTime = null;
            } else {
              _item.eventDateTime = _cursor.getString(_cursorIndexOfEventDateTime);
            }
            if (_cursor.isNull(_cursorIndexOfEndDates)) {
              _item.endDates = null;
            } else {
              _item.endDates = _cursor.getString(_cursorIndexOfEndDates);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _item.descriptions = null;
            } else {
              _item.descriptions = _cursor.getString(_cursorIndexOfDescriptions);
            }
            if (_cursor.isNull(_cursorIndexOfEventLocation)) {
              _item.eventLocation = null;
            } else {
              _item.eventLocation = _cursor.getString(_cursorIndexOfEventLocation);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEventState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEventState);
            }
            _item.eventState = _tmp == null ? null : _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfLatlong)) {
              _item.latlong = null;
            } else {
              _item.latlong = _cursor.getString(_cursorIndexOfLatlong);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since every rerun needs the bound ids.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the only Boolean field, event_state, is converted
    // inline to and from an integer; EventsDB_Impl reports this empty list for EventDao.
    return Collections.emptyList();
  }
}
