package com.evtetro.sdk.maps;

/**
 * A value that has a map position (see LocationExtension's toPoint).
 */
public interface PointConvertible {
}
