/*
 * Loads the participants available for messaging from MessagingRemoteService as a cold Flow,
 * turning each entry of a successful response's data list into a SelectableUserModel. The whole
 * chain is passed through failOnException with a fixed message.
 */
package life.league.messaging.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.failOnException
import life.league.messaging.data.mapper.toSelectableUser
import life.league.messaging.data.service.MessagingRemoteService
import life.league.messaging.domain.model.SelectableUserModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class ParticipantDataSourceImpl(
    private val messagingRemoteService: MessagingRemoteService
) : ParticipantDataSource {

    /**
     * failOnException is applied last, so the service call and the per-item mapping both run
     * upstream of it.
     */
    override fun getParticipants(): Flow<Outcome<List<SelectableUserModel>>> {
        return flow {
            emit(messagingRemoteService.getAvailableParticipants())
        }.map { outcome ->
            // Only successful responses are mapped; failures pass through unchanged
            when (outcome) {
                is Success -> Success(outcome().data.map { it.toSelectableUser() })
                is Failure -> outcome
            }
        }.failOnException(GENERIC_ERROR)
    }

    private companion object {
        /**
         * The same message is passed to failOnException, whatever the cause.
         */
        const val GENERIC_ERROR = "Error Parsing Data"
    }
}
