/*
 * Shows a challenge's activity history for one activity type, built on a Compose MVI store.
 * ActivityHistoryScreen shows an error screen when the type is null. Otherwise it shows a top app
 * bar above ViewAllActivitiesBody. The body dispatches a load action to the store, then crossfades
 * between a spinner, the loaded list and a retry error, following the state's dataState.
 * ActivityHistoryContent draws the loaded rows, and any action from an activity row goes back to
 * the same store, whose side effects handle loading and opening details.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivityItemContent
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.zendedex.challenges.challenge.landing.activities.state.OpenActivityDetailsSideEffect
import life.league.zendedex.challenges.challenge.landing.activities.view.ChallengeActivityView
import life.league.zendedex.challenges.challenge.landing.activities.view.ChallengesActivityDateView
import life.league.zendedex.challenges.challenge.landing.activities.view.ChallengesActivityEmptyStateView
import life.league.zendedex.challenges.challenge.landing.activityhistory.state.ActivityHistorySideEffect
import life.league.zendedex.challenges.challenge.landing.activityhistory.state.ActivityHistoryStateReducer
import life.league.zendedex.challenges.challenge.landing.activityhistory.state.ActivityHistoryViewState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws every row at once inside a scrolling Column rather than a lazy list, so a long history
 * composes all of its items up front.
 */
@Composable
private fun ActivityHistoryContent(
    list: List<ActivitiesSectionItem>,
    onAction: (ChallengeLandingActivitiesViewAction) -> Unit,
    historyHeading: String?
) {
    // Modifiers after verticalScroll apply to the scrolled content, so the horizontal padding
    // insets the rows inside the scroll area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("activity history screen content")
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = GenesisTheme.spacing.one)
    ) {
        // The heading comes from the view state rather than the list, and it is left out entirely
        // when it is null, as in the preview.
        historyHeading?.let {
            GenesisHeadingText(
                modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
                text = it,
                style = GenesisHeadingTextStyle.X_LARGE
            )
        }
        // The outer column gets collection semantics from the whole list, and each child gets its
        // index from forEachIndexed. Date and empty-state rows are therefore counted as positions
        // too. For example, the preview's first activity row reports index 1.
        Column(modifier = Modifier.semantics { columnCollectionInfo(list) }) {
            list.forEachIndexed { index, item ->
                Column(
                    modifier = Modifier.semantics { columnCollectionItemInfo(index) }
                ) {
                    // Only three item kinds are drawn. Any other kind produces an empty Column
                    // that still keeps its index in the collection semantics.
                    when (item) {
                        is ActivitiesSectionItem.ActivityItem -> {
                            // Only activity rows receive onAction, so taps on them are the one
                            // path from the list back to the store.
                            ChallengeActivityView(
                                item = item,
                                onViewAction = onAction,
                                activityCompletedIcon = Challenges.drawables.completedActivityIcon
                            )
                        }

                        is ActivitiesSectionItem.EmptyStateItem -> {
                            ChallengesActivityEmptyStateView(
                                item = item
                            )
                        }

                        is ActivitiesSectionItem.DateItem -> {
                            ChallengesActivityDateView(
                                item = item
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Entry point that takes the route's arguments. A null NavController is allowed, and then the back
 * arrow does nothing.
 */
@Composable
fun ActivityHistoryScreen(
    controller: NavController?,
    challengeId: String,
    challengesActivityType: ChallengesActivityType?,
    modifier: Modifier = Modifier
) {
    // Without an activity type there is nothing to request, so this error screen has no retry
    // button.
    if (challengesActivityType == null) {
        ErrorScreen(
            modifier = Modifier,
            imageResId = R.drawable.ic_error_rubiks_unthemed
        )
    } else {
        Column(modifier = modifier) {
            GenesisTopAppBar(
                title = {
                    GenesisText(
                        text = stringResource(id = challengesActivityType.title),
                        style = GenesisTextStyle.BASE_EMPHASIZED
                    )
                },
                navigationOnClick = {
                    controller?.navigateUp()
                }
            )

            // No store is passed here, so the body builds its own with
            // rememberActivityHistoryStore.
            ViewAllActivitiesBody(
                controller = controller,
                challengeId = challengeId,
                challengesActivityType = challengesActivityType
            )
        }
    }
}

/**
 * Preview that renders only the content with static rows and no heading, so it needs no store,
 * Koin or network.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityHistoryContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityHistoryContent(
            list = getActivitiesHistoryPreviewData(),
            onAction = {},
            historyHeading = null
        )
    }
}

/**
 * The store parameter defaults to a remembered MVIStore, and a caller can pass another Store in
 * its place. Both the initial load and the retry send the same LoadActivitiesHistoryData action
 * built from challengeId and the type's value.
 */
@Composable
fun ViewAllActivitiesBody(
    controller: NavController?,
    challengeId: String,
    challengesActivityType: ChallengesActivityType,
    store: Store<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> = rememberActivityHistoryStore(controller = controller)
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not collected while the screen is stopped.
    val viewState = store.state.collectAsStateWithLifecycle().value

    // Keyed on Unit, this effect runs when the body enters composition and is not restarted by
    // recomposition. After that, a new load comes only from the retry button.
    LaunchedEffect(Unit) {
        store.dispatch(
            ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData(
                challengeId,
                challengesActivityType.value
            )
        )
    }
    // Crossfade animates when dataState changes. Uninitialized is drawn like Loading, so the
    // spinner also covers the moment before the first dispatch is reduced.
    Crossfade(targetState = viewState.dataState) { observable ->
        when (observable) {
            is Uninitialized, is Loading -> {
                GenesisCenteredIntermittentProgressBar(
                    modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)
                )
            }

            is Loaded ->
                ActivityHistoryContent(
                    list = observable.data,
                    onAction = {
                        store.dispatch(it)
                    },
                    historyHeading = viewState.historyHeading
                )

            is Failed -> {
                // Retrying sends the same action as the initial effect, so the reducer and side
                // effect go through the same load path again.
                ErrorScreen(
                    modifier = Modifier,
                    imageResId = R.drawable.ic_error_rubiks_unthemed,
                    buttonText = stringResource(id = R.string.genesis_try_again),
                    onRetry = {
                        store.dispatch(
                            ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData(
                                challengeId,
                                challengesActivityType.value
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * Sample rows in the order the list expects: each date header is followed by its activities. The
 * first activity shows partial progress (3,124 of 7000 steps at 70f), and the rest are marked
 * completed.
 */
private fun getActivitiesHistoryPreviewData() = listOf(
    ActivitiesSectionItem.DateItem(
        title = "November 5, 2023",
    ),
    ActivitiesSectionItem.ActivityItem(
        deeplink = "",
        formattedDate = "",
        title = "Walk 7000 Steps",
        content = ActivityItemContent(
            currentText = "3,124",
            suffixValue = "7000",
            suffixResId = life.league.devicescontract.R.string.devices_steps
        ),
        progressPercentage = 70f
    ),
    ActivitiesSectionItem.DateItem(
        title = "November 6, 2023",
    ),
    ActivitiesSectionItem.ActivityItem(
        deeplink = "",
        formattedDate = "",
        title = "Step It Up",
        isCompleted = true
    ),
    ActivitiesSectionItem.ActivityItem(
        deeplink = "",
        formattedDate = "",
        title = "Step It Up 2",
        isCompleted = true
    ),
    ActivitiesSectionItem.DateItem(
        title = "November 7, 2023",
    ),
    ActivitiesSectionItem.ActivityItem(
        deeplink = "",
        formattedDate = "",
        title = "Make a Sugar Swap (Group challenge)",
        isCompleted = true
    ),
)

/**
 * Builds the screen's MVIStore. The reducer turns actions into ActivityHistoryViewState, and two
 * side effects do the outside work. ActivityHistorySideEffect loads data with use cases resolved
 * from the Challenges Koin container. OpenActivityDetailsSideEffect handles navigation through the
 * controller.
 */
@Composable
private fun rememberActivityHistoryStore(controller: NavController?): Store<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> {
    // This scope is tied to the composition, so the store's coroutines are cancelled when the body
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Built on the first composition only; later compositions reuse it
    val store = remember { MVIStore(
        coroutineScope = coroutineScope,
        initialState = ActivityHistoryViewState(),
        reducer = ActivityHistoryStateReducer(),
        sideEffects = listOf(
            ActivityHistorySideEffect(
                fetchChallengeActivities = Challenges.configuration.koinApplication.koin.get(),
                getUserChallenge = Challenges.configuration.koinApplication.koin.get(),
                fetchUserTimeZoneUseCase = Challenges.configuration.koinApplication.koin.get()
            ),
            OpenActivityDetailsSideEffect(controller)
        )
    ) }
    // The same store instance is returned on every recomposition, so state collected above
    // survives recomposition but not leaving composition.
    return store
}
