package life.league.livechat.domain.repository

import life.league.livechat.contract.ChatParticipant

/** Gives the signed-in user as a chat participant. */
interface ChatParticipantRepository {
    suspend fun getCurrentUserChatParticipant(): ChatParticipant
}
