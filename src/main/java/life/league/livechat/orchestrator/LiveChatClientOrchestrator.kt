package life.league.livechat.orchestrator

import life.league.livechat.contract.LiveChatClient

/** Picks the chat client that handles the current session. */
interface LiveChatClientOrchestrator {
    var currentLiveChatClient: LiveChatClient
}
