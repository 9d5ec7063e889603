/*
 * Renders ChallengeLandingHeaderScreen with a fixed, already-loaded group challenge model, so the
 * header can be seen without fetching data. The model marks the user as joined and inside a team
 * challenge. It supplies a team card and a group progress card, leaves the solo card null, and
 * shows the active pill. Dates are formatted in UTC with the US locale, so the text does not
 * change with the device's zone.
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
 * All four dates use the same instant. The progress figures agree: 2 of 10 activities gives the
 * 20.0f passed as percentComplete.
 */
@Composable
@Suppress("FunctionName")
private fun ChallengeLandingHeaderPreview1() {
    // The model is wrapped in Loaded to give the screen a finished state, and the empty team-card
    // click handler does nothing when tapped.
    ChallengeLandingHeaderScreen(
        state = Loaded(
            ChallengeLandingHeaderUiModel(
                imageConvertURL = "",
                challengePath = "",
                name = "Preview Group Challenge Name",
                startDate = Date(1690981788077),
                endDate = Date(1690981788077),
                signupBeginsDate = Date(1690981788077),
                signupByDate = Date(1690981788077),
                type = Challenge.Type.GROUP,
                hasJoined = true,
                hasRewards = false,
                isInside = true,
                isForTeam = true,
                teamCard = TeamCard(
                    teamName = "Preview Team Name",
                    imageUrl = ""
                ),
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
