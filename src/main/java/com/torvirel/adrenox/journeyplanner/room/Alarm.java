/*
 * Room entity for one row of alarm_table, linking an alarm id to a journey id and a stored time
 * value.
 */
package com.torvirel.adrenox.journeyplanner.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "alarm_table")
public class Alarm {

    @PrimaryKey
    @ColumnInfo(name = "alarm_id")
    public int alarm_id;
    /**
     * Nullable text column, unlike the two primitive columns, which Room stores as NOT NULL.
     */
    @ColumnInfo(name = "journey_id")
    public String journey_id;
    @ColumnInfo(name = "alarm_time")
    public long alarm_time;

    //for the main constructor
    @Ignore
    public Alarm(int alarm_id, String journey_id, long alarm_time) {
        this.alarm_id = alarm_id;
        this.journey_id = journey_id;
        this.alarm_time = alarm_time;
    }

    //For the room to create object
    public Alarm() {
    }

    public int getAlarm_id() {
        return alarm_id;
    }

    public long getAlarm_time() {
        return alarm_time;
    }

    public String getJourney_id() {
        return journey_id;
    }

    public void setAlarm_id(int alarm_id) {
        this.alarm_id = alarm_id;
    }

    public void setAlarm_time(long alarm_time) {
        this.alarm_time = alarm_time;
    }

    public void setJourney_id(String journey_id) {
        this.journey_id = journey_id;
    }

    @Override
    public String toString() {
        return "Alarm{" +
                "alarm_id=" + alarm_id +
                ", journey_id='" + journey_id + '\'' +
                ", alarm_time=" + alarm_time +
                '}';
    }
}
