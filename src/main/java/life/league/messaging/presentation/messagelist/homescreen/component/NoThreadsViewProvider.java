/*
 * Adapts a static no-argument call into a Kotlin Function0 object, so code expecting a function
 * value can receive one.
 */
package life.league.messaging.presentation.messagelist.homescreen.component;

import kotlin.jvm.functions.Function0;

public final class NoThreadsViewProvider implements Function0 {
	public NoThreadsViewProvider() {}

	/**
	 * Returns whatever the static call returns; the instance reads and keeps no state.
	 */
	@Override
	public final Object invoke() {
		return ComposableSingletons$NoThreadsViewKt$1.emptyAction();
	}

	public NoThreadsViewProvider(int i) {}
}
