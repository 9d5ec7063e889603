package life.league.livechat.contract

/**
 * Events the user sends into a live chat session. [Message], [ParticipantTyping] and
 * [EventAcknowledgement] are the others.
 */
sealed interface UserChatEvent {
    /** Asks the chat to start, with the provider settings in [config]. */
    data class StartChat(val config: Map<String, Any>? = null) : UserChatEvent

    /** Asks the chat to end. */
    class EndChat : UserChatEvent
}
