/*
 * Function0 adapter returning Unit through
 * ComposableSingletons$NotificationCardKt$3.emptyPrimaryCallback; the third card body remembers
 * one instance and passes it as NotificationCard's third argument.
 */
package life.league.rewards.events.presentation.notification;

import kotlin.jvm.functions.Function0;

public final class NotificationCardProgressDismissCallback implements Function0 {

	public NotificationCardProgressDismissCallback() {
	}

	public NotificationCardProgressDismissCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$NotificationCardKt$3.emptyPrimaryCallback();
	}
}
