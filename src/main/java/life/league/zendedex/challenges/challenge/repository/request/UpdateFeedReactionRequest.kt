/*
 * Wraps a feed reaction in a body whose only JSON key is data.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFeedReactionRequest(
    @field:Json(name = "data")
    val feedReactionRequest: FeedReactionRequest
)
