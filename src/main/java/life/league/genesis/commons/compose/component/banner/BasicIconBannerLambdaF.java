/*
 * A Function0 that returns the result of BasicIconBannerKt.emptyBannerLinkAction. Neither
 * constructor stores anything, and the int argument is ignored.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class BasicIconBannerLambdaF implements Function0 {
    public BasicIconBannerLambdaF() {
    }

    @Override
    public final Object invoke() {
        return BasicIconBannerKt.emptyBannerLinkAction();
    }

    public BasicIconBannerLambdaF(int i) {
    }
}
