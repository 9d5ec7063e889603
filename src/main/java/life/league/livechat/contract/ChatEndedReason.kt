/*
 * Models why a chat ended as a sealed set, so `when` checks stay exhaustive.
 */
package life.league.livechat.contract

sealed interface ChatEndedReason  {
    data object AgentDisconnected : ChatEndedReason
    data object ConnectionLost : ChatEndedReason
    data object UserDisconnected : ChatEndedReason
    data class ChatUnavailable(
        val errorTitle: String? = null,
        val errorMessage: String? = null,
    ) : ChatEndedReason

    /**
     * Carries any other end reason as free-form text.
     */
    data class Custom(val value: String) : ChatEndedReason
}
