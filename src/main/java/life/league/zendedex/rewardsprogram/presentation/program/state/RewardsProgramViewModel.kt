/*
 * Builds the rewards program Store from the default state, a new RewardsProgramReducer and the one
 * injected side-effects object.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.core.state.Store

class RewardsProgramViewModel(
    sideEffects: RewardsProgramSideEffects
) : ViewModel() {

    val store: Store<RewardsProgramState, RewardsProgramActions> = MVIStore(
        coroutineScope = viewModelScope,
        initialState = RewardsProgramState(),
        reducer = RewardsProgramReducer(),
        sideEffects = listOf(sideEffects)
    )

}
