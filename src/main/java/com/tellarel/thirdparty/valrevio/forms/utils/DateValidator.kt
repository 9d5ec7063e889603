/*
 * Checks that an eight-digit month-day-year string, such as "07041990", is a real calendar date no
 * later than today and in year 1890 or after.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.Locale

object DateValidator {

    /**
     * STRICT resolution rejects impossible dates such as "02302000".
     */
    internal val dateFormatter = DateTimeFormatter
            .ofPattern("MMdduuuu", Locale.US)
            .withResolverStyle(ResolverStyle.STRICT)

    fun isValid(dateStr: String) = try {
        dateFormatter.parse(dateStr)
        val localDate = LocalDate.parse(dateStr, dateFormatter)
        val currentDate = LocalDate.now()
        !localDate.isAfter(currentDate) && localDate.year >= 1890
    } catch (e: DateTimeParseException) {
        false
    }

}
