package life.league.livechat.contract

/**
 * Represent an Indicator if Participant is typing
 */
data class ParticipantTyping(
    val participant: ChatParticipant,
    val isTyping: Boolean
) : UserChatEvent, AgentChatEvent {
    /**
     * Id of the participant who is typing
     */
    val eventId: String = participant.id
}
