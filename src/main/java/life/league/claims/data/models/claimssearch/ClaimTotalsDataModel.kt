/*
 * Claim totals for JSON: a required charged amount and an optional owed amount that defaults to
 * null.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass
import life.league.claims.data.models.Amount

@JsonClass(generateAdapter = true)
data class ClaimTotalsDataModel(
    val charged: Amount,
    val owed: Amount? = null,
)
