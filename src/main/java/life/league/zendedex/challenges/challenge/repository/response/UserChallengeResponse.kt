package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

/** The signed-in user's enrollment in a challenge. */
@JsonClass(generateAdapter = true)
data class UserChallengeResponse(
    val id: String? = null,
    val enrollmentStatus: String? = null,
    val progress: UserChallengeProgress? = null,
    val completedDate: String? = null,
)
