/*
 * Cleans typed numeric text so it keeps only digits and at most one decimal separator for the
 * given locale symbols, and turns an all-zero entry into a single zero.
 */
package life.league.dashboard.presentation.utils

import java.text.DecimalFormatSymbols

class DecimalFormatter(
    symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
) {

    private val decimalSeparator: Char = symbols.decimalSeparator

    fun cleanup(input: String): String {
        return when {
            input.matches(Regex("\\D")) -> ""
            input.matches(Regex("0+")) -> "0"
            else -> {
                val builder = StringBuilder()
                var hasDecimalSeparator = false
                input.forEach { char ->
                    when {
                        char.isDigit() -> builder.append(char)
                        // The separator is kept only once and only after a digit, so with '.' as
                        // the separator "1.2.3" becomes "1.23" and ".5" becomes "5".
                        char == decimalSeparator && !hasDecimalSeparator && builder.isNotEmpty() -> {
                            builder.append(char)
                            hasDecimalSeparator = true
                        }
                    }
                }
                builder.toString()
            }
        }
    }
}
