/*
 * Returns the messaging repository's flow of available members as selectable user models, passing
 * every outcome through without filtering or mapping.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.model.SelectableUserModel
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Outcome

class GetAvailableParticipantsUseCase(private val messagingRepository: MessagingRepository) {

    operator fun invoke(): Flow<Outcome<List<SelectableUserModel>>> {
        return messagingRepository.getAvailableMembers()
    }
}
