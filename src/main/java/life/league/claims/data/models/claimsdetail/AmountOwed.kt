/*
 * Holds an owed total plus its breakdown list, which maps to the JSON key "lineItems".
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.claims.data.models.Amount

@JsonClass(generateAdapter = true)
data class AmountOwed(
    val total: Amount?,
    @Json(name = "lineItems") val costBreakDowns: List<CostBreakDown>?
)
