/*
 * Forwards a next-destination request to the repository unchanged, giving callers a single
 * invokable entry point.
 */
package life.league.fhirquestionnaireflow.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

class FetchNextDestinationUseCase constructor(
    private val repository:QuestionnaireRepository
){
    /**
     * params defaults to null and is passed through unchecked, so the repository decides how
     * missing answers are handled.
     */
    operator fun invoke(id:String, params : List<QuestionnaireResponse>? = null) : Flow<Outcome<NextResponseModel>> {
       return repository.getNextScreenNodeQuestionnaire(id, params)
    }
}
