package life.league.livechat.contract

import kotlinx.coroutines.flow.SharedFlow

/** A chat client that can hand the conversation over to another client. */
interface HandoffCapableLiveChatClient : LiveChatClient {
    val handoffEvents: SharedFlow<HandoffEvent>
}
