/*
 * Holds shared string constants: expense category names, names such as ExpenseDate and
 * EmiDuration, a relative document path and MIME type strings.
 */
package com.torvirel.adrenox.expensemanagement.utils

object ExpenseConstants {
    const val SERVICE = "Service"
    const val TOLL = "Toll"
    const val CHARGING = "Charging"
    const val EMI = "EMI"
    const val OTHERS = "Others"
    const val EXPENSE_CATEGORY = "ExpenseCategory"
    const val EXPENSE_LOCATION = "ExpenseLocation"
    const val EXPENSE_RECEIPTS = "ExpenseReceipts"
    const val EXPENSE_DATE = "ExpenseDate"
    const val EXPENSE_AMOUNT = "ExpenseAmount"
    const val EXPENSE_TYPE = "ExpenseType"
    /**
     * lat, lon, startDate and hasUpdate are lower-case, unlike the rest, so anything matching them
     * must use this exact spelling.
     */
    const val EXPENSE_LAT = "lat"
    const val EXPENSE_LON = "lon"
    const val END_DATE = "EndDate"
    const val START_DATE = "startDate"
    const val EMI_DURATION = "EmiDuration"
    const val EXPENSE_ID = "ExpenseId"
    /**
     * A relative path ending in a slash, with no scheme or host.
     */
    const val EXPENSE_ATTACHMENT_URL = "com/V1/documentwallet/document/read/"
    /**
     * Despite the EXTENSION names, these hold MIME types, and both image/jpeg and image/jpg are
     * listed.
     */
    const val PNG_EXTENSION = "image/png"
    const val JPEG_IMAGE_EXTENSION = "image/jpeg"
    const val JPG_IMAGE_EXTENSION = "image/jpg"
    const val PDF_EXTENSION = "application/pdf"
    const val CURRENT_MONTH_DATA = "CurrentMonthData"
    const val MAX_YEAR = "MaxYear"
    const val CURRENT_YEAR_DATA = "CurrentYearData"
    const val EXPENSE_BITMAP = "BitMapImage"
    const val HAS_UPDATE = "hasUpdate"
}
