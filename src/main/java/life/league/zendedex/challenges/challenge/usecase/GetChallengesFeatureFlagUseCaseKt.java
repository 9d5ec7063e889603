/*
 * Holds the key of the feature flag that enables challenges, kept private.
 */
package life.league.zendedex.challenges.challenge.usecase;

import org.jetbrains.annotations.NotNull;

public final class GetChallengesFeatureFlagUseCaseKt {
    @NotNull
    private static final String CHALLENGES_FEATURE_FLAG_KEY = "enable_challenges";
}
