/*
 * Shows the list of challenges on a screen with solo and group tabs. The public entry point
 * collects the view model's ui state and hands it, along with the view model's handlers as
 * callbacks, to a stateless overload. That overload shows a loading screen, an error screen with
 * retry, or the loaded content, depending on the State wrapper. Loaded content draws an optional
 * tab row above the challenge list for the selected tab. One-shot events from the view model are
 * collected separately and turned into NavController calls, so user actions reach the view model
 * first and navigation happens only when it emits an event.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController

import colors.actionPrimaryColor
import colors.backgroundPrimaryColor

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.LoadingScreen
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point. By default the nav controller is looked up from the hosting Android view,
 * so the screen must be hosted inside a navigation host unless a controller is passed in.
 */
@Composable
fun ViewAllChallengesScreen(
    viewModel: ViewAllChallengesViewModel,
    modifier: Modifier = Modifier,
    navController: NavController = LocalView.current.findNavController()
) {
    // remember keyed on the view model reuses the same flow across recompositions. Collection
    // pauses while the lifecycle is below STARTED, which avoids work while the screen is in the
    // background.
    val uiState by remember(viewModel) { viewModel.uiState }
        .collectAsStateWithLifecycle()

    // Handlers are passed as function references, so the stateless overload never sees the view
    // model and the previews can call it with no-op lambdas.
    ViewAllChallengesScreen(
        state = uiState,
        onBackClick = viewModel::onBackButtonClicked,
        onTabSelected = viewModel::onTabSelected,
        onChallengeClick = viewModel::onChallengeClicked,
        onTryAgainClick = viewModel::onTryAgainButtonClicked,
        modifier = modifier
    )

    // Keyed on the view model, so collection restarts only when the view model instance changes.
    // It is cancelled when the screen leaves composition, so events emitted after that are not
    // handled here.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                // The back button does not navigate directly: onBackClick goes to the view model,
                // which answers with this event.
                ViewAllChallengesViewModel.Event.NavigateBack -> {
                    navController.navigateUp()
                }

                is ViewAllChallengesViewModel.Event.NavigateToChallenge -> {
                    // The id carried by the event selects the destination; the clicked card model
                    // itself never reaches navigation.
                    navController.navigateToChallenge(event.challengeId)
                }
            }
        }
    }
}

/**
 * Stateless overload, chosen over the public one by its parameter types. It keeps the top bar
 * visible in every state and swaps only the body below it.
 */
@Composable
private fun ViewAllChallengesScreen(
    state: State<ViewAllChallengesUiState>,
    onBackClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onChallengeClick: (ChallengeCardUiModel) -> Unit,
    onTryAgainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title slot is left empty; the left action is the only interactive part of the bar.
        GenesisTopAppBar(
            titleContent = {},
            onLeftActionClick = onBackClick
        )

        // Uninitialized is treated like Loading, so the spinner also shows before the first load
        // starts. Each branch fills the space below the bar.
        when (state) {
            is Loaded -> ViewAllChallengesScreenLoaded(
                uiState = state.data,
                onTabSelected = onTabSelected,
                onChallengeClicked = onChallengeClick,
                modifier = Modifier.fillMaxSize()
            )

            is Loading, is Uninitialized -> LoadingScreen(
                modifier = Modifier.fillMaxSize()
            )

            is Failed -> GenericErrorScreen(
                modifier = Modifier.fillMaxSize(),
                onTryAgainButtonClicked = onTryAgainClick
            )
        }
    }
}

/**
 * Shares its name with the Material TabRow. The inner call resolves to the Material version
 * because selectedTabIndex and backgroundColor exist only there. page must be a valid index into
 * tabs, because the indicator reads tabPositions[page].
 */
@Composable
private fun TabRow(
    page: Int,
    tabs: List<ChallengeTypeTab>,
    onPageChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    testTags: List<String> = emptyList()
) {
    // The indicator is a 2dp bar in the primary action colour, offset to the selected tab's
    // position so it moves when page changes.
    TabRow(
        selectedTabIndex = page,
        backgroundColor = GenesisTheme.backgroundPrimaryColor,
        indicator = { tabPositions: List<TabPosition> ->
            Box(
                with(TabRowDefaults) { modifier.tabIndicatorOffset(tabPositions[page]) }
                    .height(2.dp)
                    .background(GenesisTheme.actionPrimaryColor)
            )
        },
        tabs = {
            tabs.forEachIndexed { index, title ->
                val testTag = testTags.getOrNull(index) ?: ""
                // A tab whose index has no entry in testTags falls back to an empty tag. For
                // example, with two tabs and one tag, the second tab gets the empty one. A click
                // reports the index, not the ChallengeTypeTab, so the receiver maps it back
                // through the same tabs list.
                Tab(
                    selected = page == index,
                    onClick = { onPageChange(index) },
                    modifier = Modifier.testTag(testTag),
                    text = {
                        GenesisText(
                            text = stringResource(title.tabTitle),
                            style = GenesisTextStyle.SMALL_EMPHASIZED,
                        )
                    }
                )
            }
        }
    )
}

/**
 * Lays out the optional tab row above the content for the selected tab. Hiding the row does not
 * hide the content, so a single-tab state can still show its list without a row.
 */
@Composable
private fun TabView(
    selectedTab: Int,
    tabs: List<ChallengeTypeTab>,
    showTabRow: Boolean,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    testTags: List<String> = emptyList(),
    content: @Composable (page: Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (showTabRow) {
            TabRow(
                page = selectedTab,
                tabs = tabs,
                onPageChange = onTabSelected,
                testTags = testTags
            )
        }
        // The selected index is handed to content. The loaded screen ignores it and reads the tab
        // from uiState, which gives the same value.
        content(selectedTab)
    }
}

/**
 * Chooses which list to show by looking up uiState.tabs[uiState.selectedTab]. An index outside
 * tabs throws, so the ui state must keep selectedTab within range. For example, tabs = [GROUP,
 * SOLO] with selectedTab = 1 shows the solo list with the solo title and description.
 */
@Composable
private fun ViewAllChallengesScreenLoaded(
    uiState: ViewAllChallengesUiState,
    onTabSelected: (Int) -> Unit,
    onChallengeClicked: (ChallengeCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedTab = uiState.selectedTab
    // Whether the row appears comes entirely from the ui state; this composable adds no rule of
    // its own.
    val showTabRow = uiState.showTabRow
    TabView(selectedTab = selectedTab,
        tabs = uiState.tabs,
        showTabRow = showTabRow,
        onTabSelected = onTabSelected,
        modifier = modifier,
        content = { _ ->
            when (uiState.tabs[uiState.selectedTab]) {
                // The solo branch pairs the solo string resources with soloChallenges; the group
                // branch below mirrors it with groupChallenges.
                ChallengeTypeTab.SOLO -> {
                    ChallengesTabScreen(
                        title = stringResource(R.string.challenge_solo_tab_title),
                        description = stringResource(R.string.challenge_solo_tab_description),
                        challengesList = uiState.soloChallenges,
                        onChallengeClick = onChallengeClicked
                    )
                }

                ChallengeTypeTab.GROUP -> {
                    ChallengesTabScreen(
                        title = stringResource(R.string.challenge_group_tab_title),
                        description = stringResource(R.string.challenge_group_tab_description),
                        challengesList = uiState.groupChallenges,
                        onChallengeClick = onChallengeClicked
                    )
                }
            }
        }

    )
}

/**
 * Preview rendered once per theme from ThemePreviewProvider. It uses a single GROUP tab, so the
 * selected tab is group and the solo list is unused.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "View All Group Challenges Screen")
@Composable
fun ViewAllGroupChallengesScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Calls the stateless overload with a Loaded state, so no view model or NavController is
        // needed and every callback is a no-op.
        ViewAllChallengesScreen(
            state = Loaded(
                data = ViewAllChallengesUiState(
                    tabs = listOf(ChallengeTypeTab.GROUP),
                    selectedTab = 0,
                    groupChallenges = listOf(
                        ChallengeCardPreviewModels.invitedGroupChallenge,
                        ChallengeCardPreviewModels.pastGroupChallenge,
                        ChallengeCardPreviewModels.ongoingGroupChallenge,
                        ChallengeCardPreviewModels.completedGroupChallenge,
                    ),
                    soloChallenges = emptyList()
                )
            ),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onTryAgainClick = {}
        )
    }
}

/**
 * Two tabs with GROUP first and selected, so the group list shows under the row while the empty
 * solo list is never drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "View All Group Challenges Tabs Screen")
@Composable
fun ViewAllGroupChallengesTabsScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(
                data = ViewAllChallengesUiState(
                    tabs = listOf(ChallengeTypeTab.GROUP, ChallengeTypeTab.SOLO),
                    selectedTab = 0,
                    groupChallenges = listOf(
                        ChallengeCardPreviewModels.invitedGroupChallenge,
                        ChallengeCardPreviewModels.pastGroupChallenge,
                        ChallengeCardPreviewModels.ongoingGroupChallenge,
                        ChallengeCardPreviewModels.completedGroupChallenge,
                    ),
                    soloChallenges = emptyList()
                )
            ),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onTryAgainClick = {}
        )
    }
}

/**
 * Single SOLO tab at index 0, so the solo branch renders its four sample cards and groupChallenges
 * stays empty.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "View All Solo Challenges Screen")
@Composable
fun ViewAllSoloChallengesScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(
                data = ViewAllChallengesUiState(
                    tabs = listOf(ChallengeTypeTab.SOLO),
                    selectedTab = 0,
                    groupChallenges = emptyList(),
                    soloChallenges = listOf(
                        ChallengeCardPreviewModels.invitedSoloListChallenge,
                        ChallengeCardPreviewModels.pastSoloListChallenge,
                        ChallengeCardPreviewModels.ongoingSoloListChallenge,
                        ChallengeCardPreviewModels.completedSoloListChallenge,
                    )
                )
            ),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onTryAgainClick = {}
        )
    }
}

/**
 * Solo comes first in tabs, so selectedTab 0 opens the solo list. Both lists hold two past and
 * completed items, so switching tabs in interactive mode would still show content, though
 * onTabSelected here does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "View All Solo Challenges Tabs Screen")
@Composable
fun ViewAllSoloChallengesTabsScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(
                data = ViewAllChallengesUiState(
                    tabs = listOf(ChallengeTypeTab.SOLO, ChallengeTypeTab.GROUP),
                    selectedTab = 0,
                    groupChallenges = listOf(
                        ChallengeCardPreviewModels.pastGroupChallenge,
                        ChallengeCardPreviewModels.completedGroupChallenge,
                    ),
                    soloChallenges = listOf(
                        ChallengeCardPreviewModels.pastSoloListChallenge,
                        ChallengeCardPreviewModels.completedSoloListChallenge,
                    )
                )
            ),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onTryAgainClick = {}
        )
    }
}
