/*
 * A Function1 that casts its argument to String and returns the result of
 * ComposableSingletons$WarningBannerKt$2.ignoreString. A non-String argument throws
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function1;

public final class WarningBannerTextLambda implements Function1 {
    public WarningBannerTextLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WarningBannerKt$2.ignoreString((String) obj);
    }

    public WarningBannerTextLambda(int i) {
    }
}
