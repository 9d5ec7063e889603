/*
 * A Function0 that returns the result of ComposableSingletons$TagBannerKt$3.onHighlightedClick. It
 * holds no state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class TagBannerLambdaG implements Function0 {
    public TagBannerLambdaG() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TagBannerKt$3.onHighlightedClick();
    }

    public TagBannerLambdaG(int i) {
    }
}
