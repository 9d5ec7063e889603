/*
 * Holds an amount with a currency code and an optional label; formatting divides the amount by 100
 * and passes the result to CurrencyUtil.
 */
package life.league.claims.data.models

import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlin.math.abs
import life.league.core.util.CurrencyUtil

@JsonClass(generateAdapter = true)
data class Amount(
    val amount: Double,
    val currencyCode: String,
    val label: String = "",
)

const val CURRENCY_DIVISOR = 100.0

fun Amount.toFormattedCurrency(locale: Locale, useNegativeSymbol: Boolean = false): String {
    // With useNegativeSymbol, both 1234.0 and -1234.0 yield -12.34.
    val adjustedAmount = (if (useNegativeSymbol) {
        -abs(amount)
    } else {
        amount
    }) / CURRENCY_DIVISOR

    return CurrencyUtil.formatCurrency(locale, adjustedAmount, currencyCode)
}
