/*
 * Screen state wrapping the activities list in a State. DEFAULT starts it Uninitialized, before
 * the reducer moves it to Loading or a delivered state.
 */
package life.league.zendedex.experience.presentation.history.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

data class StandaloneActivitiesState(
    val standaloneActivities: State<List<HealthActivityUiModel>>
) {
    companion object {
        val DEFAULT = StandaloneActivitiesState(
            standaloneActivities = Uninitialized()
        )
    }
}
