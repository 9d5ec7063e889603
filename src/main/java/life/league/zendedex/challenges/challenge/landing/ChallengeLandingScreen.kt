/*
 * Builds the challenge landing page in Jetpack Compose from a landing view model, four section
 * view models and a navigator. The stateful `ChallengeLandingScreen` collects the landing state,
 * forwards one-off events to a `ChallengeLandingEventCollector`, and wires view-model methods into
 * the stateless overload as callbacks and composable slots. The stateless overload switches on the
 * challenge-details load state. When the details are loaded, it lays out a top bar, a scrolling
 * list and a footer. The list holds the header, an optional pinned tab bar and only the content of
 * the selected tab.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreen
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreen
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterScreen
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderScreen
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel
import life.league.zendedex.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreen
import life.league.zendedex.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.TabsScrollState
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.navigation.ChallengesNavigator
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Same value `List.indexOf` returns when the element is absent, so the tab bar can detect a
 * selected tab that is not in its list.
 */
private const val INVALID_INDEX = -1

/**
 * Stateful entry point that turns the view models into plain state and callbacks, so the overload
 * below can be driven without them, as in previews.
 */
@Composable
internal fun ChallengeLandingScreen(
    challengeId: String?,
    challengeLandingViewModel: ChallengeLandingViewModel,
    challengeLandingHeaderViewModel: ChallengeLandingHeaderViewModel,
    challengeLandingDetailsViewModel: ChallengeLandingDetailsViewModel,
    challengeLandingLeaderboardViewModel: ChallengeLandingLeaderboardViewModel,
    challengeLandingFooterViewModel: ChallengeLandingFooterViewModel,
    navController: NavController?,
    challengesNavigator: ChallengesNavigator,
    modifier: Modifier = Modifier
) {
    // `remember` is keyed on the view model, so the same state flow is reused across
    // recompositions and collection only restarts if a different view model is passed.
    // `collectAsStateWithLifecycle` pauses collection while the lifecycle is below STARTED.
    val state by remember(challengeLandingViewModel) { challengeLandingViewModel.state }
        .collectAsStateWithLifecycle()

    // Events are collected for as long as this composable stays in composition. The coroutine is
    // cancelled on leaving and relaunched if the view model instance changes.
    LaunchedEffect(challengeLandingViewModel) {
        // Each emitted event goes to a collector built around the nullable `navController`, so
        // event handling and navigation stay outside the UI tree.
        challengeLandingViewModel.eventsFlow.collect(ChallengeLandingEventCollector(navController))
    }

    // Tab selection is reported to the landing view model first and then to the footer view model,
    // so both stay in step with the chosen tab. Leaderboard sub-tab changes go only to the footer.
    ChallengeLandingScreen(
        challengeLandingUiState = state,
        onLandingTabSelected = { tab ->
            challengeLandingViewModel.onTabSelected(tab)
            challengeLandingFooterViewModel.onLandingTabSelected(tab)
        },
        onCloseIconClicked = challengeLandingViewModel::onCloseIconClicked,
        onSettingsButtonClicked = challengeLandingViewModel::onSettingsButtonClicked,
        onTryAgainButtonClicked = challengeLandingViewModel::onRetryButtonClicked,
        onHighlightRetryButtonClicked = challengeLandingViewModel::onHighlightRetryButtonClicked,
        onReactionButtonClicked = challengeLandingViewModel::onReactionButtonClicked,
        onReactionCountClicked = challengeLandingViewModel::onReactionCountClicked,
        headerContent = {
            ChallengeLandingHeaderScreen(
                viewModel = challengeLandingHeaderViewModel,
                modifier = Modifier.fillMaxWidth()
            )
        },
        detailsContent = {
            ChallengeLandingDetailsScreen(
                viewModel = challengeLandingDetailsViewModel,
                challengesNavigator = challengesNavigator,
                modifier = Modifier.fillMaxWidth()
            )
        },
        leaderboardTabContent = {
            ChallengeLandingLeaderboardScreen(
                viewModel = challengeLandingLeaderboardViewModel,
                modifier = Modifier.fillMaxWidth(),
                onLeaderboardTabSelected = { tab -> challengeLandingFooterViewModel.onLeaderboardTabSelected(tab) }
            )
        },
        activitiesTabContent = {
            ChallengeLandingActivitiesScreen(
                challengeId = challengeId,
                controller = navController
            )
        },
        footerContent = {
            ChallengeLandingFooterScreen(
                viewModel = challengeLandingFooterViewModel,
                modifier = Modifier.fillMaxWidth(),
                onSignUpButtonClicked = challengeLandingFooterViewModel::onSignUpButtonClicked
            )
        },
        onHighlightListLoadMore = challengeLandingViewModel::onHighlightListLoadMore,
        modifier = modifier
    )
}

/**
 * Stateless overload that renders whatever `challengeDetailsState` holds. It draws nothing while
 * that state is `Uninitialized`.
 */
@Composable
fun ChallengeLandingScreen(
    challengeLandingUiState: ChallengeLandingUiState,
    onLandingTabSelected: (LandingPagerTab) -> Unit,
    onCloseIconClicked: () -> Unit,
    onSettingsButtonClicked: (ChallengeDetailsUiModel) -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    onHighlightRetryButtonClicked: () -> Unit,
    onReactionButtonClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    onReactionCountClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    headerContent: @Composable () -> Unit,
    detailsContent: @Composable () -> Unit,
    leaderboardTabContent: @Composable () -> Unit,
    activitiesTabContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    onHighlightListLoadMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The subject is bound with `val` so the `Loaded` branch can read `data` through a smart cast.
    when (val challengeDetailsState = challengeLandingUiState.challengeDetailsState) {
        is Loaded -> {
            // The loaded details model drives the settings button, tab list, tab bar visibility
            // and tab scroll behaviour below.
            val data = challengeDetailsState.data
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The settings gear is added only when `showSettingsMenu` is true. Clicking it
                // hands the whole loaded details model to the callback.
                GenesisTopAppBar(
                    title = {},
                    modifier = Modifier.fillMaxWidth(),
                    navigationOnClick = {
                        onCloseIconClicked()
                    },
                    actions = {
                        if (data.showSettingsMenu) {
                            IconButton(onClick = {
                                onSettingsButtonClicked(data)
                            }) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_gear),
                                    contentDescription = stringResource(id = R.string.content_desc_settings_button),
                                )
                            }
                        }
                    }
                )
                // Number of highlight retries; pagination is turned off after five.
                val tabLoadCount = rememberSaveable { mutableIntStateOf(0) }

                // `weight(1f)` gives the list whatever height the top bar and footer leave. The
                // footer therefore stays on screen under the list instead of scrolling away.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    item {
                        // The header is always the first item, whichever tab is selected.
                        headerContent()
                    }

                    if (data.showTabBar) {
                        // `stickyHeader` pins the tab bar to the top of the list once the header
                        // scrolls past, so tabs stay reachable.
                        stickyHeader {
                            ChallengeLandingTabBar(
                                tabs = data.tabs,
                                selectedTab = challengeLandingUiState.selectedTab,
                                state = data.tabsScrollState,
                                onTabSelected = { tab -> onLandingTabSelected(tab) },
                            )
                        }
                    }

                    // Only the selected tab's content goes into the list. Switching tabs replaces
                    // those items, each under its own key, instead of keeping every tab alive.
                    when (challengeLandingUiState.selectedTab) {
                        LandingPagerTab.Overview -> {
                            item(key = "details") {
                                detailsContent()
                            }
                        }
                        LandingPagerTab.Highlights -> {
                            // The highlights tab emits its list items through
                            // `highlightTabContent`, passing the paged cards and a bundle of
                            // callbacks.
                            highlightTabContent(
                                paginationData = challengeLandingUiState.highlightCards,
                                callbacks = HighlightUiCallbacks(
                                    onReactionButtonClicked = onReactionButtonClicked,
                                    onReactionCountClicked = onReactionCountClicked,
                                    onTryAgainButtonClicked = {
                                        tabLoadCount.intValue++
                                        onHighlightRetryButtonClicked()
                                    },
                                    loadMore = onHighlightListLoadMore
                                ),
                                canRetry = tabLoadCount.intValue < 5
                            )
                        }
                        LandingPagerTab.Leaderboard -> {
                            item(key = "leaderboard") {
                                leaderboardTabContent()
                            }
                        }
                        LandingPagerTab.Activities -> {
                            item(key = "activities") {
                                activitiesTabContent()
                            }
                        }
                    }
                }

                // The footer sits outside the `LazyColumn`, so it renders below the list whatever
                // tab or scroll position is active.
                footerContent()
            }
        }

        is Loading -> {
            // A centred progress indicator stands in for the whole page, with no top bar, while
            // details load.
            GenesisCenteredIntermittentProgressBar()
        }

        is Failed -> {
            // On failure the page shows its own close button and a try-again action that triggers
            // the landing view model's retry.
            ErrorScreen(
                onCloseIconClicked = onCloseIconClicked,
                onTryAgainButtonClicked = onTryAgainButtonClicked,
                modifier = Modifier.fillMaxSize()
            )
        }

        is Uninitialized -> {
            // Do nothing
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Landing Screen", group = "Challenges")
@Composable
fun ChallengeLandingScreenPreview(
    @PreviewParameter(
        provider = ThemePreviewProvider::class,
    ) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

@Composable
private fun ChallengeLandingTabBar(
    tabs: List<LandingPagerTab>,
    selectedTab: LandingPagerTab,
    state: TabsScrollState,
    onTabSelected: (LandingPagerTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to index 0 when the selected tab is missing. With tabs [Overview, Leaderboard]
    // and Highlights selected, `indexOf` gives -1, so the row indicator uses index 0. No
    // `GenesisTab` is marked selected, because none equals Highlights.
    val selectedIndex = tabs.indexOf(selectedTab).takeIf { it != INVALID_INDEX } ?: 0
    // `Fixed` spreads tabs evenly across the width, and `Scroll` sizes each tab to its label.
    val distribution = when (state) {
        TabsScrollState.Fixed -> GenesisTabDistribution.DistributeEvenly
        TabsScrollState.Scroll -> GenesisTabDistribution.WrapContent
    }

    // An empty `divider` lambda draws no line under the tabs.
    GenesisTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        distribution = distribution,
        divider = {}
    ) {
        // One tab is drawn per list entry, in list order. Its label comes from the tab's string
        // resource, and a click reports that tab back.
        tabs.forEach { tab ->
            GenesisTab(
                selected = selectedTab == tab,
                label = stringResource(tab.titleResId),
                onClick = { onTabSelected(tab) }
            )
        }
    }
}

/**
 * Failure layout reused by the `Failed` branch. It keeps a close action in the top bar so the user
 * can leave even though the challenge did not load.
 */
@Composable
private fun ErrorScreen(
    onCloseIconClicked: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisTopAppBar(
            title = {},
            navigationOnClick = {
                onCloseIconClicked()
            },
        )

        // The generic error body fills the space under the top bar and forwards try-again clicks
        // unchanged.
        GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onTryAgainButtonClicked
        )
    }
}
