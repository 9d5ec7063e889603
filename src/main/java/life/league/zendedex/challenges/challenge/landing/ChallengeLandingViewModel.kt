/*
 * Runs the challenge landing screen. It loads one challenge's details and combines them with two
 * feature-flag flows. Once the details have loaded, it builds a paginated highlights feed whose
 * reaction buttons are backed by shared Compose states. The public on* handlers change the
 * selected tab, send one-shot navigation Events through a buffered channel, record analytics or
 * queue reaction changes. Everything the UI sees is merged into the single state StateFlow, and
 * the handlers read its current value, so analytics calls are skipped until the details are
 * Loaded.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.ZoneId
import java.util.EnumMap
import java.util.HashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.analytics.HighlightsAnalytics
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.zendedex.challenges.challenge.repository.HighlightsPaginationRepository
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.challenge.usecase.models.toChallengeLandingUiModel
import life.league.zendedex.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.zendedex.challenges.paging.PaginationData
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure

/**
 * Implements Refreshable by delegating to the injected refreshable, whose refreshFlow also
 * controls userChallengeFlow's sharing through SharingStartedLazilyUntil. replayCount sets how
 * many values the challenge and flag shares replay to new collectors, and
 * reactionButtonClickAcknowledgeDelayMillis is the debounce window for reaction taps.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class ChallengeLandingViewModel(
    challengeId: String?,
    private val getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    private val highlightPaginationRepositoryGenerator: () -> HighlightsPaginationRepository,
    private val updateFeedReactionUseCase: UpdateFeedReactionUseCase,
    isChallengesWellnessAndRewardsEnabledUseCase: IsChallengesWellnessAndRewardsEnabledUseCase,
    isChallengeActivitiesTabEnabledUseCase: IsChallengeActivitiesTabEnabledUseCase,
    private val refreshable: Refreshable,
    private val analytics: ChallengeLandingScreenAnalytics,
    private val highlightsAnalytics: HighlightsAnalytics,
    private val reactionButtonClickAcknowledgeDelayMillis: Long = 400L,
    replayCount: Int = 1
) : ViewModel(), Refreshable {
    /**
     * Holds the last page fetch. A new fetch starts only when this is null or completed, so page
     * requests are never stacked.
     */
    private var fetchHighlightsJob: Job? = null
    /**
     * Set after the first Highlights selection made while details are loaded, so trackScreenLoaded
     * fires at most once per view model.
     */
    private var hasSentHighlightsScreenLoadedEvent = false

    /**
     * One-shot navigation requests that the UI receives through eventsFlow.
     */
    sealed class Event {
        class NavigateBack : Event()
        data class NavigateToHighlightReactions(val feedReactionId: String) : Event()
        data class NavigateToSettings(val challengeSettingsNavArgs: ChallengeSettingsNavArgs) :
            Event()
    }

    /**
     * Replaced each time highlightsFlow builds a repository for a newly loaded details state.
     * While it is null, the safe call in onHighlightListLoadMore makes the launched fetch do
     * nothing.
     */
    private var highlightPaginationRepository: HighlightsPaginationRepository? = null
    /**
     * Starts from the default UI state's tab, so the combined state agrees with its initial value.
     */
    private val selectedTabFlow =
        MutableStateFlow(ChallengeLandingUiState.DEFAULT.selectedTab)

    // HighlightCardId to
    // ReactionType to // MutableState
    private val highlightReactionMap:
        MutableMap<String, MutableMap<ReactionType, MutableState<HighlightReaction>>> =
        HashMap()
    /**
     * Returns the single MutableState for a card id and reaction type, creating the inner EnumMap
     * and the state on first use. Later calls for the same pair ignore the passed reaction. For
     * example, a card first mapped with count 3 and then tapped to 4 keeps showing 4 when the page
     * re-emits with 3. Clearing highlightReactionMap when a new repository is built is what resets
     * these states.
     */
    private val reactionStateGenerator:
        (String, ReactionType, HighlightReaction) -> MutableState<HighlightReaction> =
        { highlightId, reactionType, highlightReaction ->
            val map =
                highlightReactionMap[highlightId]
                    ?: EnumMap<ReactionType, MutableState<HighlightReaction>>(ReactionType::class.java).also {
                        highlightReactionMap[highlightId] = it
                    }
            val state = map[reactionType] ?: mutableStateOf(highlightReaction)

            map[reactionType] = state
            state
        }

    /**
     * Debounce input channels per card id and reaction type, created lazily by
     * onReactionButtonClicked. Each one gets its own collector coroutine in viewModelScope.
     */
    private val highlightReactionChannelMap:
            MutableMap<String, MutableMap<ReactionType, Channel<Pair<FeedReaction, HighlightReaction>>>> =
        HashMap()

    /**
     * Fan-in point for the debounced reaction updates of all cards, drained by the collector
     * started in init.
     */
    private val updateFeedReactionChannel =
        Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)

    /**
     * Buffered, so trySend from the click handlers does not suspend. With receiveAsFlow, each
     * event goes to only one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Emits Loading first, then whatever state() produces from the details use case or from the
     * failure fallback.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val userChallengeFlow: SharedFlow<State<UserChallenge>> =
        flowOf(challengeId)
            .transformLatest {
                emitAll(
                    if (!it.isNullOrEmpty()) {
                        getChallengeDetailsUseCase.invoke(it)
                    } else {
                        // A null or empty id never reaches the use case; a single Failure is
                        // emitted in place of the details call.
                        flowOf(Failure(""))
                    }
                )
            }
            .state()
            .onStart { emit(Loading()) }
            .shareIn(viewModelScope, SharingStartedLazilyUntil(refreshFlow), replayCount)

    /**
     * Shared lazily, so the flag use case is collected once no matter how many downstream flows
     * combine it.
     */
    val isChallengesWellnessAndRewardsEnabledFlow: SharedFlow<Boolean> =
        isChallengesWellnessAndRewardsEnabledUseCase.invoke()
            .shareIn(viewModelScope, SharingStarted.Lazily, replayCount)

    private val isChallengeActivitiesTabEnabledFlow =
        isChallengeActivitiesTabEnabledUseCase.invoke()
            .shareIn(viewModelScope, SharingStarted.Lazily, replayCount)

    /**
     * Only a Loaded challenge is mapped to the UI model with both flags applied, while the other
     * states are passed through by cast. Because combine waits for all three sources, nothing is
     * emitted until each flag flow has produced a value.
     */
    private val challengeDetailsFlow: SharedFlow<State<ChallengeDetailsUiModel>> =
        combine(
            userChallengeFlow,
            isChallengesWellnessAndRewardsEnabledFlow,
            isChallengeActivitiesTabEnabledFlow
        ) { userChallenge, isChallengesWellnessAndRewardsEnabled, isActivityTabEnabled ->
            when (userChallenge) {
                is Loaded -> Loaded(
                    userChallenge.data.toChallengeLandingUiModel(
                        isChallengesWellnessAndRewardsEnabled,
                        isActivityTabEnabled
                    )
                )
                is Failed,
                is Loading,
                is Uninitialized -> userChallenge as State<ChallengeDetailsUiModel>
            }
        }
            .shareIn(
                viewModelScope,
                SharingStarted.Lazily
            )

    /**
     * transformLatest cancels the previous highlights stream for every new details state. For
     * Loaded details it builds a fresh repository, stores it, clears cached reaction states and
     * maps each page into card models. The also blocks run before collection starts, so the
     * onStart call to onHighlightListLoadMore already sees the new repository and requests the
     * first page.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val highlightsFlow: Flow<PaginationData<HighlightCardUiModel>> =
        challengeDetailsFlow.transformLatest { detailsState ->
            emitAll(
                fireHighlightsCall(detailsState) { userIsEnrolled, userZoneId ->
                    highlightPaginationRepositoryGenerator()
                        .also { highlightPaginationRepository = it }
                        .also { highlightReactionMap.clear() }
                        .paginationState
                        .map { state ->
                            PaginationData(
                                state = state.state,
                                data = state.data.map {
                                    // canReact follows the user's enrollment, and timestamps use
                                    // the zone from the loaded details.
                                    it.toHighlightCardDataModel(
                                        reactionStateGenerator = reactionStateGenerator,
                                        canReact = userIsEnrolled,
                                        userZoneId = userZoneId
                                    )
                                },
                                isFirstLoad = state.isFirstLoad
                            )
                        }.onStart { onHighlightListLoadMore() }
                }
            )
        }

    /**
     * Uses DEFAULT until all three sources have emitted at least once. SharingStarted.Lazily
     * starts the upstream on the first collector and keeps it running for the life of
     * viewModelScope.
     */
    val state =
        combine(
            selectedTabFlow,
            challengeDetailsFlow,
            highlightsFlow
        ) { selectedTab, challengeDetailsState, highlightsListState ->

            ChallengeLandingUiState(
                selectedTab = selectedTab,
                challengeDetailsState = challengeDetailsState,
                highlightCards = highlightsListState
            )
        }
            .logJourneyExperienceErrors(ChallengeLandingViewModel::class.simpleName)
            .stateIn(viewModelScope, SharingStarted.Lazily, ChallengeLandingUiState.DEFAULT)

    init {
        // Sends the debounced reaction updates to the backend
        viewModelScope.launch {
            // flatMapMerge runs the updates concurrently, so a slow call for one reaction does not
            // delay another. The empty collect only drives the calls.
            updateFeedReactionChannel
                .consumeAsFlow()
                .flatMapMerge {
                        // Only the FeedReaction and the new reacted flag are sent, not the count.
                        pair ->
                    updateFeedReactionUseCase.invoke(pair.first, pair.second.reacted)
                }.collect { }
        }
    }

    /**
     * Turns a details state into a highlights stream. Loaded calls the builder with enrollment and
     * zone, and Failed yields one empty page carrying that failure with isFirstLoad true. Loading
     * and Uninitialized yield PaginationData.default.
     */
    private fun <T> fireHighlightsCall(
        detailsState: State<ChallengeDetailsUiModel>,
        function: (Boolean, ZoneId) -> Flow<PaginationData<T>>
    ): Flow<PaginationData<T>> = when (detailsState) {
        is Loaded ->
            with(detailsState.data) { function(userIsEnrolled, userZoneId) }

        is Failed ->
            flowOf(
                PaginationData(
                    state = detailsState as State<Unit>,
                    data = listOf(),
                    isFirstLoad = true
                )
            )

        is Loading,
        is Uninitialized -> flowOf(PaginationData.default)
    }

    fun onCloseIconClicked() {
        // The trySend result is ignored, since the buffered channel accepts events without
        // suspending.
        eventsChannel.trySend(Event.NavigateBack())
    }

    fun onHighlightListLoadMore(retry: Boolean = false) {
        // After a failed highlights load, only an explicit retry fetches again. For example, with
        // state Failed and retry false nothing happens, while retry true launches a fetch.
        val shouldRetry = retry || state.value.highlightCards.state !is Failed
        // A null job means no fetch has run yet, which counts as finished.
        val shouldFetch = fetchHighlightsJob?.isCompleted ?: true

        if (shouldRetry && shouldFetch) {
            fetchHighlightsJob =
                viewModelScope.launch { highlightPaginationRepository?.fetchNextPage() }
        }
    }

    fun onHighlightRetryButtonClicked() {
        onHighlightListLoadMore(true)
    }

    /**
     * Optimistically flips the reaction: the card's shared state updates at once, and the backend
     * update is queued through a per-type debounce channel.
     */
    fun onReactionButtonClicked(
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // For example, count 5 with reacted false becomes count 6 with reacted true, and count 6
        // with reacted true becomes count 5 with reacted false.
        val updatedHighlightReactionDataModel =
            reaction.copy(
                count =
                    if (!reaction.reacted) {
                        reaction.count + 1
                    } else {
                        reaction.count - 1
                    },
                reacted = !reaction.reacted
            )
        // Creates and registers this card's channel map on its first tap.
        val channelMap =
            highlightReactionChannelMap[highlightCardUiModel.id]
                ?: EnumMap<ReactionType, Channel<Pair<FeedReaction, HighlightReaction>>>(ReactionType::class.java)
                    .also { highlightReactionChannelMap[highlightCardUiModel.id] = it }

        // A reaction without a type is neither queued nor shown locally, though the analytics call
        // below still runs.
        reaction.type?.let { reactionType ->
            if (channelMap[reactionType] == null) {
                // Created once per card and type. Debounce keeps only the last tap of a burst, so
                // with a 400 ms window, taps at 0 and 200 ms forward just the second one, at about
                // 600 ms.
                val channel = Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)
                channelMap[reactionType] = channel
                viewModelScope.launch {
                    channel
                        .consumeAsFlow()
                        .debounce(reactionButtonClickAcknowledgeDelayMillis)
                        .collect { pair -> updateFeedReactionChannel.trySend(pair) }
                }
            }
            // The FeedReaction to send is matched by reaction type text. When nothing matches,
            // nothing is queued, but the local state still changes.
            highlightCardUiModel.feedItemReactions.find {
                it.reactionType?.text == reactionType.text
            }?.let {
                channelMap[reactionType]?.trySend(Pair(it, updatedHighlightReactionDataModel))
            }

            // This only takes effect when reactionStateGenerator has already made a state for this
            // card and type; otherwise it does nothing.
            highlightReactionMap[highlightCardUiModel.id]?.get(reactionType)?.value =
                updatedHighlightReactionDataModel
        }

        getChallengeDetails {
            highlightsAnalytics.trackHighlightsReactionButtonClicked(
                challengeTitle = it.title,
                challengeId = it.challengeId,
                challengeStatus = it.status.text,
                highlightCardUiModel = highlightCardUiModel,
                reaction = updatedHighlightReactionDataModel
            )
        }
    }

    fun onReactionCountClicked(
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // A zero count has no list to show, so there is no navigation or analytics.
        if (reaction.count > 0) {
            // Uses the same text match as onReactionButtonClicked to find the FeedReaction whose
            // id opens the reactions list.
            highlightCardUiModel.feedItemReactions.find {
                it.reactionType?.text == reaction.type?.text
            }?.let {
                eventsChannel.trySend(Event.NavigateToHighlightReactions(it.id))

                getChallengeDetails {
                    highlightsAnalytics.trackHighlightsReactionsListButtonClicked(
                        challengeTitle = it.title,
                        challengeId = it.challengeId,
                        challengeStatus = it.status.text,
                        highlightType = highlightCardUiModel.type,
                        highlightValue = highlightCardUiModel.value
                    )
                }
            }
        }
    }

    /**
     * Retry goes through refresh, which delegates to the injected refreshable.
     */
    fun onRetryButtonClicked() {
        refresh()
    }

    fun onSettingsButtonClicked(challengeDetails: ChallengeDetailsUiModel) {
        // Navigation arguments come from the details passed in, while the analytics below read the
        // current state.
        eventsChannel.trySend(
            Event.NavigateToSettings(
                ChallengeSettingsNavArgs(
                    challengeId = challengeDetails.challengeId,
                    userChallengeId = challengeDetails.userChallengeId,
                    challengeTitle = challengeDetails.title,
                    challengeStatus = challengeDetails.status.text,
                    userCanLeaveChallenge = challengeDetails.userCanLeaveChallenge,
                    challengeType = challengeDetails.type.text
                )
            )
        )

        getChallengeDetails {
            analytics.trackSettingsButtonClicked(
                challengeTitle = it.title,
                challengeId = it.challengeId,
                challengeStatus = it.status.text
            )
        }
    }

    fun onTabSelected(tab: LandingPagerTab) {
        // Writing the flow re-emits state with the new tab before the analytics run.
        selectedTabFlow.value = tab
        sendTabEvent(tab)
    }

    override val refreshFlow: Flow<Unit>
        get() = refreshable.refreshFlow

    override fun refresh() {
        refreshable.refresh()
    }

    /**
     * When the details are not Loaded, the whole event is skipped, including the one-time
     * highlights screen event, which can then still fire on a later selection.
     */
    @Suppress("LongMethod")
    private fun sendTabEvent(tab: LandingPagerTab) {
        getChallengeDetails {
            val tabName =
                when (tab) {
                    LandingPagerTab.Overview -> "overview"
                    LandingPagerTab.Activities -> "activities"
                    LandingPagerTab.Highlights -> {
                        if (!hasSentHighlightsScreenLoadedEvent) {
                            analytics.trackScreenLoaded(
                                challengeTitle = it.title,
                                challengeId = it.challengeId,
                                challengeStatus = it.status.text,
                                tabName = "highlights"
                            )

                            hasSentHighlightsScreenLoadedEvent = true
                        }

                        "highlights"
                    }

                    LandingPagerTab.Leaderboard -> "leaderboard"
                }

            // Sent on every selection, Highlights included, after any screen-loaded event.
            analytics.trackTabClicked(
                challengeTitle = it.title,
                challengeId = it.challengeId,
                challengeStatus = it.status.text,
                tabName = tabName
            )
        }
    }

    /**
     * Reads a snapshot of the current state without waiting, and runs action synchronously only
     * when the details are Loaded.
     */
    private fun getChallengeDetails(action: (ChallengeDetailsUiModel) -> Unit) {
        val state = state.value.challengeDetailsState

        if (state is Loaded) action(state.data)
    }
}
