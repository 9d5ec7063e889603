/*
 * Groups four string constants whose values equal their field names. They are reachable statically
 * or through the single INSTANCE, and the private constructor blocks any other instance.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ErrorViewTags {
    @NotNull
    public static final String ERROR_CTA = "ERROR_CTA";
    @NotNull
    public static final String ERROR_DESC = "ERROR_DESC";
    @NotNull
    public static final String ERROR_IMAGE = "ERROR_IMAGE";
    @NotNull
    public static final String ERROR_TITLE = "ERROR_TITLE";
    @NotNull
    public static final ErrorViewTags INSTANCE = new ErrorViewTags();
    public static final int $stable = 0;

    private ErrorViewTags() {
    }
}
