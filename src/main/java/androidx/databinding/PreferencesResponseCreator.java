package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;

/**
 * Parcelable creator of the app's models (the app's own code, not data binding's); kind selects
 * the model class.
 */
public final class PreferencesResponseCreator implements Parcelable.Creator {
    public final int kind;

    public PreferencesResponseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 28) {
            return new PersonalizationPreferencesResponse(in);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 28) {
            return new PersonalizationPreferencesResponse[size];
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
