/*
 * A Function0 that returns the result of BasicIconBannerKt.emptyBannerIconAction. Neither
 * constructor stores anything, and the int argument is ignored.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class BasicIconBannerLambdaB implements Function0 {
    public BasicIconBannerLambdaB() {
    }

    @Override
    public final Object invoke() {
        return BasicIconBannerKt.emptyBannerIconAction();
    }

    public BasicIconBannerLambdaB(int i) {
    }
}
