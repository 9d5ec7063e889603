/*
 * A Function1 with no fields that casts its argument to Integer and returns
 * ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitForInt's result for it.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class SelectedFiltersIntegerLambda implements Function1 {
    public SelectedFiltersIntegerLambda() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument makes the cast throw ClassCastException, while a null goes
        // through unchanged.
        return ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitForInt((Integer) obj);
    }

    public SelectedFiltersIntegerLambda(int i) {}
}
