/*
 * Holds one state value that changes only when queued actions go through the reducer. Actions
 * enter an unbounded channel and are folded in order by scan into a StateFlow that starts eagerly
 * in the given scope. After each step, every side effect is launched with the new state and may
 * dispatch more actions.
 */
package life.league.core.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MVIStore<State, Action>(
    coroutineScope: CoroutineScope,
    initialState: State,
    reducer: (State, Action) -> State,
    sideEffects: List<suspend ((Action) -> Unit, State, Action) -> Unit> = emptyList()
) : Store<State, Action> {

    @Deprecated("Please use composableStore to set an initialAction")
    constructor(
        coroutineScope: CoroutineScope,
        initialState: State,
        initialAction: Action?,
        reducer: (State, Action) -> State,
        sideEffects: List<suspend ((Action) -> Unit, State, Action) -> Unit> = emptyList()
    ) : this(
        coroutineScope,
        initialState,
        reducer,
        sideEffects
    ) {
        // This runs after the primary constructor's initializers, so the channel already exists,
        // and the action is reduced like any other.
        initialAction?.let { dispatch(it) }
    }

    /**
     * Because the channel is unbounded, trySend does not drop an action for lack of room.
     */
    private val dispatcher = Channel<Action>(Channel.UNLIMITED)

    override val dispatch: (Action) -> Unit = { action -> dispatcher.trySend(action) }

    /**
     * scan emits initialState first, and StateFlow does not re-emit a state equal to the current
     * one.
     */
    override val state: StateFlow<State> = dispatcher.receiveAsFlow()
        .scan(initialState) { prevState, action ->
            val nextState = reducer(prevState, action)
            // Each effect runs in its own coroutine, so effects may finish in any order.
            sideEffects.forEach { sideEffect ->
                coroutineScope.launch {
                    sideEffect(dispatch, nextState, action)
                }
            }
            nextState
        }.stateIn(coroutineScope, SharingStarted.Eagerly, initialState)
}
