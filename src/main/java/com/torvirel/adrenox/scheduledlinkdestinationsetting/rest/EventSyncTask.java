/*
 * Writes calendar-event records or gathers ids for notifications off the main thread, chosen by
 * mode. Mode 0 inserts an EventsTable row, or only refreshes its event id when its calendar id is
 * already stored. Any other mode reads every stored calendar id and hands the list to a
 * CalendarObserver. Errors in both paths are swallowed.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.os.AsyncTask;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventDao;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalendarObserver;

import java.util.List;

public final class EventSyncTask extends AsyncTask<Object, Void, Void> {

    public final int mode;
    public final Object target;
    public final EventDao dao;

    /**
     * target must be an EventApiClient for mode 0 and a CalendarObserver otherwise; the dao field
     * is used only by the non-zero mode.
     */
    public EventSyncTask(Object target,EventDao dao,int mode){
        super();
        this.mode=mode;
        this.target=target;
        this.dao=dao;
    }

    @Override
    public Void doInBackground(Object... params) {
        switch (mode) {
            case 0:
                try {
                    EventApiClient client = (EventApiClient) target;
                    EventsTable eventData = (EventsTable) params[0];
                    String calender_id = eventData.getCalender_id();
                    // Mode 0 writes through the client's DAO, not the dao field, so that field may
                    // be null here.
                    EventDao eventDao = client.eventDao;
                    // insert a new record, or only refresh the event id of an existing one
                    if (eventDao.fetchRecordByCalenderId(calender_id).isEmpty()) {
                        eventDao.insert(eventData);
                    } else {
                        eventDao.updateEventId(eventData.getCalender_id(), eventData.getScheduledEventId());
                    }
                } catch (Exception ignored) {

                }
                return null;
            default:
                try {
                    List<String> calender_ids = dao.fetchAllSavedCalenderIdsBg();
                    if (null != calender_ids)
                        ((CalendarObserver) target).showNotification(calender_ids);
                } catch (Exception ignored) {

                }
                return null;
        }
    }
}
