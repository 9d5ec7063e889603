/*
 * Holds two fixed string tags, for an error composable and a loading spinner, on a singleton that
 * cannot be constructed from outside.
 */
package life.league.carecore;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareCoreTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String GENERIC_ERROR_COMPOSABLE = "GenericErrorComposable";

    @NotNull
    public static final CareCoreTestTags INSTANCE = new CareCoreTestTags();

    @NotNull
    public static final String LOADING_SPINNER = "LoadingSpinner";

    /**
     * Being private, this constructor leaves INSTANCE as the only instance.
     */
    private CareCoreTestTags() {
    }
}
