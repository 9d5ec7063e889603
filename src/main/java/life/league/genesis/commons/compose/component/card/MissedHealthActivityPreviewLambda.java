/*
 * Wraps ComposableSingletons$MissedHealthActivityCardKt$1.noOpAction as a no-argument function.
 * The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class MissedHealthActivityPreviewLambda implements Function0 {
    public MissedHealthActivityPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MissedHealthActivityCardKt$1.noOpAction();
    }

    public MissedHealthActivityPreviewLambda(int i) {
    }
}
