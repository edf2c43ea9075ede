// Stand-in for com.google.android.gms.wearable.DataEventBuffer (play-services-wearable; not served
// by a registry): the items that changed.
package com.google.android.gms.wearable;

import java.util.List;

public class DataEventBuffer {
    private final List<DataItem> items;

    DataEventBuffer(List<DataItem> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public DataItem get(int index) {
        return items.get(index);
    }
}
