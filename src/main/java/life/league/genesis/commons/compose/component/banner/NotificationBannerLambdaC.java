/*
 * A Function0 that returns the result of
 * ComposableSingletons$NotificationBannerKt$1.emptyActionTwo, not emptyActionThree. It holds no
 * state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class NotificationBannerLambdaC implements Function0 {
    public NotificationBannerLambdaC() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NotificationBannerKt$1.emptyActionTwo();
    }

    public NotificationBannerLambdaC(int i) {
    }
}
