/*
 * Owns the store for the details flow and ties it to viewModelScope, so it lives as long as the
 * ViewModel rather than any one composition.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsReducer
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect.ActivityToolboxDetailsSideEffects

class ActivityToolboxDetailsViewModel(
    sideEffects: ActivityToolboxDetailsSideEffects
) : ViewModel() {
    /**
     * Starting with loading set makes the router show its progress bar first. LoadActivityDetails
     * is passed together with the reducer and the injected side effects.
     */
    val store = MVIStore(
        viewModelScope,
        ActivityToolboxDetailsState(loading = true),
        ActivityToolboxDetailsAction.LoadActivityDetails,
        ActivityToolboxDetailsReducer(),
        sideEffects.sideEffects(),
    )
}
