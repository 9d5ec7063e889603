package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. dataPoints is read from the "dataFields" key. maxTeamSize is
 * non-null with no default, so parsing fails when that key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    val id: String?,
    val title: String?,
    val description: String?,
    val descriptionRichText: String?,
    val startDate: String?,
    val endDate: String?,
    val startEnroll: String?,
    val endEnroll: String?,
    val prize: String?,
    val prizeRichText: String?,
    val headerImageUrl: String?,
    val headerImageAlt: String?,
    val rules: String?,
    val rulesRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val status: String?,
    val userChallenge: UserChallengeResponse?,
    val maxTeamSize: Int,
    val challengeTeam: TeamDetailsResponse?,
    @Json(name = "dataFields") val dataPoints: List<String>?,
    val challengeType: String = "",
    val totalActivities: Int?,
    val bannerText: String?,
    val achievementImage: String?,
)
