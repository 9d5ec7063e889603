package life.league.livechat.contract

/**
 * A handoff event with optional metadata.
 */
data class HandoffEvent(val eventId: String, val metadata: Map<String, Any>? = null)
