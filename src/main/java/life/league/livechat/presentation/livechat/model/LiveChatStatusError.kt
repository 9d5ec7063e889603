package life.league.livechat.presentation.livechat.model

/** The error the live chat screen shows, if any. */
sealed interface LiveChatStatusError {
    data object None : LiveChatStatusError
    data object ChatClosed : LiveChatStatusError
    data object SendingMessageError : LiveChatStatusError

    /** Replaces the whole conversation; null texts fall back to the screen's defaults. */
    data class FullScreenError(
        val errorTitle: String? = null,
        val errorMessage: String? = null
    ) : LiveChatStatusError
}
