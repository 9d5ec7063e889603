/*
 * Renders each GroupChallengesHeaderUiState variant as a Compose preview inside GenesisTheme, all
 * with a Spanish locale and grouped under Challenges. Every preview takes its theme from
 * ThemePreviewProvider, so the tool draws it once for each theme that provider yields. All
 * previews share one fixed millisecond value for the start date and read the end date from the
 * current clock, so only the end date text can change between renders.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.time.LocalDateTime
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fixed epoch-millisecond input for every start date, converted through formatToSignUpStartDate on
 * a Long. Because it never changes, the start text stays the same from one render to the next,
 * unlike the end dates built from LocalDateTime.now().
 */
private const val DATE_MILLISECONDS = 1690981788077L

/**
 * Setting locale to es makes the preview resolve string resources from Spanish values where they
 * exist.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "es",
    group = "Challenges",
    name = "Group Challenge Sign Up Period Not Started - Spanish"
)
@Composable
fun SignUpPeriodNotStartedPreview_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // GenesisTheme wraps the header so it draws with the theme the provider passed in.
    GenesisTheme(theme) {
        // The state object is built first and ComposePreview is then called on it, so what appears
        // is whatever that state's own preview composable draws from these fields.
        GroupChallengesHeaderUiState.SignUpPeriodNotStarted(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate()
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", locale = "es", name = "Group Challenge Sign Up Period Started - Spanish")
@Composable
fun SignUpPeriodStartedUserNotJoined_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Only this state and SignUpPeriodPassedUserNotJoined take numberOfParticipants, both
        // given 49 here.
        GroupChallengesHeaderUiState.SignUpPeriodStartedUserNotJoined(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate(),
            numberOfParticipants = 49
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", locale = "es", name = "Group Challenge Sign Up Period Passed - Spanish")
@Composable
fun SignUpPeriodPassedUserNotJoined_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GroupChallengesHeaderUiState.SignUpPeriodPassedUserNotJoined(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate(),
            numberOfParticipants = 49
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", locale = "es", name = "Group Challenge Joined - Spanish")
@Composable
fun SignUpPeriodStartedOrEndedUserJoined_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GroupChallengesHeaderUiState.UserJoined(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate()
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(locale = "es", group = "Challenges", name = "Group Challenge Active - Spanish")
@Composable
fun ChallengeActiveUserJoined_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GroupChallengesHeaderUiState.UserJoined(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate()
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(locale = "es", group = "Challenges", name = "Group Challenge Ended - Spanish")
@Composable
fun ChallengeEndedUserNotCompletedAllActivities_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GroupChallengesHeaderUiState.UserNotCompletedAllActivities(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate()
        ).ComposePreview()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(locale = "es", group = "Challenges", name = "Group Challenge Completed - Spanish")
@Composable
fun ChallengeCompleteUserCompletedAllActivities_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GroupChallengesHeaderUiState.UserCompletedAllActivities(
            signUpStartDate = DATE_MILLISECONDS.formatToSignUpStartDate(),
            signUpEndDate = LocalDateTime.now().formatToSignUpEndDate()
        ).ComposePreview()
    }
}
