/*
 * A Function0 that returns the result of ComposableSingletons$InformationBannerKt$1.noOpNested. It
 * holds no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class InformationBannerLambda implements Function0 {
    public InformationBannerLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$InformationBannerKt$1.noOpNested();
    }

    public InformationBannerLambda(int i) {
    }
}
