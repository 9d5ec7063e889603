/*
 * Forwards questionnaire answers to the start chat repository and returns its Flow of start-chat
 * configuration, adding no checks.
 */
package life.league.livechat.domain.usecase

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.domain.repository.StartChatRepository
import life.league.networking.callback.Outcome

class GetStartChatConfigUseCase(
    private val startChatRepository: StartChatRepository
) {
    /**
     * An empty answers list is passed through as is.
     */
    operator fun invoke(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>> =
        startChatRepository.getConfig(answers)
}
