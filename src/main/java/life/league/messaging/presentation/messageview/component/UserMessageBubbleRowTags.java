/*
 * Holds three string identifiers as static constants, reachable directly or through the single
 * INSTANCE. The private constructor prevents any other instance from being created.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UserMessageBubbleRowTags {
    /**
     * This value equals MessageBubbleRowViewTags.DOCUMENT, so a lookup by it matches either row;
     * INFO and MESSAGE use a UserMessageCellTags_ prefix instead.
     */
    @NotNull
    public static final String DOCUMENT = "Document";
    @NotNull
    public static final String INFO = "UserMessageCellTags_INFO";
    @NotNull
    public static final String MESSAGE = "UserMessageCellTags_MESSAGE";
    @NotNull
    public static final UserMessageBubbleRowTags INSTANCE = new UserMessageBubbleRowTags();
    public static final int $stable = 0;

    private UserMessageBubbleRowTags() {
    }
}
