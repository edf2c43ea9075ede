package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.text.TextUtils;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.SaveEvent;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.SaveEventResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.geocoding.GeoCode;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes one event through two asynchronous steps and reports the outcome to a
 * ScheduleLinkListener. As the geocoding callback, it takes the first result's coordinates, builds
 * a save request from the event's name, location, calendar id, formatted time and the shared vin,
 * and enqueues it with a new instance of itself as the Retrofit callback. As that Retrofit
 * callback, it turns HTTP and body status codes into failure messages, or reports success and
 * stores the server's scheduled event id on the row through an EventSyncTask. Both constructors
 * set the same three fields and differ only in parameter order.
 */
public final class ScheduleLinkCallback implements OnResponseCallback<GeoCodeResponse>, Callback<SaveEventResponse> {

    public final ScheduleLinkListener listener;
    public final EventApiClient apiClient;
    public final EventsTable table;

    public ScheduleLinkCallback(EventApiClient service, EventsTable eventsTable, ScheduleLinkListener listener) {
        this.apiClient = service;
        this.table = eventsTable;
        this.listener = listener;
    }

    public ScheduleLinkCallback(EventApiClient eventApiClient, ScheduleLinkListener listener, EventsTable table) {
        this.apiClient = eventApiClient;
        this.listener = listener;
        this.table = table;
    }

    @Override
    public void onError(int i, String s) {
        // Every geocoding error is reported with the same fixed message, whatever its code or
        // text.
        listener.onFailureResponse("No location details available");
    }

    private void handleResponseCodeFailure(String message){
        listener.onFailureResponse(message);
    }

    @Override
    public void onResponse(Call<SaveEventResponse> call, Response<SaveEventResponse> response) {
        switch (response.code()) {
            case 200: {

                // A null statusCode in the body also counts as failure, because
                // Integer.valueOf(200).equals(null) is false; the first server message is shown
                // when one exists.
                if ((response.body() != null)
                        && (!Integer.valueOf(200).equals(response.body().getStatusCode())))
                {
                    if ((response.body().getResponseMessage() != null) && (response.body().getResponseMessage().size() > 0))
                        handleResponseCodeFailure(response.body().getResponseMessage().get(0).getMessage());
                    else
                        handleResponseCodeFailure("Request failed, try again later.");
                } else if (response.body() != null) {

                    // Success is reported before, and whether or not, the local update below
                    // happens, so the listener does not wait on the database.
                    listener.onSuccessResponse(true);

                    // The row is updated only when the server returns a non-empty scheduled event
                    // id. The id is set on the same table object the geocode step used and passed
                    // to the sync task as a one-element array.
                    if ((response.body().getDataModel() != null) && (!TextUtils.isEmpty(response.body().getDataModel().getScheduledEventId()))) {
                        String scheduledEventId = response.body().getDataModel().getScheduledEventId();
                        EventsTable[] tables = new EventsTable[1];
                        tables[0] = table;
                        table.setScheduledEventId(scheduledEventId);
                        new EventSyncTask(apiClient, apiClient.eventDao, 0).execute(tables);
                    }

                } else {
                    // Reached when HTTP status is 200 but the body is null.
                    handleResponseCodeFailure("Server not reachable, try again later.");
                }

                break;
            }

            case 401:
            case 403: {
                // Authorization failures are not reported to the listener
                break;
            }

            case 500: {
                handleResponseCodeFailure("Request incomplete, try again later.");
                break;
            }

            case 502:
            case 503: {
                handleResponseCodeFailure("Server not reachable, try again later.");
                break;
            }

            case 504: {
                handleResponseCodeFailure("Request timeout, try again later.");
                break;
            }

            default: {
                handleResponseCodeFailure("Request failed, try again later.");
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<SaveEventResponse> call, Throwable t) {
        // IOException covers network-level failures such as timeouts and dropped connections, so
        // all of them get the timeout message.
        if (t instanceof IOException) {
            handleResponseCodeFailure("Request timeout, try again later.");
        } else {
            handleResponseCodeFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onSuccess(final GeoCodeResponse geoCodeResponse) {
        List<GeoCode> geoCodes;
        // A null geocode response ends here without calling the listener.
        if (geoCodeResponse != null) {

            // With no results, the save is abandoned before vin is loaded or any request is built.
            if (geoCodeResponse.getResults() == null || geoCodeResponse.getResults().size() <= 0) {
                handleResponseCodeFailure("Lat Lng not found");
                return;
            }

            geoCodes = geoCodeResponse.getResults();

            if (geoCodes == null || geoCodes.size() <= 0) {
                handleResponseCodeFailure("Lat Lng not found");
            } else {
                // Only the first match is used; its latitude and longitude become the latlong
                // string, joined by a comma with no space.
                GeoCode geoCode = geoCodes.get(0);
                EventsTable table = this.table;
                // Refreshed just before the request is built so that setVin below uses the current
                // preference value.
                EventApiClient.loadVin();
                SaveEvent saveEvent = new SaveEvent();
                // Input such as "25/12/2024 03:30:00 PM" is parsed with the device locale. A missing
                // date or a parse failure leaves eventDateTime unset on the request instead of
                // aborting the save.
                DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
                Date date;
                try {
                    date = table.getEventDateTime() != null ? inputFormat.parse(table.getEventDateTime()) : null;
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                if (date != null) {
                    // Reformats to a 24-hour layout, so a time of 03:30:00 PM in the input becomes
                    // 15:30:00.
                    saveEvent.setEventDateTime("" + android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", date.getTime()));
                }
                saveEvent.setEventLocation(table.eventLocation);
                saveEvent.setEventName(table.eventName);
                saveEvent.setVin(EventApiClient.vin);
                saveEvent.setLatlong(geoCode.latitude + "," + geoCode.longitude);
                saveEvent.setCalendarId(table.getCalender_id());
                new ArrayList<>().add(table);
                // A new instance handles the save response and carries the same client, listener
                // and table, so the returned id can be written to this row.
                RetrofitClient.getInstance().getMahindraApi()
                        .saveScheduldEvent(MahindraApplication.getInstance().getJwtToken(), saveEvent)
                        .enqueue(new ScheduleLinkCallback(apiClient, listener, table));
            }
        }
    }
}
