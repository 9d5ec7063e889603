/*
 * Delegates questionnaire generation for an id to the repository and returns its flow of outcomes
 * unchanged. Callers may pass earlier questionnaire responses; when they are omitted, null is
 * forwarded to the repository.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

class GenerateQuestionnaireUseCase(private val repository: QuestionnaireRepository) {

    operator fun invoke(
        id: String,
        questionnaireResponses: List<QuestionnaireResponse>? = null
    ): Flow<Outcome<Questionnaire>> =
        repository.generateQuestionnaire(id, questionnaireResponses)
}
