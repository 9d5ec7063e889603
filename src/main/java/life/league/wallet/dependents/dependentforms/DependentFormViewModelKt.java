/*
 * Shared constants for the dependent form: argument keys for relationship type and dependent id, a
 * sentinel EMPTY_ERROR_RES of -1, and private error-match strings.
 */
package life.league.wallet.dependents.dependentforms;

import org.jetbrains.annotations.NotNull;

public final class DependentFormViewModelKt {

    @NotNull
    public static final String RELATIONSHIP_TYPE_KEY = "relationship_type";
    @NotNull
    public static final String DEPENDENT_ID = "dependent_id";
    public static final int EMPTY_ERROR_RES = -1;
    @NotNull
    private static final String MULTIPLE_SPOUSES_ERROR = "multiple_spouses";
    @NotNull
    private static final String DEPENDENT_OVER_AGE_ERROR = "dependent_too_old";
    @NotNull
    private static final String FUTURE_DATE_ERROR = "must be before date";
}
