/*
 * Parses a locale-formatted string into a Float, returning null after logging when parsing fails.
 */
package life.league.dashboard.extension

import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import life.league.core.util.Log

fun String.toLocalizedFloatOrNull(
    locale: Locale = Locale.getDefault(Locale.Category.FORMAT)
): Float? = try {
    // parse reads only a leading number, so "12abc" yields 12. The resulting Number is narrowed to
    // Float.
    NumberFormat.getNumberInstance(locale).parse(this)?.toFloat()
} catch (ex: ParseException) {
    Log.e("String.toFloatOrNull", "Unable to parse number: $this", ex)
    null
}
