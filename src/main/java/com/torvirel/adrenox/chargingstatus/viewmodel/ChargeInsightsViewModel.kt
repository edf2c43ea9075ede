/*
 * Converts a displayed date range into start and end dates in dd/MM/yyyy form, then hands
 * charge-insight and eco-contribution fetches to ChargeInsightsRequest with those dates. Report
 * downloads go to ChargeInsightsRequest unchanged. Each result comes back through the listener the
 * caller passes in, not through state kept in this ViewModel.
 */
package com.torvirel.adrenox.chargingstatus.viewmodel

import androidx.lifecycle.ViewModel
import com.torvirel.adrenox.chargingstatus.callbacks.OnChargeInsightsResponseListener
import com.torvirel.adrenox.chargingstatus.callbacks.OnEcoContributionResponseListener
import com.torvirel.adrenox.chargingstatus.model.DownloadReportRequest
import com.torvirel.adrenox.chargingstatus.request.ChargeInsightsRequest
import com.torvirel.adrenox.common.interfaces.OnResponseListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ChargeInsightsViewModel: ViewModel() {

    /**
     * Parses one side of the range. For example, "05 Sep 24" is day 05, English short month and
     * two-digit year, and the year resolves to 2024.
     */
    private val inputFormatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.ENGLISH)
    private val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /**
     * Throws if the date text is not two dates joined by " - ", because convertDateRange parses
     * both sides before any request is made.
     */
    fun fetchChargeInsightsValues(onChargeInsightsResponseListener: OnChargeInsightsResponseListener, date: String) {
        val formattedDates = convertDateRange(date)
        ChargeInsightsRequest.fetchChargeInsightsValue(onChargeInsightsResponseListener, formattedDates.first, formattedDates.second)
    }

    fun fetchEcoContributionValues(onEcoContributionResponseListener: OnEcoContributionResponseListener, date: String) {
        val formattedDates = convertDateRange(date)
        ChargeInsightsRequest.fetchEcoContributionValues(onEcoContributionResponseListener, formattedDates.first, formattedDates.second)
    }

    fun downloadReport(
        onResponseListener: OnResponseListener,
        downloadReportRequest: DownloadReportRequest?
    ) {
        ChargeInsightsRequest.downloadReport(onResponseListener, downloadReportRequest)
    }

    fun canceldownloadReportAPi() {
        TODO("Not yet implemented")
    }

    /**
     * Example: "05 Sep 24 - 12 Sep 24" gives ("05/09/2024", "12/09/2024"). "Sept" is cut to "Sep"
     * because the MMM pattern only accepts the short form. A string with no " - " makes parts[1]
     * throw IndexOutOfBoundsException, and any text that does not match the pattern throws
     * DateTimeParseException.
     */
    private fun convertDateRange(dateRange: String): Pair<String, String> {
        val parts = dateRange.split(" - ").map { if (it.contains("Sept")) it.replace("Sept", "Sep") else it }

        val startDate = LocalDate.parse(parts[0], inputFormatter).format(outputFormatter)
        val endDate = LocalDate.parse(parts[1], inputFormatter).format(outputFormatter)

        return Pair(startDate, endDate)
    }
}
