// Stand-in for the map engine's Annotation base (outside code, not served): an id given by the map it is on.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.EvtetroMap;

public abstract class Annotation implements Comparable<Annotation> {

    private long id = -1;
    protected EvtetroMap evtetroMap;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEvtetroMap(EvtetroMap evtetroMap) {
        this.evtetroMap = evtetroMap;
    }

    protected EvtetroMap getEvtetroMap() {
        return evtetroMap;
    }

    public void remove() {
        if (evtetroMap != null) {
            evtetroMap.removeAnnotation(this);
        }
    }

    @Override
    public int compareTo(Annotation annotation) {
        return Long.compare(annotation.getId(), id);
    }
}
