/*
 * Fetches the programs linked to a data type, emitted as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Outcome

interface DataTypeProgramsRepository {
    fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>>
}
