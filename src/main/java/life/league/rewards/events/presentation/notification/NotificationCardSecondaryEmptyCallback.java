/*
 * Function0 adapter returning Unit through
 * ComposableSingletons$NotificationCardKt$2.emptyPrimaryCallback; the second card body remembers
 * one instance and passes it as NotificationCard's third argument.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardSecondaryEmptyCallback implements Function0 {

	public NotificationCardSecondaryEmptyCallback() {
	}

	public NotificationCardSecondaryEmptyCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$NotificationCardKt$2.emptyPrimaryCallback();
	}
}
