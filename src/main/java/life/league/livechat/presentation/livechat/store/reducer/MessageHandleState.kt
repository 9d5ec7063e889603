/*
 * Reduces message-related actions into LiveChatState: typed text, send results, incoming message
 * lists, error snackbars and the resend sheet. Whether sending is allowed is recomputed from the
 * text, the configured character limit and userInteractionsEnabled, both when the text changes and
 * when interactions are toggled, so those two paths must apply the same rule. Actions outside this
 * group return the state unchanged.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.SnackBarError
import life.league.livechat.presentation.livechat.store.LiveChatAction

fun LiveChatState.getStateForMessageHandle(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnNewMessage -> {
            // The new list replaces the old one wholesale and clears any pending snackbar error.
            copy(
                snackBarError = null,
                messages = action.messages,
            )
        }

        is LiveChatAction.OnSendMessage -> {
            copy(
                message = action.message,
            )
        }

        is LiveChatAction.MessageSentSuccessfully -> {
            // The selected unsent message is cleared only when it is the one that was sent: with
            // "a" selected, a success for "b" keeps "a".
            copy(
                clearInput = action.clearInput,
                currentUnsentMessageId = if (action.messageId == currentUnsentMessageId) null else currentUnsentMessageId,
            )
        }

        is LiveChatAction.OnTextUpdate -> {
            // With a limit of 5, "abcdef" sets showMaxCharacterMessage and disables send. "abc"
            // enables send only if interactions are enabled, and empty text always disables it.
            val isMessageSizeExceeded = isMessageSizeExceeded(action.text)
            copy(
                message = action.text,
                canSendMessage = shouldEnableSendButton(action.text) && userInteractionsEnabled,
                showMaxCharacterMessage = isMessageSizeExceeded,
            )
        }

        is LiveChatAction.OnDefaultErrorReceived -> {
            copy(
                snackBarError = SnackBarError(action.message),
            )
        }

        is LiveChatAction.ShowResendMessageBottomSheet -> {
            copy(
                showResendMessageSheet = action.show,
            )
        }

        is LiveChatAction.OnMessageBubbleClicked -> {
            copy(
                currentUnsentMessageId = action.messageId,
            )
        }

        is LiveChatAction.OnResendMessageTryAgainSelected -> {
            copy(
                showResendMessageSheet = false,
            )
        }

        is LiveChatAction.UserInteractionsStateChanged -> {
            // Checks the stored message again, so re-enabling interactions restores the button
            // without new input.
            copy(
                canSendMessage = shouldEnableSendButton(message) && action.isEnabled,
                userInteractionsEnabled = action.isEnabled,
            )
        }

        else -> this
    }
}

// True when a character limit is configured and the text is longer than it.
private fun LiveChatState.isMessageSizeExceeded(text: String): Boolean =
    messageCharacterLimit != null && text.length > messageCharacterLimit

/**
 * Empty text or text over the limit disables sending. With no limit set, only emptiness counts.
 */
private fun LiveChatState.shouldEnableSendButton(text: String): Boolean =
    text.isNotEmpty() && !isMessageSizeExceeded(text)
