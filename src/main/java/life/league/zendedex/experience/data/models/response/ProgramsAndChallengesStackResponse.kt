/*
 * Holds one stack entry with id, type and product identifier, read from the "product_identifier"
 * key, and attributes defaulting to a no-argument ProgramsAndChallengesStackAttributes().
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesStackResponse(
    val id: String,
    val type: String,
    @Json(name = "product_identifier")
    val productIdentifier: String,
    val attributes: ProgramsAndChallengesStackAttributes = ProgramsAndChallengesStackAttributes(),
)
