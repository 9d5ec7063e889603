/*
 * Renders the solo challenge header in four Compose previews. Each preview takes a theme from
 * ThemePreviewProvider, wraps the header in GenesisTheme and passes it a hand-built
 * SoloChallengeHeaderState. The states share their title, dates, counters, timer text and steps.
 * They differ only in actionType, percentage and showBackButton, so comparing the previews shows
 * how those fields change the header. Every callback is an empty lambda, so taps in a preview do
 * nothing.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fixed millisecond value used as both startDate and endDate in every preview, so each preview
 * shows the same dates and none depends on the current clock.
 */
private const val DATE_MILLISECONDS = 1690981788077
/**
 * Preview with no action type, the back button shown and zero progress; the theme parameter yields
 * one rendering for each theme the provider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Solo Challenge Available", group = "Challenges")
@Composable
fun AvailableToSignUpPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The four trailing empty lambdas fill the header's callback parameters by position, so
        // they must stay in the order that ChallengeHeader declares them.
        ChallengeHeader(
            state = SoloChallengeHeaderState(
                title = "Premium Challenge DUMMY",
                shortDescription = "This is a Premium challenge",
                description = "Super cool challenge",
                themeColor = 0xFF01AAFF,
                startDate = DATE_MILLISECONDS,
                endDate = DATE_MILLISECONDS,
                showShareChallengeButton = true,
                showBackButton = true,
                duration = 1,
                daysLeft = -1,
                daysValue = 24,
                daysLabel = "Days to go",
                numberOfPeople = 100,
                actionType = null,
                bannerUrl = "",
                percentage = 0.0,
                timerText = LocalizedString.DAYS,
                howItWorks = listOf("Do this", "Do that", "Do more"),
                challengeType = ChallengeType.SOLO
            ), {}, {}, {}, {}
        )
    }
}

/**
 * Same state as the first preview, except that actionType comes from ChallengeType.SOLO and
 * progress is 0.1; showBackButton is omitted, so its default applies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Solo Challenge User Joined", group = "Challenges")
@Composable
fun UserHasJoinedChallengePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeHeader(
            state = SoloChallengeHeaderState(
                title = "Premium Challenge DUMMY",
                shortDescription = "This is a Premium challenge",
                description = "Super cool challenge",
                themeColor = 0xFF01AAFF,
                startDate = DATE_MILLISECONDS,
                endDate = DATE_MILLISECONDS,
                showShareChallengeButton = true,
                actionType = ChallengeType.SOLO.challengeActionType,
                duration = 1,
                daysLeft = -1,
                daysValue = 24,
                daysLabel = "Days to go",
                numberOfPeople = 100,
                bannerUrl = "",
                percentage = 0.1,
                timerText = LocalizedString.DAYS,
                howItWorks = listOf("Do this", "Do that", "Do more"),
                challengeType = ChallengeType.SOLO
            ), {}, {}, {}, {}
        )
    }
}

/**
 * Differs from the joined preview only in percentage = 1.0, the highest progress value used in
 * these previews.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Solo Challenge Completed", group = "Challenges")
@Composable
fun UserCompletesChallengePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeHeader(
            state = SoloChallengeHeaderState(
                title = "Premium Challenge DUMMY",
                shortDescription = "This is a Premium challenge",
                description = "Super cool challenge",
                themeColor = 0xFF01AAFF,
                startDate = DATE_MILLISECONDS,
                endDate = DATE_MILLISECONDS,
                showShareChallengeButton = true,
                actionType = ChallengeType.SOLO.challengeActionType,
                duration = 1,
                daysLeft = -1,
                daysValue = 24,
                daysLabel = "Days to go",
                numberOfPeople = 100,
                bannerUrl = "",
                percentage = 1.0,
                timerText = LocalizedString.DAYS,
                howItWorks = listOf("Do this", "Do that", "Do more"),
                challengeType = ChallengeType.SOLO
            ), {}, {}, {}, {}
        )
    }
}

/**
 * Repeats the joined preview's state with progress back at 0.0, and passes every argument by name
 * so the callbacks need not follow declaration order.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Solo Challenge Ended", group = "Challenges")
@Composable
fun ChallengeEndsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // onMenuClicked takes one argument, which this preview ignores with an underscore;
        // Modifier is the plain companion with nothing applied.
        ChallengeHeader(
            modifier = Modifier,
            state = SoloChallengeHeaderState(
                title = "Premium Challenge DUMMY",
                shortDescription = "This is a Premium challenge",
                description = "Super cool challenge",
                themeColor = 0xFF01AAFF,
                startDate = DATE_MILLISECONDS,
                endDate = DATE_MILLISECONDS,
                showShareChallengeButton = true,
                actionType = ChallengeType.SOLO.challengeActionType,
                duration = 1,
                daysLeft = -1,
                daysValue = 24,
                daysLabel = "Days to go",
                numberOfPeople = 100,
                bannerUrl = "",
                percentage = 0.0,
                timerText = LocalizedString.DAYS,
                howItWorks = listOf("Do this", "Do that", "Do more"),
                challengeType = ChallengeType.SOLO
            ),
            onBackClicked = {},
            onParticipantsClicked = {},
            onMenuClicked = { _ -> },
            onShareClicked = {}
        )
    }
}
