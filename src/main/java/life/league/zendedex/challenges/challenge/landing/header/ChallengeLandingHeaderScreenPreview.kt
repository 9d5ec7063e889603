/*
 * Renders the challenge landing header in two Compose previews, each drawn once for every theme
 * supplied by ThemePreviewProvider. Each preview wraps ChallengeLandingHeaderScreen in
 * GenesisTheme and passes it a Loaded header model. That model uses the same constant date, UTC
 * zone and US locale, so the output stays the same across runs and devices. The two models match
 * field for field except for the title and isFeaturedSoloChallenge, which is false in the group
 * preview and true in the solo one.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.challenge.repository.models.Challenge.Type.GROUP
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Fixed epoch milliseconds reused for every sample date in this file. It is declared again here
 * because the constant of the same name in the header preview utilities is private to that file.
 */
private const val DATE_MILLISECONDS = 1690981788077

/**
 * Listed under the Challenges group in the preview pane. Its model fills in both reward labels and
 * sets the previous winners flag to false.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Group Challenge Header",
    group = "Challenges"
)
@Composable
fun GroupChallengeHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The theme is applied inside each preview, unlike in the shared header preview helper, so
    // every theme from the provider produces its own rendering.
    GenesisTheme(theme) {
        // Status is fixed to Active, and both the gem and wellness reward labels are non-null, so
        // this preview covers reward text, which the shared helper leaves null.
        ChallengeLandingHeaderScreen(
            uiStateValue =
                Loaded(
                    value =
                        ChallengeLandingHeaderUiModel(
                            id = "",
                            url = "",
                            title = "This is a sample of a group challenge header",
                            startDate = Date(DATE_MILLISECONDS),
                            endDate = Date(DATE_MILLISECONDS),
                            boardStartDate = Date(DATE_MILLISECONDS),
                            boardEndDate = Date(DATE_MILLISECONDS),
                            type = GROUP,
                            showPreviousWinnersButton = false,
                            showAvailableRewardsAccordion = false,
                            isFeaturedSoloChallenge = false,
                            true,
                            gemRewardLabel = "1.5k Gems, 3 Bonus Days",
                            wellnessRewardLabel = "Extra 3 Days Wellness Credit",
                            creditAccrualDate = Date(DATE_MILLISECONDS),
                            status = ChallengeLandingHeaderStatusType.Active,
                            eligibilityText = "Eligible for 2024 Wellness and Rewards",
                            formatDateContext =
                                FormatDateContext(
                                    zoneId = ZoneId.of("UTC"),
                                    locale = Locale.US
                                )
                        )
                ),
            navigateToPreviousWinners = {},
        )
    }
}

/**
 * Same setup as the group preview. Only the title and isFeaturedSoloChallenge differ, and type is
 * still GROUP.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Solo Challenge Header",
    group = "Challenges"
)
@Composable
fun SoloChallengeHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapped in the same theme per provider entry, so the group and solo headers can be compared
    // under each theme.
    GenesisTheme(theme) {
        ChallengeLandingHeaderScreen(
            uiStateValue =
                Loaded(
                    value =
                        ChallengeLandingHeaderUiModel(
                            id = "",
                            url = "",
                            title = "This is a sample of a solo challenge header",
                            startDate = Date(DATE_MILLISECONDS),
                            endDate = Date(DATE_MILLISECONDS),
                            boardStartDate = Date(DATE_MILLISECONDS),
                            boardEndDate = Date(DATE_MILLISECONDS),
                            type = GROUP,
                            showPreviousWinnersButton = false,
                            showAvailableRewardsAccordion = false,
                            isFeaturedSoloChallenge = true,
                            true,
                            gemRewardLabel = "1.5k Gems, 3 Bonus Days",
                            wellnessRewardLabel = "Extra 3 Days Wellness Credit",
                            creditAccrualDate = Date(DATE_MILLISECONDS),
                            status = ChallengeLandingHeaderStatusType.Active,
                            eligibilityText = "Eligible for 2024 Wellness and Rewards",
                            formatDateContext =
                                FormatDateContext(
                                    zoneId = ZoneId.of("UTC"),
                                    locale = Locale.US
                                )
                        )
                ),
            navigateToPreviousWinners = {},
        )
    }
}
