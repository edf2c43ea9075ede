// Stand-in for the map engine's IconManager (outside code, not served): the marker icons added to the
// native map, kept by id, and the largest icon size (which widens the markers' touch area).
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.annotations.Icon;

import java.util.HashMap;
import java.util.Map;

public class IconManager {

    private final NativeMapView nativeMapView;
    private final Map<String, Icon> icons = new HashMap<>();
    private int highestIconWidth;
    private int highestIconHeight;

    public IconManager(NativeMapView nativeMapView) {
        this.nativeMapView = nativeMapView;
    }

    public void loadIcon(Icon icon) {
        if (icon == null || icon.getBitmap() == null) {
            return;
        }
        icons.put(icon.getId(), icon);
        highestIconWidth = Math.max(highestIconWidth, icon.getBitmap().getWidth());
        highestIconHeight = Math.max(highestIconHeight, icon.getBitmap().getHeight());
    }

    public int getHighestIconWidth() {
        return highestIconWidth;
    }

    public int getHighestIconHeight() {
        return highestIconHeight;
    }
}
