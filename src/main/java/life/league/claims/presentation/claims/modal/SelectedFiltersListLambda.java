/*
 * A Function1 with no fields that casts its argument to List and returns
 * ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitForList's result for it.
 */
package life.league.claims.presentation.claims.modal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectedFiltersListLambda implements Function1 {
    public SelectedFiltersListLambda() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument makes the cast throw ClassCastException, while a null goes through
        // unchanged.
        return ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitForList((List) obj);
    }

    public SelectedFiltersListLambda(int i) {}
}
