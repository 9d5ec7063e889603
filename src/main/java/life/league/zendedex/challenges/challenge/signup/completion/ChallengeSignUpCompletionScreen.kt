/*
 * Shows the last step of a challenge sign-up flow and turns view-model events into navigation. The
 * stateful overload collects the view model's state and passes it to a stateless overload,
 * together with the view model's callbacks. The stateless overload chooses a view for the Loaded,
 * Loading, Failed and Uninitialized states. Buttons only report clicks to the view model.
 * Navigation happens solely in a LaunchedEffect that collects the view model's event flow, so the
 * view model decides where the user goes after each click.
 */
package life.league.zendedex.challenges.challenge.signup.completion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import life.league.core.extension.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel.ChallengeSignUpCompletionEvent.FinishSignUp
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel.ChallengeSignUpCompletionEvent.NavigateToJourneyActivitiesTab
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel.ChallengeSignUpCompletionEvent.OnCreateOrJoinTeam
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.PromptActionScreen
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point. A null navController is allowed: FinishSignUp and OnCreateOrJoinTeam still
 * call onSignUpComplete but navigate nowhere, and the journey deeplink call receives the null as
 * it is.
 */
@Composable
fun ChallengeSignUpCompletionScreen(
    viewModel: ChallengeSignUpCompletionViewModel,
    navController: NavController?,
    navigationRouter: NavigationRouter,
    onSignUpComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying remember on the view model fetches the state flow once per view-model instance rather
    // than on every recomposition. Lifecycle-aware collection pauses while the lifecycle is below
    // STARTED, so no updates are processed while the screen is stopped.
    val state by remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle()

    // Close and view-details are read as function-typed properties of the view model, while the
    // other callbacks are method references. A retry after a failure maps to refresh.
    ChallengeSignUpCompletionScreen(
        state = state,
        onCloseIconClicked = viewModel.onCloseIconClicked,
        onViewChallengeDetailsButtonClicked = viewModel.onViewChallengeDetailsButtonClicked,
        onCreateOrJoinTeamClicked = viewModel::onCreateOrJoinTeamClicked,
        onTryAgainButtonClicked = viewModel::refresh,
        onGoToJourneyClicked = viewModel::onGoToJourneyClicked,
        onNotNowButtonClicked = viewModel::onNotNowButtonClicked,
        modifier = modifier,
    )

    // The effect is keyed on the view model, so collection starts once per instance and is
    // cancelled when this composable leaves composition. Events emitted while nothing is
    // collecting are not handled here.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is FinishSignUp -> {
                    // In both sign-up branches the completion callback runs before navigation
                    // starts, so the host learns of completion even if navigateSafely does
                    // nothing.
                    onSignUpComplete()
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
                }

                is OnCreateOrJoinTeam -> {
                    // The event carries the challenge details nav model, which is forwarded
                    // unchanged to the team search-or-create destination.
                    onSignUpComplete()
                    navController?.navigateSafely(
                        ChallengeSignUpFlowDirections.searchOrCreateTeam(event.challengeDetailsNavModel),
                    )
                }

                is NavigateToJourneyActivitiesTab -> {
                    // launchSingleTop prevents stacking a second copy of the destination if it is
                    // already on top. Popping the challenges graph inclusively removes the graph
                    // itself, so pressing back from the journey tab does not return to this flow.
                    val options = navOptions {
                        launchSingleTop = true
                        popUpTo(R.id.health_journey_challenges_nav_graph) {
                            inclusive = true
                        }
                    }
                    // The router resolves the journey deeplink and applies the options above,
                    // using the same possibly-null navController.
                    navigationRouter.navigateToDeeplink(
                        ZendeDexNavigation.HEALTH_JOURNEY,
                        navController,
                        options,
                    )
                }
            }
        }
    }
}

/**
 * Stateless overload that only renders the given state. This keeps it usable with a fixed State
 * and no view model.
 */
@Composable
fun ChallengeSignUpCompletionScreen(
    state: State<ChallengeSignUpCompletionUiState>,
    onCloseIconClicked: () -> Unit,
    onViewChallengeDetailsButtonClicked: () -> Unit,
    onCreateOrJoinTeamClicked: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    onGoToJourneyClicked: () -> Unit,
    onNotNowButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // For Loaded, state() unwraps the UI state. The caller's modifier is applied only in the
    // Loaded branch: the progress bar takes none, and the error screen always fills the maximum
    // size. Uninitialized draws nothing at all.
    when (state) {
        is Loaded ->
            ChallengeSignUpCompletionScreenLoadedContent(
                uiState = state(),
                onCloseIconClicked = onCloseIconClicked,
                onViewChallengeDetailsButtonClicked = onViewChallengeDetailsButtonClicked,
                onCreateOrJoinTeamClicked = onCreateOrJoinTeamClicked,
                onGoToJourneyClicked = onGoToJourneyClicked,
                onNotNowButtonClicked = onNotNowButtonClicked,
                modifier = modifier,
            )

        is Loading ->
            GenesisCenteredIntermittentProgressBar(
                color = GenesisTheme.colors.decorative.brandPrimaryDefault,
            )

        is Failed ->
            ErrorScreen(
                onTryAgainButtonClicked = onTryAgainButtonClicked,
                onCloseIconClicked = onCloseIconClicked,
                modifier = Modifier.fillMaxSize(),
            )

        is Uninitialized -> Unit
    }
}

/**
 * Renders the success prompt below a title-less top bar. The completionUi variant chooses the copy
 * and which two callbacks the prompt's buttons trigger.
 */
@Composable
fun ChallengeSignUpCompletionScreenLoadedContent(
    uiState: ChallengeSignUpCompletionUiState,
    onCloseIconClicked: () -> Unit,
    onViewChallengeDetailsButtonClicked: () -> Unit,
    onCreateOrJoinTeamClicked: () -> Unit,
    onGoToJourneyClicked: () -> Unit,
    onNotNowButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The title slot is an empty lambda, so only the navigation icon is shown, and it acts as
        // close.
        GenesisTopAppBar(
            title = { },
            modifier = Modifier.fillMaxWidth(),
            navigationOnClick = onCloseIconClicked,
        )
        // Only horizontal padding is applied. The prompt is pinned to the top-start corner.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        ) {
            // With a team, the primary button opens create-or-join-team and the secondary button
            // dismisses via not-now. Without a team, the primary button shows challenge details
            // and the secondary button goes to the journey. Both variants use the same image,
            // title and background colour.
            when (uiState.completionUi) {
                CompletionUi.WithTeam ->
                    PromptActionScreen(
                        imageDrawableId = Challenges.drawables.signUpSuccessfulImage,
                        remoteAvatarImage = null,
                        title = stringResource(id = R.string.challenge_sign_up_success_title),
                        message = stringResource(id = R.string.challenge_sign_up_success_team_description),
                        primaryButtonText = stringResource(id = R.string.challenge_clp_team_banner_button_text),
                        secondaryButtonText = stringResource(id = R.string.challenge_not_now),
                        onPrimaryButtonClick = onCreateOrJoinTeamClicked,
                        onSecondaryButtonClick = onNotNowButtonClicked,
                        backgroundColor = GenesisTheme.colors.decorative.brandPrimaryDefault,
                    )

                CompletionUi.WithoutTeam ->
                    PromptActionScreen(
                        imageDrawableId = Challenges.drawables.signUpSuccessfulImage,
                        remoteAvatarImage = null,
                        title = stringResource(id = R.string.challenge_sign_up_success_title),
                        message = stringResource(id = R.string.challenge_sign_up_success_description),
                        primaryButtonText = stringResource(id = R.string.challenge_view_challenge_details),
                        secondaryButtonText = stringResource(
                            id = R.string.challenge_sign_up_success_team_disabled_secondary_button_text,
                        ),
                        onPrimaryButtonClick = onViewChallengeDetailsButtonClicked,
                        onSecondaryButtonClick = onGoToJourneyClicked,
                        backgroundColor = GenesisTheme.colors.decorative.brandPrimaryDefault,
                    )
            }
        }
    }
}

/**
 * Preview of the with-team variant, rendered once per theme that ThemePreviewProvider supplies.
 * Every callback is a no-op.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Sign-Up Success With Team")
fun ChallengeSignUpCompletionScreenWithTeam(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) =
    GenesisTheme(theme = theme) {
        ChallengeSignUpCompletionScreenLoadedContent(
            uiState =
            ChallengeSignUpCompletionUiState(
                completionUi = CompletionUi.WithTeam,
            ),
            onCloseIconClicked = {},
            onViewChallengeDetailsButtonClicked = {},
            onCreateOrJoinTeamClicked = {},
            onGoToJourneyClicked = {},
            onNotNowButtonClicked = {},
        )
    }

/**
 * Preview of the without-team variant, using the same theme provider and no-op callbacks as the
 * with-team preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Sign-Up Success")
fun ChallengeSignUpCompletionScreenWithoutTeam(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) =
    GenesisTheme(theme = theme) {
        ChallengeSignUpCompletionScreenLoadedContent(
            uiState =
            ChallengeSignUpCompletionUiState(
                completionUi = CompletionUi.WithoutTeam,
            ),
            onCloseIconClicked = {},
            onViewChallengeDetailsButtonClicked = {},
            onCreateOrJoinTeamClicked = {},
            onGoToJourneyClicked = {},
            onNotNowButtonClicked = {},
        )
    }

/**
 * Failure view. It keeps the top bar so the user can still close the flow, and places the generic
 * error screen with its retry action below it.
 */
@Composable
private fun ErrorScreen(
    onTryAgainButtonClicked: () -> Unit,
    onCloseIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Unlike the loaded layout, this top bar gets no fillMaxWidth modifier.
        GenesisTopAppBar(
            title = { },
            navigationOnClick = onCloseIconClicked,
        )
        // The retry action is passed through unchanged. From the stateful screen it reaches the
        // view model's refresh.
        GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onTryAgainButtonClicked,
        )
    }
}
