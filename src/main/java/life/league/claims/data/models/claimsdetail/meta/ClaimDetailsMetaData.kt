/*
 * Groups optional benefit and eob data read from claim detail JSON.
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDetailsMetaData(
    val benefit: Benefit?,
    val eob: Eob?
)
