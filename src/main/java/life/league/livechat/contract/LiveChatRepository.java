package life.league.livechat.contract;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the live chat session state and passes the user's events on to the chat client.
 * (A Java interface: callers read {@code chatState} as a property, implementations override
 * {@code getChatState()}.)
 */
public interface LiveChatRepository {
    StateFlow<LiveChatState> getChatState();

    void sendUserEvent(UserChatEvent userChatEvent);
}
