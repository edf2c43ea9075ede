/*
 * Runs a prepared Room query against the DAO's database and turns the rows of calender_events it
 * returns into a list of EventsTable objects. The query object is kept in a field and executed
 * again on each call, so one instance can be invoked repeatedly. It is handed back to Room only
 * when the instance is finalized. The mode given at construction selects a switch branch in both
 * call and finalize.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventsQueryCallable implements Callable {
    /**
     * Selects the switch branch in call and finalize: 0 takes the first case and any other value
     * the default.
     */
    public final int mode;
    /**
     * Supplies __db, the Room database the query runs on.
     */
    public final EventDao_Impl daoImpl;
    /**
     * Executed on every call and released only in finalize, so it must stay usable for as long as
     * call may be invoked.
     */
    public final RoomSQLiteQuery query;

    public EventsQueryCallable(EventDao_Impl eventDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.mode = i;
        this.daoImpl = eventDao_Impl;
        this.query = roomSQLiteQuery;
    }

    // Both modes map every cursor row to an EventsTable the same way.
    @Override
    public final Object call() {
        // Returns a raw ArrayList of EventsTable, one per row in cursor order; a query with no
        // matches gives an empty list, never null.
        switch (this.mode){
            case 0:{
                // The false flag tells DBUtil not to copy the cursor into memory, and null means
                // no cancellation signal, so the loop below reads the live cursor directly.
                Cursor query = DBUtil.query(daoImpl.__db, this.query, false, null);
                // The finally block closes the cursor even when a column lookup or a conversion
                // throws, so a bad result set does not leak the cursor.
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the projection
                    // lacks any of these ten names, so a SELECT that omits a column fails here
                    // instead of yielding half-filled objects.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "calender_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "event_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "event_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "event_datetime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "end_date");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "event_location");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "event_state");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "latlong");
                    // getCount pre-sizes the list to the exact row count: 3 rows gives capacity 3,
                    // so the list never has to grow.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        EventsTable eventsTable = new EventsTable();
                        // No null check for id, because the schema declares it NOT NULL as the
                        // primary key.
                        eventsTable.id = query.getInt(columnIndexOrThrow);
                        String str = null;
                        // Each nullable text column is tested with isNull first, so a SQL NULL
                        // stays a Java null in the entity.
                        if (query.isNull(columnIndexOrThrow2)) {
                            eventsTable.calender_id = null;
                        } else {
                            eventsTable.calender_id = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            eventsTable.scheduledEventId = null;
                        } else {
                            eventsTable.scheduledEventId = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            eventsTable.eventName = null;
                        } else {
                            eventsTable.eventName = query.getString(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            eventsTable.eventDateTime = null;
                        } else {
                            eventsTable.eventDateTime = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            eventsTable.endDates = null;
                        } else {
                            eventsTable.endDates = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            eventsTable.descriptions = null;
                        } else {
                            eventsTable.descriptions = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            eventsTable.eventLocation = null;
                        } else {
                            eventsTable.eventLocation = query.getString(columnIndexOrThrow8);
                        }
                        // event_state is stored as INTEGER. NULL stays null, 0 becomes false and
                        // any other value becomes true, so a stored 2 reads back as true.
                        Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        eventsTable.eventState = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        // latlong reuses str, which starts as null, so a NULL column leaves
                        // latlong null without a separate else branch.
                        if (!query.isNull(columnIndexOrThrow10)) {
                            str = query.getString(columnIndexOrThrow10);
                        }
                        eventsTable.latlong = str;
                        arrayList.add(eventsTable);
                    }
                    // Returning inside try still runs finally, so the cursor is closed after the
                    // list is built.
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            default:{
                // Same mapping as case 0: any change to the columns or conversions has to be made
                // in both branches, or the results will differ by mode.
                Cursor query = DBUtil.query(daoImpl.__db, this.query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "calender_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "event_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "event_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "event_datetime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "end_date");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "event_location");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "event_state");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "latlong");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        EventsTable eventsTable = new EventsTable();
                        eventsTable.id = query.getInt(columnIndexOrThrow);
                        String str = null;
                        if (query.isNull(columnIndexOrThrow2)) {
                            eventsTable.calender_id = null;
                        } else {
                            eventsTable.calender_id = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            eventsTable.scheduledEventId = null;
                        } else {
                            eventsTable.scheduledEventId = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            eventsTable.eventName = null;
                        } else {
                            eventsTable.eventName = query.getString(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            eventsTable.eventDateTime = null;
                        } else {
                            eventsTable.eventDateTime = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            eventsTable.endDates = null;
                        } else {
                            eventsTable.endDates = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            eventsTable.descriptions = null;
                        } else {
                            eventsTable.descriptions = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            eventsTable.eventLocation = null;
                        } else {
                            eventsTable.eventLocation = query.getString(columnIndexOrThrow8);
                        }
                        // Same event_state rule as the first branch: NULL gives null, 0 gives
                        // false, anything else gives true.
                        Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        eventsTable.eventState = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        if (!query.isNull(columnIndexOrThrow10)) {
                            str = query.getString(columnIndexOrThrow10);
                        }
                        eventsTable.latlong = str;
                        arrayList.add(eventsTable);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // release returns the RoomSQLiteQuery to Room's shared query pool; because this happens
        // only at finalization, the query stays bound for the whole lifetime of the callable.
        switch (this.mode){
            case 0:{
                query.release();
                return;
            }
            default:
                query.release();
        }
    }
}
