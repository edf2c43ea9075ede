package android.support.v4.media.session;

import com.torvirel.adrenox.common.application.MahindraWearApplication;

/** The watch home screen's menu gates, under the app's generated name. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the vehicle's subscription holds the feature code (e.g. "F6"). */
    public static boolean s(String featureCode) {
        return MahindraWearApplication.getInstance().isFeatureActive(featureCode);
    }

    /** Whether the vehicle is electric: it gets the charging commands. */
    public static boolean v() {
        return VehicleUtils.isElectricVehicle();
    }
}
