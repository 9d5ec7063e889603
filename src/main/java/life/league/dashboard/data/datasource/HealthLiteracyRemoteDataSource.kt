/*
 * Fetches the health literacy content for one data type id, as a Flow of Outcome values.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Outcome

interface HealthLiteracyRemoteDataSource {
    fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>>
}
