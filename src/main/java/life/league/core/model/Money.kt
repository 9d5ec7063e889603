/*
 * Holds an amount, a dollar figure and a currency. It is read from JSON keys M, F and C, and it
 * can pass through a Parcel.
 */
package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Money(
    @Json(name = "M")
    val amountWithCoins: Int = 0,
    @Json(name = "F")
    val dollarAmount: Int = 0,
    @Json(name = "C")
    val currency: String = ""
) : Parcelable {
    /**
     * Divides by 100.0, so an amountWithCoins of 250 gives 2.5.
     */
    val doubleAmount: Double
        get() = amountWithCoins.div(100.0)
}

fun MoneyJsonApi.toMoney(): Money = Money(amountWithCoins, dollarAmount, currency)
