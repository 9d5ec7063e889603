package life.league.livechat.contract

import java.util.UUID

/**
 * Events that happen during an agent chat session.
 */
public sealed interface AgentChatEvent {
    /**
     * Chat has started
     */
    public data class ChatStarted(
        val eventId: String? = UUID.randomUUID().toString()
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * Chat has ended, with the reason
     */
    public data class ChatEnded(
        val eventId: String? = UUID.randomUUID().toString(),
        val reason: ChatEndedReason
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * Participant changes (join/leave)
     */
    public data class ParticipantJoined(
        val eventId: String? = UUID.randomUUID().toString(),
        val chatParticipant: ChatParticipant
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * The leave half of the participant changes above. Because eventId defaults to a fresh random
     * UUID, two ParticipantLeft events for the same participant are unequal under data-class
     * equality unless the same eventId is passed, and an explicit null is allowed. Like
     * ParticipantJoined it is a PersistentChatEvent, unlike the error, reconnecting and processing
     * events.
     */
    public data class ParticipantLeft(
        val eventId: String? = UUID.randomUUID().toString(),
        val chatParticipant: ChatParticipant
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * A transfer between agents was requested
     */
    public data class TransferRequested(
        val eventId: String? = UUID.randomUUID().toString()
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * Error states
     */
    public data class ErrorReceived(
        val eventId: String? = UUID.randomUUID().toString(),
        val errorType: ErrorType
    ) : AgentChatEvent

    /**
     * Reconnection state - connection lost, attempting to reconnect
     */
    public data class ChatReconnecting(
        val eventId: String? = UUID.randomUUID().toString()
    ) : AgentChatEvent

    /**
     * Agent processing state - whether the agent is currently processing
     */
    public data class AgentProcessingState(
        val eventId: String = UUID.randomUUID().toString(),
        val isProcessing: Boolean
    ) : AgentChatEvent

    /**
     * Waiting room display with an optional title and description
     */
    public data class WaitingRoom(
        val eventId: String = UUID.randomUUID().toString(),
        val title: String? = null,
        val description: String? = null
    ) : AgentChatEvent, PersistentChatEvent

}
