/*
 * Holds EUR, CAD and USD amounts keyed by currency code in JSON, each defaulting to 0.0 when
 * absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amounts(
    @Json(name = "EUR") var eurAmount: Double = 0.0,
    @Json(name = "CAD") var cadAmount: Double = 0.0,
    @Json(name = "USD") var usdAmount: Double = 0.0
)
