/*
 * Holds the test tags for the error view: its root node, plus separate tags for a local and a
 * remote image, so tests can check which image source was shown.
 */
package life.league.benefits.presentation.ordernewcard.components.errorview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ErrorViewTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final ErrorViewTestTags INSTANCE = new ErrorViewTestTags();

    @NotNull
    public static final String LOCAL_IMAGE_TAG = "ERROR_VIEW_LOCAL_IMAGE_TAG";

    @NotNull
    public static final String REMOTE_IMAGE_TAG = "ERROR_VIEW_REMOTE_IMAGE_TAG";

    @NotNull
    public static final String ROOT_TAG = "ERROR_VIEW_ROOT_TAG";

    private ErrorViewTestTags() {
    }
}
