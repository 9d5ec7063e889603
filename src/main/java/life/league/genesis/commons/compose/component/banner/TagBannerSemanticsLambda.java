/*
 * A Function1 that casts its argument to SemanticsPropertyReceiver and returns the result of
 * TagBannerKt$TagBanner$1.applyHeading. An argument of any other type throws ClassCastException.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TagBannerSemanticsLambda implements Function1 {
    public TagBannerSemanticsLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TagBannerKt$TagBanner$1.applyHeading((SemanticsPropertyReceiver) obj);
    }

    public TagBannerSemanticsLambda(int i) {
    }
}
