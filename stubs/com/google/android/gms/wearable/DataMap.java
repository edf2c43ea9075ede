// Stand-in for com.google.android.gms.wearable.DataMap (play-services-wearable; not served by a
// registry).
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

public class DataMap {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public String getString(String key) {
        return strings.get(key);
    }

    /** Same entries: the data layer reports a put only when it changes what the path holds. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DataMap && strings.equals(((DataMap) other).strings);
    }

    @Override
    public int hashCode() {
        return strings.hashCode();
    }
}
