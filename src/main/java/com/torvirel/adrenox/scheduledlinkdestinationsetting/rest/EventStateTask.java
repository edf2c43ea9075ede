/*
 * Runs one of three event-state jobs off the main thread, chosen by the mode fixed at
 * construction. Modes 0 and 1 set the event state to Constants.EVENT_DELETE, by calendar id or by
 * event id, through the client's DAO and report to a ScheduleLinkListener. Any other mode queries
 * the DAO for events by date pattern. The failed flag carries the outcome of doInBackground into
 * onPostExecute, which sends the success callback.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.os.AsyncTask;

import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventDao;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public final class EventStateTask extends AsyncTask<Object, Void, Object> {

    /**
     * 0 marks by calendar id and 1 by event id; any other value runs the date-wise lookup.
     */
    public final int mode;
    // in the date-wise lookup mode this holds the Boolean "deleted" flag
    public Object target;
    // in the date-wise lookup mode this holds the date-time pattern String
    public Object listener;

    public EventStateTask(EventApiClient target,EventDao dao,ScheduleLinkListener listener,int mode){
        super();
        this.mode=mode;
        this.target=target;
        this.dao=dao;
        this.listener=listener;
    }

    /**
     * Sets the lookup mode and leaves dao, target and listener null, so callers must assign dao, a
     * Boolean target and a String listener before execute, or the query throws and null is
     * returned.
     */
    public EventStateTask(){
        super();
        this.mode=2;
    }

    public EventDao dao;

    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask orders these calls so the
     * write is visible.
     */
    private boolean failed;

    @Override
    public List<EventsTable> doInBackground(Object... voids) {
        List<EventsTable> eventsTables=null;
        switch (mode) {
            case 0:
                try {
                    String cal_id = (String) voids[0];
                    ((EventApiClient) target).eventDao.updateEventStateByCalID(cal_id, Constants.EVENT_DELETE);

                } catch (Exception ignored) {
                    failed=true;
                    ((ScheduleLinkListener)listener).onFailureResponse("Request incomplete, try again later.");
                }
                return null;
            case 1:
                try {
                    String event_id = (String) voids[0];
                    ((EventApiClient) target).eventDao.updateEventState(event_id, Constants.EVENT_DELETE);
                } catch (Exception ignored) {
                    failed=true;
                    ((ScheduleLinkListener)listener).onFailureResponse("Request incomplete, try again later.");
                }
                return null;
            default:
                try {
                    // An empty list means no rows matched; null means the query threw.
                    eventsTables = dao.fetchDateWiseSavedCalenderEventsAsync((String)listener,(Boolean) target);
                }catch (Exception ex){
                    ex.getMessage();
                }
        }
        return eventsTables;
    }

    @Override
    public void onPostExecute(Object commonObj) {
        // Success is reported only when doInBackground did not catch an error, so a failed update
        // produces only the failure callback.
        switch (mode){
            case 0:
                super.onPostExecute((Void) commonObj);
                // TRUE reports a deletion by calendar id and FALSE one by event id, so a shared
                // listener can tell the two apart.
                if (!failed) ((ScheduleLinkListener)listener).onSuccessResponse(Boolean.TRUE);
                break;
            case 1:
                super.onPostExecute((Void) commonObj);
                if (!failed) ((ScheduleLinkListener)listener).onSuccessResponse(Boolean.FALSE);
                break;
            default:
                super.onPostExecute(commonObj);
                break;
        }
    }
}
