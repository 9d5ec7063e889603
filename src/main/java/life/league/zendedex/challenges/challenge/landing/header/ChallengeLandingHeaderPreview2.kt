/*
 * Renders ChallengeLandingHeaderScreen with a fixed, loaded model for a solo challenge that the
 * user has joined, with the active pill. Because isForTeam is false, teamCard is null. A group
 * progress card is still given while soloCard stays null, so both card fields matter when you
 * change this preview.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.time.ZoneId
import java.util.Date
import java.util.Locale

import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.utils.FormatDateContext

/**
 * Dates share one instant. Formatting uses UTC and the US locale, so rendered dates stay the same
 * on any device.
 */
@Composable
@Suppress("FunctionName")
private fun ChallengeLandingHeaderPreview2() {
    // The progress values agree: 2 of 10 activities matches the 20.0f percentage.
    ChallengeLandingHeaderScreen(
        state = Loaded(
            ChallengeLandingHeaderUiModel(
                imageConvertURL = "",
                challengePath = "",
                name = "Preview Solo Challenge Name",
                startDate = Date(1690981788077),
                endDate = Date(1690981788077),
                signupBeginsDate = Date(1690981788077),
                signupByDate = Date(1690981788077),
                type = Challenge.Type.SOLO,
                hasJoined = true,
                hasRewards = false,
                isInside = true,
                isForTeam = false,
                teamCard = null,
                groupCard = ProgressCard(
                    completedActivities = 2,
                    totalActivities = 10,
                    percentComplete = 20.0f,
                ),
                soloCard = null,
                pill = ChallengeLandingHeaderStatusType.ActivePill,
                programMessage = "Eligible for 2024 Wellness & Rewards Program",
                formatContext = FormatDateContext(
                    defaultZoneId = ZoneId.of("UTC"),
                    locale = Locale.US
                )
            )
        ),
        onTeamCardClicked = {}
    )
}
