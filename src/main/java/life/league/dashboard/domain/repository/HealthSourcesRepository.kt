/*
 * Fetches the list of health sources for one metric id, emitted as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthSource
import life.league.networking.callback.Outcome

interface HealthSourcesRepository {
    fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>>
}
