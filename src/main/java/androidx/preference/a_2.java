package androidx.preference;

import android.widget.CompoundButton;

import com.evtetro.sdk.geofence.ui.views.GeoFenceView;

/**
 * Checked-change listener of the app's own views (not preference's); kind selects the view. Kind 3
 * is the geofence view's action button, which turns drawing on and off.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((GeoFenceView) target).enablePolygonDrawing(isChecked);
    }
}
