package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Outcome

/**
 * The member's unread message count (the support tab's badge), as the health services answer it.
 */
class GetUnreadMessageCountUseCase @Inject constructor(
    private val repository: HealthServicesRepository
) {
    suspend operator fun invoke(): Outcome<Int> = repository.getUnreadMessagesCount()
}
