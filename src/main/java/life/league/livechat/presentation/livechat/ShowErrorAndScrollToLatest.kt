/*
 * Reports a failed send, then animates the message list to a later position.
 */
package life.league.livechat.presentation.livechat

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import life.league.core.state.Store
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal suspend fun showErrorAndScrollToLatest(
    state: LiveChatState,
    context: Context,
    store: Store<LiveChatState, LiveChatAction>,
    scaffoldState: ScaffoldState,
    scrollState: LazyListState
) {
    showErrorSendingMessage(state, context, store, scaffoldState)
    // Runs only after showErrorSendingMessage returns. It targets index messages.size; for
    // example, with three messages it scrolls to index 3.
    scrollState.animateScrollToItem(state.messages.size)
}
