// Stand-in for the map engine's InvalidLatLngBoundsException (outside code, not served).
package com.evtetro.sdk.maps.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {

    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
    }
}
