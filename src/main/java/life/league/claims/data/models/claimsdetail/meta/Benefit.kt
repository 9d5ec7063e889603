/*
 * Holds an optional benefit id, serialized to and from JSON by Moshi.
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Benefit(
    val id: String?
)
