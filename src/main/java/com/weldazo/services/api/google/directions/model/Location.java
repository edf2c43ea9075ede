package com.weldazo.services.api.google.directions.model;

/**
 * A leg's location in the legacy directions answer; no caller reads its fields.
 */
public class Location {
}
