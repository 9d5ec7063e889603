package life.league.livechat.presentation.livechat.model

/** Delivery state of a message the user sent. */
sealed interface MessageState {
    data object None : MessageState
    data object Delivered : MessageState
    data object Failed : MessageState
}
