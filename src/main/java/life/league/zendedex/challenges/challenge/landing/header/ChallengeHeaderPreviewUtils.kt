/*
 * Builds the challenge landing header screen from a fixed sample model, where callers can change
 * only the title, status and locale. The model is wrapped in Loaded, so the screen gets a finished
 * value instead of a pending state, and every date in it comes from one constant.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.repository.models.Challenge.Type.GROUP
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds shared by every sample date, so the start, end, board and credit dates are
 * all equal and the output does not change with the current time.
 */
private const val DATE_MILLISECONDS = 1690981788077
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeHeaderPreview(
    title: String,
    status: ChallengeLandingHeaderStatusType,
    locale: Locale? = Locale.US
) {
    // No theme is applied here, so the caller's composition supplies it. The locale may be null
    // and is passed as-is into FormatDateContext together with a fixed UTC zone.
    ChallengeLandingHeaderScreen(
        uiStateValue = Loaded(
            value =
            ChallengeLandingHeaderUiModel(
                id = "",
                url = "",
                title = title,
                startDate = Date(DATE_MILLISECONDS),
                endDate = Date(DATE_MILLISECONDS),
                boardStartDate = Date(DATE_MILLISECONDS),
                boardEndDate = Date(DATE_MILLISECONDS),
                type = GROUP,
                showPreviousWinnersButton = false,
                showAvailableRewardsAccordion = false,
                isFeaturedSoloChallenge = true,
                true,
                gemRewardLabel = null,
                wellnessRewardLabel = null,
                creditAccrualDate = Date(DATE_MILLISECONDS),
                status = status,
                eligibilityText = "Eligible for 2024 Wellness and Rewards",
                formatDateContext =
                FormatDateContext(
                    zoneId = ZoneId.of("UTC"),
                    locale = locale
                )
            )
        ),
        navigateToPreviousWinners = {},
    )
}
