/*
 * Looks up the programs for a data type by forwarding the id to the remote data source and
 * returning its Flow directly, without transformation.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.datasource.DataTypeProgramRemoteDataSource
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.repository.DataTypeProgramsRepository
import life.league.networking.callback.Outcome

class DataTypeProgramsRepositoryImpl constructor(
  private val remoteDataSource: DataTypeProgramRemoteDataSource
) : DataTypeProgramsRepository {
  override fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>> {
    return remoteDataSource.getPrograms(dataTypeId)
  }

}
