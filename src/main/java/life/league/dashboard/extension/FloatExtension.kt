/*
 * Formats a Float by the locale's number rules without grouping, so 1234.5 gives "1234,5" in a
 * German locale.
 */
package life.league.dashboard.extension

import java.text.NumberFormat
import java.util.Locale

fun Float.toLocalizedString(
    locale: Locale = Locale.getDefault(Locale.Category.FORMAT)
): String = NumberFormat
    .getNumberInstance(locale)
    .apply { isGroupingUsed = false }
    .format(this)
