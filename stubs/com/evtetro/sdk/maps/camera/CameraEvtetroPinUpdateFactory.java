// Stand-in for the map engine's CameraEvtetroPinUpdateFactory (outside code, not served): camera
// updates aimed at place pins. Pins are resolved through EvtetroPinHelper; when none resolves, the
// camera stays where it is.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.EvtetroPinHelper;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraEvtetroPinUpdateFactory {

    private CameraEvtetroPinUpdateFactory() {
    }

    private static List<LatLng> resolve(List<String> pins) {
        List<LatLng> positions = new ArrayList<>();
        for (String pin : pins) {
            LatLng position = pin == null ? null : EvtetroPinHelper.getInstance().positionOf(pin);
            if (position != null) {
                positions.add(position);
            }
        }
        return positions;
    }

    public static CameraUpdate newEvtetroPin(String evtetroPin) {
        return map -> {
            List<LatLng> positions = resolve(Collections.singletonList(evtetroPin));
            return positions.isEmpty() ? map.getCameraPosition()
                    : CameraUpdateFactory.newLatLng(positions.get(0)).getCameraPosition(map);
        };
    }

    public static CameraUpdate newEvtetroPinBounds(List<String> evtetroPins, int paddingLeft, int paddingTop,
                                                   int paddingRight, int paddingBottom) {
        return map -> {
            List<LatLng> positions = resolve(evtetroPins);
            if (positions.isEmpty()) {
                return map.getCameraPosition();
            }
            if (positions.size() == 1) {
                return CameraUpdateFactory.newLatLng(positions.get(0)).getCameraPosition(map);
            }
            LatLngBounds bounds = new LatLngBounds.Builder().includes(positions).build();
            return CameraUpdateFactory.newLatLngBounds(bounds, paddingLeft, paddingTop, paddingRight, paddingBottom)
                    .getCameraPosition(map);
        };
    }
}
