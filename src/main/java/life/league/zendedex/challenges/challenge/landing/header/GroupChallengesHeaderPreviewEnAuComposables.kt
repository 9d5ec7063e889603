/*
 * Renders the same seven header status scenarios as the default preview set, but with an explicit
 * English-Australia locale. Each internal function passes ChallengeHeaderPreview three things: a
 * scenario label, a ChallengeLandingHeaderStatusType case, and a Locale built from the English
 * language code and the country AU. Unlike the default set, these use a bare @Preview with no name
 * and no dark-mode annotation. Nothing is shared between the functions, and each one builds its
 * own Locale.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import java.util.Locale

/**
 * Suppresses the function-count rule, since there is one preview per status case.
 */
@Suppress("TooManyFunctions")
object GroupChallengesHeaderPreviewEnAuComposables {
    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview1() {
        ChallengeHeaderPreview(
            header = "Sign Up Period Has Not Started",
            mode = ChallengeLandingHeaderStatusType.SignUpBeginsText,
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }

    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview2() {
        ChallengeHeaderPreview(
            header = "Sign-up period has started, user has not joined",
            mode = ChallengeLandingHeaderStatusType.SignUpByText,
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }


    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview3() {
        ChallengeHeaderPreview(
            header = "Sign-up period has passed, user has not joined",
            mode = ChallengeLandingHeaderStatusType.SignUpDatePassedText,
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }

    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview4() {
        ChallengeHeaderPreview(
            header = "Sign-up period has started (or sign-up period has ended), user has joined",
            mode = ChallengeLandingHeaderStatusType.JoinedPill,
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }

    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview5() {
        ChallengeHeaderPreview(
            header = "Challenge is active, user has joined",
            mode = ChallengeLandingHeaderStatusType.ActivePill,
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }

    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview6() {
        ChallengeHeaderPreview(
            header = "Challenge is complete, user has completed all activities",
            mode = ChallengeLandingHeaderStatusType.CompletedPill(
                date = Date(1_690_981_788_077),
            ),
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }

    @Preview
    @Composable
    internal fun GroupChallengesHeaderPreview7() {
        ChallengeHeaderPreview(
            header = "Challenge has ended, user has not completed all activities",
            mode = ChallengeLandingHeaderStatusType.EndedPill(
                date = Date(1_690_981_788_077),
            ),
            locale = Locale(Locale.ENGLISH.language, "AU"),
        )
    }
}
