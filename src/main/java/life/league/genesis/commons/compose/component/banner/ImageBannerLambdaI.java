/*
 * A Function0 that returns the result of ComposableSingletons$ImageBannerKt$6.noOpFirst. It holds
 * no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class ImageBannerLambdaI implements Function0 {
    public ImageBannerLambdaI() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ImageBannerKt$6.noOpFirst();
    }

    public ImageBannerLambdaI(int i) {
    }
}
