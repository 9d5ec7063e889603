/*
 * Renders the challenge header in its loaded state from a fixed group-challenge model, with a
 * no-op header action. The model has an active status pill, the settings icon flag on, a team card
 * and a progress card. Its identifiers are empty strings, so nothing ties it to a stored
 * challenge. ChallengeLandingLambda10 passes this composable as its headerContent slot.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderScreen
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderUiModel
import life.league.zendedex.challenges.challenge.landing.header.ProgressCard
import life.league.zendedex.challenges.challenge.landing.header.TeamCard
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.utils.FormatDateContext

@Composable
fun ChallengeLandingLambda5() {
    // The created, start, end and completed dates all share one instant. The zone and locale
    // handed to FormatDateContext are fixed to UTC and US English, so the header gets the same
    // date inputs on every device.
    ChallengeLandingHeaderScreen(
        uiState = Loaded(
            value = ChallengeLandingHeaderUiModel(
                challengeId = "",
                orgId = "",
                title = "Preview Group Challenge Name",
                createdDate = Date(1690981788077),
                startDate = Date(1690981788077),
                endDate = Date(1690981788077),
                completedDate = Date(1690981788077),
                type = Challenge.Type.GROUP,
                isNotArchived = true,
                isReadyForPrizeAllocation = false,
                isReadyForWinnerAnnouncement = true,
                hasSettingsIcon = true,
                teamCard = TeamCard(
                    teamName = "Preview Team Name",
                    teamImageUrl = ""
                ),
                progressCard = ProgressCard(
                    currentProgressPercentage = 20f,
                    toGetValue = 2,
                    placeholderValue = 10
                ),
                imageUrl = null,
                statusType = ChallengeLandingHeaderStatusType.ActivePill,
                icon = "Eligible for 2024 Wellness & Rewards Program",
                formatDateContext = FormatDateContext(
                    zoneId = ZoneId.of("UTC"),
                    locale = Locale.US,
                )
            )
        ),
        onHeaderAction = { },
    )
}
