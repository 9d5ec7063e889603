/*
 * Exposes a static no-argument call as a Kotlin Function0; the object holds no fields, so every
 * instance behaves the same.
 */
package life.league.messaging.presentation.messagelist.homescreen.component;

import kotlin.jvm.functions.Function0;

public final class ThreadsViewProvider implements Function0 {
	public ThreadsViewProvider() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$ThreadsViewKt$1.emptyAction();
	}

	public ThreadsViewProvider(int i) {}
}
