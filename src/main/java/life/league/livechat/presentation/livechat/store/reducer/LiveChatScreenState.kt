package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * Several actions toggle isInputEnabled. Errors and the chat-started timestamp turn it off,
 * SetConfigs turns it on, so the last of these wins.
 */
fun LiveChatState.getStateForLiveChatScreenEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.ShowSendButtonLoading -> copy(isLoadingIndicatorShown = action.toggleLoadingIndicator)

        is LiveChatAction.SetErrorStatus -> copy(error = action.statusError, isInputEnabled = false)

        is LiveChatAction.ShowTimeStampStartedChat -> copy(
            chatStartTime = action.date,
            isWaitingRoom = true,
            isChatAccepted = true,
            isInputEnabled = false,
        )

        is LiveChatAction.SetConfigs -> {
            copy(
                messageCharacterLimit = action.configs.messageMaximumSize,
                isInputEnabled = true,
            )
        }

        is LiveChatAction.SnackbarShown -> copy(snackBarEvent = null)

        else -> this
    }
}
