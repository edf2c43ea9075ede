/*
 * Declares the Room queries on alarm_table: inserts, lookups, time updates and deletes keyed by
 * journey id, plus listing or clearing every row.
 */
package com.torvirel.adrenox.journeyplanner.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AlarmDao {

    /**
     * Sets the time on every row that shares the journey id, not on a single alarm.
     */
    @Query("UPDATE alarm_table SET alarm_time = :alarm_time WHERE journey_id= :journey_id")
    void updateAlarmByJourneyId(String journey_id, long alarm_time);

    @Query("SELECT * FROM alarm_table WHERE journey_id = :journey_id")
    List<Alarm> fetchAlarmsByJourneyId(String journey_id);

    @Query("delete from alarm_table where journey_id = :journey_id ")
    int deleteAlarmByJourneyId(String journey_id);

    /**
     * Uses Room's default conflict strategy, ABORT, so a duplicate alarm_id throws, whereas
     * insertAll replaces the existing row.
     */
    @Insert
    void insert(Alarm notes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll (List<Alarm> alarmList);

    @Query("SELECT * from alarm_table ORDER BY alarm_id ASC")
    List<Alarm> getAllTheAlarms();

    @Query("DELETE FROM alarm_table")
    void deleteAll();
}
