/*
 * Team details read from JSON. Strings default to empty, counts to 0, and the nested objects and
 * userId, read from the "user" key, to null.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDetailsResponse(
    val avatarUrl: String = "",
    val maxMembers: Int = 0,
    val memberCount: Int = 0,
    val name: String = "",
    val id: String = "",
    val type: String = "",
    val challenge: ChallengeResponse? = null,
    val userChallenge: UserChallengeResponse? = null,
    @field:Json(name = "user") val userId: String? = null,
)
