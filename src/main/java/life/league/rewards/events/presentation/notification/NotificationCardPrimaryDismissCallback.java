/*
 * Function0 adapter over ComposableSingletons$NotificationCardKt$1.emptySecondaryCallback, which
 * returns Unit; that body remembers one instance and passes it as NotificationCard's fourth
 * argument.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardPrimaryDismissCallback implements Function0 {

	public NotificationCardPrimaryDismissCallback() {
	}

	public NotificationCardPrimaryDismissCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$NotificationCardKt$1.emptySecondaryCallback();
	}
}
