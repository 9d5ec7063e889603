@file:JvmName("DateExtensionKt")

package com.tellarel.thirdparty.capability.highmark.tobacco.utils

import java.time.LocalDate

fun String.isValidDate(): Boolean {
    if (isEmpty()) {
        return false
    }
    // Expected format: MM/dd/yyyy
    val splitDate = split("/")
    val currentDate = LocalDate.of(
        splitDate[2].toInt(),
        splitDate[0].toInt(),
        splitDate[1].toInt()
    )
    // Earliest accepted date is six months ago plus one day; future dates also pass.
    val minDate = LocalDate.now().minusMonths(6).plusDays(1)
    return !currentDate.isBefore(minDate)
}
