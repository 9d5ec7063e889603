/*
 * Checks that a month/day/year string is a real calendar date no older than six months.
 */
@file:JvmName("DateExtensionKt")

package com.tellarel.thirdparty.capability.highmark.tobacco.utils

import java.time.DateTimeException
import java.time.LocalDate

fun String.isValidDate(): Boolean {
    if (isEmpty()) {
        return false
    }
    // Expected format: MM/dd/yyyy
    val splitDate = split("/")
    if (splitDate.size != 3) {
        return false
    }
    // The parts map to month, day and year in that order. A non-numeric part returns false. Values
    // out of range, such as month 13 or day 30 in February, throw and are caught below.
    val currentDate = try {
        LocalDate.of(
            splitDate[2].toIntOrNull() ?: return false,
            splitDate[0].toIntOrNull() ?: return false,
            splitDate[1].toIntOrNull() ?: return false
        )
    } catch (e: DateTimeException) {
        return false
    }
    // A date exactly six months back is rejected, and any future date passes.
    val minDate = LocalDate.now().minusMonths(6).plusDays(1)
    return !currentDate.isBefore(minDate)
}
