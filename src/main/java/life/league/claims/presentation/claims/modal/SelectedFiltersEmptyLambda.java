/*
 * A Function0 with no fields that returns whatever
 * ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitNoArgs returns, each time
 * it is invoked.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class SelectedFiltersEmptyLambda implements Function0 {
    public SelectedFiltersEmptyLambda() {}

    @Override
    public final Object invoke() {
        return ClaimsFiltersKt$ClaimsSelectedFiltersModalContentPreview$1.returnUnitNoArgs();
    }

    public SelectedFiltersEmptyLambda(int i) {}
}
