/*
 * Wraps ComposableSingletons$ProfileCardKt$3.ignoreFirstAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProfileCardPreviewLambda implements Function0 {
    public ProfileCardPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProfileCardKt$3.ignoreFirstAction();
    }

    public ProfileCardPreviewLambda(int i) {
    }
}
