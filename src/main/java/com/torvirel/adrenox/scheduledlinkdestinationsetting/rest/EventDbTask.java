/*
 * Runs one of four DAO operations in an AsyncTask, chosen by the taskType fixed at construction,
 * and returns rows for the read types. Callers must set the public dao field before execute,
 * because doInBackground uses it without a check. Types 0 and 1 are reads that EventApiClient
 * blocks on with get(); type 2 inserts the list passed as the first argument; any other type
 * clears the table. DAO errors in types 0, 1 and 2 are caught, and the task then returns null.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.os.AsyncTask;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventDao;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public final class EventDbTask extends AsyncTask<Object , Void, List<EventsTable>> {

    public EventDao dao;
    public final int taskType;

    public EventDbTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final List<EventsTable> doInBackground(Object ...objects) {
        // Stays null for the insert and clear types and for any read that fails.
        List<EventsTable> list = null;
        switch (taskType) {

            // Task type 3 and any unknown type clear the table
            default: {
                dao.clearEventTable();
                break;
            }

            case 2: {
                try {
                // The first argument must be a List of EventsTable; a missing argument or wrong
                // type throws inside the try and is caught.
                dao.insertAll((List<EventsTable>) objects[0]);
                }
                catch (Exception e){}
                break;
            }

            case 0: {
                try {
                    // Expects the calendar id as a String first argument; for example,
                    // execute("abc") passes "abc" to the DAO query.
                    list = dao.fetchRecordByCalenderId((String) objects[0]);
                }
                catch (Exception e){}
                break;
            }
            case 1:
                try {
                    list = dao.fetchAllSavedCalenderIds();
                }catch (Exception e){
                    e.getMessage();
                }
                break;

        }
        return list;
    }
}
