/*
 * Wraps ComposableSingletons$ClaimsListKt$3.emptyContent as a Function0 with no fields; despite
 * the One suffix, it calls the $3 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function0;

public final class ClaimsListEmptyLambdaOne implements Function0 {
    public ClaimsListEmptyLambdaOne() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsListKt$3.emptyContent();
    }

    public ClaimsListEmptyLambdaOne(int i) {}
}
