package life.league.livechat.contract

/**
 * Acknowledges the event with the given id.
 */
data class EventAcknowledgement(val eventId: String) : UserChatEvent, AgentChatEvent
