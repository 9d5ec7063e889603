/*
 * Fetches the programs for one data type id, as a Flow of Outcome values.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Outcome

interface DataTypeProgramRemoteDataSource {
    fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>>
}
