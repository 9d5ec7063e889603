package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import life.league.core.R as coreR
import life.league.core.util.CurrencyUtil
import life.league.core.util.StringProvider

@JsonClass(generateAdapter = true)
@Parcelize
data class Pricing(
    @Json(name = "total_price")
    val totalPrice: Money = Money(),
    @Json(name = "out_of_pocket")
    val outOfPocket: Money = Money(),
) : Parcelable {

    fun formatPrice(
        includeCurrency: Boolean,
        stringProvider: StringProvider,
    ): String {
        // Positivity is checked on amountWithCoins, and the text shown is that amount with two
        // decimals (4999 shows 49.99). A zero or negative total shows the "varies" string instead.
        return if (totalPrice.amountWithCoins > 0) {
            if (includeCurrency) {
                CurrencyUtil.getFormattedPriceText(
                    totalPrice.doubleAmount.toString(),
                    totalPrice.currency,
                    true
                )
            } else {
                // This branch differs from the one above only in the currency argument.
                CurrencyUtil.getFormattedPriceText(
                    totalPrice.doubleAmount.toString(),
                    "",
                    true
                )
            }
        } else {
            stringProvider.getString(coreR.string.core_pricing_varies)
        }
    }
}
