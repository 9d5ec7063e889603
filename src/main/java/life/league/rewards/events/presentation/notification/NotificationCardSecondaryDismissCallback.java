/*
 * Function0 adapter returning Unit through
 * ComposableSingletons$NotificationCardKt$2.emptySecondaryCallback; the second card body remembers
 * one instance and passes it as NotificationCard's fourth argument.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardSecondaryDismissCallback implements Function0 {

	public NotificationCardSecondaryDismissCallback() {
	}

	public NotificationCardSecondaryDismissCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$NotificationCardKt$2.emptySecondaryCallback();
	}
}
