package com.torvirel.adrenox.tollchargeassist.model;

/**
 * Extra details of a bill or validation (no caller reads them).
 */
public class AdditionalInfo {
}
