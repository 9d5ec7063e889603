/*
 * Exposes a static call that takes a LazyListScope as a stateless Kotlin Function1 value.
 */
package life.league.zendedex.challenges.challenge.highlights;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class HighlightCardPreviewListContentLambda implements Function1 {
    public HighlightCardPreviewListContentLambda() {
    }

    /**
     * The int argument is ignored; both constructors give the same object.
     */
    public HighlightCardPreviewListContentLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LazyListScope argument throws ClassCastException here; null passes the cast
        // unchanged.
        return ComposableSingletons$HighlightCardPreviewKt$1.a((LazyListScope) obj);
    }
}
