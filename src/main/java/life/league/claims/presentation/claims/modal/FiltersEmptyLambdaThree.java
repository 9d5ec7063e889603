/*
 * Returns whatever ClaimsFiltersKt.createModalVisibleState produces on each invoke; this class has
 * no fields, so nothing is cached here.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class FiltersEmptyLambdaThree implements Function0 {
    public FiltersEmptyLambdaThree() {}

    @Override
    public final Object invoke() {
        return ClaimsFiltersKt.createModalVisibleState();
    }

    public FiltersEmptyLambdaThree(int i) {}
}
