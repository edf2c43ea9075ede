/*
 * Empty type: Gson reading any JSON object into it ignores every key.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

public class PrognosisResponse {
}
