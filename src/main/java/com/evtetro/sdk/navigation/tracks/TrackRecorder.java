/*
 * Controls track monitoring through the app's settings object, whose monitoring, elapsedTime and
 * segmentPending values it reads and writes. Stopping clears the monitoring flag and stops the
 * navigation service. Saving hands the work to a SaveTrackTask on the app's task runner. Ending a
 * segment starts a new recorded segment and restarts the service with an interval derived from
 * elapsedTime.
 */
package com.evtetro.sdk.navigation.tracks;

import android.content.Context;

import com.evtetro.sdk.navigation.ActivityKeyListener;
import com.evtetro.sdk.navigation.MonitoringRegistry;
import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NoOpDialogClickListener;
import com.evtetro.sdk.navigation.iface.ISaveTrackListener;

import java.util.ArrayList;

public class TrackRecorder extends ActivityKeyListener {

    public static final int defaultFlag = 0x00000000;
    public final NavigationApplication app;
    public final NoOpDialogClickListener trackState;

    public TrackRecorder(NavigationApplication app) {
        this.app = app;
        // The cast requires getAll to return an ArrayList; any other list type throws
        // ClassCastException here.
        ArrayList<MonitoringRegistry> list = (ArrayList<MonitoringRegistry>) MonitoringRegistry.getAll();

        MonitoringRegistry.register("monitoring", list.toArray(new MonitoringRegistry[list.size()]));

        // Stored once, so all later reads and writes go to this same settings object.
        this.trackState = app.getSettings();
    }

    @Override
    public String getId() {
        return "navigation.monitoring";
    }

    @Override
    public void updateLocation(NavLocation paramLocation) {

    }

    public void stopMonitoring() {
        trackState.monitoring.set(Boolean.FALSE);
        // With no navigation service, only the flag changes.
        if(app.getNavigationService() != null) {
            app.getNavigationService().stopNavigationService(app, 2);
        }
    }

    /**
     * Saves the recorded track to GPX in the background.
     *
     * @param trackName name of the track, may be null
     */
    public void saveTrack(String trackName, ISaveTrackListener listener) {
        // The task gets one null Void argument.
        app.getTaskRunner().executeTask(new SaveTrackTask(this, trackName, listener), new Void[]{null});
    }

    public void endSegment(Context ctx) {
        NoOpDialogClickListener state = this.trackState;
        Integer elapsedTime = state.elapsedTime.get();
        Boolean hasPrevSegment = state.segmentPending.get();
        // Acts only when a segment is pending or no context is passed; otherwise the call does
        // nothing.
        if (hasPrevSegment.booleanValue() || ctx == null) {
            this.app.getSavingTrackHelper().startNewSegment();
            state.elapsedTime.set(elapsedTime);
            state.monitoring.set(Boolean.TRUE);
            state.segmentPending.set(hasPrevSegment);
            int interval = state.elapsedTime.get().intValue();
            // Intervals under 30000 become 0: an elapsedTime of 12000 passes 0, while 60000 passes
            // 60000.
            this.app.startNavigationService(2, (interval < 30000 ? 0 : interval));
        }
    }
}
