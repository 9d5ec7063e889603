/*
 * Starts a messaging session by handing the user's questionnaire answers to the remote configs
 * data source and returning its Flow of StartMessagingConfigs outcomes.
 */
package life.league.messaging.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.datasource.MessagingConfigsRemoteDataSource
import life.league.messaging.domain.model.StartMessagingConfigs
import life.league.messaging.domain.repository.StartMessagingRepository
import life.league.networking.callback.Outcome

internal class StartMessagingRepositoryImpl(
    private val remoteDataSource: MessagingConfigsRemoteDataSource,
) : StartMessagingRepository {

    /**
     * No filtering or validation happens here. The answers list is forwarded as given, including
     * when it is empty.
     */
    override fun startChat(answers: List<QuestionnaireResponse>): Flow<Outcome<StartMessagingConfigs>> = remoteDataSource.startMessaging(answers)
}
