package com.torvirel.adrenox.findmycar.maps.traffic;

/**
 * Marker used by synthetic accessor constructors.
 */
public abstract class SyntheticConstructorTag {}
