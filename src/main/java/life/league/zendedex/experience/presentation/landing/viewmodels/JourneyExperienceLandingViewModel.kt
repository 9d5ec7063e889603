/*
 * Builds the state of the journey experience landing screen and turns user actions into one-off
 * navigation events plus analytics calls. Several feature-flag flows are folded into one header
 * choice, and the care-library flag picks the explore content. Both of these feed, along with
 * user, points, tabs, selected tab and masonry settings, one combined flow that writes _uiState.
 * That collection starts only when onResumeFragment is called and restarts on each call. Tab
 * selection writes selectedTabFlow, which is one input of that combined flow; the other actions
 * only send events to a buffered channel that the view reads through events.
 */
package life.league.zendedex.experience.presentation.landing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.utils.combine
import life.league.zendedex.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.zendedex.experience.domain.usecases.FetchActivitiesTabMasonryRootIdConfigUseCase
import life.league.zendedex.experience.domain.usecases.FetchAvailableTabsUseCase
import life.league.zendedex.experience.domain.usecases.FetchMasonry2ActivitiesFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchMasonry2ProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchRemoveHeaderFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchRewardsPointsButtonFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserPointsUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProfileFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProgressWithPointsPillFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.IsCareLibraryEnabledUseCase
import life.league.zendedex.experience.presentation.landing.models.JourneyExperienceLandingUiState
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceExploreContent
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsInfoIconEnabled

/**
 * Feature-flag use cases passed without val are called only while fields are initialised, so their
 * flows are captured once at construction; the masonry-2 flags stay as fields because fetchUIState
 * calls them again on every fetch.
 */
class JourneyExperienceLandingViewModel(
    initialTab: JourneyExperienceLandingTab,
    private val userRepository: UserRepository,
    isMyHealthProfileEnabled: FetchViewMyProfileFeatureFlagUseCase,
    private val fetchAvailableTabsUseCase: FetchAvailableTabsUseCase,
    isPointsButtonEnabled: FetchRewardsPointsButtonFeatureFlagUseCase,
    isMyProgressButtonEnabled: FetchViewMyProgressFeatureFlagUseCase,
    isMyProgressButtonWithPointsEnabled: FetchViewMyProgressWithPointsPillFeatureFlagUseCase,
    private val fetchUserPointsUseCase: FetchUserPointsUseCase,
    private val fetchActivitiesTabMasonryRootIdConfigUseCase: FetchActivitiesTabMasonryRootIdConfigUseCase,
    services: RewardsServices?,
    private val experienceLandingAnalyticsTracker: ExperienceLandingAnalyticsTracker,
    isCareLibraryEnabledUseCase: IsCareLibraryEnabledUseCase,
    private val isMasonry2ActivitiesEnabled: FetchMasonry2ActivitiesFeatureFlagUseCase,
    private val isMasonry2ProgressEnabled: FetchMasonry2ProgressFeatureFlagUseCase,
    isHeaderRemoved: FetchRemoveHeaderFeatureFlagUseCase,
) : ViewModel() {
    /**
     * Hide and Nothing are separate results: Hide comes from the remove-header flag, while Nothing
     * is the fallback when no header flag is on.
     */
    sealed interface HeaderContent {
        data object Nothing : HeaderContent
        data object Hide : HeaderContent
        data object ViewMyProgress : HeaderContent
        data object HealthProfile : HeaderContent
        data object JourneyPoints : HeaderContent
        data class ViewMyProgressWithJourneyPoints(val showPointsInfoIcon: Boolean) : HeaderContent
    }

    sealed interface Event {
        object NavigateToMyProfile : Event
        object NavigateToAboutMeOverviewTab : Event
        object NavigateBack : Event
        object NavigateToRewards : Event
    }

    sealed interface Action {
        object MyProfileClicked : Action
        object MyDashboardClicked : Action
        object BackButtonClicked : Action
        data class PointsPillClicked(val points: Int) : Action
        data class SelectTab(val index: Int) : Action
    }

    /**
     * Starts at the tab given to the constructor; onTabSelected overwrites it and fetchUIState
     * turns it into an index within the current tab list.
     */
    private val selectedTabFlow = MutableStateFlow<JourneyExperienceLandingTab>(initialTab)

    // Header priority: removed header first, then points, progress, health profile, progress with points
    private val headerContentFlow: Flow<HeaderContent> = combine(
        isPointsButtonEnabled(),
        isMyProgressButtonEnabled(),
        isMyProgressButtonWithPointsEnabled(),
        isMyHealthProfileEnabled(),
        services.isPointsInfoIconEnabled(),
        isHeaderRemoved(),
    ) { isPointsButtonEnab, isViewMyProgressEnab,
        isViewMyProgressWithPointsEnab, isMyHealthProfileEnab,
        isPointsInfoIconEnabled, isHeaderRemovedEnab ->

        when {
            // The first true branch wins, so with both the points button and the progress button
            // enabled the header is JourneyPoints. The points-info-icon value only matters in the
            // last branch.
            isHeaderRemovedEnab -> HeaderContent.Hide
            isPointsButtonEnab -> HeaderContent.JourneyPoints
            isViewMyProgressEnab -> HeaderContent.ViewMyProgress
            isMyHealthProfileEnab -> HeaderContent.HealthProfile
            isViewMyProgressWithPointsEnab -> HeaderContent.ViewMyProgressWithJourneyPoints(isPointsInfoIconEnabled)
            else -> HeaderContent.Nothing
        }
    }

    /**
     * A buffered channel lets trySend hand off an event without suspending; receiveAsFlow gives
     * each event to a single collector rather than replaying it.
     */
    private val _events: Channel<Event> = Channel(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()
    val uiState: StateFlow<JourneyExperienceLandingUiState> get() = _uiState
    /**
     * Written only by the collection in fetchUIState and exposed read-only through uiState; it
     * holds DEFAULT until that collection first emits.
     */
    internal val _uiState = MutableStateFlow(JourneyExperienceLandingUiState.DEFAULT)

    /**
     * Maps the care-library flag to CARE_LIBRARY when true and LEGACY when false, each wrapped in
     * Loaded so it matches the loaded-value type the UI state expects.
     */
    private val exploreContentFlow: Flow<Loaded<JourneyExperienceExploreContent>> =
        isCareLibraryEnabledUseCase()
            .map { isCareLibraryEnabled ->
                if (isCareLibraryEnabled) {
                    JourneyExperienceExploreContent.CARE_LIBRARY
                } else {
                    JourneyExperienceExploreContent.LEGACY
                }
            }
            .map { Loaded(it) }

    /**
     * Kept so a later fetchUIState call can cancel the collection started by an earlier one.
     */
    private var fetchUIStateJob: Job? = null

    /**
     * Each call cancels the previous collection and launches a new one in viewModelScope. The
     * collection runs until the next call or until the ViewModel is cleared, and emits into
     * _uiState.
     */
    private fun fetchUIState() {
        // Cancelling first keeps repeated resumes from leaving several collections running in
        // parallel, all writing to _uiState.
        fetchUIStateJob?.cancel()
        fetchUIStateJob = viewModelScope.launch {
            // The two masonry-2 flags are read once per fetch and wrapped in flowOf, so a change
            // to them shows up only on the next fetchUIState call, not while this collection runs.
            combine(
                userRepository.getUser().state(),
                fetchUserPointsUseCase().state(),
                selectedTabFlow,
                fetchAvailableTabsUseCase(),
                headerContentFlow,
                exploreContentFlow,
                flowOf(isMasonry2ActivitiesEnabled()),
                fetchActivitiesTabMasonryRootIdConfigUseCase(),
                flowOf(isMasonry2ProgressEnabled())
            ) { userId,
                points,
                selectedTab,
                tabs,
                headerContent,
                exploreContent,
                masonry2ActivitiesEnabled,
                masonryRootId,
                masonry2ProgressEnabled ->

                val selectedTabIndex = tabs.indexOf(selectedTab)
                // Arguments are positional, so their order here must follow the parameter order of
                // JourneyExperienceLandingUiState.
                JourneyExperienceLandingUiState(
                    headerContent,
                    userId,
                    selectedTabIndex,
                    tabs,
                    points,
                    exploreContent,
                    masonry2ActivitiesEnabled,
                    masonryRootId,
                    masonry2ProgressEnabled,
                )
            }
                .logJourneyExperienceErrors(TAG)
                .collect {
                    _uiState.emit(it)
                }
        }
    }

    private fun onBackButtonClicked() {
        // The result of trySend is not checked, so the call returns right away whatever the
        // channel's state.
        _events.trySend(Event.NavigateBack)
    }

    /**
     * The navigation event goes out before the analytics call, which records the balance carried
     * by the clicked pill.
     */
    private fun onPointsPillClicked(balance: Int) {
        _events.trySend(JourneyExperienceLandingViewModel.Event.NavigateToRewards)
        experienceLandingAnalyticsTracker.trackPointsPillButtonClicked(balance)
    }

    private fun onTabSelected(index: Int) {
        // The index refers to the tabs in the current uiState, so it must lie within that list or
        // the lookup throws. Before the first emission, the tabs come from DEFAULT.
        val tab = uiState.value.tabs[index]
        selectedTabFlow.value = tab
        // The tab's enum name is lowercased for analytics, for example PROGRESS becomes
        // "progress".
        val tabName = tab.name.lowercase()
        experienceLandingAnalyticsTracker.trackTabButtonClicked(tabName)
        // Every tab records a click; only ACTIVITIES, PROGRESS and HISTORY also record a
        // screen-loaded event, and any other tab records nothing more.
        when (tab) {
            JourneyExperienceLandingTab.ACTIVITIES -> {
                experienceLandingAnalyticsTracker.trackActivitiesScreenLoaded()
            }
            JourneyExperienceLandingTab.PROGRESS -> {
                experienceLandingAnalyticsTracker.trackProgressScreenLoaded()
            }
            JourneyExperienceLandingTab.HISTORY -> {
                experienceLandingAnalyticsTracker.trackHistoryScreenLoaded()
            }
            else -> Unit
        }
    }

    private fun onViewAboutMeDashboardClicked() {
        _events.trySend(Event.NavigateToAboutMeOverviewTab)
        experienceLandingAnalyticsTracker.trackViewAboutMeDashboardButtonClicked()
    }

    private fun onViewMyProfileClicked() {
        _events.trySend(Event.NavigateToMyProfile)
        experienceLandingAnalyticsTracker.trackViewMyProfileButtonClicked()
    }

    fun onAction(action: Action) {
        // Because Action is sealed, this when must cover every subtype, so adding an Action means
        // adding a branch here.
        when (action) {
            is Action.PointsPillClicked -> onPointsPillClicked(action.points)
            is Action.BackButtonClicked -> onBackButtonClicked()
            is Action.MyProfileClicked -> onViewMyProfileClicked()
            is Action.MyDashboardClicked -> onViewAboutMeDashboardClicked()
            is Action.SelectTab -> onTabSelected(action.index)
        }
    }

    /**
     * The only entry point that starts fetchUIState; until the screen resumes, uiState keeps its
     * DEFAULT value.
     */
    fun onResumeFragment() {
        fetchUIState()
    }

    private companion object {
        /**
         * Passed to logJourneyExperienceErrors so errors from the combined state flow are logged
         * under this ViewModel's name.
         */
        const val TAG = "JourneyExperienceLandingViewModel"
    }
}
