package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * Several actions toggle showSendButtonComponent (the input). Errors and the chat-started timestamp turn it off,
 * SetConfigs turns it on, so the last of these wins.
 */
fun LiveChatState.getStateForLiveChatScreenEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.ShowSendButtonLoading -> copy(toggleLoadingIndicator = action.toggleLoadingIndicator)

        is LiveChatAction.SetErrorStatus -> copy(statusError = action.statusError, showSendButtonComponent = false)

        is LiveChatAction.ShowTimeStampStartedChat -> copy(
            startedChatDate = action.date,
            showLoading = true,
            showEndChatButton = true,
            showSendButtonComponent = false,
        )

        is LiveChatAction.SetConfigs -> {
            copy(
                messageCharacterLimit = action.configs.messageMaximumSize,
                showSendButtonComponent = true,
            )
        }

        is LiveChatAction.SnackbarShown -> copy(snackBarError = null)

        else -> this
    }
}
