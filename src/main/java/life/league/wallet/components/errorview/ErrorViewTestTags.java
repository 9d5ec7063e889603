/*
 * Holds the tag strings UI tests use to find the error view's root, its remote or local image, and
 * its try-again button.
 */
package life.league.wallet.components.errorview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ErrorViewTestTags {

    private ErrorViewTestTags() {
    }

    public static final int $stable = 0;

    @NotNull
    public static final ErrorViewTestTags INSTANCE = new ErrorViewTestTags();

    @NotNull
    public static final String REMOTE_IMAGE_TAG = "ERROR_VIEW_REMOTE_IMAGE_TAG";

    @NotNull
    public static final String LOCAL_IMAGE_TAG = "ERROR_VIEW_LOCAL_IMAGE_TAG";

    /**
     * Unlike the other three tags, this value has no ERROR_VIEW_ prefix, so test lookups must use
     * it exactly as written.
     */
    @NotNull
    public static final String TRY_AGAIN_BUTTON_TAG = "TryAgainButtonTag";

    @NotNull
    public static final String ROOT_TAG = "ERROR_VIEW_ROOT_TAG";
}
