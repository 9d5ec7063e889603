/*
 * Wraps ComposableSingletons$NotificationCardKt$1.ignoreAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class NotificationCardPreviewLambda implements Function0 {
    public NotificationCardPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationCardKt$1.ignoreAction();
    }

    public NotificationCardPreviewLambda(int i) {
    }
}
