/*
 * A Function0 that returns the result of
 * ComposableSingletons$NotificationBannerKt$1.emptyActionFour. It holds no state, and its int
 * constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class NotificationBannerLambdaD implements Function0 {
    public NotificationBannerLambdaD() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NotificationBannerKt$1.emptyActionFour();
    }

    public NotificationBannerLambdaD(int i) {
    }
}
