/*
 * A no-argument callback object that forwards each invoke to secondCallback of
 * ComposableSingletons$NotificationCardKt$4 and returns its result.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardLambda4bAction implements Function0 {
    public NotificationCardLambda4bAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NotificationCardKt$4.secondCallback();
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public NotificationCardLambda4bAction(int i) {
    }
}
