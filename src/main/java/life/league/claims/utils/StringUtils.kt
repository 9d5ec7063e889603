/*
 * Formats dates in UTC as an abbreviated month, a two-digit day and a year, and renames the claim
 * types institutional and oral to medical and dental.
 */
package life.league.claims.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun Date.toClaimsDate(
    locale: Locale,
): String {
    val format = SimpleDateFormat("MMM dd, yyyy", locale)
    // UTC makes the printed day independent of the device time zone.
    format.timeZone = TimeZone.getTimeZone("UTC")
    val formattedTime = format.format(this)
    return formattedTime
}

internal fun String.toFHIRType(): String = when (this) {
    "institutional" -> "medical"
    "oral" -> "dental"
    else -> this
}
