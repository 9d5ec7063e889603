/*
 * Renders the challenge landing footer in Android Studio previews for several fixture states and
 * locales. Each function wraps the footer in GenesisTheme and a ConstraintLayout, then passes a
 * copy of ChallengeFixture.DEFAULT_CHALLENGE_STATE with a few fields overridden. The theme
 * parameter comes from ThemePreviewProvider, so each preview is drawn once for every theme that
 * provider yields. The previews share no state, since each one builds its own copy of the fixture.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The same coverage-exclusion annotation sits on all eight preview functions in this file.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Sign Up Footer", group = "Challenges")
fun ChallengeSignUpFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme is applied outside the layout so the footer is drawn under whichever theme the
    // preview parameter supplies for this rendering.
    GenesisTheme(
        theme = theme,
    ) {
        // The footer gets a ConstraintLayout as its parent here, and the same parent is used in
        // every preview below.
        ConstraintLayout {
            // copy keeps every fixture field except the two set here, so this state is both
            // completed by the user and past the entry condition.
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Ended Footer", group = "Challenges")
fun ChallengeEndedFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            // Passes the same two overrides as the sign-up preview; only the preview name differs.
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Completed Footer", group = "Challenges")
fun ChallengeCompletedFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            // Again the same completed and entry-condition overrides, shown under the completed
            // name.
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

/**
 * With locale "fr" the preview resolves string resources for French, so translated footer text is
 * checked against the same state as the ended preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Ended Footer - French", group = "Challenges", locale = "fr")
fun ChallengeEndedFooterPreview_FR(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

/**
 * Spanish counterpart of the ended preview, using locale "es" and identical overrides.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Ended Footer - Spanish", group = "Challenges", locale = "es")
fun ChallengeEndedFooterPreview_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

/**
 * With locale "en-AU" the preview resolves resources for the Australian English region, falling
 * back to the default English resources where no regional ones exist.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Ended Footer - Australian English", group = "Challenges", locale = "en-AU")
fun ChallengeEndedFooterPreview_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge Sign Up Date Passed Footer", group = "Challenges")
fun ChallengeSignUpDatePassedFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            // Only isSignUpClosed is overridden; the completion and entry-condition flags keep
            // their fixture defaults.
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    isSignUpClosed = true,
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Challenge User Rank Footer", group = "Challenges")
fun ChallengeUserRankFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        ConstraintLayout {
            // Adds standings with an empty leaderboard but a userRank of 2, so the footer receives
            // a rank without any leaderboard entries to list.
            ChallengePreviewLandingFooter(
                challengeState = ChallengeFixture.DEFAULT_CHALLENGE_STATE.copy(
                    hasBeenCompletedByUser = true,
                    hasUserCompletedEntryCondition = true,
                    rankingStandings = RankingStandings(
                        leaderboard = listOf(),
                        userRank = 2,
                    ),
                ),
            )
        }
    }
}
