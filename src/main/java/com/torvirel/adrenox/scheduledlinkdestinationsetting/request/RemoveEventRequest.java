/*
 * Request body naming the one event id that EventApiClient.removeScheduledEvents asks the server
 * to delete.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.request;

public class RemoveEventRequest {

    public String eventId;

    public RemoveEventRequest(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

}
