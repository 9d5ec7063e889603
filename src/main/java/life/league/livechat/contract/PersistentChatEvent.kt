package life.league.livechat.contract

/** A chat event that is kept in [LiveChatState.events] and shown in the conversation. */
interface PersistentChatEvent
