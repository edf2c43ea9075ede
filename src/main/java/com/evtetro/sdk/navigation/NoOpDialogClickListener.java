package com.evtetro.sdk.navigation;

/**
 * The track-recording and route settings of the navigation engine.
 */
public class NoOpDialogClickListener {
    /** Whether the track is being recorded. */
    public final NavigationSession.ValuePreference<Boolean> monitoring;
    /** Interval between recorded fixes, in milliseconds. */
    public final NavigationSession.ValuePreference<Integer> elapsedTime;
    /** Whether the next fix starts a new track segment. */
    public final NavigationSession.ValuePreference<Boolean> segmentPending;
    /** The options of the current route request, as JSON; null when no route was asked for. */
    public final NavigationSession.ValuePreference<String> routeOptionsJson;

    public NoOpDialogClickListener(NavigationSession session) {
        monitoring = session.new ValuePreference<>("save_global_track_to_gpx", Boolean.FALSE);
        elapsedTime = session.new ValuePreference<>("save_global_track_interval", 5000);
        segmentPending = session.new ValuePreference<>("save_global_track_new_segment", Boolean.FALSE);
        routeOptionsJson = session.new ValuePreference<>("route_options_json", null);
    }
}
