/*
 * Wraps ComposableSingletons$ClaimsListKt$4.emptyContent as a Function0 with no fields; despite
 * the Two suffix, it calls the $4 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function0;

public final class ClaimsListEmptyLambdaTwo implements Function0 {
    public ClaimsListEmptyLambdaTwo() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsListKt$4.emptyContent();
    }

    public ClaimsListEmptyLambdaTwo(int i) {}
}
