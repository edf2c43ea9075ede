// Stand-in for the map engine's BaseMarkerOptions (outside code, not served): the shared marker builder.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

public abstract class BaseMarkerOptions<U extends Marker, T extends BaseMarkerOptions<U, T>> {

    protected LatLng position;
    protected String snippet;
    protected String title;
    protected Icon icon;

    public T position(LatLng position) {
        this.position = position;
        return getThis();
    }

    public T snippet(String snippet) {
        this.snippet = snippet;
        return getThis();
    }

    public T title(String title) {
        this.title = title;
        return getThis();
    }

    public T icon(Icon icon) {
        this.icon = icon;
        return getThis();
    }

    public T setIcon(Icon icon) {
        return icon(icon);
    }

    public T setPosition(LatLng position) {
        return position(position);
    }

    public T setSnippet(String snippet) {
        return snippet(snippet);
    }

    public T setTitle(String title) {
        return title(title);
    }

    public abstract T getThis();

    public abstract U getMarker();
}
