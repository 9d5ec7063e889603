/*
 * Holds two string identifiers as static constants, reachable directly or through the single
 * INSTANCE. Both values start with the class name, so they stay distinct from other tag classes
 * here.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageBoxedRowViewTags {
    @NotNull
    public static final String DOCUMENT = "MessageBoxedRowViewTags_Document";
    @NotNull
    public static final String MESSAGE = "MessageBoxedRowViewTags_MESSAGE";
    @NotNull
    public static final MessageBoxedRowViewTags INSTANCE = new MessageBoxedRowViewTags();
    public static final int $stable = 0;

    private MessageBoxedRowViewTags() {
    }
}
