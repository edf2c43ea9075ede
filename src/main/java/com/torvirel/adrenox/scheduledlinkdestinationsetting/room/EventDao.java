/*
 * Room data-access interface for the calender_events table. It provides inserts, lookups by
 * calendar id or date pattern, a full clear, and updates to the event id and state columns. The
 * LiveData variants re-emit when the table changes, while the plain variants run once and block
 * the calling thread.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EventDao {

    /**
     * Uses Room's default ABORT strategy, so a constraint conflict throws; EventSyncTask checks
     * the calendar id first before calling it.
     */
    @Insert
    void insert(EventsTable eventsTables);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EventsTable> eventsTables);

    @Query("SELECT * FROM calender_events")
    List<EventsTable> fetchAllSavedCalenderIds();

    @Query("SELECT calender_id FROM calender_events")
    List<String> fetchAllSavedCalenderIdsBg();

    @Query("SELECT * FROM calender_events WHERE calender_id = :calender_id")
    List<EventsTable> fetchRecordByCalenderId(String calender_id);

    @Query("SELECT * FROM calender_events WHERE calender_id IN (:calender_ids)")
    LiveData<List<EventsTable>> fetchRecordInCalenderIds(List<String> calender_ids);

    /**
     * Matches event_datetime with SQL LIKE, so the caller supplies any wildcards; for example, a
     * prefix followed by % selects every row starting with it. Rows whose state equals deleted are
     * excluded, and so are rows with a NULL state, since <> never matches NULL.
     */
    @Query("SELECT * FROM calender_events WHERE event_datetime like :event_datetime AND event_state <> :deleted ")
    LiveData<List<EventsTable>> fetchDateWiseSavedCalenderEvents(String event_datetime,Boolean deleted);

    @Query("SELECT * FROM calender_events WHERE event_datetime like :event_datetime AND event_state <> :deleted ")
    List<EventsTable> fetchDateWiseSavedCalenderEventsAsync(String event_datetime,Boolean deleted);

    @Query("DELETE FROM calender_events")
    void clearEventTable();

    /**
     * Every row sharing the calendar id gets the new event id; the other columns are left
     * unchanged.
     */
    @Query("UPDATE calender_events SET event_id = :event_id WHERE calender_id = :calender_id")
    void updateEventId(String calender_id, String event_id);

    @Query("UPDATE calender_events SET event_state = :event_state WHERE event_id= :event_id")
    void updateEventState(String event_id, Boolean event_state);

    @Query("UPDATE calender_events SET event_state = :event_state WHERE calender_id= :calender_id")
    void updateEventStateByCalID(String calender_id, Boolean event_state);
}
