/*
 * Adapts ComposableSingletons$ClaimsListKt$3.listContent to Function1; despite the One suffix, the
 * scope goes to the $3 holder.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ClaimsListScopeLambdaOne implements Function1 {
    public ClaimsListScopeLambdaOne() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a LazyListScope or null, and
        // the result is returned as-is.
        return ComposableSingletons$ClaimsListKt$3.listContent((LazyListScope) obj);
    }

    public ClaimsListScopeLambdaOne(int i) {}
}
