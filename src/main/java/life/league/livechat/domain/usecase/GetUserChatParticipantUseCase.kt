package life.league.livechat.domain.usecase

import life.league.livechat.contract.ChatParticipant
import life.league.livechat.domain.repository.ChatParticipantRepository

class GetUserChatParticipantUseCase(
    private val chatParticipantRepository: ChatParticipantRepository
) {
    /**
     * A null from the repository passes through unchanged; callers must handle it.
     */
    suspend operator fun invoke(): ChatParticipant? {
        return chatParticipantRepository.getCurrentUserChatParticipant()
    }
}
