package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * SetConfigs, sent while the chat starts, shows the loading view (showLoading) unless an error is
 * already set; errors and the chat-started timestamp end it, and the timestamp offers the input
 * (showSendButtonComponent).
 */
fun LiveChatState.getStateForLiveChatScreenEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.ShowSendButtonLoading -> copy(toggleLoadingIndicator = action.toggleLoadingIndicator)

        is LiveChatAction.SetErrorStatus -> copy(statusError = action.statusError, showLoading = false)

        is LiveChatAction.ShowTimeStampStartedChat -> copy(
            startedChatDate = action.date,
            showSendButtonComponent = true,
            showEndChatButton = true,
            showLoading = false,
        )

        is LiveChatAction.SetConfigs -> {
            copy(
                messageCharacterLimit = action.configs.messageMaximumSize,
                showLoading = statusError == LiveChatStatusError.None,
            )
        }

        is LiveChatAction.SnackbarShown -> copy(snackBarError = null)

        else -> this
    }
}
