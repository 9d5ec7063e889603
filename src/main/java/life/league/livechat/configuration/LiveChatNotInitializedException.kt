package life.league.livechat.configuration

/**
 * Thrown when live chat is used before LiveChat.initialize.
 */
class LiveChatNotInitializedException :
    IllegalStateException("LiveChat.initialize must be called before live chat is used")
