/*
 * Contract for streaming status-filtered health activities as Outcome-wrapped lists.
 */
package life.league.zendedex.experience.domain.interfaces

import java.util.Date

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.networking.callback.Outcome

interface HealthActivityRepository {
    /**
     * Defaults: date is the call time, count is null, healthActivitiesOnly is true.
     */
    fun fetchHealthActivities(
        status: List<HealthActivity.Status>,
        date: Date = Date(),
        count: Int? = null,
        healthActivitiesOnly: Boolean = true,
    ): Flow<Outcome<List<HealthActivity>>>
}
