/*
 * Turns a fetch counter and a selected-tab value into one UI state flow, and sends navigation
 * requests through a buffered event channel. Each retry bumps the counter, which restarts the
 * fetch and shows Loading again. A tab change recombines with the latest fetch result without
 * fetching again. Fetching begins only when uiState is first collected, and from then on sharing
 * never stops for the view model's life.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.challenge.list.models.toChallengeCardUiModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge

/**
 * All challenges, split into the solo and group tabs. A retry fetches them again; the selected
 * tab survives a retry.
 */
class ViewAllChallengesViewModel internal constructor(
    private val fetchChallengesUseCase: FetchChallengesUseCase,
) : ViewModel() {

    sealed class Event {
        object NavigateBack : Event()
        data class NavigateToChallenge(val challengeId: String) : Event()
    }

    /**
     * trySend never suspends; events wait in the buffer until the screen collects them, and
     * receiveAsFlow hands each one to a single collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * A StateFlow ignores equal values, so the counter has to change for a retry to emit; its
     * starting value of 0 triggers the first fetch.
     */
    private val fetches = MutableStateFlow(0)
    private val selectedTab = MutableStateFlow(ViewAllChallengesUiState.DEFAULT.selectedTab)

    /**
     * flatMapLatest cancels a fetch still running when the counter moves on, and onStart puts
     * Loading before each fetch's first result.
     */
    private val challenges: Flow<State<List<Challenge>>> = fetches
        .flatMapLatest { fetchChallengesUseCase().state().onStart { emit(Loading()) } }

    // States other than Loaded carry no data, so they pass through as they are (as mapSuccess does).
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<State<ViewAllChallengesUiState>> = combine(challenges, selectedTab) { state, tab ->
        when (state) {
            is Loaded -> Loaded(
                ViewAllChallengesUiState.DEFAULT.copy(
                    selectedTab = tab,
                    soloChallenges = state.data.cards(Challenge.Type.SOLO),
                    groupChallenges = state.data.cards(Challenge.Type.GROUP),
                )
            )
            else -> state as State<ViewAllChallengesUiState>
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    /**
     * Each tab keeps the fetched order; view-all cards are built with wellness and rewards turned
     * off.
     */
    private fun List<Challenge>.cards(type: Challenge.Type): List<ChallengeCardUiModel> =
        filter { it.type == type }.map { it.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled = false) }

    fun onBackButtonClicked() {
        eventChannel.trySend(Event.NavigateBack)
    }

    fun onTabSelected(tab: Int) {
        selectedTab.value = tab
    }

    fun onChallengeClicked(challenge: ChallengeCardUiModel) {
        eventChannel.trySend(Event.NavigateToChallenge(challenge.id))
    }

    fun onTryAgainButtonClicked() {
        fetches.value++
    }
}
