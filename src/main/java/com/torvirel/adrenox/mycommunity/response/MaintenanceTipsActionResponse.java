package com.torvirel.adrenox.mycommunity.response;

/**
 * Reply to a tip read/like update (no caller reads it).
 */
public class MaintenanceTipsActionResponse {
}
