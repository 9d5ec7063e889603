/*
 * Pairs family and individual spend figures, mapped to JSON keys family and individual, each
 * defaulting to a new LiveBalanceSpendType().
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBalanceNetwork(
    @Json(name = "family") val familySpend: LiveBalanceSpendType = LiveBalanceSpendType(),
    @Json(name = "individual") val individualSpend: LiveBalanceSpendType = LiveBalanceSpendType(),
)
