/*
 * Binds the live-chat input bar to the chat store. It passes the current state down to
 * LiveChatSendMessageComponent and turns each of that component's three callbacks into a
 * LiveChatAction sent through dispatch, so the store owns text and send handling. It also sets the
 * bar's layout to full width with theme-based padding.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatAction.MessageSentSuccessfully
import life.league.livechat.presentation.livechat.store.LiveChatAction.OnSendMessage
import life.league.livechat.presentation.livechat.store.LiveChatAction.OnTextUpdate

@Composable
fun SendMessageComponent(
    state: LiveChatState,
    dispatch: (LiveChatAction) -> Unit,
) {
    LiveChatSendMessageComponent(
        onClearInput = { dispatch(MessageSentSuccessfully(null, false)) },
        state = state,
        onSendClicked = { dispatch(OnSendMessage(it)) },
        onTextChanged = { dispatch(OnTextUpdate(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.quarter,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.oneAndHalf
            )
            .testTag("SendMessageComponent"),
    )
}
