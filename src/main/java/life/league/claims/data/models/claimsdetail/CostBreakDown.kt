/*
 * Holds one cost entry; JSON key "code" fills costDescription, and label becomes an empty string
 * when absent.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CostBreakDown(
    @Json(name = "code")
    val costDescription: String,
    val amount: Double,
    val currencyCode: String,
    val label: String = "",
)
