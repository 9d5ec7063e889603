/*
 * Fetches a data type's health literacy content by its id, emitted as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Outcome

interface HealthLiteracyRepository {
    fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>>
}
