/*
 * Inputs to the standalone activities reducer: one requests a load with an optional count, and the
 * other delivers the resulting load state.
 */
package life.league.zendedex.experience.presentation.history.state

import life.league.core.observable.State
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

sealed interface StandaloneActivitiesAction {
    data class LoadActivities(val numOfActivities: Int? = null) : StandaloneActivitiesAction
    data class UpdateActivitiesState(val activitiesState: State<List<HealthActivityUiModel>>) :
        StandaloneActivitiesAction
}
