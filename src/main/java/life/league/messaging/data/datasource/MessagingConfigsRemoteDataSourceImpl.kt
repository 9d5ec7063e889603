/*
 * Fetches messaging configuration and starts an asynchronous messaging session through
 * MessagingConfigsService, turning each network Outcome into a domain Outcome inside a cold Flow.
 * Each public method runs its service call only when the returned flow is collected, and again on
 * every new collection.
 */
package life.league.messaging.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.mapper.mapToRequest
import life.league.messaging.data.mapper.mapToStartMessageConfigs
import life.league.messaging.data.mapper.toMessagingConfigs
import life.league.messaging.data.model.AsyncMessageRequestData
import life.league.messaging.data.model.PostAsyncMessageRequest
import life.league.messaging.data.service.MessagingConfigsService
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.domain.model.StartMessagingConfigs
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class MessagingConfigsRemoteDataSourceImpl(
    val api: MessagingConfigsService
) : MessagingConfigsRemoteDataSource {

    /**
     * On success the value returned by toMessagingConfigs is emitted as the Outcome itself, so
     * that mapper decides what collectors receive; a Failure is emitted as it came from the
     * service.
     */
    override fun get(): Flow<Outcome<MessagingConfigs>> = flow {
        when (val outcome = api.getDocumentsConfig()) {
            is Success -> emit(outcome.response.toMessagingConfigs())
            is Failure -> emit(outcome)
        }
    }

    override fun startMessaging(
        answers: List<QuestionnaireResponse>
    ): Flow<Outcome<StartMessagingConfigs>> {
        // The request body is built inside the flow builder, so the answers are converted only
        // when the flow is collected.
        return flow {
            emit(api.startMessaging(buildStartMessagingRequestBody(answers)))
        }.map { outcome ->
            // Only successful responses are mapped; failures pass through unchanged
            when (outcome) {
                is Success -> Success(outcome().mapToStartMessageConfigs())
                is Failure -> outcome
            }
        }
    }

    private fun buildStartMessagingRequestBody(
        questionnaireResponseList: List<QuestionnaireResponse>
    ): PostAsyncMessageRequest {
        // Each questionnaire response becomes one request answer in the same order; an empty list
        // gives a request with no answers.
        return PostAsyncMessageRequest(
            data = AsyncMessageRequestData(
                answers = questionnaireResponseList.map { answer -> answer.mapToRequest() }
            ),
        )
    }
}
