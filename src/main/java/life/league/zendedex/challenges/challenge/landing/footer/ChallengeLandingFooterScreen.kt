/*
 * Renders the footer of a challenge landing screen by picking one of several layouts from a footer
 * UI state. The stateful overload collects the view model's `uiState` in a lifecycle-aware way. It
 * also listens to the view model's one-shot events and turns a sign-up navigation event into a
 * `NavController` navigation. It then hands the current state to the stateless overload, which
 * switches on the state type. The completed, ended and sign-up-period-passed states each show a
 * tinted `Surface` with a title and a description. The sign-up state shows a primary button whose
 * click goes straight back to the caller's lambda.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController

import java.util.Date
import themebackground.themeBackground

import life.league.core.extension.navigateSafely
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.zendedex.challenges.components.UserRankCard
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.zendedex.challenges.utils.formatChallengeDate

/**
 * Stateful entry point. The default `controller` comes from the hosting view's `NavController`,
 * and `findNavController` throws when that view has no `NavController`. The sign-up click is not
 * sent to the view model here; navigation happens only when the view model emits an event.
 */
@Composable
internal fun ChallengeLandingFooterScreen(
    viewModel: ChallengeLandingFooterViewModel,
    modifier: Modifier = Modifier,
    controller: NavController = LocalView.current.findNavController(),
    onSignUpButtonClicked: () -> Unit
) {
    // Keying `remember` on `viewModel` re-reads `uiState` only when a different view model is
    // passed in. `collectAsStateWithLifecycle` collects only while the lifecycle is at least
    // `STARTED`.
    val state by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    // The collection coroutine starts once per view model. It is cancelled when the composable
    // leaves composition, and restarted if `viewModel` changes.
    LaunchedEffect(viewModel) {
        // `collect` suspends for the life of the effect and handles events one at a time, in
        // emission order.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeLandingFooterViewModel.Event.NavigateToSignUpFlow -> {
                    // The event fields are passed by position, so their order must match the
                    // parameter order of `challengeSignUpFlow`. Only `dataPoints` is taken from
                    // `wearablesData`.
                    controller.navigateSafely(
                        ChallengeLandingFragmentDirections.challengeSignUpFlow(
                            event.challengeId,
                            event.userChallengeId,
                            event.isTeamEnabled,
                            event.wearablesData.dataPoints,
                            event.challengeDetailsNavModel,
                            event.challengeType
                        )
                    )
                }
            }
        }
    }

    // The controller is not passed on, so the stateless overload depends only on the state and the
    // click lambda.
    ChallengeLandingFooterScreen(
        footerState = state,
        modifier = modifier,
        onSignUpButtonClicked = onSignUpButtonClicked
    )
}

/**
 * Stateless renderer. Each state branch draws at most one footer inside a `Box` aligned to
 * `TopStart`.
 */
@Composable
internal fun ChallengeLandingFooterScreen(
    footerState: ChallengeLandingFooterUiState,
    modifier: Modifier = Modifier,
    onSignUpButtonClicked: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (footerState) {
            is ChallengeLandingFooterUiState.ChallengeCompleted -> ChallengeCompletedFooter(
                completionDate = footerState.completedDate,
                formatDateContext = footerState.formatDateContext,
                modifier = Modifier.fillMaxWidth()
            )
            // `Empty` composes nothing, so the `Box` takes only the size its `modifier` gives it.
            ChallengeLandingFooterUiState.Empty -> Unit

            is ChallengeLandingFooterUiState.SignUpButton -> {
                // This is the only branch that adds `themeBackground` to its modifier.
                ChallengeSignUpButton(
                    modifier = Modifier.fillMaxWidth().themeBackground(),
                    onSignUpButtonClicked = onSignUpButtonClicked
                )
            }

            is ChallengeLandingFooterUiState.UserRank -> UserRankCard(
                userLeaderboardEntryState = footerState.userRank,
                modifier = Modifier.fillMaxWidth()
            )

            is ChallengeLandingFooterUiState.ChallengeEnded -> ChallengeEndedFooter(
                completionDate = footerState.completedDate,
                formatDateContext = footerState.formatDateContext,
                modifier = Modifier.fillMaxWidth()
            )

            // No modifier is passed here, but `SignUpPeriodPassedFooter` applies `fillMaxWidth`
            // itself, so it spans the full width like the other branches.
            ChallengeLandingFooterUiState.SignUpPeriodPassed -> {
                SignUpPeriodPassedFooter()
            }
        }
    }
}

/**
 * Success-tinted footer. It shows a title, a description containing the formatted completion date,
 * and an optional image. `completionDate` may be null and is passed unchanged to
 * `formatChallengeDate`.
 */
@Composable
private fun ChallengeCompletedFooter(
    completionDate: Date?,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = GenesisTheme.colors.success.backgroundSubdued
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the text column whatever width the image leaves. Long text
            // therefore wraps, and the image keeps its own size at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = stringResource(ZendeDexResources.string.challenge_completed_footer_title),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )

                // The formatted date string is the format argument of the description resource.
                GenesisText(
                    text = stringResource(
                        ZendeDexResources.string.challenge_completed_footer_description,
                        formatChallengeDate(completionDate, formatDateContext)
                    ),
                    style = GenesisTextStyle.SMALL
                )
            }

            // The image is drawn only when a completion drawable is configured. A null
            // `contentDescription` marks it as decorative for accessibility services.
            Challenges.drawables.challengeCompletionFooterImage?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Same layout as `ChallengeCompletedFooter`, but with warning colours and the "ended" strings. It
 * reuses the same completion image.
 */
@Composable
private fun ChallengeEndedFooter(
    completionDate: Date?,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = GenesisTheme.colors.warning.backgroundSubdued
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = stringResource(ZendeDexResources.string.challenge_ended_footer_title),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )

                GenesisText(
                    text = stringResource(
                        ZendeDexResources.string.challenge_ended_footer_description,
                        formatChallengeDate(completionDate, formatDateContext)
                    ),
                    style = GenesisTextStyle.SMALL
                )
            }

            // The ended footer also uses `challengeCompletionFooterImage`, so both footers change
            // if that drawable changes.
            Challenges.drawables.challengeCompletionFooterImage?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Warning-tinted footer with fixed text: it has no date and no image.
 */
@Composable
private fun SignUpPeriodPassedFooter(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = GenesisTheme.colors.warning.backgroundSubdued
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is no `weight` here because nothing else shares the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = stringResource(ZendeDexResources.string.challenge_period_passed_title),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )

                GenesisText(
                    text = stringResource(ZendeDexResources.string.challenge_period_passed_description),
                    style = GenesisTextStyle.SMALL
                )
            }
        }
    }
}

/**
 * Public primary button with the sign-up label. The click is forwarded unchanged to
 * `onSignUpButtonClicked`, and any width or background must come from the caller's `modifier`.
 */
@Composable
fun ChallengeSignUpButton(
    modifier: Modifier = Modifier,
    onSignUpButtonClicked: () -> Unit
) {
    GenesisButton(
        text = stringResource(ZendeDexResources.string.challenge_sign_up_cta_text),
        style = GenesisButtonStyle.PRIMARY,
        modifier = modifier,
        onClick = onSignUpButtonClicked
    )
}
