/*
 * Wraps QuestionnaireService calls in cold flows. Each function builds a request from the id, plus
 * any answers, and calls the service only when the flow is collected. A Success payload is mapped
 * to a domain model, and a Failure is passed on unchanged. Each flow emits exactly one Outcome,
 * unless the call throws.
 */
package life.league.messaging.data.datasource.questionnaire

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.mapper.mapToDomain
import life.league.messaging.data.mapper.mapToRequest
import life.league.messaging.data.mapper.toNextResponseModel
import life.league.messaging.data.model.questionnaire.GenerateQuestionnaireAPIRequest
import life.league.messaging.data.model.questionnaire.GenerateQuestionnaireData
import life.league.messaging.data.model.questionnaire.NextAPIRequest
import life.league.messaging.data.model.questionnaire.NextAPIRequestBody
import life.league.messaging.data.service.QuestionnaireService
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class QuestionnaireDataSourceImpl constructor(
    private val questionnaireService: QuestionnaireService
) : QuestionnaireDataSource {
    override fun generateQuestionnaire(
        id: String,
        answers: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>> {
        return flow {
            // Null answers become an empty list, so the request always carries a list. Each answer
            // is converted with mapToRequest.
            val data = GenerateQuestionnaireData(
                id, answers?.map { it.mapToRequest() } ?: listOf()
            )
            val request = GenerateQuestionnaireAPIRequest(
                data = data
            )
            // A null service result throws NullPointerException to the collector. On Success, the
            // value from result() is unwrapped down to data.response before it is mapped to a
            // Questionnaire.
            val response = when (val result = questionnaireService.generateQuestionnaire(request)!!) {
                is Success -> Success(
                    result().data.response.mapToDomain()
                )
                is Failure -> result
            }
            emit(response)
        }
    }

    override fun getNextQuestionnaire(id: String): Flow<Outcome<NextResponseModel>> {
        return flow {
            val data = NextAPIRequestBody(
                id
            )
            val request = NextAPIRequest(
                data = data
            )
            // Here the whole Success value is mapped through toNextResponseModel, not a nested
            // response field.
            val response = when (val result = questionnaireService.getNextQuestionnaire(request)!!) {
                is Success -> Success(
                    result().toNextResponseModel()
                )
                is Failure -> result
            }
            emit(response)
        }
    }
}
