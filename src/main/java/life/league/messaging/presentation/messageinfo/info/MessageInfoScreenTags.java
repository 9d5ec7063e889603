/*
 * Singleton of tag strings for the message info screen's documents, members and toolbar-title
 * elements. Each value carries a MessageInfoScreenTags prefix, so none can equal the bare tag
 * values used by the other tag classes here.
 */
package life.league.messaging.presentation.messageinfo.info;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageInfoScreenTags {
    @NotNull
    public static final String DOCUMENTS = "MessageInfoScreenTagsDocuments";
    @NotNull
    public static final String MEMBERS = "MessageInfoScreenTagsMembers";
    @NotNull
    public static final String TOOLBAR_TITLE = "MessageInfoScreenTagsToolBarTitle";
    public static final int $stable = 0;
    @NotNull
    public static final MessageInfoScreenTags INSTANCE = new MessageInfoScreenTags();

    private MessageInfoScreenTags() {
    }
}
