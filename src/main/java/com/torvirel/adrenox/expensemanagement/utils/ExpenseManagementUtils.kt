package com.torvirel.adrenox.expensemanagement.utils

import android.annotation.SuppressLint
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object ExpenseManagementUtils {
    /**
     * At most two decimals with no trailing zeros, so 1536 bytes prints "1.5 KB".
     */
    private val fileSizeFormat = DecimalFormat("#.##")

    private fun formatFileSize(file: File): String {
        if (!file.isFile)
            throw IllegalArgumentException("Expected a file")

        val length = file.length().toDouble()
        val size: String
        // Thresholds are strict: exactly 1024 bytes shows as "1024 B" and 1048576 bytes as "1024
        // KB"; 1572864 bytes gives "1.5 MB".
        size = if (length > 1024 * 1024) {
            "${fileSizeFormat.format(length / (1024 * 1024))} MB"
        } else if (length > 1024) {
            "${fileSizeFormat.format(length / 1024)} KB"
        } else {
            "${fileSizeFormat.format(length)} B"
        }

        return size
    }

    /**
     * Returns null for a null path, a missing path or any failure, including a directory, which
     * makes formatFileSize throw.
     */
    fun checkFileSize(imgPath: String?): String? {
        return try {
            if (imgPath != null) {
                val file = File(imgPath)

                if (file.exists()) {
                    formatFileSize(file)
                } else null
            } else null
        } catch (ex: Exception) {
            null
        }
    }

    fun emiDurationDisplay(inputDateString: String): String? {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // An unparseable string throws a ParseException here, unlike the sibling formatters, which
        // catch it and return null.
        val date = inputDateFormat.parse(inputDateString)
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        return date?.let { outputDateFormat.format(it) }
    }

    fun getFormattedDate(dateString: String): String? {
        return try {
            // Both patterns use the default locale and time zone, so month names and AM/PM markers
            // follow the device settings.
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = inputDateFormat.parse(dateString)

            val outputDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
            date?.let { outputDateFormat.format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFormattedDateOthers(dateString: String): String? {
        return try {
            // Reverses getFormattedDate, so the input must match that method's output, e.g. "05
            // Aug 2024 10:00 AM" becomes "2024-08-05T10:00:00".
            val inputDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
            val date = inputDateFormat.parse(dateString)
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            date?.let { outputDateFormat.format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Month abbreviations array
    private val monthAbbreviations = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun",
        "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    )

    // Function to get the formatted date
    fun getFormattedDateEmi(dayOfEmi: Int?, dateString: String): String {
        // Split the input string to get month and year
        val parts = dateString.split(" ")
        // Expects "MMM yyyy" such as "Aug 2024"; with no space, parts[1] throws
        // IndexOutOfBoundsException.
        val monthAbbreviation = parts[0]  // The month abbreviation (e.g., "Aug")
        val year = parts[1]  // The year (e.g., "2024")

        // Find the index of the month abbreviation and convert it to a two-digit format
        val monthIndex = monthAbbreviations.indexOf(monthAbbreviation) + 1
        // An unknown abbreviation gives indexOf -1, so the month becomes "00" rather than failing.
        // Day 5 with "Aug 2024" yields "2024-08-05T10:00:00".
        val formattedMonth =
            if (monthIndex < 10) "0$monthIndex" else monthIndex.toString()  // Ensure it has a leading zero if needed

        // Format the day of the month
        val formattedDay =
            if (dayOfEmi!! < 10) "0$dayOfEmi" else dayOfEmi.toString()  // Ensure it has a leading zero if needed

        // Fixed time
        val fixedTime = "10:00:00"

        // Construct the final formatted date string
        return "$year-$formattedMonth-${formattedDay}T$fixedTime"
    }


    fun getFormattedEmiMonth(dateString: String): String? {
        return try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = inputDateFormat.parse(dateString)
            val outputDateFormat =
                SimpleDateFormat("dd-MMM yyyy")  // Adjusting the pattern to "dd-MMM yyyy"
            date?.let { outputDateFormat.format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Function to get the previous or next month's first and last date
     * @param dateString current active month and year
     * @param isPrevious if "true" then calculate previous month's first and last date
     * if "false" then calculate next month's first and last date
     */
    fun getMonthFirstAndLastDate(
        dateString: String?,
        isPrevious: Boolean
    ): Pair<String, String> {
        // Parse the input date
        val date = LocalDate.parse(
            dateString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
        )

        // Get the first and last day of the previous month if isPrevious is true
        val targetMonth = if (isPrevious) date.minusMonths(1) else date.plusMonths(1)
        // Adding or subtracting a month clamps the day, but only the month is used afterwards, so
        // "2024-03-31" with isPrevious gives ("2024-02-01", "2024-02-29").
        val firstDay = targetMonth.with(TemporalAdjusters.firstDayOfMonth())
        val lastDay = targetMonth.with(TemporalAdjusters.lastDayOfMonth())

        // Format to the required string format
        val outputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        return Pair(firstDay.format(outputFormat), lastDay.format(outputFormat))
    }

    // Function to parse date and return full month name and year
    fun getFullMonthName(dateString: String): String {
        // Parse the dateString into a LocalDate
        val date = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        // Format to full month name and year
        return date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
    }

    // Function to check if the date is in the current month
    fun isCurrentMonth(dateString: String): Boolean {
        // Parse the date string into a LocalDate object
        val date = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Get today's date
        val today = LocalDate.now()

        // Check if the year and month match for the current date
        return date.year == today.year && date.month == today.month
    }

}
