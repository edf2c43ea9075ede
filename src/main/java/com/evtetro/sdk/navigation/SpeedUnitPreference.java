/*
 * Speed unit preference stored under "speed_system". Its default for each mode is worked out from
 * that mode and the current distance units.
 */
package com.evtetro.sdk.navigation;

public final class SpeedUnitPreference extends EnumPreference {
    public final NavigationSession navigator;

    public SpeedUnitPreference(NavigationSession navigationSession, NavigationSession.SpeedUnit speedUnit, NavigationSession.SpeedUnit[] speedUnitArr) {
        super(navigationSession, "speed_system", speedUnit, speedUnitArr);
        this.navigator = navigationSession;
    }

    @Override
    public final Object getDefaultForMode(PreferenceValue preferenceValue) {
        NavigationSession navigationSession = this.navigator;
        NavigationSession.DistanceUnit distanceUnit = navigationSession.distanceUnits.get();
        // Pace modes get MINUTES_PER_KILOMETER with metric distance and MILES_PER_HOUR otherwise.
        // Next, a nautical mode or NAUTICAL_MILES distance gives NAUTICALMILES_PER_HOUR. Otherwise
        // metric gives KILOMETERS_PER_HOUR and anything else MILES_PER_HOUR.
        return preferenceValue.matches(PreferenceValue.PACE)
                ? distanceUnit == NavigationSession.DistanceUnit.KILOMETERS_AND_METERS
                ? NavigationSession.SpeedUnit.MINUTES_PER_KILOMETER
                : NavigationSession.SpeedUnit.MILES_PER_HOUR
                : preferenceValue.matches(PreferenceValue.NAUTICAL) || distanceUnit == NavigationSession.DistanceUnit.NAUTICAL_MILES
                ? NavigationSession.SpeedUnit.NAUTICALMILES_PER_HOUR
                : distanceUnit == NavigationSession.DistanceUnit.KILOMETERS_AND_METERS
                ? NavigationSession.SpeedUnit.KILOMETERS_PER_HOUR
                : NavigationSession.SpeedUnit.MILES_PER_HOUR;
    }
}
