package life.league.core.extension

import java.text.DecimalFormat

// Extension function to format a String with commas for thousands separators
fun String.formatWithComma(): String {
    // Throws NumberFormatException for non-integers such as "12.5"; "1234567" gives "1,234,567"
    // with default-locale separators.
    return "%,d".format(this.toLong())
}

// Extension function to format an Int with commas for thousands separators
fun Int.formatWithComma(): String {
    return "%,d".format(this)
}

// Extension function to format a Long with commas for thousands separators
fun Long.formatWithComma(): String {
    return "%,d".format(this)
}

// Extension function to format a Double as currency
fun Double.formatWithComma(): String {
    // Zero and negatives give "0.00"; 1234.5 gives "1,234.50".
    return if (this > 0) {
        DecimalFormat("#,##0.00").format(this)
    } else {
        "0.00"
    }
}

// Extension function to display currency with a specific symbol
fun String.formatCurrency(currency: String): String {
    // Only "EUR" swaps "$" for "€".
    return if (currency == "EUR") this.replace("$", "€") else this
}
