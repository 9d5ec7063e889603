/*
 * Holds a feed reaction body: an id that falls back to its declared default when absent, plus a
 * reaction type and an operation type.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-feed-item-reaction")
data class FeedReactionRequest(
  val id: String = "",
  val reactionType: String,
  val operationType: String
)
