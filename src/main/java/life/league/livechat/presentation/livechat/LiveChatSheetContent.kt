/*
 * Holds everything the chat screen needs: state, store, context, scaffold state and drawables.
 * When invoked, it composes either a loading view or the full chat content.
 */
package life.league.livechat.presentation.livechat

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LoadingView
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class LiveChatSheetContent(
    private val state: LiveChatState,
    private val store: Store<LiveChatState, LiveChatAction>,
    private val context: Context,
    private val scaffoldState: ScaffoldState,
    private val drawables: LiveChatDrawables
) {

    @Composable
    operator fun invoke(isLoadingMessages: Boolean) {
        // While loading, only the loading view is composed. LiveChatContent, with its store
        // and scaffold, appears once isLoadingMessages becomes false.
        if (isLoadingMessages) {
            LoadingView()
        } else {
            // All five held values are passed to LiveChatContent unchanged. The branch depends
            // only on the isLoadingMessages argument, not on anything read from state.
            LiveChatContent(state, store, context, scaffoldState, drawables)
        }
    }
}
