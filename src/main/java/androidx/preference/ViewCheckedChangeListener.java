package androidx.preference;

import android.widget.CompoundButton;

import com.evtetro.sdk.geofence.ui.views.GeoFenceView;

/**
 * Checked-change listener of the app's views (the app's own code, not preference's); kind picks
 * the target. Kind 3: the geofence view's action button switches polygon drawing on and off.
 */
public final class ViewCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ViewCheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((GeoFenceView) target).enablePolygonDrawing(isChecked);
    }
}
