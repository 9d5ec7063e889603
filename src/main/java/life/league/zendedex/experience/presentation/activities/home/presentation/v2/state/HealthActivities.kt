/*
 * Holds the mapped activities for the screen in one of two shapes, one per card version. Both
 * expose isEmpty and isExploreTabEnabled, so callers can check those without matching on the
 * variant.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

sealed interface HealthActivities {
    val isEmpty: Boolean
    val isExploreTabEnabled: Boolean

    data class V2HealthActivities(
        val healthActivitiesList: List<HealthActivityUiModel>,
        override val isExploreTabEnabled: Boolean
    ) : HealthActivities {
        /**
         * Read from the list each time it is accessed. An empty mapped list therefore reports
         * true, even though the load succeeded.
         */
        override val isEmpty: Boolean get() = healthActivitiesList.isEmpty()
    }

    data class V3HealthActivities(
        val healthActivitiesList: List<HealthActivityCardUiModel>,
        override val isExploreTabEnabled: Boolean
    ) : HealthActivities {
        override val isEmpty: Boolean get() = healthActivitiesList.isEmpty()
    }
}
