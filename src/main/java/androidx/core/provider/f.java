package androidx.core.provider;

import com.torvirel.adrenox.earthview.model.DataModelForPitStopCountByCityResponse;

import java.util.Comparator;

/**
 * List ordering of the app's own code (not core's); kind selects what is compared.
 */
public final class f implements Comparator {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                // Earth view cities by name, the only thing their list shows.
                return ((DataModelForPitStopCountByCityResponse) first).getCity()
                        .compareToIgnoreCase(((DataModelForPitStopCountByCityResponse) second).getCity());
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
