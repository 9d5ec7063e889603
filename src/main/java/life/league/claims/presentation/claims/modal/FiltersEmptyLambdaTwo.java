/*
 * A Function0 with no fields that returns ComposableSingletons$ClaimsFiltersKt$3.noOpAction's
 * result; the Two suffix corresponds to the $3 holder.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class FiltersEmptyLambdaTwo implements Function0 {
    public FiltersEmptyLambdaTwo() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsFiltersKt$3.noOpAction();
    }

    public FiltersEmptyLambdaTwo(int i) {}
}
