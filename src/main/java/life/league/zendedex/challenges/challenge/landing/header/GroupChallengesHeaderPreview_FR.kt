/*
 * Declares seven French-locale Compose previews under the "Challenges" group, one for each
 * group-challenge sign-up or progress state named in its label. Every preview takes a GDSTheme
 * from ThemePreviewProvider, so the tooling renders it once for each theme that provider yields.
 * Each preview then wraps its content in GenesisTheme with that theme.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS = 1690981788077L

/**
 * Like every preview in this file, this one is excluded from generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Sign Up Period Started - French"
)
@Composable
fun SignUpPeriodStartedUserNotJoined_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // GenesisTheme applies the provider-supplied theme to everything composed inside this block.
    GenesisTheme(theme = theme) {
    }
}

/**
 * The "fr" locale makes the preview resolve French resources, while the name sets the label it
 * shows within the Challenges group.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Sign Up Period Not Started - French"
)
@Composable
fun SignUpPeriodNotStartedPreview_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Joined - French"
)
@Composable
fun SignUpPeriodStartedOrEndedUserJoined_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Sign Up Period Passed - French"
)
@Composable
fun SignUpPeriodPassedUserNotJoined_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Ended - French"
)
@Composable
fun ChallengeEndedUserNotCompletedAllActivities_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Completed - French"
)
@Composable
fun ChallengeCompleteUserCompletedAllActivities_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * This is the last of the seven previews, and it follows the same locale, group and theme pattern
 * as the others.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    locale = "fr",
    group = "Challenges",
    name = "Group Challenge Active - French"
)
@Composable
fun ChallengeActiveUserJoined_FR(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}
