/*
 * Wraps ComposableSingletons$ProfileCardKt$3.ignoreThirdAction as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProfileCardPreviewLambdaC implements Function0 {
    public ProfileCardPreviewLambdaC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProfileCardKt$3.ignoreThirdAction();
    }

    public ProfileCardPreviewLambdaC(int i) {
    }
}
