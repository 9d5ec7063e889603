package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.Loading
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction.LoadActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction.UpdateActivitiesState

/**
 * Pure reducer that only replaces the healthActivities field through copy. All other state fields
 * are kept as they were.
 */
internal class HealthActivitiesReducer : (HealthActivitiesState, HealthActivitiesAction) -> HealthActivitiesState {
    override fun invoke(state: HealthActivitiesState, action: HealthActivitiesAction): HealthActivitiesState = when (action) {
        is LoadActivities -> {
            // Starting a load discards any earlier list and shows Loading until the first
            // UpdateActivitiesState arrives.
            state.copy(healthActivities = Loading())
        }
        is UpdateActivitiesState -> {
            // Stores whatever state was dispatched, including non-loaded states that were passed
            // through unchanged.
            state.copy(healthActivities = action.activitiesState)
        }
    }
}
