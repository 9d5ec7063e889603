/*
 * Holds one team's leaderboard entry, parsed from JSON by Moshi.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these defaults for fields missing from the JSON, and reads the
 * nested team from the key challengeTeam.
 */
@JsonClass(generateAdapter = true)
data class TeamLeaderboardResponse(
    val id: String = "",
    val teamName: String = "",
    val teamNameInitial: String = "",
    val avatarUrl: String = "",
    val token: Long? = null,
    val rank: Int = 0,
    val rankingUnit: String = "",
    val score: Long = 0,
    @Json(name = "challengeTeam") val team: TeamDetailsResponse? = null,
)
