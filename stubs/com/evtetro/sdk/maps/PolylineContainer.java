// Stand-in for the map engine's PolylineContainer (outside code, not served): the map's polylines among the shared annotations.
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Annotation;

public class PolylineContainer {

    protected final NativeMapView nativeMapView;
    protected final LongSparseArray<Annotation> annotations;

    public PolylineContainer(NativeMapView nativeMapView, LongSparseArray<Annotation> annotations) {
        this.nativeMapView = nativeMapView;
        this.annotations = annotations;
    }

    /** The map's annotations of this kind. */
    public java.util.List<com.evtetro.sdk.maps.annotations.Polyline> obtainAll() {
        java.util.List<com.evtetro.sdk.maps.annotations.Polyline> all = new java.util.ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            Annotation annotation = annotations.valueAt(i);
            if (annotation instanceof com.evtetro.sdk.maps.annotations.Polyline) {
                all.add((com.evtetro.sdk.maps.annotations.Polyline) annotation);
            }
        }
        return all;
    }

    public void add(long id, com.evtetro.sdk.maps.annotations.Polyline annotation) {
        // Only puts the polyline into the shared array; nothing is sent to the native map here,
        // unlike the engine, which also adds it there to be drawn.
        annotations.put(id, annotation);
    }

    public void remove(long id) {
        annotations.remove(id);
    }
}
