/*
 * Starts a data load for the all-recorded-data store unless one has already finished or is still
 * in flight.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.State
import life.league.core.state.Store
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

internal suspend fun loadDataIfNeeded(
    store: Store<AllRecordedDataState, AllRecordedDataActions>,
    currentState: State<AllRecordedDataState>
) {
    // Both flags are checked, so calls made while loading or after loading dispatch nothing.
    if (!currentState.value.isLoaded && !currentState.value.isLoading) {
        store.dispatch(AllRecordedDataActions.LoadData)
    }
}
