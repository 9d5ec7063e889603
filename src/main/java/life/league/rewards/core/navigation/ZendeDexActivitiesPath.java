/*
 * Function0 that, per invoke, builds the ZendeDexActivities rewards path by calling that
 * singleton's construct function and returning its result.
 */
package life.league.rewards.core.navigation;

import kotlin.jvm.functions.Function0;

public final class ZendeDexActivitiesPath implements Function0 {

	public ZendeDexActivitiesPath() {
	}

	public ZendeDexActivitiesPath(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsDeepLinker.RewardsPaths.ZendeDexActivities.INSTANCE.getConstruct().invoke();
	}
}
