/*
 * A Function0 that returns the result of ComposableSingletons$ImageBannerKt$5.returnUnitFirst. It
 * holds no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class ImageBannerLambdaG implements Function0 {
    public ImageBannerLambdaG() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ImageBannerKt$5.returnUnitFirst();
    }

    public ImageBannerLambdaG(int i) {
    }
}
