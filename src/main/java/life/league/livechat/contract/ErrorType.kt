package life.league.livechat.contract

/**
 * The error type for a chat event.
 */
sealed interface ErrorType {
    /**
     * Default's message may be null; MessageFailed always requires an eventOriginId.
     */
    data class Default(val message: String? = null) : ErrorType
    data class MessageFailed(val eventOriginId: String) : ErrorType
}
