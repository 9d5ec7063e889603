/*
 * A state container: actions go in through dispatch, and state comes out as a StateFlow.
 */
package life.league.core.state

import kotlinx.coroutines.flow.StateFlow

interface Store<State, Action> {
    val dispatch: (Action) -> Unit

    val state: StateFlow<State>
}
