/*
 * Single shared validation result for an item that has not been checked; it holds no state and its
 * constructor is private, so INSTANCE is the only value.
 */
package life.league.fhirquestionnaire.validation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NotValidated extends ValidationResult {
    public static final int $stable = 0;
    @NotNull
    public static final NotValidated INSTANCE = new NotValidated();

    private NotValidated() {
        super(null);
    }
}
