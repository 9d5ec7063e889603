/*
 * Function0 whose invoke calls the RedeemRewards path singleton's construct function each time and
 * returns its result untouched.
 */
package life.league.rewards.core.navigation;

import kotlin.jvm.functions.Function0;

public final class RedeemRewardsPath implements Function0 {

	public RedeemRewardsPath() {
	}

	public RedeemRewardsPath(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsDeepLinker.RewardsPaths.RedeemRewards.INSTANCE.getConstruct().invoke();
	}
}
