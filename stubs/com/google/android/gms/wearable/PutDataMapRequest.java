// Stand-in for com.google.android.gms.wearable.PutDataMapRequest (play-services-wearable; not
// served by a registry).
package com.google.android.gms.wearable;

public class PutDataMapRequest {
    private final String path;
    private final DataMap dataMap = new DataMap();

    private PutDataMapRequest(String path) {
        this.path = path;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    public PutDataRequest asPutDataRequest() {
        // Shares the live map, whereas play-services snapshots it into the request.
        return new PutDataRequest(path, dataMap);
    }
}
