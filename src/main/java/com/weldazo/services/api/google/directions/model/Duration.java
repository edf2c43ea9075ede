package com.weldazo.services.api.google.directions.model;

/**
 * A leg's duration in the legacy directions answer; no caller reads its fields.
 */
public class Duration {
}
