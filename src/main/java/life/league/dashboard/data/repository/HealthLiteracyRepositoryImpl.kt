/*
 * Exposes health literacy for a data type id by returning the remote data source's Flow of Outcome
 * directly, with no mapping, caching or error handling in this layer.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.datasource.HealthLiteracyRemoteDataSource
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.repository.HealthLiteracyRepository
import life.league.networking.callback.Outcome

internal class HealthLiteracyRepositoryImpl(
    private val remoteDataSource: HealthLiteracyRemoteDataSource
) : HealthLiteracyRepository {
    override fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>> {
        return remoteDataSource.getHealthLiteracy(dataTypeId)
    }
}
