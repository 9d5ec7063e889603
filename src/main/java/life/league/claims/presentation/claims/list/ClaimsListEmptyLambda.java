/*
 * Wraps ComposableSingletons$ClaimsListKt$2.emptyContent as a Function0 with no fields, so any
 * instance can serve as a no-argument callback.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function0;

public final class ClaimsListEmptyLambda implements Function0 {
    public ClaimsListEmptyLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsListKt$2.emptyContent();
    }

    public ClaimsListEmptyLambda(int i) {}
}
