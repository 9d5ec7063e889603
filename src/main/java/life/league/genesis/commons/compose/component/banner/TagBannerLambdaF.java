/*
 * A Function0 that returns the result of
 * ComposableSingletons$TagBannerKt$3.onCompleteWithoutUnderlineClick. It holds no state, and its
 * int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class TagBannerLambdaF implements Function0 {
    public TagBannerLambdaF() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TagBannerKt$3.onCompleteWithoutUnderlineClick();
    }

    public TagBannerLambdaF(int i) {
    }
}
