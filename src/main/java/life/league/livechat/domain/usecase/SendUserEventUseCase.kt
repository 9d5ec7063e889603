/*
 * Hands a user chat event to the live chat repository; nothing is returned, so callers get no
 * result back.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.UserChatEvent

class SendUserEventUseCase(
    private val userEventRepository: LiveChatRepository
) {
    operator fun invoke(userChatEvent: UserChatEvent) {
        userEventRepository.sendUserEvent(userChatEvent)
    }
}
