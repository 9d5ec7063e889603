/*
 * Returns the remote data source's Flow of health sources for a metric id as is, so any empty
 * list, Failure or emission order comes straight from that source.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.datasource.HealthSourcesRemoteDataSource
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.domain.repository.HealthSourcesRepository
import life.league.networking.callback.Outcome

internal class HealthSourcesRepositoryImpl(
    private val remoteDataSource: HealthSourcesRemoteDataSource
) : HealthSourcesRepository {
    override fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>> {
        return remoteDataSource.getHealthSources(metricId)
    }
}
