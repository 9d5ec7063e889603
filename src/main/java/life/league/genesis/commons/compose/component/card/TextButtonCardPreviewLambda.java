/*
 * Wraps ComposableSingletons$TextButtonCardKt$1.noOpFirstAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class TextButtonCardPreviewLambda implements Function0 {
    public TextButtonCardPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TextButtonCardKt$1.noOpFirstAction();
    }

    public TextButtonCardPreviewLambda(int i) {
    }
}
