/*
 * Renders Compose previews of the group challenge header in Australian English, one for each mix
 * of signup window, challenge state and join status. Every function wraps
 * GroupChallengesHeaderPreview in GenesisTheme, using a theme from ThemePreviewProvider through
 * @PreviewParameter, so each preview is drawn once for every theme that provider supplies. Every
 * signup time is the fixed DATE_MILLISECONDS moved by whole multiples of 30 days, which places
 * each window before or after that instant. The en-AU locale on each @Preview sets the locale the
 * header's resources resolve under.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fixed base instant in epoch milliseconds that every signup time in these previews is offset
 * from, so the inputs stay the same on every render.
 */
private const val DATE_MILLISECONDS = 1690981788077L

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Sign Up Period Not Started - Australian English",
    group = "Challenges",
    locale = "en-AU",
)
/**
 * Whole window lies after the base: start is base + 2,592,000,000 ms (1000 × 60 × 60 × 24 × 30,
 * i.e. 30 days) and the deadline is base + 5,184,000,000 ms (60 days). The L suffixes keep the
 * products in Long, which matters because 2,592,000,000 is larger than Int.MAX_VALUE
 * (2,147,483,647) and would overflow as Int.
 */
fun SignUpPeriodNotStartedPreview_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has not started
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS + (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS + (1000L * 60L * 60L * 24L * 30L * 2L)),
            challengeState = ChallengeState.NotStarted,
            userHasSignedUp = false,
            challengeEnded = false,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Sign Up Period Started - Australian English",
    group = "Challenges",
    locale = "en-AU",
)
/**
 * Window spans the base instant, opening 30 days before it and closing 30 days after, with the
 * challenge Running and the user not signed up.
 */
fun SignUpPeriodStartedUserNotJoined_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has started, but user has not joined
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS + (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Running,
            userHasSignedUp = false,
            challengeEnded = false,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Joined - Australian English", group = "Challenges",
    locale = "en-AU",
)
/**
 * Start and deadline are the same value, 30 days before the base, so the window has zero length
 * and lies in the past. The user is signed up and the challenge is still Running.
 */
fun SignUpPeriodStartedOrEndedUserJoined_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has passed and user has joined
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Running,
            userHasSignedUp = true,
            challengeEnded = false,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Sign Up Period Passed - Australian English", group = "Challenges",
    locale = "en-AU",
)
/**
 * Uses the same past window and Running state as the joined preview above, with userHasSignedUp
 * false, so the two differ only in the join flag.
 */
fun SignUpPeriodPassedUserNotJoined_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has passed, but user has not joined
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Running,
            userHasSignedUp = false,
            challengeEnded = false,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Active - Australian English",
    group = "Challenges",
    locale = "en-AU",
)
/**
 * Past window, Running state and signed-up user, with challengeEnded false, so the header gets
 * inputs for a challenge still in progress.
 */
fun ChallengeActiveUserJoined_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has passed, user has joined, but not completed all activities
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Running,
            userHasSignedUp = true,
            challengeEnded = false,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Ended - Australian English",
    group = "Challenges",
    locale = "en-AU",
)
/**
 * Ended state paired with challengeEnded true for a user who signed up during the past window.
 */
fun ChallengeEndedUserNotCompletedAllActivities_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has passed, user has joined, and not completed all activities
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Ended,
            userHasSignedUp = true,
            challengeEnded = true,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Group Challenge Completed - Australian English", group = "Challenges",
    locale = "en-AU",
)
/**
 * Differs from the Ended preview only in challengeState being Glory, so the pair shows how the
 * header tells those two states apart.
 */
fun ChallengeCompleteUserCompletedAllActivities_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Sign up period has passed, user has joined, and completed all activities
    GroupChallengesHeaderPreview(
        headerData = Data(
            signupStart = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            signupDeadline = (DATE_MILLISECONDS - (1000L * 60L * 60L * 24L * 30L)),
            challengeState = ChallengeState.Glory,
            userHasSignedUp = true,
            challengeEnded = true,
        ),
    )
}
