/*
 * Function0 whose invoke asks the ViewAllAchievements path singleton for its construct function
 * and returns what that function produces, once per call.
 */
package life.league.rewards.core.navigation;

import kotlin.jvm.functions.Function0;

public final class ViewAllAchievementsPath implements Function0 {

	public ViewAllAchievementsPath() {
	}

	public ViewAllAchievementsPath(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsDeepLinker.RewardsPaths.ViewAllAchievements.INSTANCE.getConstruct().invoke();
	}
}
