package life.league.livechat.contract

import kotlinx.coroutines.flow.SharedFlow

/** A chat provider: takes the user's events and reports the agent's. */
interface LiveChatClient {
    val agentChatEvents: SharedFlow<AgentChatEvent>

    fun handleUserChatEvents(event: UserChatEvent)
}
