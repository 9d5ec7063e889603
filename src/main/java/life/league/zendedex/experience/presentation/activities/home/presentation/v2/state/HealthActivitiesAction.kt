package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.State
import life.league.zendedex.experience.domain.models.HealthActivity

/**
 * Defines the inputs to the health activities state machine. LoadActivities starts a fetch, and
 * UpdateActivitiesState carries each result back.
 */
internal sealed interface HealthActivitiesAction {
    /**
     * numOfActivities is passed unchanged as the fetch limit, including when it is null.
     */
    data class LoadActivities(
        val statuses: List<HealthActivity.Status>,
        val numOfActivities: Int? = null
    ) : HealthActivitiesAction

    data class UpdateActivitiesState(val activitiesState: State<HealthActivities>) : HealthActivitiesAction
}
