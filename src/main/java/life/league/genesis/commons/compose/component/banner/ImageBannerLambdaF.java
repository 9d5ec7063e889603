/*
 * A Function0 that returns the result of ComposableSingletons$ImageBannerKt$4.returnUnitThird. It
 * holds no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class ImageBannerLambdaF implements Function0 {
    public ImageBannerLambdaF() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ImageBannerKt$4.returnUnitThird();
    }

    public ImageBannerLambdaF(int i) {
    }
}
