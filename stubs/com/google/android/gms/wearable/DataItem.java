// Stand-in for com.google.android.gms.wearable.DataItem (play-services-wearable; not served by a
// registry): what was put, under its path.
package com.google.android.gms.wearable;

public class DataItem {
    private final String path;
    private final DataMap dataMap;

    DataItem(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    public String getPath() {
        return path;
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
