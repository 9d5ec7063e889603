/*
 * Holds the message-list MVI store, wiring the shared reducer and the injected side effects
 * together. The store is tied to viewModelScope and starts in Uninitialized until actions move it
 * on.
 */
package life.league.messaging.presentation.messagelist.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore

@StabilityInferred(parameters = 0)
class MessageListViewModel constructor(
    messagingListSideEffects: MessagingListSideEffects
) : ViewModel() {

    /**
     * The store is created lazily, on first access, and then kept for the life of this ViewModel.
     */
    val store: MVIStore<State<MessagingListState>, MessageListActions> by lazy {
        MVIStore(
            coroutineScope = viewModelScope,
            initialState = Uninitialized(),
            reducer = MessagingListReducer.reducer,
            sideEffects = messagingListSideEffects.sideEffects
        )
    }
}
