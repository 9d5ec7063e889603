/*
 * Collects string tags that label parts of the message view screen, reachable statically or
 * through INSTANCE. Each is a compile-time constant, so Java callers get the text copied in when
 * they are compiled and must be rebuilt after any change.
 */
package life.league.messaging.presentation.messageview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageViewTags {
    public static final int $stable = 0;
    @NotNull
    public static final String PAGINATION_LOADING = "PaginationLoading";
    @NotNull
    public static final String PAGINATION_ERROR = "PaginationError";
    @NotNull
    public static final String OTHER_USER = "OtherUser";
    @NotNull
    public static final String MESSAGE_FAILED = "MessageFailed";
    @NotNull
    public static final String ADD_MESSAGE_VIEW = "AddMessageView";
    @NotNull
    public static final String NAV_BAR = "NavBar";
    @NotNull
    public static final String DATE_MESSAGE = "DateMessage";
    @NotNull
    public static final String NEW_THREAD_START_MESSAGE = "NewThreadStartMessage";
    @NotNull
    public static final String NON_REPLYABLE_MESSAGE_VIEW = "NonReplyableMessageView";
    /**
     * This is the only lower-case tag; matching is by exact text, so case matters.
     */
    @NotNull
    public static final String SNACKBAR = "snackbar";
    @NotNull
    public static final String DOCUMENT_SHEET = "DocumentSheet";
    /**
     * TITLE and SUB_TITLE carry a prefix, so their text differs from the field names and lookups
     * must use the constants.
     */
    @NotNull
    public static final String TITLE = "MessageViewTestTags_TITLE";
    @NotNull
    public static final String SUB_TITLE = "MessageViewTestTags_SUB_TITLE";
    @NotNull
    public static final MessageViewTags INSTANCE = new MessageViewTags();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private MessageViewTags() {}
}
