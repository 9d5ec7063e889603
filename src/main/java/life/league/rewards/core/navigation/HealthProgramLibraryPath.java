/*
 * Function0 that, on every invoke, fetches the construct function of the HealthProgramLibrary
 * rewards path singleton and returns whatever it builds.
 */
package life.league.rewards.core.navigation;

import kotlin.jvm.functions.Function0;

public final class HealthProgramLibraryPath implements Function0 {

	public HealthProgramLibraryPath() {
	}

	public HealthProgramLibraryPath(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsDeepLinker.RewardsPaths.HealthProgramLibrary.INSTANCE.getConstruct().invoke();
	}
}
