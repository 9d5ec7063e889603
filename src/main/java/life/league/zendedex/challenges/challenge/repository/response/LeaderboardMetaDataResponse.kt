/*
 * Holds leaderboard header data; each missing field defaults to zero or an empty string.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardMetaDataResponse(
    val totalParticipants: Int = 0,
    val headerText: String = "",
    val tooltipText: String = ""
)
