/*
 * Holds one balance line within a category: a title, an eyebrow and three Money amounts, with an
 * empty string or Money() standing in for any missing key.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "paid_amount") val paidAmount: Money = Money(),
    @Json(name = "remaining_amount") val remainingAmount: Money = Money(),
    @Json(name = "limit") val limit: Money = Money(),
    @Json(name = "eyebrow") val eyebrow: String = "",
)
