// Stand-in for the map engine's style Source (outside code, not served).
package com.evtetro.sdk.maps.style.sources;

public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
