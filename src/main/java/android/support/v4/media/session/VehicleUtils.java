package android.support.v4.media.session;

import com.torvirel.adrenox.common.application.MahindraWearApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** What the watch screens show depends on the selected vehicle's model (MahindraWearApplication.vehicleModel). */
public final class VehicleUtils {
    /** Electric models: they report charging and their range in chargeInfo (XUV400). */
    private static final List<String> ELECTRIC = Arrays.asList("S237", "XUV400");
    /** Models with one climate zone: no passenger temperature. */
    private static final List<String> SINGLE_ZONE = Arrays.asList("S220", "XUV3XO", "W502", "THAR ROXX");
    /** Models whose status carries no AC compressor state. */
    private static final List<String> NO_COMPRESSOR_STATUS = Arrays.asList("Z101", "SCORPIO-N");

    private VehicleUtils() {
    }

    private static boolean modelIn(List<String> models) {
        String model = MahindraWearApplication.getInstance().vehicleModel;
        return model != null && models.contains(model.trim().toUpperCase(Locale.ROOT));
    }

    public static boolean isElectricVehicle() {
        return modelIn(ELECTRIC);
    }

    public static boolean isSingleZoneClimate() {
        return modelIn(SINGLE_ZONE);
    }

    public static boolean isCompressorCheckSkipped() {
        return modelIn(NO_COMPRESSOR_STATUS);
    }

    /** A status time stamp (epoch milliseconds) as the watch shows it, e.g. "14 Dec 2026, 09:05 AM". */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
