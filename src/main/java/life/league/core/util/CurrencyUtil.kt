/*
 * Resolves currencies and formats money strings. Both formatting helpers resolve the currency
 * through getCurrency. The locale sets the number style, and the resolved currency sets the
 * symbol.
 */
package life.league.core.util

import kotlin.jvm.JvmStatic
import life.league.genesis.commons.extension.toPriceDisplayFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyUtil {
    const val US_DOLLAR = "USD"
    const val EURO_DOLLAR = "EUR"
    const val CANADIAN_DOLLAR = "CAD"

    @JvmStatic
    fun currencySymbol(locale: Locale, currencyString: String): String {
        return getCurrency(locale, currencyString).symbol
    }

    @JvmStatic
    fun formatCurrency(locale: Locale, amount: Double, currency: String): String {
        val currencyFormatter = NumberFormat.getCurrencyInstance(locale)
        currencyFormatter.currency = getCurrency(locale, currency)

        return currencyFormatter.format(amount)
    }

    @Suppress("DEPRECATION")
    fun getCurrency(locale: Locale, currencyString: String = ""): Currency {
        return when {
            currencyString.length == 3 -> Currency.getInstance(currencyString)

            locale.country?.isNotEmpty() == true -> Currency.getInstance(locale)

            else -> Currency.getInstance(Locale.US)
        }
    }

    fun getFormattedPriceText(
        value: String,
        currency: String,
        isStringValue: Boolean = true
    ): String {
        return if (isStringValue) {
            // Any default locale whose string contains "fr", such as fr_CA, puts the symbol after
            // the amount. With isStringValue false, the value is printed without
            // toPriceDisplayFormat.
            if (Locale.getDefault().toString().contains("fr")) {
                "${value.toPriceDisplayFormat()}$ $currency"
            } else {
                "$${value.toPriceDisplayFormat()} $currency"
            }
        } else {
            if (Locale.getDefault().toString().contains("fr")) {
                "$value $ $currency"
            } else {
                "$${value} $currency"
            }
        }
    }
}
