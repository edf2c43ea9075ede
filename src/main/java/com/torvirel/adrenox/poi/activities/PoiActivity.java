package com.torvirel.adrenox.poi.activities;

/**
 * The map view of the POI list ("show on map" in PoiListActivity). It shows the same list type
 * ("type" extra) as markers, reading the dealers or outlets PoiApiClient holds, so it reuses
 * PoiMarkerActivity as it is.
 */
public class PoiActivity extends PoiMarkerActivity {
}
