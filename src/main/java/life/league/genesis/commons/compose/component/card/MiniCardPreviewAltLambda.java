/*
 * Wraps ComposableSingletons$MiniCardKt$4.noOpSecondAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class MiniCardPreviewAltLambda implements Function0 {
    public MiniCardPreviewAltLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MiniCardKt$4.noOpSecondAction();
    }

    public MiniCardPreviewAltLambda(int i) {
    }
}
