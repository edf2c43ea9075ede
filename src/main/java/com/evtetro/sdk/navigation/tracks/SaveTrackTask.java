/*
 * Saves the recorded track to a GPX file on a background thread, then tells the caller it is done.
 * The owning recorder supplies the app, which holds the saving helper, the track storage and the
 * notification helper. Work runs in doInBackground, and the listener is called afterwards in
 * onPostExecute.
 */
package com.evtetro.sdk.navigation.tracks;

import com.evtetro.sdk.navigation.TermsClickableSpan;
import com.evtetro.sdk.navigation.iface.ISaveTrackListener;
import com.evtetro.sdk.navigation.util.SavingTrackHelper;

public final class SaveTrackTask extends TermsClickableSpan.BackgroundTask {

    /**
     * Used only to reach the app and its helpers.
     */
    public final TrackRecorder owner;
    public final String trackName;
    public final ISaveTrackListener listener;

    public SaveTrackTask(TrackRecorder owner, String trackName, ISaveTrackListener listener) {
        this.owner = owner;
        this.trackName = trackName;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        TrackRecorder txt = this.owner;
        Void[] val = (Void[]) params;
        try {
            SavingTrackHelper savingTrackHelper = txt.app.getSavingTrackHelper();
            // A null name becomes "" so saveDataToGpx always gets a non-null string.
            String str = this.trackName == null ? "" : this.trackName;
            savingTrackHelper.saveDataToGpx(str, this.owner.app.getTrackStorage().get());
            // The helper is closed only after a successful save; if saveDataToGpx throws, close is
            // skipped.
            savingTrackHelper.close();
        } finally {
            // Notifications are shown again whether or not the save threw.
            this.owner.app.getNotificationHelper().showNotifications();
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        int flag0 = TrackRecorder.defaultFlag;
        TrackRecorder txt = this.owner;
        txt.getClass();
        txt.getClass();
    }

    @Override
    public final void onPostExecute(Object result) {
        int flag0 = TrackRecorder.defaultFlag;
        TrackRecorder txt = this.owner;
        txt.getClass();
        txt.getClass();
        // With a null listener the task still saves but reports nothing.
        if (this.listener != null) {
            ISaveTrackListener sre = this.listener;
            sre.onSuccess();
        }
    }
}
