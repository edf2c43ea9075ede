/*
 * Declares the MaintenanceAlertHistoryLogsAdapter class, which has no body or members.
 */
package com.torvirel.adrenox.maintenancealert.adapter

class MaintenanceAlertHistoryLogsAdapter
