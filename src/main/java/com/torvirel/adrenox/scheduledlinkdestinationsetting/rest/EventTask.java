package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;

/**
 * Marks a linked event deleted in the local events table once the server removed it: mode 0 by
 * calendar id, any other mode by event id. The listener hears whether it worked.
 */
public final class EventTask extends AsyncTask<String, Void, Boolean> {

    public final EventApiClient client;
    public final Context context;
    public final ScheduleLinkListener listener;
    public final int mode;

    public EventTask(EventApiClient client, Context context, ScheduleLinkListener listener, int mode) {
        this.client = client;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected Boolean doInBackground(String... ids) {
        try {
            if (mode == 0) {
                client.eventDao.updateEventStateByCalID(ids[0], Constants.EVENT_DELETE);
            } else {
                client.eventDao.updateEventState(ids[0], Constants.EVENT_DELETE);
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (listener == null) {
            return;
        }
        if (done) {
            listener.onSuccessResponse(Boolean.TRUE);
        } else {
            listener.onFailureResponse("Request incomplete, try again later.");
        }
    }
}
