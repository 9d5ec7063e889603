/*
 * Renders the message at a given list position and turns each of its user interactions into a
 * store dispatch. The list, drawables and store are held at construction, and each invocation
 * reads one item by index.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LoadMessages
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.extension.navigateToUrl

class LiveChatMessageItem(
    private val items: List<Any>,
    private val drawables: LiveChatDrawables,
    private val store: Store<LiveChatState, LiveChatAction>,
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope, index: Int) {
        // items[index] is cast to MessageUIModel without a check, so any other item type at that
        // index throws ClassCastException. Message clicks and card clicks both go to navigateToUrl
        // and differ only in the boolean passed. Bubble state changes and carousel arrow clicks
        // are dispatched as actions.
        LoadMessages(
            itemValue = items[index] as MessageUIModel,
            liveChatDrawables = drawables,
            onMessageClick = { url ->
                store.dispatch.navigateToUrl(url, true)
            },
            onCardClick = { url ->
                store.dispatch.navigateToUrl(url, false)
            },
            onMessageStateChange = { messageState, messageId ->
                store.dispatch(LiveChatAction.OnMessageBubbleClicked(messageState, messageId))
            },
            onNavigate = { action ->
                store.dispatch(LiveChatAction.OnCarouselArrowClicked(action))
            }
        )
    }
}
