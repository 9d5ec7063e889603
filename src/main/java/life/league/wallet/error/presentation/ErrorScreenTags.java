/*
 * Gathers the test-tag strings for the error screen's view, toolbar and button on a singleton. The
 * tags are compile-time constants, so reading them needs neither INSTANCE nor any setup.
 */
package life.league.wallet.error.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ErrorScreenTags {
    /**
     * A zero value marks the object as stable for Compose, since it holds no state that can
     * change.
     */
    public static final int $stable = 0;
    @NotNull
    public static final String BUTTON_TAG = "ERROR_SCREEN_BUTTON_TAG";
    @NotNull
    public static final ErrorScreenTags INSTANCE = new ErrorScreenTags();
    @NotNull
    public static final String TOOLBAR_TAG = "ERROR_SCREEN_TOOLBAR_TAG";
    @NotNull
    public static final String VIEW_TAG = "ERROR_SCREEN_VIEW_TAG";

    private ErrorScreenTags() {
    }
}
