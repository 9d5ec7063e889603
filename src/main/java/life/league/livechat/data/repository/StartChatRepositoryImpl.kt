/*
 * Hands fetching the start-chat configuration, built from questionnaire answers, straight to the
 * remote data source, and returns its flow of outcomes unchanged and uncached.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.flow.Flow

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.data.datasource.remote.StartChatRemoteDataSource
import life.league.livechat.domain.repository.StartChatRepository
import life.league.networking.callback.Outcome

class StartChatRepositoryImpl(
    private val remoteDataSource: StartChatRemoteDataSource
) : StartChatRepository {
    override fun getConfig(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>> {
        return remoteDataSource.fetchStartChatConfig(answers)
    }
}
