/*
 * A Function1 with no fields that casts its argument to Boolean and returns
 * ComposableSingletons$ClaimsFiltersKt$2.noOpToggle's result; a non-Boolean argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class FiltersBooleanLambdaOne implements Function1 {
    public FiltersBooleanLambdaOne() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$2.noOpToggle((Boolean) obj);
    }

    public FiltersBooleanLambdaOne(int i) {}
}
