/*
 * A Function0 that returns the result of ComposableSingletons$ImageBannerKt$7.noOp. It holds no
 * state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class ImageBannerLambdaK implements Function0 {
    public ImageBannerLambdaK() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ImageBannerKt$7.noOp();
    }

    public ImageBannerLambdaK(int i) {
    }
}
