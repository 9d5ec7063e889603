/*
 * Singleton of tag strings for the document list's add-document button and its text. Each tag's
 * value equals its constant name, so lookups must use those exact strings.
 */
package life.league.messaging.presentation.messageinfo.document.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DocumentsListViewTags {
    @NotNull
    public static final String ADD_DOCUMENT_CTA = "ADD_DOCUMENT_CTA";
    @NotNull
    public static final String ADD_DOCUMENT_CTA_TEXT = "ADD_DOCUMENT_CTA_TEXT";
    public static final int $stable = 0;
    @NotNull
    public static final DocumentsListViewTags INSTANCE = new DocumentsListViewTags();

    private DocumentsListViewTags() {
    }
}
