/*
 * Backs a team landing screen by turning several use-case flows into one TeamLandingUiState and a
 * stream of one-time navigation events. Team details and the user's challenge decide whether
 * highlights load, whether the user can react, and which footer appears. The leaderboard, team
 * rank and selected tab are combined with them into uiState. Reaction clicks update a shared
 * MutableState at once and are debounced per highlight and reaction type before one collector
 * sends them to the update use case. Click handlers read the latest uiState and act only when team
 * details are Loaded.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.ZoneId
import java.util.EnumMap
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.analytics.HighlightsAnalytics
import life.league.zendedex.challenges.analytics.TeamAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.HighlightsPaginationRepository
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.zendedex.challenges.challenge.team.highlights.toTeamRankUiModel
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.Highlight
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink
import life.league.zendedex.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.team.JoinTeamUseCase
import life.league.zendedex.challenges.paging.PaginationData
import life.league.zendedex.challenges.utils.combine
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

/**
 * Combines team details, highlights, tab, leaderboard, team rank and footer flows into uiState.
 * Refresh behaviour comes from the delegated Refreshable, whose refreshFlow drives
 * teamDetailsFlow's sharing policy.
 */
internal class TeamLandingViewModel(
    private val teamId: String,
    challengeId: String,
    getTeamDetailsUseCase: GetTeamDetailsUseCase,
    getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    getTeamTopLeaderboardEntriesUseCase: GetTeamTopLeaderboardEntriesUseCase,
    getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
    getUserTeamLeaderboardRankUseCase: GetUserTeamLeaderboardRankUseCase,
    internal val joinTeamUseCase: JoinTeamUseCase,
    private val highlightPaginationRepositoryGenerator: () -> HighlightsPaginationRepository,
    private val updateFeedReactionUseCase: UpdateFeedReactionUseCase,
    refreshable: Refreshable,
    private val reactionButtonClickAcknowledgeDelayMillis: Long = 400,
    private val highlightsAnalytics: HighlightsAnalytics,
    private val teamAnalytics: TeamAnalytics,
    internal val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), Refreshable by refreshable {

    // Team details flow
    val teamDetailsFlow: StateFlow<State<Team>> = getTeamDetailsUseCase(teamId)
        .state()
        .onEach { teamDetailsState ->
            // [TeamLandingScreen] loaded analytics are sent only once
            if (teamDetailsState is Loaded && !hasSentScreenLoadedEvent) {
                // The flag is set before tracking, so later Loaded emissions, such as after a
                // refresh, do not send the screen-loaded event again.
                hasSentScreenLoadedEvent = true
                // Tracks with the team data of the first Loaded state seen while the flag was
                // unset.
                teamAnalytics.trackTeamLandingScreenLoaded(teamDetailsState.data)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStartedLazilyUntil(refreshFlow),
            initialValue = Loading()
        )

    // UserChallenge details flow
    private val userChallengeFlow: Flow<State<UserChallenge>> = getChallengeDetailsUseCase(challengeId).state()

    // Map to store Highlight Reactions by highlight id and reaction type
    private val highlightReactionMap:
        MutableMap<String, MutableMap<ReactionType, MutableState<HighlightReaction>>> =
        HashMap()

    // Function to get highlight reactions
    private val reactionStateGenerator:
        (String, ReactionType, HighlightReaction) -> MutableState<HighlightReaction> =
        { highlightId, type, highlightReactionState ->
            val highlightReactions = highlightReactionMap.getOrElse(highlightId) {
                // The first lookup for a highlight id creates an empty per-type map, and the next
                // line stores it. For example, the first call for highlight "h1" stores a
                // MutableState seeded with the given reaction, and later calls for "h1" and the
                // same type return that same state and ignore the new seed. This lets a locally
                // toggled reaction survive when pages are emitted again.
                EnumMap(ReactionType::class.java)
            }
            highlightReactionMap[highlightId] = highlightReactions
            val highlightReaction: MutableState<HighlightReaction> = highlightReactions.getOrElse(
                type,
                { mutableStateOf(highlightReactionState) }
            )
            highlightReactions[type] = highlightReaction
            highlightReaction
        }

    // Highlights Flow
    @OptIn(ExperimentalCoroutinesApi::class)
    private val highlightsFlow: Flow<PaginationData<HighlightCardUiModel>> =
        teamDetailsFlow.combine(userChallengeFlow) { team, userChallenge ->
            fireHighlightsCall(team, userChallenge) { isEnrolled, zoneId ->
                val repository = highlightPaginationRepositoryGenerator()
                // A new repository is created for each team/challenge emission and stored, so
                // onHighlightsListLoadMore always fetches from the repository whose pages are
                // being shown. flatMapLatest drops the flow of the previous repository.
                highlightPaginationRepository = repository
                // Maps each page of Highlight into card models while keeping the pagination state
                // and isFirstLoad flag. onStart then requests the first page as soon as this flow
                // is collected.
                repository.paginationState
                    .map { paginationData: PaginationData<Highlight> ->
                        PaginationData(
                            paginationData.state,
                            paginationData.data.map { highlight ->
                                highlight.toHighlightCardDataModel(
                                    reactionStateGenerator = reactionStateGenerator,
                                    canReact = isEnrolled,
                                    userZoneId = zoneId
                                )
                            },
                            paginationData.isFirstLoad
                        )
                    }
                    .onStart { onHighlightsListLoadMore() }
            }
        }
            .flatMapLatest { it }

    // Selected Team Landing Tab Flow, used to keep the current selected tab at all times
    private val selectedTabStateFlow =
        MutableStateFlow(TeamLandingUiState.DEFAULT.selectedTab)

    // Keeps a pending state of current joining team state
    internal val isJoiningTeamFlow = MutableStateFlow(false)

    // Leaderboard entries flow
    private val leaderboardFlow: Flow<State<LeaderboardUiModel>> =
        getTeamTopLeaderboardEntriesUseCase(challengeId, teamId)
            .mapSuccess { leaderboard: Leaderboard -> leaderboard.toLeaderboardUiModel(LeaderboardType.TEAM) }
            .state()
            .onStart { emit(Loading()) }

    // Map to store reaction update channels by highlight id and reaction type
    private val highlightReactionChannelMap: MutableMap<
        String,
        MutableMap<ReactionType, Channel<Pair<FeedReaction, HighlightReaction>>>
        > = HashMap()

    // Channel to handle all emission of reactions
    private val updateFeedReactionChannel =
        Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)

    // Top Team Rank Flow
    private val teamRankFlow: Flow<State<TeamRankUiModel>> = getTeamLeaderboardRankUseCase(challengeId, teamId)
        .mapSuccess { entry: LeaderboardEntry -> entry.toTeamRankUiModel() }
        .state()
        .onStart { emit(Loading()) }

    // User Team Rank Flow
    private val userTeamRankFlow: Flow<State<LeaderboardEntryUiModel>> =
        getUserTeamLeaderboardRankUseCase(challengeId, teamId)
            .mapSuccess { entry: LeaderboardEntry -> entry.toLeaderboardEntryUiModel(LeaderboardType.TEAM) }
            .state()

    // Footer Flow
    @OptIn(ExperimentalCoroutinesApi::class)
    private val footerUiStateFlow: Flow<TeamLandingFooterUiState> =
        teamDetailsFlow.flatMapLatest { teamDetailsState ->
            combine(
                userChallengeFlow,
                userTeamRankFlow,
                isJoiningTeamFlow,
                selectedTabStateFlow
            ) { userChallengeState, userTeamRankState, isJoiningTeam, selectedTab ->
                val team = (teamDetailsState as? Loaded<Team>)?.data
                // Branches are checked in order, and the footer is Empty when no branch matches. A
                // team that is not Loaded gives a null team, which rules out both non-empty
                // footers.
                when {
                    // Highlights offer the join button; the leaderboard shows a member's rank once
                    // the challenge has started.
                    selectedTab == TeamLandingPagerTab.Highlights && teamDetailsState is Loaded &&
                        userChallengeState is Loaded && canUserJoinTeam(teamDetailsState, userChallengeState) ->
                        TeamLandingFooterUiState.JoinTeamButton(isLoading = isJoiningTeam, isEnabled = !isJoiningTeam)
                    // A null challengeStatus is not UPCOMING, so it still shows the user's rank.
                    // The rank state is passed as-is, so it may be Loading or Failed.
                    selectedTab == TeamLandingPagerTab.Leaderboard && team != null && team.hasJoined &&
                        team.challengeStatus != Challenge.Status.UPCOMING ->
                        TeamLandingFooterUiState.UserRank(userTeamRankState)
                    else -> TeamLandingFooterUiState.Empty
                }
            }
        }

    // UI State Flow
    val uiState: StateFlow<TeamLandingUiState> = combine(
        teamDetailsFlow,
        highlightsFlow,
        selectedTabStateFlow,
        leaderboardFlow,
        teamRankFlow,
        footerUiStateFlow
    ) { teamDetailsState, highlights, selectedTab, leaderboardState, teamRankState, footerUiState ->
        combineTeamLandingUiState(
            teamState = teamDetailsState,
            highlightsPage = highlights,
            pagerTab = selectedTab,
            leaderboardState = leaderboardState,
            teamRankState = teamRankState,
            footerState = footerUiState
        )
    }
        .logJourneyExperienceErrors(tag = TeamLandingViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = TeamLandingUiState.DEFAULT
        )

    // Events state, simple channel so that events are one time events but can still be buffered
    internal val _events = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector. Events sent while nobody collects wait
     * in the buffer.
     */
    val events = _events.receiveAsFlow()

    // Job for fetching highlight data
    private var fetchHighlightsJob: Job? = null

    // Highlights paginator repository
    private var highlightPaginationRepository: HighlightsPaginationRepository? = null

    // [TeamLandingScreen] Analytics
    private var hasSentScreenLoadedEvent = false

    /**
     * One collector forwards every debounced reaction to the update use case. flatMapMerge lets
     * updates for different highlights or types run at the same time instead of waiting for each
     * other.
     */
    init {
        // Collects updates on highlight reactions and sends them to the update use case
        updateFeedReactionChannel.consumeAsFlow().flatMapMerge {
            // Sends the toggled reacted flag of the new state together with the matched
            // FeedReaction.
            updateFeedReactionUseCase(it.first, it.second.reacted)
        }.launchIn(viewModelScope)
    }

    /**
     * All four conditions must hold. For example, a team with 0 spots, or a challenge whose
     * enrollment is closed, hides the join button even before the user has joined.
     */
    private fun canUserJoinTeam(team: Loaded<Team>, userChallenge: Loaded<UserChallenge>): Boolean =
        !team.data.hasJoined &&
            team.data.spotsAvailable > 0 &&
            team.data.challengeStatus == Challenge.Status.UPCOMING &&
            !userChallenge.data.isEnrollmentClosed()

    // Highlights are only fetched once the team details are known
    private fun <T> fireHighlightsCall(
        teamState: State<Team>,
        userChallengeState: State<UserChallenge>,
        function: (Boolean, ZoneId) -> Flow<PaginationData<T>>
    ): Flow<PaginationData<T>> = when {
        // Enrolment decides canReact on each card, and the team's userZoneId is passed as the
        // user's zone to each card.
        teamState is Loaded && userChallengeState is Loaded ->
            function(userChallengeState.data.isUserEnrolled(), teamState.data.userZoneId)
        // If the challenge fails to load, highlights still load but reacting is disabled.
        teamState is Loaded && userChallengeState is Failed ->
            function(false, teamState.data.userZoneId)
        // A failed team yields a single failed page with an empty list and isFirstLoad true. No
        // repository is created in this case.
        teamState is Failed ->
            flowOf(PaginationData(Failed<Unit>(teamState.errorMessage, teamState.throwable), emptyList(), true))
        else ->
            flowOf(PaginationData.default)
    }

    // Event Callbacks functions

    fun onBackButtonClicked() {
        // trySend on a buffered channel does not suspend. Its result is ignored.
        _events.trySend(Event.NavigateBack)
    }

    /**
     * Retrying reuses the load-more path, so it is subject to the same single-job guard.
     */
    fun onHighlightRetryButtonClicked() {
        onHighlightsListLoadMore()
    }

    /**
     * Keeps at most one page fetch running. Calls made while a fetch is active are dropped rather
     * than queued.
     */
    fun onHighlightsListLoadMore() {
        if (fetchHighlightsJob == null || fetchHighlightsJob?.isCompleted == true) {
            fetchHighlightsJob = viewModelScope.launch {
                // While no repository exists yet (before highlightsFlow is collected, or when team
                // details failed), the launched job completes without fetching.
                highlightPaginationRepository?.fetchNextPage()
            }
        }
    }

    /**
     * Does nothing unless uiState currently holds a Loaded team.
     */
    fun onInviteButtonClicked() {
        withTeamDetails { team ->
            teamAnalytics.trackTeamButtonClicked(team, "invite")
            // Uses the team's invite link and requests a non-modal screen.
            _events.trySend(
                Event.NavigateToInviteFriends(inviteFriendsLink = team.inviteLink, isModalScreen = false)
            )
        }
    }

    fun onJoinTeamButtonClicked() {
        // If team details are not Loaded, the click is dropped before analytics or joining.
        withTeamDetails { team ->
            teamAnalytics.trackJoinTeamButtonClicked(team)
            // A null or empty userChallengeId is treated as not enrolled in the challenge. The
            // user gets an error event with a fixed error code, and no join request is made.
            if (team.userChallengeId.isNullOrEmpty()) {
                _events.trySend(
                    Event.ShowJoinTeamError(
                        teamName = team.name,
                        joinTeamError = "NOT_ENROLLED_IN_CHALLENGE",
                        challengeId = team.challengeId
                    )
                )
            } else {
                // Runs joinTeam on viewModelScope, so it is cancelled if the ViewModel is cleared.
                viewModelScope.launch { joinTeam(team) }
            }
        }
    }

    /**
     * A reaction button is clicked and the updates are emitted to the [updateFeedReactionChannel].
     */
    fun onReactionButtonClicked(highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) {
        // Calculate new reaction based on reaction item click
        val newReactionState = reaction.copy(
            count = if (!reaction.reacted) {
                // Reacting adds one. For example, a count of 3 with reacted false becomes 4 with
                // reacted true.
                reaction.count.inc()
            } else {
                // Un-reacting subtracts one. For example, 4 with reacted true becomes 3 with
                // reacted false.
                reaction.count.dec()
            },
            reacted = !reaction.reacted
        )

        // Emit new reaction count based on user input and debounce the event
        val highlightReactionChannelsByType = highlightReactionChannelMap.getOrElse(
            highlightCardUiModel.id
        ) { EnumMap(ReactionType::class.java) }

        // Stores the per-highlight map, so later clicks on the same highlight reuse its channels.
        highlightReactionChannelMap[highlightCardUiModel.id] = highlightReactionChannelsByType

        // With a null type, nothing is sent to the server and the MutableState is not updated.
        // Analytics below still fires.
        if (reaction.type != null) {
            // The first click for a highlight/type pair creates its channel and collector. Later
            // clicks reuse them, so debouncing is tracked separately for each pair.
            if (highlightReactionChannelsByType[reaction.type] == null) {
                val updateFeedReactionChannel = Channel<Pair<FeedReaction, HighlightReaction>>(
                    Channel.BUFFERED
                )
                highlightReactionChannelsByType[reaction.type] = updateFeedReactionChannel

                // Start collector for each reaction type
                val debouncedReactions = updateFeedReactionChannel
                    .consumeAsFlow()
                    .debounce(timeoutMillis = reactionButtonClickAcknowledgeDelayMillis)
                // The collector lives in viewModelScope and keeps running until the ViewModel is
                // cleared.
                val scope = viewModelScope
                scope.launch(scope.coroutineContext) {
                    // Debounce forwards only the last value received within the delay. For
                    // example, three clicks within 400 ms (reacted true, false, true) send a
                    // single update with reacted true.
                    debouncedReactions.collect {
                        // The qualified name targets the shared class-level channel, because the
                        // local val of the same name shadows it.
                        this@TeamLandingViewModel.updateFeedReactionChannel.send(it)
                    }
                }
            }

            // Get the reaction object based on user click
            val feedReaction = highlightCardUiModel.feedItemReactions.firstOrNull { feedReaction ->
                feedReaction.reactionType?.text == reaction.type.text
            }

            // Reactions are matched by type text. With no match, nothing is sent, yet the local
            // state below still toggles.
            if (feedReaction != null) {
                // trySend on the buffered per-type channel does not suspend the click handler.
                highlightReactionChannelsByType[reaction.type]?.trySend(
                    feedReaction to newReactionState
                )
            }
        }

        // Update [MutableState] to reflect changes in the UI immediately
        reaction.type?.let { reactionType ->
            highlightReactionMap[highlightCardUiModel.id]?.get(reactionType)?.value = newReactionState
        }

        // Analytics records the new state and fires only when team details are Loaded.
        withTeamDetails { team ->
            // Track analytics event when the reaction button is clicked
            highlightsAnalytics.trackHighlightsReactionButtonClicked(
                team = team,
                highlightType = highlightCardUiModel.type,
                highlightValue = highlightCardUiModel.value,
                reaction = newReactionState
            )
        }
    }

    /**
     * Opens the list of users who gave this reaction.
     */
    fun onReactionCountClicked(
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // A zero count does nothing, so an empty reaction list is never opened.
        if (reaction.count > 0) {
            // Get the reaction object based on user click
            val feedReaction = highlightCardUiModel.feedItemReactions.firstOrNull { feedReaction ->
                feedReaction.reactionType?.text == reaction.type?.text
            }

            // Without a matching feed reaction, neither navigation nor analytics happens.
            if (feedReaction != null) {
                _events.trySend(
                    Event.NavigateToHighlightReactions(feedReactionId = feedReaction.id)
                )
                // The analytics event is sent after the navigation event and only when the team is
                // Loaded.
                withTeamDetails { team ->

                    highlightsAnalytics.trackHighlightsReactionsListButtonClicked(
                        team = team,
                        highlightType = highlightCardUiModel.type,
                        highlightValue = highlightCardUiModel.value
                    )
                }
            }
        }
    }

    /**
     * Passes the loaded team both to analytics and to the settings screen.
     */
    fun onSettingsButtonClicked() {
        withTeamDetails {
            teamAnalytics.trackSettingButtonClicked(it)
            _events.trySend(Event.NavigateToSettings(team = it))
        }
    }

    /**
     * A new tab updates the footer choice and uiState, because both combine selectedTabStateFlow.
     */
    fun onTabSelected(newTab: TeamLandingPagerTab) {
        selectedTabStateFlow.value = newTab
    }

    /**
     * Builds the leaderboard navigation model from the loaded team. A null challenge status
     * becomes an empty string.
     */
    fun onViewAllParticipantsButtonClicked() {
        withTeamDetails { team ->
            _events.trySend(
                Event.NavigateToLeaderboard(
                    challengeDetailsNavModel = ChallengeDetailsNavModel(
                        challengeTitle = team.challengeName,
                        challengeId = team.challengeId,
                        challengeStatus = team.challengeStatus?.text.orEmpty()
                    ),
                    teamId = teamId
                )
            )
        }
    }

    // Navigation Events
    sealed interface Event {
        data object NavigateBack : Event

        /**
         * isModalScreen tells the destination how to present the invite screen.
         */
        data class NavigateToInviteFriends(
            val inviteFriendsLink: String,
            val isModalScreen: Boolean
        ) : Event

        data class NavigateToLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val teamId: String
        ) : Event

        data class NavigateToHighlightReactions(val feedReactionId: String) : Event

        data class NavigateToChallenge(val challengeId: String) : Event

        data class NavigateToSettings(val team: Team) : Event

        data class NavigateToJoinTeamSuccess(val team: Team) : Event

        /**
         * Carries the team name and an error code string. challengeId is optional and defaults to
         * null.
         */
        data class ShowJoinTeamError(
            val teamName: String,
            val joinTeamError: String,
            val challengeId: String? = null
        ) : Event

        /**
         * Carries a string resource id for the message text.
         */
        class ShowToast(@StringRes val stringRes: Int) : Event
    }

    /**
     * Reads the latest uiState snapshot rather than teamDetailsFlow, so the callback runs only
     * once uiState has been collected and holds a Loaded team. Otherwise it is silently skipped.
     */
    private fun withTeamDetails(function: (Team) -> Unit) {
        (uiState.value.teamDetailsState as? Loaded<Team>)?.let { loaded ->
            function(loaded.data)
        }
    }
}
