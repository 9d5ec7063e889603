/*
 * Composes the chat's start-date timestamp, followed by a spacer, as one lazy list item.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.livechat.presentation.component.LiveChatTimeStampComponent
import life.league.livechat.presentation.livechat.model.LiveChatState

internal class LiveChatStartedDateItem(private val state: LiveChatState) {

    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {
        // An empty startedChatDate composes nothing, so neither the timestamp nor the spacer takes
        // up room in the list.
        if (state.startedChatDate.isNotEmpty()) {
            LiveChatTimeStampComponent(state.startedChatDate)
            ThreeQuartersVerticalSpacer()
        }
    }
}
