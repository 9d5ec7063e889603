package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

fun LiveChatState.getStateForWaitingRoomEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnWaitingRoom -> {
            // The waiting room blocks typing until an action such as SetConfigs enables input
            // again.
            copy(
                showLoading = true,
                showSendButtonComponent = false,
            )
        }

        else -> this
    }
}
