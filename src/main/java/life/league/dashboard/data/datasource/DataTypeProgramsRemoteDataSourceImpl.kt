/*
 * Fetches the programs for one data type through an extension call on the shared API client, in a
 * cold flow that makes one request per collection.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toDataTypePrograms
import life.league.dashboard.data.service.getPrograms
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

class DataTypeProgramsRemoteDataSourceImpl(
    private val api: API
) : DataTypeProgramRemoteDataSource {

    companion object {
        private const val TAG = "DataTypeProgramsRemoteDataSourceImpl"
    }

    /**
     * The error message includes the data type id, and the Failure is emitted unchanged. A Success
     * response is converted to DataTypePrograms before it is emitted.
     */
    override fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>> = flow {
        when (val outcome = api.getPrograms(dataTypeId)) {
            is Failure -> {
                Log.e(
                    tag = TAG,
                    message = "Unable to get programs for datatype $dataTypeId",
                    prod = true
                )
                emit(outcome)
            }

            is Success -> {
                emit(Success(outcome.response.toDataTypePrograms()))
            }
        }
    }
}
