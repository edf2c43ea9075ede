package com.weldazo.services.api.directions.legacy.model;

/**
 * Where an advice of the legacy route answer applies; no caller reads its fields.
 */
public class Point {
}
