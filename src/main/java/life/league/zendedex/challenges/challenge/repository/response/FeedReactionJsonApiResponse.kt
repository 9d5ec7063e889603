/*
 * Wraps a FeedReactionResponse under the JSON key "data", defaulting to an empty reaction when
 * absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedReactionJsonApiResponse(
	@Json(name = "data")
	val feedReaction: FeedReactionResponse = FeedReactionResponse(),
)
