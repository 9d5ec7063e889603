/*
 * Moshi model for one leaderboard row, holding rank, score, display fields and a nested user.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

/**
 * Absent keys take the constructor defaults, so {} parses to empty strings, zeros, a null token
 * and an empty UserResponse.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLeaderboardEntryResponse(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
    val token: Long? = null,
    val avatarUrl: String = "",
    val rank: Int = 0,
    val rankingUnit: String = "",
    val score: Long = 0,
    val user: UserResponse = UserResponse(),
)
