/*
 * Keeps the new-message MVI store for the ViewModel's lifetime. It wires a reducer built from the
 * string provider and the injected side effects to viewModelScope.
 */
package life.league.messaging.presentation.newmessages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.util.StringProvider

class NewMessageViewModel(
    newMessageSideEffects: NewMessageSideEffects,
    stringProvider: StringProvider
) : ViewModel() {
    /**
     * The store is built lazily on first access and starts as Uninitialized, so observers must
     * handle that before any NewMessageState arrives.
     */
    val store: MVIStore<State<NewMessageState>, NewMessageActions> by lazy {
        MVIStore(
            initialState = Uninitialized<NewMessageState>(),
            coroutineScope = viewModelScope,
            reducer = NewMessageReducer(
                stringProvider
            ).reducer,
            sideEffects = newMessageSideEffects.sideEffects
        )
    }
}
