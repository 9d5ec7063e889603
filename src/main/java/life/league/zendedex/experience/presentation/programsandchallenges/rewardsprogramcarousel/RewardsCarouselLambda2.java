/*
 * A stateless no-argument function whose invoke returns the result of noOpDismiss on
 * RewardsProgramCustomGenericCarouselWidgetKt, so every instance behaves alike.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel;

import kotlin.jvm.functions.Function0;

public final class RewardsCarouselLambda2 implements Function0 {
    public RewardsCarouselLambda2() {
    }

    public RewardsCarouselLambda2(int i) {
    }

    @Override
    public final Object invoke() {
        return RewardsProgramCustomGenericCarouselWidgetKt.noOpDismiss();
    }
}
