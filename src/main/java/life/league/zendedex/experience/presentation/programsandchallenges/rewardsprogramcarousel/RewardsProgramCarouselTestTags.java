/*
 * Holds one string tag, "rewards program custom carousel", for tests to locate the rewards program
 * carousel by; the private constructor leaves INSTANCE as the only object of this class.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsProgramCarouselTestTags {
    @NotNull
    public static final RewardsProgramCarouselTestTags INSTANCE = new RewardsProgramCarouselTestTags();
    @NotNull
    public static final String REWARDS_PROGRAM_CAROUSEL = "rewards program custom carousel";
    public static final int $stable = 0;

    private RewardsProgramCarouselTestTags() {
    }
}
