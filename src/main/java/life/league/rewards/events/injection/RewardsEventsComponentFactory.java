/*
 * Function0 that hands back whatever RewardsEventsComponentImpl.createMockEventsRepository
 * returns; nothing is cached here, so each invoke calls it again.
 */
package life.league.rewards.events.injection;

import kotlin.jvm.functions.Function0;

public final class RewardsEventsComponentFactory implements Function0 {

	public RewardsEventsComponentFactory() {
	}

	public RewardsEventsComponentFactory(int i) {
	}

	@Override
	public final Object invoke() {
		return RewardsEventsComponentImpl.createMockEventsRepository();
	}
}
