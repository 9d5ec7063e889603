/*
 * Previews the challenge landing header in each of its status modes, with one composable per
 * ChallengeLandingHeaderStatusType case. Each function hands ChallengeHeaderPreview a readable
 * scenario label as header and a mode value. No locale is passed, so the helper's default applies.
 * The functions share no state, and the preview tooling can render them in any order.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date

/**
 * Silences the static-analysis limit on function count, because the object holds one function per
 * status case and grows with each new case.
 */
@Suppress("TooManyFunctions")
object GroupChallengesHeaderPreviewComposables {
    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview1() {
        ChallengeHeaderPreview(
            header = "Sign Up Period Has Not Started",
            mode = ChallengeLandingHeaderStatusType.SignUpBeginsText,
        )
    }

    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview2() {
        ChallengeHeaderPreview(
            header = "Sign-up period has started, user has not joined",
            mode = ChallengeLandingHeaderStatusType.SignUpByText,
        )
    }


    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview3() {
        ChallengeHeaderPreview(
            header = "Sign-up period has passed, user has not joined",
            mode = ChallengeLandingHeaderStatusType.SignUpDatePassedText,
        )
    }

    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview4() {
        ChallengeHeaderPreview(
            header = "Sign-up period has started (or sign-up period has ended), user has joined",
            mode = ChallengeLandingHeaderStatusType.JoinedPill,
        )
    }

    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview5() {
        ChallengeHeaderPreview(
            header = "Challenge is active, user has joined",
            mode = ChallengeLandingHeaderStatusType.ActivePill,
        )
    }

    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview6() {
        ChallengeHeaderPreview(
            header = "Challenge is complete, user has completed all activities",
            mode = ChallengeLandingHeaderStatusType.CompletedPill(
                date = Date(1_690_981_788_077),
            ),
        )
    }

    @Preview(name = "LLLanguage: en")
    @PreviewInDarkMode
    @Composable
    fun GroupChallengesHeaderPreview7() {
        ChallengeHeaderPreview(
            header = "Challenge has ended, user has not completed all activities",
            mode = ChallengeLandingHeaderStatusType.EndedPill(
                date = Date(1_690_981_788_077),
            ),
        )
    }
}
