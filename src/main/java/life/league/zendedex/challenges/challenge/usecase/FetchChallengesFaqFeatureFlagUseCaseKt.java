/*
 * Publishes the key of the feature flag that turns the challenges FAQ on.
 */
package life.league.zendedex.challenges.challenge.usecase;

import org.jetbrains.annotations.NotNull;

public final class FetchChallengesFaqFeatureFlagUseCaseKt {
    @NotNull
    public static final String ENABLE_CHALLENGES_FAQ = "enable_challenges_faq";
}
