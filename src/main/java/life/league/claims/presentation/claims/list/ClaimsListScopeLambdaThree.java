/*
 * Adapts ComposableSingletons$ClaimsListKt$5.listContent to Function1; despite the Three suffix,
 * the scope goes to the $5 holder.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ClaimsListScopeLambdaThree implements Function1 {
    public ClaimsListScopeLambdaThree() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a LazyListScope or null, and
        // the result is returned as-is.
        return ComposableSingletons$ClaimsListKt$5.listContent((LazyListScope) obj);
    }

    public ClaimsListScopeLambdaThree(int i) {}
}
