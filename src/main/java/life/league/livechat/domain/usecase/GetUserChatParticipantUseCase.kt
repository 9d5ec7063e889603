package life.league.livechat.domain.usecase

import life.league.livechat.contract.ChatParticipant
import life.league.livechat.domain.repository.ChatParticipantRepository

class GetUserChatParticipantUseCase(
    private val chatParticipantRepository: ChatParticipantRepository
) {
    /** The member's own participant in the chat, as the repository gives it. */
    suspend operator fun invoke(): ChatParticipant {
        return chatParticipantRepository.getCurrentUserChatParticipant()
    }
}
