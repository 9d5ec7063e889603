/*
 * A Function0 that returns the result of BasicIconBannerKt.emptyBannerAction. Neither constructor
 * stores anything, and the int argument is ignored.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class BasicIconBannerLambdaE implements Function0 {
    public BasicIconBannerLambdaE() {
    }

    @Override
    public final Object invoke() {
        return BasicIconBannerKt.emptyBannerAction();
    }

    public BasicIconBannerLambdaE(int i) {
    }
}
