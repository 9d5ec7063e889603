/*
 * Turns the remote health-source service into a cold Flow for one metric id. Each collection makes
 * one service call, maps a success into domain HealthSource objects, or logs a failure. The class
 * keeps no state beyond the injected service, so nothing is cached between collections.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import life.league.core.util.Log
import life.league.dashboard.data.mapper.toHealthSourceListData
import life.league.dashboard.data.model.HealthSourceListResponse
import life.league.dashboard.data.service.HealthSourcesRemoteService
import life.league.dashboard.domain.model.HealthSource
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthSourcesRemoteDataSourceImpl(
    private val healthSourcesService: HealthSourcesRemoteService,
) : HealthSourcesRemoteDataSource {

    override fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>> = flow {

        // get health source list from api
        val healthSourceListResponseOutcome = healthSourcesService.getHealthSources(metricId)

        // send result for health source list
        when (healthSourceListResponseOutcome) {
            is Success -> {
                // The untyped response is cast to HealthSourceListResponse, mapped, then rewrapped
                // in a new Success.
                val healthSourceList = (healthSourceListResponseOutcome.response as HealthSourceListResponse).toHealthSourceListData()
                emit(Success(healthSourceList))
            }
            is Failure -> {
                // log the failure and pass it on
                Log.e(TAG, "Unable to get health sources for datatype $metricId", null, true)
                // The original Failure object is emitted as is, so collectors keep its error
                // details.
                emit(healthSourceListResponseOutcome)
            }
        }
    }

    companion object {
        private const val TAG = "HealthSourcesRemoteDataSourceImpl"
    }
}
