package androidx.car.app.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.common.personalization.model.PersonalizationPrefDatamodel;

/**
 * Parcelable creator of the app's models (the app's own code, not car-app's); kind selects the
 * model class.
 */
public final class PrefDatamodelCreator implements Parcelable.Creator {
    public final int kind;

    public PrefDatamodelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 28) {
            return new PersonalizationPrefDatamodel(in);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 28) {
            return new PersonalizationPrefDatamodel[size];
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
