/*
 * A Function0 with no fields that returns ComposableSingletons$ClaimsFiltersKt$2.noOpAction's
 * result; the One suffix corresponds to the $2 holder.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class FiltersEmptyLambdaOne implements Function0 {
    public FiltersEmptyLambdaOne() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsFiltersKt$2.noOpAction();
    }

    public FiltersEmptyLambdaOne(int i) {}
}
