/*
 * Adapts logJourneyError to a one-argument function: invoke casts its argument to String, so a
 * non-String throws ClassCastException while null passes the cast, and returns the call's result.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state;

import kotlin.jvm.functions.Function1;

public final class LoadRewardsProgramWidgetStringFunction implements Function1 {
    public LoadRewardsProgramWidgetStringFunction() {
    }

    public LoadRewardsProgramWidgetStringFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return LoadRewardsProgramWidgetDataSideEffect$invoke$2.logJourneyError((String) obj);
    }
}
