/*
 * Describes the challenge settings JSON, where a missing showFeedItems means true, and maps it to
 * ChallengeSettings as showActivity.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings

@JsonClass(generateAdapter = true)
data class ChallengeSettingsResponse(
    val showFeedItems: Boolean = true,
)

fun ChallengeSettingsResponse.toChallengeSettings(): ChallengeSettings =
    ChallengeSettings(
        showActivity = showFeedItems,
    )
