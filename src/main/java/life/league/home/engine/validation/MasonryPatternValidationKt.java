/*
 * Holds one private string constant and declares no methods.
 */
package life.league.home.engine.validation;

import org.jetbrains.annotations.NotNull;

public final class MasonryPatternValidationKt {
    @NotNull
    private static final String TAG = "MasonryPatternValidation";
}
