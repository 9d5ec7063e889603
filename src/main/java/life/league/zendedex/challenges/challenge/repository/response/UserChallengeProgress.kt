/*
 * Holds a user's completed activity count, which may be null.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChallengeProgress(
    val completedActivities: Int?,
)
