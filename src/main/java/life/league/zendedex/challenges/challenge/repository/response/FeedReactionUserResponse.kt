/*
 * One reacting user's profile, where each string defaults to empty when the JSON omits it.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class FeedReactionUserResponse(
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = ""
)
