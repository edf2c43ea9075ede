package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.services.api.directionsrefresh.EvtetroDirectionsRefreshManager;

/**
 * The ETA refresh of a navigation: runs EtaRefreshTask on the UI handler every REFRESH_INTERVAL
 * until stopped or until the task finds refresh turned off; keeps the request in flight.
 */
public class EtaRefreshState {
    public static final long REFRESH_INTERVAL = 60_000L;

    public final NavigationApplication application;
    /** The kind of trip the refresh is asked for (2 keeps its own request id). */
    public final int tripType;
    public String requestId;
    public EvtetroDirectionsRefreshManager refreshManager;
    public boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            new EtaRefreshTask(EtaRefreshState.this).run();
            if (running) {
                application.uiHandler.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    public EtaRefreshState(NavigationApplication application, int tripType, String requestId) {
        this.application = application;
        this.tripType = tripType;
        this.requestId = requestId;
    }

    public void start() {
        if (!running) {
            running = true;
            application.uiHandler.postDelayed(tick, REFRESH_INTERVAL);
        }
    }

    public void stop() {
        running = false;
        application.uiHandler.removeCallbacks(tick);
        if (refreshManager != null) {
            refreshManager.cancel();
            refreshManager = null;
        }
    }

    /** Refresh is turned off in the navigation config: no more ticks. */
    public void onRefreshDisabled() {
        stop();
    }
}
