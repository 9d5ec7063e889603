/*
 * A Function0 that returns the result of
 * ComposableSingletons$NotificationBannerKt$1.emptyActionThree, not emptyActionTwo. It holds no
 * state, and its int constructor ignores the argument.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.jvm.functions.Function0;

public final class NotificationBannerLambdaB implements Function0 {
    public NotificationBannerLambdaB() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NotificationBannerKt$1.emptyActionThree();
    }

    public NotificationBannerLambdaB(int i) {
    }
}
