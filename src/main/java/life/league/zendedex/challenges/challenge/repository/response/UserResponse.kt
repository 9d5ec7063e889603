package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

/** The user a leaderboard entry belongs to. */
@JsonClass(generateAdapter = true)
data class UserResponse(
    val id: String = "",
)
