/*
 * Sends questionnaire answers to the start chat service and exposes the result as a one-outcome
 * flow, giving a success's config map as a HashMap.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.data.api.StartChatService
import life.league.livechat.data.api.model.StartChatResponseBody
import life.league.livechat.data.datasource.mapper.mapToStartChatRequest
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.HashMap

class StartChatApiDataSource constructor(
    private val service: StartChatService
) : StartChatRemoteDataSource {

    /**
     * The answers are converted to the request body here; since the call suspends, it is only made
     * inside the flow builder when collected.
     */
    private suspend fun getConfigsFromApi(answers: List<QuestionnaireResponse>): Outcome<StartChatResponseBody> {
        return service.get(answers.mapToStartChatRequest())
    }

    override fun fetchStartChatConfig(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>> {
        return flow {
            emit(getConfigsFromApi(answers))
        }.map { outcome ->
            // Only successful results are mapped; failures pass through unchanged
            when (outcome) {
                is Success -> Success(HashMap(outcome.invoke().data.configs))
                is Failure -> outcome
            }
        }
    }
}
