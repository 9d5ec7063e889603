/*
 * Function0 adapter returning Unit through
 * ComposableSingletons$NotificationCardKt$1.emptyPrimaryCallback; the first card body remembers
 * one instance and passes it as NotificationCard's third argument.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardPrimaryEmptyCallback implements Function0 {

	public NotificationCardPrimaryEmptyCallback() {
	}

	public NotificationCardPrimaryEmptyCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$NotificationCardKt$1.emptyPrimaryCallback();
	}
}
