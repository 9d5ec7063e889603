/*
 * A Function1 with no fields that casts its argument to Integer for
 * ComposableSingletons$ClaimsFiltersKt$3.noOpIndex; non-Integer arguments throw
 * ClassCastException.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class FiltersIntegerLambda implements Function1 {
    public FiltersIntegerLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$3.noOpIndex((Integer) obj);
    }

    public FiltersIntegerLambda(int i) {}
}
