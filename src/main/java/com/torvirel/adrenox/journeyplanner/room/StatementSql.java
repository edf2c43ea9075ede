/*
 * Supplies the SQL for Room's shared reusable statements, chosen by a number fixed at
 * construction.
 */
package com.torvirel.adrenox.journeyplanner.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatementSql extends SharedSQLiteStatement {
    // Selects which SQL statement createQuery returns
    public final int statementType;

    public StatementSql(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.statementType = i;
    }

    @Override
    public final String createQuery() {
        // Types 0 and 1 act on alarm_table and types 2 to 5 act on calender_events; any other
        // number, negatives included, falls through to the searchhistory delete.
        switch (statementType) {
            case 0:
                return "delete from alarm_table where journey_id = ? ";
            case 1:
                return "DELETE FROM alarm_table";
            case 2:
                return "UPDATE calender_events SET event_id = ? WHERE calender_id = ?";
            case 3:
                return "UPDATE calender_events SET event_state = ? WHERE event_id= ?";
            case 4:
                return "UPDATE calender_events SET event_state = ? WHERE calender_id= ?";
            case 5:
                return "DELETE FROM calender_events";
            default:
                return "DELETE FROM searchhistory";
        }
    }
}
