package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The error the live chat screen shows, if any. */
sealed interface LiveChatStatusError : Parcelable {
    /**
     * Whether the member can still end the chat (written from the leave-chat side effect): not
     * once it is closed or the conversation gave way to a full-screen error.
     */
    fun canClosChat(): Boolean = this != ChatClosed && this !is FullScreenError

    @Parcelize
    data object None : LiveChatStatusError

    @Parcelize
    data object ChatClosed : LiveChatStatusError

    @Parcelize
    data object SendingMessageError : LiveChatStatusError

    /** Replaces the whole conversation; null texts fall back to the screen's defaults. */
    @Parcelize
    data class FullScreenError(
        val errorTitle: String? = null,
        val errorMessage: String? = null
    ) : LiveChatStatusError
}
