/*
 * Holds a page of highlights read from the JSON "data" array, plus its links; both fall back to
 * empty defaults when absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class HighlightsResponse(
    @Json(name = "data")
    val highlightsList: List<HighlightResponse> = listOf(),
    val links: JsonApiLinks = JsonApiLinks()
)
