/*
 * Adapts a static call that takes a LazyListScope to Function1: invoke casts its argument to
 * LazyListScope and returns what that call returns.
 */
package life.league.zendedex.challenges.challenge.landing;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class HighlightTabLazyListLambda implements Function1 {
    public HighlightTabLazyListLambda() {}

    public HighlightTabLazyListLambda(int i) {}

    @Override
    public final Object invoke(Object scope) {
        return ComposableSingletons$ChallengeHighlightTabContentKt$7.b((LazyListScope) scope);
    }
}
