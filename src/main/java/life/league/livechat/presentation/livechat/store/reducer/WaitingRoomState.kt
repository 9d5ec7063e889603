package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

fun LiveChatState.getStateForWaitingRoomEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnWaitingRoom -> {
            // The waiting room ends the loading view: the list shows its waiting-room message and
            // the input is offered.
            copy(
                showSendButtonComponent = true,
                showLoading = false,
            )
        }

        else -> this
    }
}
