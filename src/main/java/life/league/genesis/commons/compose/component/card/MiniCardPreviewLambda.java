/*
 * Wraps ComposableSingletons$MiniCardKt$4.noOpFirstAction as a no-argument callback and returns
 * its result.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class MiniCardPreviewLambda implements Function0 {
    public MiniCardPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MiniCardKt$4.noOpFirstAction();
    }

    public MiniCardPreviewLambda(int i) {
    }
}
