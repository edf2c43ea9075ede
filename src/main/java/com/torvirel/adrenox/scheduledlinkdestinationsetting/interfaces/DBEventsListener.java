/*
 * Callback that hands over a fetched list of EventsTable rows.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public interface DBEventsListener {
    void onFetchEventList(List<EventsTable> eventList);
}
