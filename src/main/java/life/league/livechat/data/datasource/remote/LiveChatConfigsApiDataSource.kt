/*
 * Fetches live chat configs as a cold flow that emits exactly one outcome per collection, turning
 * a successful response into the domain model.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.livechat.data.api.LiveChatConfigsService
import life.league.livechat.data.datasource.mapper.mapToDomain
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class LiveChatConfigsApiDataSource constructor(
    private val service: LiveChatConfigsService,
) : LiveChatConfigsRemoteDataSource {

    override fun fetchConfigs(): Flow<Outcome<LiveChatConfigs>> =
        flow {
            // The service call runs each time the flow is collected, not when fetchConfigs is
            // called, so every collector makes its own request.
            emit(service.get())
        }.map { outcome ->
            // Only successful results are mapped; failures pass through unchanged
            when (outcome) {
                is Success -> Success(outcome.invoke().mapToDomain())
                is Failure -> outcome
            }
        }

}
