/*
 * Builds a request body from a questionnaire id and optional answers, calls the questionnaire
 * service, and exposes the reply as a cold Flow that emits one Outcome. Answers go through
 * mapToRequest before sending. A Success reply is mapped to a domain type, and a Failure is
 * re-emitted unchanged. Nothing runs until the flow is collected, and each collection makes a
 * fresh service call. Both methods follow this path and differ only in request type, service
 * method and reply mapping.
 */
package life.league.fhirquestionnaireflow.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToDomain
import life.league.fhirquestionnaireflow.data.mapper.mapToRequest
import life.league.fhirquestionnaireflow.data.mapper.toNextResponseModel
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireAPIRequest
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireData
import life.league.fhirquestionnaireflow.data.model.NextAPIRequest
import life.league.fhirquestionnaireflow.data.model.NextAPIRequestBody
import life.league.fhirquestionnaireflow.data.service.QuestionnaireService
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class QuestionnaireDataSourceImpl(private val questionnaireService: QuestionnaireService) :
    QuestionnaireDataSource {
    override fun generateQuestionnaire(
        id: String,
        answers: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>> =
        flow {
            // A null answers list is sent as an empty list, so null and emptyList() produce the
            // same body.
            val body = GenerateQuestionnaireAPIRequest(
                GenerateQuestionnaireData(
                    id,
                    answers?.map { it.mapToRequest() } ?: emptyList()
                )
            )
            // Exactly one value is emitted per collection, so the map below runs once per call.
            emit(questionnaireService.generateQuestionnaire(body))
        }.map { response ->
            // Only successful outcomes are mapped; failures pass through unchanged
            when (response) {
                is Success -> Success(response().data.response.mapToDomain())
                is Failure -> response
            }
        }

    override fun getNextQuestionnaire(
        id: String,
        answers: List<QuestionnaireResponse>?
    ): Flow<Outcome<NextResponseModel>> =
        flow {
            // The same null-to-empty rule as in generateQuestionnaire applies here.
            val body = NextAPIRequest(
                NextAPIRequestBody(
                    id,
                    answers?.map { it.mapToRequest() } ?: emptyList()
                )
            )
            // Unlike generateQuestionnaire, the whole success payload goes to toNextResponseModel
            // rather than a nested field.
            emit(questionnaireService.getNextQuestionnaire(body))
        }.map { response ->
            when (response) {
                is Success -> Success(response().toNextResponseModel())
                is Failure -> response
            }
        }
}
