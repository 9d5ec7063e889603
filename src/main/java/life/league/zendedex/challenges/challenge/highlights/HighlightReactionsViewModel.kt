/*
 * Turns the use case's reaction results for one feedReactionId into a single UI state stream, and
 * sends one-off navigation events to the screen. Each success becomes a Loaded user list, and each
 * failure becomes Failed with zero likes. Loading is emitted first. The refresh and refreshFlow
 * members come from the delegated Refreshable: the retry button calls refresh, and refreshFlow is
 * passed to the sharing policy of the state flow.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.challenge.usecase.GetFeedReactionsUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HighlightReactionsViewModel constructor(
    feedReactionId: String,
    getFeedReactionsUseCase: GetFeedReactionsUseCase,
    refreshable: Refreshable,
) : ViewModel(), Refreshable by refreshable {
    /**
     * Collectors see DEFAULT until sharing starts. Then onStart emits Loading before the use
     * case's first result.
     */
    val uiState = getFeedReactionsUseCase(feedReactionId)
        .map { outcome ->
            when (outcome) {
                is Success -> {
                    // The like count is the number of returned users, so three users give a
                    // likesCount of 3.
                    HighlightReactionsUiState(
                        highlightUserList = Loaded(outcome.response.users.toFeedReactionUiModels()),
                        likesCount = outcome.response.users.size
                    )
                }
                is Failure -> HighlightReactionsUiState(
                    highlightUserList = Failed(outcome.errorResponse),
                    likesCount = 0
                )
            }
        }
        .onStart { emit(HighlightReactionsUiState(Loading(), 0)) }
        .logJourneyExperienceErrors(HighlightReactionsViewModel::class.simpleName)
        .stateIn(
            viewModelScope,
            SharingStartedLazilyUntil(refreshFlow),
            HighlightReactionsUiState.DEFAULT,
        )

    /**
     * The buffered channel lets trySend return at once from click handlers, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onCloseIconClicked() {
        _events.trySend(Event.NavigateBack())
    }

    /**
     * Retry goes entirely through the delegated Refreshable.
     */
    fun onTryAgainButtonClicked() = refresh()

    sealed class Event {
        class NavigateBack : Event()
    }
}
