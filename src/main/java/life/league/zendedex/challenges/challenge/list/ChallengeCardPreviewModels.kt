/*
 * Builds preview cards from full Challenge objects, each dated relative to one fixed instant so
 * the previews render the same on every run. A private helper fills every Challenge field with
 * fixed or empty values, derives the dates from day offsets, and wraps the result in a card model.
 * The public values each call it once for a type and status pair.
 */
package life.league.zendedex.challenges.challenge.list

import java.time.ZoneId
import java.util.Date
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge

/**
 * Written for the view-all previews, which name these cards and nothing declares them: one card
 * for each enrollment state (invited: enrollment open; past and completed: closed and ended;
 * ongoing: running) of a group and of a solo challenge, on fixed dates.
 */
internal object ChallengeCardPreviewModels {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private const val DAY = 24L * 60 * 60 * 1000
    private const val NOW = 1690981788077L

    /**
     * Offsets are in days from NOW; enrollment opens seven days before the start and closes at the
     * end. For startDay 3 and endDay 30, enrollment runs from day −4 to day 30, so it is open at
     * NOW.
     */
    private fun card(id: String, type: Challenge.Type, status: Challenge.Status, startDay: Int, endDay: Int) =
        Challenge(
            id = id, title = "Step Challenge $id", description = null, descriptionRichText = null,
            startDate = Date(NOW + startDay * DAY), endDate = Date(NOW + endDay * DAY),
            startEnroll = Date(NOW + (startDay - 7) * DAY), endEnroll = Date(NOW + endDay * DAY),
            prize = null, prizeRichText = null, headerImageUrl = "", headerImageAlt = null,
            rules = null, rulesRichText = null, details = null, detailsRichText = null,
            status = status, maxTeamSize = 5, team = null, dataPoints = null, type = type,
            totalActivities = 4, bannerText = null, achievementImage = null,
            userZoneId = ZoneId.of("UTC")
        ).let {
            // The card repeats the challenge's id, header image and title, and always reports four
            // activities.
            ChallengeCardUiModel(
                id = it.id, image = it.headerImageUrl, name = it.title, challengeType = type,
                challenge = it, isChallengesWellnessAndRewardsEnabled = true, numOfActivities = 4
            )
        }

    val invitedGroupChallenge = card("1", Challenge.Type.GROUP, Challenge.Status.UPCOMING, 3, 30)
    val pastGroupChallenge = card("2", Challenge.Type.GROUP, Challenge.Status.CLOSED, -60, -30)
    val ongoingGroupChallenge = card("3", Challenge.Type.GROUP, Challenge.Status.ACTIVE, -3, 27)
    val completedGroupChallenge = card("4", Challenge.Type.GROUP, Challenge.Status.CLOSED, -40, -10)
    val invitedSoloListChallenge = card("5", Challenge.Type.SOLO, Challenge.Status.UPCOMING, 3, 30)
    val pastSoloListChallenge = card("6", Challenge.Type.SOLO, Challenge.Status.CLOSED, -60, -30)
    val ongoingSoloListChallenge = card("7", Challenge.Type.SOLO, Challenge.Status.ACTIVE, -3, 27)
    val completedSoloListChallenge = card("8", Challenge.Type.SOLO, Challenge.Status.CLOSED, -40, -10)
}
