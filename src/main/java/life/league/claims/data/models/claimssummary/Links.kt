/*
 * Moshi model holding a required self link string from JSON.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    val self: String
)
