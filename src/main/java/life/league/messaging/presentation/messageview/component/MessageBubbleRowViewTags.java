/*
 * Holds four string identifiers as static constants, reachable directly or through the single
 * INSTANCE. The private constructor prevents other instances from being created.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageBubbleRowViewTags {
    /**
     * This value equals UserMessageBubbleRowTags.DOCUMENT, so a lookup by it matches either row;
     * the other three values use a MessageCellTags_ prefix.
     */
    @NotNull
    public static final String DOCUMENT = "Document";
    @NotNull
    public static final String INFO = "MessageCellTags_INFO";
    @NotNull
    public static final String MESSAGE = "MessageCellTags_MESSAGE";
    @NotNull
    public static final String SUBTITLE = "MessageCellTags_SUBTITLE";
    @NotNull
    public static final MessageBubbleRowViewTags INSTANCE = new MessageBubbleRowViewTags();
    public static final int $stable = 0;

    private MessageBubbleRowViewTags() {
    }
}
