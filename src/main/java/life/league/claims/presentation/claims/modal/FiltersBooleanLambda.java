/*
 * A Function1 with no fields that casts its argument to Boolean and returns what
 * ComposableSingletons$ClaimsFiltersKt$1.noOpToggle returns for it.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class FiltersBooleanLambda implements Function1 {
    public FiltersBooleanLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$1.noOpToggle((Boolean) obj);
    }

    public FiltersBooleanLambda(int i) {}
}
