/*
 * Sends questionnaire answers to start a chat and emits the returned settings map, wrapped in an
 * Outcome, as a Flow.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.networking.callback.Outcome

interface StartChatRemoteDataSource {
    fun fetchStartChatConfig(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>>
}
