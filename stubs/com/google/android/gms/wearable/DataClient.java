// Stand-in for com.google.android.gms.wearable.DataClient (play-services-wearable; not served by a
// registry): keeps each item put under its path and tells the registered listeners when it changed.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataClient {
    private final Map<String, DataItem> items = new LinkedHashMap<>();
    private final List<OnDataChangedListener> listeners = new ArrayList<>();

    DataClient() {
    }

    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEventBuffer);
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        boolean removed;
        synchronized (listeners) {
            removed = listeners.remove(listener);
        }
        return Tasks.forResult(removed);
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        DataItem item = new DataItem(request.getPath(), request.getDataMap());
        List<OnDataChangedListener> targets;
        synchronized (items) {
            DataItem old = items.put(item.getPath(), item);
            if (old != null && old.getDataMap().equals(item.getDataMap())) {
                return Tasks.forResult(item);
            }
        }
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        // Listeners run synchronously on the putting thread before the task is returned, whereas
        // the play-services DataClient delivers changes asynchronously.
        for (OnDataChangedListener listener : targets) {
            listener.onDataChanged(new DataEventBuffer(Collections.singletonList(item)));
        }
        return Tasks.forResult(item);
    }

    /** The item last put under the path, or null. */
    public DataItem getDataItem(String path) {
        // The play-services getDataItem takes a Uri and answers with a Task, while this reads the
        // map directly.
        synchronized (items) {
            return items.get(path);
        }
    }
}
