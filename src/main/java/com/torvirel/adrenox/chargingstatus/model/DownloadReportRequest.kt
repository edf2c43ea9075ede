/*
 * Carries the date range, email address and share flag for a report download request.
 */
package com.torvirel.adrenox.chargingstatus.model

data class DownloadReportRequest (
    val emailId:String,
    val endDate:String,
    val shareReport:Boolean,
    val startDate:String
)
