/*
 * Exposes the questionnaire repository's next-screen lookup as a callable use case, returning the
 * repository's flow for the given id without changing its outcomes.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.messaging.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

class FetchNextDestinationUseCase(private val repository: QuestionnaireRepository) {

    operator fun invoke(id: String): Flow<Outcome<NextResponseModel>> =
        repository.getNextScreenNodeQuestionnaire(id)
}
