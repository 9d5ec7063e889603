/*
 * Function0 that holds no state; its invoke returns
 * ComposableSingletons$MoreProgressKt$1.ignoreLoaded() each time it is called.
 */
package life.league.rewards.events.presentation.moreprogress;

import kotlin.jvm.functions.Function0;

public final class MoreProgressNoOpCallback implements Function0 {

	public MoreProgressNoOpCallback() {
	}

	public MoreProgressNoOpCallback(int i) {
	}

	@Override
	public final Object invoke() {
		return ComposableSingletons$MoreProgressKt$1.ignoreLoaded();
	}
}
