package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Delivery state of a message the user sent. */
sealed interface MessageState : Parcelable {
    @Parcelize
    data object None : MessageState

    @Parcelize
    data object Delivered : MessageState

    @Parcelize
    data object Failed : MessageState
}
