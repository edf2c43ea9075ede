// Stand-in for the map engine's EvtetroMapOptions (outside code, not served): options a map view is made with.
package com.evtetro.sdk.maps;

import android.content.Context;

public class EvtetroMapOptions {

    private boolean textureMode;

    public static EvtetroMapOptions createFromAttributes(Context context) {
        return new EvtetroMapOptions();
    }

    public EvtetroMapOptions textureMode(boolean textureMode) {
        this.textureMode = textureMode;
        return this;
    }

    public boolean getTextureMode() {
        return textureMode;
    }
}
