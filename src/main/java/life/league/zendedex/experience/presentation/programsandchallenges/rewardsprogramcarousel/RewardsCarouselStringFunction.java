/*
 * Adapts emptyStringAction to a one-argument function: invoke casts its argument to String, so a
 * non-String throws ClassCastException while null passes the cast, and returns the call's result.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel;

import kotlin.jvm.functions.Function1;

public final class RewardsCarouselStringFunction implements Function1 {
    public RewardsCarouselStringFunction() {
    }

    public RewardsCarouselStringFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$RewardsProgramCustomGenericCarouselWidgetKt$2.emptyStringAction((String) obj);
    }
}
