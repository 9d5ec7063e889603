/*
 * Exposes a no-argument static call as a Kotlin Function0 value; instances hold no fields, so any
 * one of them behaves the same.
 */
package life.league.zendedex.challenges.challenge.highlights;

import kotlin.jvm.functions.Function0;

public final class HighlightReactionsScreenBLambda implements Function0 {
    public HighlightReactionsScreenBLambda() {
    }

    public HighlightReactionsScreenBLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HighlightReactionsScreenKt$1.b();
    }
}
