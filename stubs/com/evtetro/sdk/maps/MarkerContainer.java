// Stand-in for the map engine's MarkerContainer (outside code, not served): the map's markers among
// the shared annotations; their icons go to the icon manager, and each marker's touch-area shift is
// kept by id.
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Annotation;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MarkerContainer {

    private final NativeMapView nativeMapView;
    private final LongSparseArray<Annotation> annotations;
    private final IconManager iconManager;
    private final LongSparseArray<LatLng> touchAreaShifts;

    public MarkerContainer(NativeMapView nativeMapView, LongSparseArray<Annotation> annotations, IconManager iconManager,
                           LongSparseArray<LatLng> touchAreaShifts) {
        this.nativeMapView = nativeMapView;
        this.annotations = annotations;
        this.iconManager = iconManager;
        this.touchAreaShifts = touchAreaShifts;
    }

    public void add(long id, Marker marker) {
        iconManager.loadIcon(marker.getIcon());
        annotations.put(id, marker);
    }

    public void remove(long id) {
        annotations.remove(id);
        touchAreaShifts.remove(id);
    }

    public List<Marker> obtainAll() {
        List<Marker> markers = new ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            if (annotations.valueAt(i) instanceof Marker) {
                markers.add((Marker) annotations.valueAt(i));
            }
        }
        return markers;
    }
}
