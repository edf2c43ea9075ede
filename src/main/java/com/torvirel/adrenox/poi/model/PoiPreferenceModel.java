/*
 * Declares an empty model type with no declared fields or methods.
 */
package com.torvirel.adrenox.poi.model;

public class PoiPreferenceModel {
}
