/*
 * A Function0 that returns the result of ComposableSingletons$ImageBannerKt$4.returnUnitSecond. It
 * holds no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class ImageBannerLambdaE implements Function0 {
    public ImageBannerLambdaE() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ImageBannerKt$4.returnUnitSecond();
    }

    public ImageBannerLambdaE(int i) {
    }
}
