/*
 * Collects four string constants whose values equal their own field names. They are reachable
 * statically or through the single INSTANCE, and the private constructor prevents any further
 * instances.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AddMessageViewTags {
    @NotNull
    public static final String ATTACH = "ATTACH";
    @NotNull
    public static final String LOADING = "LOADING";
    @NotNull
    public static final String NEW_MESSAGE_TEXT = "NEW_MESSAGE_TEXT";
    @NotNull
    public static final String SEND = "SEND";
    @NotNull
    public static final AddMessageViewTags INSTANCE = new AddMessageViewTags();
    public static final int $stable = 0;

    private AddMessageViewTags() {
    }
}
