/*
 * Wraps a static call that takes one String as a Kotlin Function1, usable wherever a one-argument
 * function object is expected.
 */
package life.league.messaging.presentation.messagelist.homescreen.component;

import kotlin.jvm.functions.Function1;

public final class ThreadsViewItemProvider implements Function1 {
	public ThreadsViewItemProvider() {}

	/**
	 * An argument that is not a String fails the cast with ClassCastException before the call
	 * runs.
	 */
	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$ThreadsViewKt$1.ignoreText((String) p0);
	}

	public ThreadsViewItemProvider(int i) {}
}
