/*
 * Holds the state for the v2 health activities list: a single State wrapper around
 * HealthActivities, starting out Uninitialized.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class HealthActivitiesState(
    val healthActivities: State<HealthActivities>
) {
  companion object {
    /**
     * Starting value, before anything has been loaded.
     */
    val DEFAULT = HealthActivitiesState(healthActivities = Uninitialized())
  }
}
