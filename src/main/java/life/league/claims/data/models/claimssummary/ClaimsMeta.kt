/*
 * Wraps the list of filters that a claims response carries in meta.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsMeta(
    val filters: List<ClaimsFilter>
)
