/*
 * One feed reaction's id, type and user profiles, each empty by default.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedReactionResponse(
	val id: String = "",
	val reactionType: String = "",
	val userProfiles: List<FeedReactionUserResponse> = listOf(),
)
