/*
 * Contract for streaming standalone activities, reusing the HealthActivity model, as
 * Outcome-wrapped lists.
 */
package life.league.zendedex.experience.domain.interfaces

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.networking.callback.Outcome

interface StandaloneActivityRepository {
    /**
     * count defaults to null.
     */
    fun fetchStandaloneActivities(count: Int? = null): Flow<Outcome<List<HealthActivity>>>
}
