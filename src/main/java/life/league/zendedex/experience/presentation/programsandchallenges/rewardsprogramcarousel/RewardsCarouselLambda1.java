/*
 * A stateless no-argument function whose invoke returns the result of noOpClick on
 * RewardsProgramCustomGenericCarouselWidgetKt, so every instance behaves alike.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel;

import kotlin.jvm.functions.Function0;

public final class RewardsCarouselLambda1 implements Function0 {
    public RewardsCarouselLambda1() {
    }

    public RewardsCarouselLambda1(int i) {
    }

    @Override
    public final Object invoke() {
        return RewardsProgramCustomGenericCarouselWidgetKt.noOpClick();
    }
}
