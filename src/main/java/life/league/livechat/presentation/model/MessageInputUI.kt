/*
 * Message input state; canSendMessage has no default and must be given.
 */
package life.league.livechat.presentation.model

data class MessageInputUI(
    val inputText: String = "",
    val canSendMessage: Boolean,
    val messageMaximumSize: Int? = null,
)
