/*
 * Renders the About Me home screen from a StateFlow of AboutMeHomeState and sends every user
 * interaction back up through the dispatch callback instead of changing state itself. The screen
 * first dispatches a fetch of the user details. It then shows an optional top app bar, a rewards
 * header once the user has loaded, and either a tab row with the selected tab's content or a lone
 * tab's content. The three previews feed it fixed MutableStateFlow states with a no-op dispatch,
 * so nothing they show ever changes.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.aboutme.R
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeActions
import life.league.aboutme.presentation.home.AboutMeHomeState
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The screen keeps no state of its own beyond what it collects, so what it shows changes only when
 * the flow emits a new AboutMeHomeState. The options menu reads the rightMenuDeeplink parameter,
 * not the state field of the same name.
 */
@Suppress("LongMethod")
@Composable
fun AboutMeHomeScreen(
    aboutMeHomeState: StateFlow<AboutMeHomeState>,
    navController: NavController?,
    showRewards: Boolean,
    showUserHeader: Boolean,
    showOptionsMenu: Boolean,
    showTopAppBar: Boolean,
    rightMenuDeeplink: String?,
    dispatch: (AboutMeHomeActions) -> Unit,
    drawables: AboutMeDrawables,
    tabDistribution: GenesisTabDistribution,
    views: RewardsViews?,
    modifier: Modifier = Modifier,
    showNavigationIcon: Boolean = true,
) {
    // A constant key makes the fetch run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        dispatch(AboutMeHomeActions.FetchAboutMeDetails)
    }

    Column(modifier) {
        // Collection pauses while the lifecycle is below STARTED, and reading homeState through
        // the delegate makes each emission trigger recomposition.
        val homeState by aboutMeHomeState.collectAsStateWithLifecycle()

        // When this is false, neither the back action nor the options menu is available, since
        // both live inside the bar.
        if (showTopAppBar) {
            GenesisTopAppBar(
                title = { },
                modifier = Modifier.testTag("top app bar"),
                false,
                navigationOnClick = if (showNavigationIcon) {
                    {
                        // navController may be null, as it is in the previews, and is handed to
                        // the action as is.
                        dispatch(AboutMeHomeActions.NavigateBack(navController))
                    }
                } else {
                    null
                },
                actions = {
                    if (showOptionsMenu && rightMenuDeeplink != null) {
                        // The button needs both the flag and a non-null deeplink. The previews
                        // pass a null deeplink, so no button appears even where showOptionsMenu is
                        // true.
                        IconButton(modifier = Modifier.testTag("More options icon"), onClick = {
                            dispatch(AboutMeHomeActions.OnClickMenu(rightMenuDeeplink, navController))
                        }) {
                            GenesisIcon(
                                drawables.homeScreenAppBarEndIcon,
                                stringResource(R.string.about_me_action_content_description),
                            )
                        }
                    }
                },
                elevation = 0.dp,
            )
        }

        // CompositionLocals can only be read in a composable scope, so the context is captured
        // here for the link callbacks below to pass along.
        val context = LocalContext.current
        if (showRewards) {
            // Only Loaded renders the header. Failed, Loading and Uninitialized render nothing and
            // reserve no space, so content moves up until the user loads. showUserHeader only
            // controls the initials inside the header.
            when (val user = homeState.user) {
                is Failed -> Unit
                is Loading -> Unit
                is Loaded -> AboutMeHomeScreenHeader(
                    model = user.data,
                    showInitials = showUserHeader,
                    drawables = drawables,
                    views = views,
                    onPointsClick = {
                        dispatch(AboutMeHomeActions.NavigateToRewards(navController))
                    },
                    controller = navController,
                )
                is Uninitialized -> Unit
            }
        }

        // Two or more tabs get a tab row, exactly one tab shows its content with no row, and an
        // empty list leaves nothing below the header.
        if (homeState.tabs.size > 1) {
            // Each tab's title is its own flow, shown as an empty label until it emits. The titles
            // are collected in tab order, so tabTitles[index] matches the index used in the loop
            // below.
            val tabTitles = homeState.tabs.map { it.title.collectAsStateWithLifecycle("").value }
            // selectedTab must lie in 0 until tabs.size, because the same value indexes the tab
            // list when the content is chosen below.
            GenesisTabRow(
                selectedTabIndex = homeState.selectedTab,
                modifier = Modifier.testTag("tabs view"),
                distribution = tabDistribution
            ) {
                homeState.tabs.forEachIndexed { index, _ ->
                    GenesisTab(
                        selected = homeState.selectedTab == index,
                        label = tabTitles[index]
                    ) {
                        // Tapping only dispatches. The highlight moves when the flow emits a state
                        // with the new selectedTab.
                        dispatch(AboutMeHomeActions.SelectTab(index))
                    }
                }
            }
            // Only the selected tab's content is composed, so switching tabs removes the previous
            // tab from composition. For example, with two tabs and selectedTab = 1, the Tab Two
            // content is shown, and a selectedTab of 2 would index past the list.
            homeState.tabs[homeState.selectedTab].Content {
                // Links emitted by tab content are wrapped with the nav controller and the
                // captured context, so the action has what it needs to navigate.
                dispatch(
                    AboutMeHomeActions.NavigateToLink(
                        it,
                        navController,
                        context
                    )
                )
            }
        } else if (homeState.tabs.size == 1) {
            // With a single tab, selectedTab is not read and tab 0 is always shown.
            homeState.tabs[0].Content {
                dispatch(
                    AboutMeHomeActions.NavigateToLink(
                        it,
                        navController,
                        context
                    )
                )
            }
        }
    }
}

/**
 * Shows two coloured tabs in each theme from ThemePreviewProvider. The user is Loading, so no
 * rewards header appears despite showRewards being true. The deeplink parameter is null, so no
 * menu button appears either. The no-op dispatch means the fetch does nothing.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
internal fun AboutMeHomeScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        AboutMeHomeScreen(
            aboutMeHomeState = MutableStateFlow(
                AboutMeHomeState(
                    user = Loading(),
                    tabs = listOf(
                        PrerenderedTab(
                            title = MutableStateFlow("Tab One"),
                            Content = {
                                Column(
                                    Modifier
                                        .fillMaxHeight()
                                        .background(Color.Red)
                                ) {}
                            }
                        ),
                        PrerenderedTab(
                            title = MutableStateFlow("Tab Two"),
                            Content = {
                                Column(
                                    Modifier
                                        .fillMaxHeight()
                                        .background(Color.Blue)
                                ) {}
                            }
                        )
                    ),
                    selectedTab = 0,
                    rightMenuDeeplink = ""
                )
            ),
            navController = null,
            showRewards = true,
            showUserHeader = true,
            showOptionsMenu = true,
            showTopAppBar = true,
            rightMenuDeeplink = null,
            dispatch = {},
            drawables = AboutMeDrawables(),
            tabDistribution = GenesisTabDistribution.DistributeEvenly,
            views = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Same two-tab state as the first preview but with showOptionsMenu off. Because the deeplink
 * parameter is null in both previews, the top bar renders the same way in each.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
internal fun AboutMeHomeScreenWithoutMenuPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        AboutMeHomeScreen(
            aboutMeHomeState = MutableStateFlow(
                AboutMeHomeState(
                    user = Loading(),
                    tabs = listOf(
                        PrerenderedTab(
                            title = MutableStateFlow("Tab One"),
                            Content = {
                                Column(
                                    Modifier
                                        .fillMaxHeight()
                                        .background(Color.Red)
                                ) {}
                            }
                        ),
                        PrerenderedTab(
                            title = MutableStateFlow("Tab Two"),
                            Content = {
                                Column(
                                    Modifier
                                        .fillMaxHeight()
                                        .background(Color.Blue)
                                ) {}
                            }
                        )
                    ),
                    selectedTab = 0,
                    rightMenuDeeplink = ""
                )
            ),
            navController = null,
            showRewards = true,
            showUserHeader = true,
            showOptionsMenu = false,
            showTopAppBar = true,
            rightMenuDeeplink = null,
            dispatch = {},
            drawables = AboutMeDrawables(),
            tabDistribution = GenesisTabDistribution.DistributeEvenly,
            views = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * A single tab with the top bar turned off exercises the one-tab branch: the red content is shown
 * with no tab row and no app bar above it.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
internal fun AboutMeHomeScreenWithoutToolbar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        AboutMeHomeScreen(
            aboutMeHomeState = MutableStateFlow(
                AboutMeHomeState(
                    user = Loading(),
                    tabs = listOf(
                        PrerenderedTab(
                            title = MutableStateFlow("Tab One"),
                            Content = {
                                Column(
                                    Modifier
                                        .fillMaxHeight()
                                        .background(Color.Red)
                                ) {}
                            }
                        ),
                    ),
                    selectedTab = 0,
                    rightMenuDeeplink = ""
                )
            ),
            navController = null,
            showRewards = true,
            showUserHeader = true,
            showOptionsMenu = false,
            showTopAppBar = false,
            rightMenuDeeplink = null,
            dispatch = {},
            drawables = AboutMeDrawables(),
            tabDistribution = GenesisTabDistribution.DistributeEvenly,
            views = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
