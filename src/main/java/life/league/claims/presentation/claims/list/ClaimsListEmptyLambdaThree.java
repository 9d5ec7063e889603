/*
 * Wraps ComposableSingletons$ClaimsListKt$5.emptyContent as a Function0 with no fields; despite
 * the Three suffix, it calls the $5 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function0;

public final class ClaimsListEmptyLambdaThree implements Function0 {
    public ClaimsListEmptyLambdaThree() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsListKt$5.emptyContent();
    }

    public ClaimsListEmptyLambdaThree(int i) {}
}
