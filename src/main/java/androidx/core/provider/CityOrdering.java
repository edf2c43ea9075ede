package androidx.core.provider;

import com.torvirel.adrenox.earthview.model.DataModelForPitStopCountByCityResponse;

import java.util.Comparator;

/**
 * List order of the app's screens (the app's own code, not core's); kind picks what is compared.
 * Kind 6: the earth view's cities by name, ignoring case, cities without a name last.
 */
public final class CityOrdering implements Comparator<Object> {
    public final int kind;

    public CityOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = ((DataModelForPitStopCountByCityResponse) first).getCity();
        String b = ((DataModelForPitStopCountByCityResponse) second).getCity();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
