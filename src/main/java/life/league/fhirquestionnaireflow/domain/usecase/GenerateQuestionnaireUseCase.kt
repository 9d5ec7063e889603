/*
 * Forwards a questionnaire-generation request to the repository unchanged, exposing it as one
 * invokable use case.
 */
package life.league.fhirquestionnaireflow.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

class GenerateQuestionnaireUseCase constructor(
    private val repository:QuestionnaireRepository
){
    /**
     * A null params, which is the default, goes to the repository as is, with no filtering or
     * validation here.
     */
    operator fun invoke(id:String, params: List<QuestionnaireResponse>? = null)
    : Flow<Outcome<Questionnaire>> {
       return repository.generateQuestionnaire(id, params)
    }
}
