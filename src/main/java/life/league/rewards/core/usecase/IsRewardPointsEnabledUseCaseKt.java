/*
 * Holds the feature-flag key string for the points counter as a private constant.
 */
package life.league.rewards.core.usecase;

import org.jetbrains.annotations.NotNull;

public final class IsRewardPointsEnabledUseCaseKt {

	@NotNull
	private static final String POINTS_FEATURE_FLAG = "enable_points_counter";
}
