/*
 * A Function0 with no fields that returns whatever
 * ComposableSingletons$ClaimsFiltersKt$1.noOpAction returns, each time it is invoked.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class FiltersEmptyLambda implements Function0 {
    public FiltersEmptyLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsFiltersKt$1.noOpAction();
    }

    public FiltersEmptyLambda(int i) {}
}
