/*
 * Fetches health literacy content for one data type id as a cold flow that runs the request on
 * each collection. A successful response is mapped to the domain HealthLiteracy model before it is
 * emitted. A failure is logged and then emitted unchanged.
 */
package life.league.dashboard.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toHealthLiteracy
import life.league.dashboard.data.service.HealthLiteracyRemoteService
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

@StabilityInferred(parameters = 0)
class HealthLiteracyRemoteDataSourceImpl(
    private val healthLiteracyService: HealthLiteracyRemoteService,
) : HealthLiteracyRemoteDataSource {

    companion object {
        private const val TAG = "HealthLiteracyRemoteDataSourceImpl"
    }

    override fun getHealthLiteracy(dataTypeId: String): Flow<Outcome<HealthLiteracy>> = flow {
        when (val outcome = healthLiteracyService.getHealthLiteracy(dataTypeId)) {
            is Success -> {
                emit(Success(outcome.response.toHealthLiteracy()))
            }

            is Failure -> {
                // Only the id goes into the message; the failure's throwable is not passed to the
                // log, and record = true is set.
                Log.e(
                    tag = TAG,
                    message = "Unable to get health literacy for datatype $dataTypeId",
                    record = true
                )

                emit(outcome)
            }
        }
    }
}
