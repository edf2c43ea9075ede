package com.evtetro.sdk.services.api.event.catmaster.model;

/**
 * The traffic report categories answer. No caller in the app reads its fields.
 */
public class ReportMasterResponse {
}
