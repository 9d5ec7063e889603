/*
 * Wraps ComposableSingletons$ProfileCardKt$3.ignoreSecondAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProfileCardPreviewLambdaB implements Function0 {
    public ProfileCardPreviewLambdaB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProfileCardKt$3.ignoreSecondAction();
    }

    public ProfileCardPreviewLambdaB(int i) {
    }
}
