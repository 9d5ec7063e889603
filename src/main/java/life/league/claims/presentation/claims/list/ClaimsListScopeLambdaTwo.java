/*
 * Adapts ComposableSingletons$ClaimsListKt$4.listContent to Function1; despite the Two suffix, the
 * scope goes to the $4 holder.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ClaimsListScopeLambdaTwo implements Function1 {
    public ClaimsListScopeLambdaTwo() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a LazyListScope or null, and
        // the result is returned as-is.
        return ComposableSingletons$ClaimsListKt$4.listContent((LazyListScope) obj);
    }

    public ClaimsListScopeLambdaTwo(int i) {}
}
