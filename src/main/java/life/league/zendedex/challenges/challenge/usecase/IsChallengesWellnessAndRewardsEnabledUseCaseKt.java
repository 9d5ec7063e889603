/*
 * Publishes the key of the feature flag that enables challenges wellness and rewards.
 */
package life.league.zendedex.challenges.challenge.usecase;

import org.jetbrains.annotations.NotNull;

public final class IsChallengesWellnessAndRewardsEnabledUseCaseKt {
    @NotNull
    public static final String CHALLENGES_WELLNESS_AND_REWARDS_FEATURE_FLAG_KEY = "enable_challenges_wellness_and_rewards";
}
