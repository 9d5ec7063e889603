/*
 * Function0 that defers to the RewardsPointsPillInfoDialog path: each invoke fetches that
 * singleton's construct function, calls it and returns its result.
 */
package life.league.rewards.core.navigation;

import kotlin.jvm.functions.Function0;

public final class RewardsPointsPillInfoPath implements Function0 {

	public RewardsPointsPillInfoPath() {
	}

	public RewardsPointsPillInfoPath(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsDeepLinker.RewardsPaths.RewardsPointsPillInfoDialog.INSTANCE.getConstruct().invoke();
	}
}
