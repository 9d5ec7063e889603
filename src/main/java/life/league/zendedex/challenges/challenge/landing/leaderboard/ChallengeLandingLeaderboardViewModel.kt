/*
 * Turns a stream of user-challenge states plus the selected leaderboard tab into one UI state for
 * a challenge landing page's leaderboard preview, and emits one-shot navigation events when the
 * user asks to see all participants. The upstream challenge flow is combined with the tab
 * selection into call data, which is shared so both the leaderboard fetch and the UI state read
 * one upstream. The fetch step picks the individual or global use case from that call data, and
 * the UI state joins the call data with the fetch result. The last loaded challenge is cached in a
 * field so click handlers can build navigation events and analytics without collecting a flow.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.analytics.LeaderboardAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.analytics.model.toDetailsNavModel
import life.league.zendedex.challenges.challenge.isTeamsEnabled
import life.league.zendedex.challenges.challenge.showEmptyLeaderboard
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled
import life.league.zendedex.challenges.challenge.usecase.GetChallengeTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetGlobalTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.zendedex.challenges.components.LeaderboardTab
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Holds the page size used to decide whether the view-all button shows, two use cases for the
 * individual and global top entries, and the analytics sink; the default tab only seeds the
 * initial selection.
 */
class ChallengeLandingLeaderboardViewModel(
    private val leaderboardPaginationPageSize: Int,
    private val getChallengeTopLeaderboardEntriesUseCase: GetChallengeTopLeaderboardEntriesUseCase,
    private val getGlobalTopLeaderboardEntriesUseCase: GetGlobalTopLeaderboardEntriesUseCase,
    userChallengeFlow: Flow<State<UserChallenge>>,
    private val analytics: LeaderboardAnalytics,
    defaultLeaderboardTab: life.league.zendedex.challenges.LeaderboardTab,
) : ViewModel() {

    /**
     * Set inside the combine lambda the first time a Loaded challenge arrives, so screen-loaded
     * analytics fires at most once for this ViewModel, even when the challenge reloads or the tab
     * changes.
     */
    private var hasSentScreenLoadedEvent = false
    /**
     * Written by the upstream onEach, so it holds the latest Loaded challenge and goes back to
     * null whenever the upstream emits Loading, Failure or any other non-Loaded state.
     */
    private var userChallenge: UserChallenge? = null
    /**
     * Reads the cached challenge once into a local, then runs the function only when it is
     * non-null; with no loaded challenge it returns null and the function has no effect.
     */
    private fun <T> withUserChallenge(function: (userChallengeData: UserChallenge) -> T?): T? {
        val data = userChallenge
        return data?.let(function)  // only call function if there is data
    }

    /**
     * One-shot navigation requests sent through the events channel; the global variant also
     * carries the user's team id, which is an empty string when the challenge has no team.
     */
    interface Event {
        data class NavigateToGlobalLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val teamId: String,
            val showUserRank: Boolean,
        ) : Event

        data class NavigateToIndividualLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val showUserRank: Boolean,
        ) : Event
    }

    /**
     * Buffered so trySend from click handlers does not suspend; receiveAsFlow hands each event to
     * a single collector rather than replaying it.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Maps the navigation-level tab enum onto the component's enum, where TEAMS becomes GLOBAL;
     * later steps may still override this choice.
     */
    private val selectedTabFlow = MutableStateFlow(
        when (defaultLeaderboardTab) {
            life.league.zendedex.challenges.LeaderboardTab.INDIVIDUAL -> LeaderboardTab.INDIVIDUAL
            life.league.zendedex.challenges.LeaderboardTab.TEAMS -> LeaderboardTab.GLOBAL
        }
    )

    /**
     * Shared so the data flow and uiState run one upstream and trackScreenLoaded fires once per
     * emission, not once per collector. With replay 1, a collector that subscribes later first gets
     * the latest emission.
     */
    private val leaderboardCallDataSharedFlow: Flow<State<LeaderboardCallData>> = userChallengeFlow
        .onEach {
            // Runs before the combine, so the cache is updated before the matching call data is
            // built and shared.
            userChallenge = (it as? Loaded)?.data
        }
        .combine(selectedTabFlow) { userChallengeState, selectedTab ->
            when (userChallengeState) {
                is Loaded -> {
                    val challenge = userChallengeState.data
                    // Tabs show only when the leaderboard is not empty and teams are enabled; for
                    // example, a TEAMS default on a challenge without teams still ends up with
                    // INDIVIDUAL selected below.
                    val showEmptyLeaderboard = challenge.challenge.showEmptyLeaderboard()
                    val showLeaderboardTabs =
                        !showEmptyLeaderboard && challenge.challenge.isTeamsEnabled()
                    if (!hasSentScreenLoadedEvent) {
                        analytics.trackScreenLoaded(
                            challengeTitle = challenge.challenge.title,
                            challengeId = challenge.challenge.id,
                            challengeStatus = challenge.challenge.status.text,
                        )
                        hasSentScreenLoadedEvent = true
                    }
                    // A missing team becomes an empty teamId rather than null.
                    Loaded(
                        LeaderboardCallData(
                            challengeId = challenge.challenge.id,
                            teamId = challenge.challenge.team?.id.orEmpty(),
                            showEmptyLeaderboard = showEmptyLeaderboard,
                            showLeaderboardTabs = showLeaderboardTabs,
                            isUserEnrolled = challenge.isUserEnrolled(),
                            selectedLeaderboardTab = if (showLeaderboardTabs) selectedTab else LeaderboardTab.INDIVIDUAL
                        )
                    )
                }

                else -> {
                    // Pass through state
                    @Suppress("UNCHECKED_CAST")
                    userChallengeState as State<LeaderboardCallData>
                }
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * transformLatest cancels the running use-case collection whenever new call data arrives, so
     * switching tabs or a challenge reload drops the stale fetch before starting the new one.
     */
    private val leaderboardDataFlow: Flow<State<LeaderboardUiModel>> =
        leaderboardCallDataSharedFlow.transformLatest { callDataState ->
            // Pass through state but map the callback to state
            when (callDataState) {
                is Loaded -> {
                    val callData = callDataState.data
                    if (callData.showEmptyLeaderboard) {
                        // No use case is called for an empty leaderboard; the Uninitialized state
                        // makes hasLeaderboardData false in uiState.
                        emit(Uninitialized())
                    } else {
                        emitAll(
                            when (callData.selectedLeaderboardTab) {
                                // Each branch emits Loading first through onStart, then the use
                                // case's outcomes, with Success payloads converted to the UI model
                                // for the matching leaderboard type and Failure passed on
                                // unchanged before the core state() extension turns them into
                                // State values.
                                LeaderboardTab.INDIVIDUAL -> getChallengeTopLeaderboardEntriesUseCase(callData.challengeId)
                                    .map { outcome ->
                                        when (outcome) {
                                            is Success -> Success(
                                                outcome.invoke().toLeaderboardUiModel(LeaderboardType.INDIVIDUAL)
                                            )

                                            is Failure -> outcome
                                        }
                                    }.state().onStart { emit(Loading()) }

                                LeaderboardTab.GLOBAL -> getGlobalTopLeaderboardEntriesUseCase(callData.challengeId)
                                    .map { outcome ->
                                        when (outcome) {
                                            is Success -> Success(
                                                outcome.invoke().toLeaderboardUiModel(LeaderboardType.GLOBAL)
                                            )

                                            is Failure -> outcome
                                        }
                                    }.state().onStart { emit(Loading()) }
                            }
                        )
                    }
                }

                else -> {
                    // Non-Loaded call data, such as Loading or Failure from the challenge, is
                    // re-emitted as the leaderboard state, so uiState sees the same state on both
                    // inputs.
                    @Suppress("UNCHECKED_CAST")
                    emit(callDataState as State<LeaderboardUiModel>)
                }
            }
        }

    /**
     * Lazily starts the shared upstream on the first collector and keeps it for the ViewModel
     * scope; Loading is the value seen before any combine result.
     */
    val uiState: StateFlow<State<ChallengeLandingLeaderboardUiModel>> = combine(
        leaderboardCallDataSharedFlow,
        leaderboardDataFlow
    ) { callDataState, leaderboardDataState ->
        when (callDataState) {
            is Loaded -> {
                val callData = callDataState.data
                // For example, a Loaded result with zero entries, an Uninitialized state or a
                // Failure all give false, which forces showEmptyLeaderboard to true even when call
                // data said otherwise.
                val hasLeaderboardData = when (leaderboardDataState) {
                    is Loaded -> leaderboardDataState.data.leaderboardEntries.isNotEmpty()
                    is Loading -> true // loading counts as having data
                    else -> false
                }
                Loaded(
                    ChallengeLandingLeaderboardUiModel(
                        showEmptyLeaderboard = callData.showEmptyLeaderboard || !hasLeaderboardData,
                        showLeaderboardTabs = callData.showLeaderboardTabs,
                        selectedLeaderboardTab = callData.selectedLeaderboardTab,
                        leaderboardUiModelState = leaderboardDataState,
                        showViewAllParticipantsButton = showViewAllParticipantsButton(
                            leaderboardDataState,
                            leaderboardPaginationPageSize,
                        ),
                    )
                )
            }

            else -> {
                // A non-Loaded challenge state replaces the whole UI model, so no tab or button
                // fields are exposed until the challenge loads.
                @Suppress("UNCHECKED_CAST")
                callDataState as State<ChallengeLandingLeaderboardUiModel> // pass state through
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Loading())

    /**
     * A new value pushes through the combine into transformLatest and starts a fresh fetch for
     * that tab; reselecting the current tab returns early and triggers nothing.
     */
    fun onLeaderboardTabSelected(leaderboardTab: LeaderboardTab) {
        if (selectedTabFlow.value == leaderboardTab) {
            return
        }
        selectedTabFlow.value = leaderboardTab
    }

    /**
     * Does nothing until a challenge has loaded, because withUserChallenge skips the block when
     * the cache is null.
     */
    fun onViewAllParticipantsClicked() {
        withUserChallenge { challengeData ->
            val showLeaderboardTabs = !challengeData.challenge.showEmptyLeaderboard() &&
                challengeData.challenge.isTeamsEnabled()
            // Repeats the rule from the call-data step, so the destination matches the tab the UI
            // shows even if the stored selection is GLOBAL while tabs are hidden.
            val selectedTab = if (showLeaderboardTabs) selectedTabFlow.value else LeaderboardTab.INDIVIDUAL
            eventsChannel.trySend(
                when (selectedTab) {
                    LeaderboardTab.INDIVIDUAL -> Event.NavigateToIndividualLeaderboard(
                        challengeData.challenge.toDetailsNavModel(),
                        showUserRank = challengeData.isUserEnrolled()
                    )

                    LeaderboardTab.GLOBAL -> Event.NavigateToGlobalLeaderboard(
                        challengeData.challenge.toDetailsNavModel(),
                        teamId = challengeData.challenge.team?.id.orEmpty(),
                        showUserRank = challengeData.isUserEnrolled()
                    )
                }
            )
            // Sent after the navigation event; the GLOBAL tab is reported with the label "team".
            analytics.trackLeaderboardButtonClicked(
                challengeTitle = challengeData.challenge.title,
                challengeId = challengeData.challenge.id,
                challengeStatus = challengeData.challenge.status.text,
                buttonName = "view all participants",
                leaderboardType = when (selectedTab) {
                    LeaderboardTab.INDIVIDUAL -> "individual"
                    LeaderboardTab.GLOBAL -> "team"
                },
            )
        }
    }
}
