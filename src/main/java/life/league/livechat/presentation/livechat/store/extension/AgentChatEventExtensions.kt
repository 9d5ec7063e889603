/*
 * Routes an agent chat error event by its type: a failed message is marked Failed in the message
 * provider, while a default error becomes an OnDefaultErrorReceived action, which the message
 * reducer turns into a snackbar error.
 */
package life.league.livechat.presentation.livechat.store.extension

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ErrorType
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

fun AgentChatEvent.ErrorReceived.handleErrorReceived(
    dispatcher: (LiveChatAction) -> Unit,
    liveChatMessagesProvider: LiveChatMessagesProvider,
) {
    when (val errorType = this.errorType) {
        is ErrorType.MessageFailed -> {
            // This path dispatches no action, so state changes only through the provider, and the
            // message is found by the event's eventOriginId.
            liveChatMessagesProvider.updateMessageState(errorType.eventOriginId, MessageState.Failed)
        }
        is ErrorType.Default -> dispatcher.invoke(LiveChatAction.OnDefaultErrorReceived(errorType.message))
    }
}
