/*
 * Renders the journey experience landing screen: a greeting header with the user's points above a
 * tab row whose selected tab chooses which content screen fills the rest of the column. State
 * flows one way: the view model's uiState is collected here and fanned out to the header and tab
 * composables, and user input goes back only as Actions through viewModel::onAction. The view
 * model's one-shot events are collected in a LaunchedEffect and turned into navigation calls on
 * the optional NavController. Several tabs switch between an older and a newer screen based on
 * flags carried in the state.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import life.league.aboutme.contract.navigator.AboutMeNavigator
import life.league.core.extension.getActivity
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.zendedex.experience.presentation.activities.home.presentation.v3.tab.JourneyActivitiesTabScreen
import life.league.zendedex.experience.presentation.landing.models.JourneyExperienceLandingUiState
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.zendedex.carelibrary.home.presentation.CareLibraryHomeScreen
import life.league.zendedex.history.presentation.view.HistoryView
import life.league.zendedex.programs.library.HealthProgramLibraryScreen
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel
import life.league.healthjourney.progress.presentation.JourneyProgressTabScreen
import life.league.healthprofile.contract.health.navigation.navigateToHealthProfile
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.engine.ui.MasonryScreen
import life.league.home.main.usecases.MasonryListUseCase
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsViews
import life.league.rewards.internal.navigateToRedeemRewards
import life.league.sentry.compose.ObservabilityComposeTransaction

const val ACTIVITIES_TAB_CONFIG_KEY = "journey_to_do_tab"
/**
 * Points value shown in the header when the user loaded but the points request failed, so the
 * greeting still appears rather than hiding the header.
 */
private const val FAILED_POINTS = 0
/**
 * Config key for the older progress tab's masonry list; the same string is also passed literally
 * as the analytics screen name for that list.
 */
private const val PROGRESS_TAB_CONFIG_KEY = "journey_up_next_tab"

@Composable
fun JourneyExperienceLandingView(
    viewModel: JourneyExperienceLandingViewModel,
    healthProgramLibraryViewModel: HealthProgramLibraryViewModel,
    fragmentManager: FragmentManager,
    masonryListUseCase: MasonryListUseCase,
    navigators: JourneyExperienceLandingViewNavigator,
    journeyExperienceDrawables: ExperienceDrawables,
    experienceSettings: ExperienceSettings,
    driver: MasonryEngineDriver<String>,
    views: RewardsViews?,
    analytics: ExperienceProgressTabAnalytics,
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    handleNavigationRoute: (String) -> Unit
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED; each
    // new state recomposes the header and tabs from the same snapshot.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val selectedTab = state.selectedTab
    val tabs = state.tabs
    val exploreContentState = state.exploreContentState
    val isMasonry2ActivitiesEnabled = state.isMasonry2ActivitiesEnabled
    val activitiesTabConfigKey = state.activitiesTabContainerId
    val isMasonry2ProgressEnabled = state.isMasonry2ProgressEnabled

    // Used only by the older progress tab; the click is tracked before navigating, so it is
    // recorded even when no activity is found and the deeplink is skipped.
    val progressTabDeeplinkHandler: (String) -> Unit = { url ->
        analytics.trackProgramWithDeeplinkClicked(url)
        context.getActivity()?.run { navigateToDeeplink(url, true, false, navController = navController) }
    }

    // The header is placed above the tabs; it may render nothing, in which case the tab row sits
    // at the top of the column.
    Column(modifier = modifier) {
        JourneyExperienceHeader(
            state = state,
            settings = experienceSettings,
            drawables = journeyExperienceDrawables,
            views = views,
            controller = navController,
            onAction = viewModel::onAction
        )
        JourneyExperienceLandingTabs(
            selectedTab = selectedTab,
            tabs = tabs,
            exploreContentState = exploreContentState,
            isMasonry2ActivitiesEnabled = isMasonry2ActivitiesEnabled,
            configKey = activitiesTabConfigKey,
            isMasonry2ProgressEnabled = isMasonry2ProgressEnabled,
            navController = navController,
            triggerAction = viewModel::onAction,
            fragmentManager = fragmentManager,
            healthProgramLibraryViewModel = healthProgramLibraryViewModel,
            handleDeeplink = progressTabDeeplinkHandler,
            masonryListUseCase = masonryListUseCase,
            driver = driver,
            settings = experienceSettings,
            handleNavigationRoute = handleNavigationRoute
        )
    }

    // Keyed on the view model, so collection restarts only if a different view model instance is
    // passed in; recompositions do not re-subscribe to events.
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            // Every branch depends on navController; when it is null, each event is dropped
            // without navigating.
            when (it) {
                is JourneyExperienceLandingViewModel.Event.NavigateToRewards -> navigateToRewards(
                    navController,
                    navigators.rewardsNavigator
                )
                is JourneyExperienceLandingViewModel.Event.NavigateToAboutMeOverviewTab -> navigateToAboutMeOverviewTab(
                    navController,
                    navigators.aboutMeNavigator
                )
                is JourneyExperienceLandingViewModel.Event.NavigateToMyProfile -> navigateToMyProfile(
                    navController
                )
                is JourneyExperienceLandingViewModel.Event.NavigateBack -> navController?.popBackStack()
            }
        }
    }
}

@Composable
private fun JourneyExperienceHeader(
    state: JourneyExperienceLandingUiState,
    settings: ExperienceSettings,
    drawables: ExperienceDrawables,
    views: RewardsViews?,
    controller: NavController?,
    onAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
) {
    // A Hide header means no greeting or points at all, whatever the user and points states are.
    if (state.headerContent is JourneyExperienceLandingViewModel.HeaderContent.Hide) return

    val userState = state.userState
    val pointsState = state.pointsState
    // Only two combinations draw the header: both loaded shows real points, and user loaded with
    // points failed shows FAILED_POINTS. Any other case, such as user Loaded with points still
    // loading or a failed user, leaves the header out until the state changes.
    if (userState is Loaded && pointsState is Loaded) {
        JourneyExperienceLandingHeader(
            title = stringResource(R.string.experience_hello_header, userState.data.preferredFirstName()),
            points = pointsState.data,
            headerContent = state.headerContent,
            experienceSettings = settings,
            resources = drawables,
            views = views,
            controller = controller,
            triggerAction = onAction
        )
    } else if (userState is Loaded && pointsState is Failed) {
        // Same as the branch above except for the points value, so the title and actions stay
        // identical whether or not points loaded.
        JourneyExperienceLandingHeader(
            title = stringResource(R.string.experience_hello_header, userState.data.preferredFirstName()),
            points = FAILED_POINTS,
            headerContent = state.headerContent,
            experienceSettings = settings,
            resources = drawables,
            views = views,
            controller = controller,
            triggerAction = onAction
        )
    }
}

@Composable
private fun JourneyExperienceLandingTabs(
    selectedTab: Int,
    configKey: String,
    tabs: List<JourneyExperienceLandingTab>,
    masonryListUseCase: MasonryListUseCase,
    navController: NavController?,
    healthProgramLibraryViewModel: HealthProgramLibraryViewModel,
    fragmentManager: FragmentManager,
    settings: ExperienceSettings,
    triggerAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
    handleDeeplink: (String) -> Unit,
    driver: MasonryEngineDriver<String>,
    exploreContentState: State<JourneyExperienceExploreContent>,
    isMasonry2ActivitiesEnabled: Boolean,
    isMasonry2ProgressEnabled: Boolean,
    modifier: Modifier = Modifier,
    handleNavigationRoute: (String) -> Unit
) {
    // An empty list returns early, which also keeps the tabs[selectedTab] lookup below from
    // indexing an empty list.
    if (tabs.isEmpty()) return

    Column(modifier = modifier) {
        // The row's selection comes from view model state rather than local state, so a tap
        // changes the highlight only after the view model emits the new selectedTab.
        GenesisTabRow(
            selectedTab,
            Modifier.fillMaxWidth(),
            settings.tabsDistribution
        ) {
            // A tab's position in the list is its identity for selection: tapping the third tab
            // sends SelectTab(2), and the content below is tabs[2].
            tabs.forEachIndexed { index, tab ->
                GenesisTab(
                    selected = index == selectedTab,
                    label = stringResource(tab.getTabTitle()),
                    onClick = { triggerAction(JourneyExperienceLandingViewModel.Action.SelectTab(index)) }
                )
            }
        }
        GenesisDivider()
        // All tab content is themed with the surface background override from the settings.
        GenesisTheme(background = settings.colorOverrides.surfaceBackgroundColor) {
            // Requires selectedTab to be a valid index into tabs; a value outside 0 until
            // tabs.size throws here.
            when (tabs[selectedTab]) {
                JourneyExperienceLandingTab.ACTIVITIES -> {
                    // The flag from state picks the Masonry 2 activities screen, which loads by
                    // the container id from state; otherwise the older masonry screen is driven by
                    // the supplied driver.
                    if (isMasonry2ActivitiesEnabled) {
                        JourneyActivitiesTabScreen(
                            handleNavigationRoute,
                            configKey = configKey
                        )

                    } else {
                        MasonryScreen(
                            driver = driver,
                            modifier = Modifier
                                .padding(top = GenesisTheme.spacing.oneAndHalf)
                        )
                    }
                }

                // Both progress variants run inside an observability transaction; the distinct
                // names separate the Masonry 2 and Masonry 1 renders.
                JourneyExperienceLandingTab.PROGRESS -> {
                    if (isMasonry2ProgressEnabled) {
                        ObservabilityComposeTransaction(transactionName = "journey-experience-progress-tab-masonry-2") {
                            // The newer screen routes links through handleNavigationRoute, while
                            // the older list below uses the tracked deeplink handler.
                            JourneyProgressTabScreen(
                                handleDeepLink = handleNavigationRoute
                            )
                        }
                    } else {
                        ObservabilityComposeTransaction(transactionName = "journey-experience-progress-tab-masonry-1") {
                            // Built inside the composable, so a new analytics object is created on
                            // each recomposition of this branch.
                            val analytics =
                                MasonryDefaultAnalytics(
                                    "journey_up_next_tab",
                                    "health journey",
                                    "health journey progress"
                                )

                            // Lays out the widgets with one spacing unit between them and one and
                            // a half units of vertical padding around the list.
                            masonryListUseCase.MasonryList(
                                handleDeeplink = handleDeeplink,
                                handleConfigFetchError = { },
                                modifier = Modifier.fillMaxSize(),
                                configKey = PROGRESS_TAB_CONFIG_KEY,
                                masonryScreenAnalytics = analytics,
                                widgetSpacing = { GenesisTheme.spacing.one },
                                paddingValues = PaddingValues(
                                    vertical = GenesisTheme.spacing.oneAndHalf
                                )
                            )
                        }
                    }
                }

                JourneyExperienceLandingTab.EXPLORE -> {
                    // While explore content is loading or has failed, nothing is drawn under the
                    // tab row; a screen appears only once the choice is Loaded.
                    if (exploreContentState is Loaded) {
                        when (exploreContentState.data) {
                            // The loaded value picks the screen: LEGACY shows the health program
                            // library with the fragment manager and nav controller, and
                            // CARE_LIBRARY shows the care library using handleNavigationRoute.
                            JourneyExperienceExploreContent.LEGACY -> ObservabilityComposeTransaction(
                                transactionName = "journey-experience-explore-tab-legacy"
                            ) {
                                HealthProgramLibraryScreen(
                                    healthProgramLibraryViewModel,
                                    navController,
                                    fragmentManager,
                                    false,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }

                            JourneyExperienceExploreContent.CARE_LIBRARY -> ObservabilityComposeTransaction(
                                transactionName = "journey-experience-explore-tab-care-library"
                            ) {
                                CareLibraryHomeScreen(
                                    handleDeeplink = handleNavigationRoute
                                )
                            }
                        }
                    }
                }

                // History has no variant flag and always renders the same view with the nav
                // controller.
                JourneyExperienceLandingTab.HISTORY -> ObservabilityComposeTransaction(
                    transactionName = "journey-experience-history-tab"
                ) {
                    HistoryView(
                        controller = navController
                    )
                }
            }
        }
    }
}

/**
 * Both the controller and the rewards navigator are optional; if either is missing, the rewards
 * request is ignored.
 */
private fun navigateToRewards(controller: NavController?, rewardNavigator: RewardsNavigator?) {
    if (controller == null || rewardNavigator == null) return

    rewardNavigator.navigateToRedeemRewards(controller)
}

/**
 * Unlike rewards, the about-me navigator is required, so only a missing controller stops this
 * navigation.
 */
private fun navigateToAboutMeOverviewTab(
    controller: NavController?,
    aboutMeNavigator: AboutMeNavigator,
) {
    if (controller == null) return

    // Slides in from the right and out to the left on the way forward, and reverses the direction
    // when popped back.
    aboutMeNavigator.navigateToAboutMe(
        controller,
        NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setExitAnim(R.anim.exit_to_left)
            .setPopExitAnim(R.anim.exit_to_right)
            .setPopEnterAnim(R.anim.enter_from_left)
            .build()
    )
}

/**
 * Uses the same slide animations as the about-me overview, so both profile destinations move the
 * same way on entry and on back.
 */
private fun navigateToMyProfile(controller: NavController?) {
    if (controller == null) return

    controller.navigateToHealthProfile(
        NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setExitAnim(R.anim.exit_to_left)
            .setPopExitAnim(R.anim.exit_to_right)
            .setPopEnterAnim(R.anim.enter_from_left)
            .build()
    )
}
