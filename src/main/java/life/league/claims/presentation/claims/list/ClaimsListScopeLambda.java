/*
 * Adapts ComposableSingletons$ClaimsListKt$2.listContent to a Function1 that receives the
 * LazyListScope as a plain Object.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ClaimsListScopeLambda implements Function1 {
    public ClaimsListScopeLambda() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a LazyListScope or null, and
        // the result is returned as-is.
        return ComposableSingletons$ClaimsListKt$2.listContent((LazyListScope) obj);
    }

    public ClaimsListScopeLambda(int i) {}
}
