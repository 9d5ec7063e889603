/*
 * Supplies the listener's participants: each one converted from an SDK participant, or a fallback
 * built from a name alone.
 */
package live.league.livechat.valrevio.mapper

import com.valrevio.chat.models.participants.ChatParticipant as ValreVioChatParticipant

import life.league.livechat.contract.ChatParticipant

/** Maps the chat SDK's participants to the app's. */
interface ChatParticipantMapper {
    /**
     * Builds a participant from a display name only, for messages that arrive without a sender.
     */
    fun getDefaultLiveChatParticipant(name: String): ChatParticipant

    /**
     * Converts one SDK participant; the listener calls it for messages, joins, leaves and typing.
     */
    fun mapToLiveChatParticipant(valrevioChatParticipant: ValreVioChatParticipant): ChatParticipant
}
