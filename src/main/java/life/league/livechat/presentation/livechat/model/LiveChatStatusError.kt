package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The error the live chat screen shows, if any. */
sealed interface LiveChatStatusError : Parcelable {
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
