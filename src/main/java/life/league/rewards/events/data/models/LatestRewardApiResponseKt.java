/*
 * Converts a nullable latest-reward API response into a domain Reward, letting null pass through.
 */
package life.league.rewards.events.data.models;

import life.league.rewards.events.domain.models.Reward;

import org.jetbrains.annotations.Nullable;

public final class LatestRewardApiResponseKt {

	@Nullable
	public static final Reward toLatestReward(@Nullable LatestRewardApiResponse latestRewardApiResponse) {
		// A null response yields null; otherwise name and value are passed on as they are, and the
		// unit is mapped through its toEntity.
		if (latestRewardApiResponse != null) {
			return new Reward(latestRewardApiResponse.getName(), latestRewardApiResponse.getUnit().toEntity(), latestRewardApiResponse.getValue());
		}
		return null;
	}
}
