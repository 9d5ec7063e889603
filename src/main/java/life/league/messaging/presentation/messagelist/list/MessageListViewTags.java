/*
 * Holds string tags that label parts of the message list screen, reachable statically or through
 * INSTANCE. Each is a compile-time constant, so Java callers get the text copied in when they are
 * compiled and must be rebuilt after a change.
 */
package life.league.messaging.presentation.messagelist.list;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageListViewTags {
    public static final int $stable = 0;
    @NotNull
    public static final String MESSAGE_LIST = "MessageList";
    /**
     * Unlike most tags this text contains spaces; matching is by exact text, spaces included.
     */
    @NotNull
    public static final String MESSAGE_LIST_ITEM = "Message List Item";

    @NotNull
    public static final String LOADING_VIEW = "LoadingView";
    @NotNull
    public static final String ERROR_VIEW = "ErrorView";
    @NotNull
    public static final String EMPTY_STATE = "ErrorView";
    @NotNull
    public static final String LOADED_VIEW = "LoadedView";
    @NotNull
    public static final String LOADING_MORE_MESSAGES = "LoadingMoreMessages";
    @NotNull
    public static final String LOADING_MORE_MESSAGES_FAILED = "LoadingMoreMessagesFailed";

    @NotNull
    public static final String NEW_CHAT = "Start new chat";
    @NotNull
    public static final MessageListViewTags INSTANCE = new MessageListViewTags();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private MessageListViewTags() {}
}
