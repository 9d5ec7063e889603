/*
 * A no-argument callback object that forwards each invoke to
 * ComposableSingletons$NotificationCardKt$3.callback and returns that call's result.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardLambda3Action implements Function0 {
    public NotificationCardLambda3Action() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NotificationCardKt$3.callback();
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public NotificationCardLambda3Action(int i) {
    }
}
